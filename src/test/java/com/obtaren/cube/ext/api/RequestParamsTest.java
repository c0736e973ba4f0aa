/*
 * Checks how the search and facet requests, in both the ext and open packages, fold several source
 * codes into the one "source" text parameter. Search requests add the codes, while facet requests
 * combine them with a bitwise AND.
 */
package com.obtaren.cube.ext.api;

import com.obtaren.cube.ext.api.open.CubeOpenFacetAgcRequest;
import com.obtaren.cube.ext.api.open.CubeOpenSearchRequest;
import com.obtaren.cube.ext.api.request.CubePatentFacetRequest;
import com.obtaren.cube.ext.api.request.CubePatentSearchRequest;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class RequestParamsTest {

    @Test
    void searchRequestsSumTheirSources() {
        CubePatentSearchRequest ext = new CubePatentSearchRequest();
        ext.setSource(1L, 4L);
        assertEquals("5", ext.getTextParams().get("source"));
        CubeOpenSearchRequest open = new CubeOpenSearchRequest();
        open.setSource(2L, 2L);
        // 2 + 2 gives 4, where a bitwise OR would give 2, so the open search request adds its
        // values rather than OR-ing them.
        assertEquals("4", open.getTextParams().get("source"));
    }

    @Test
    void facetRequestsAndTheirSources() {
        CubePatentFacetRequest ext = new CubePatentFacetRequest();
        ext.setSource(6, 3);
        // 6 & 3 is 0b110 & 0b011 = 0b010 = 2, where a sum would give 9, so facet requests keep
        // only the bits the codes share.
        assertEquals("2", ext.getTextParams().get("source"));
        CubeOpenFacetAgcRequest open = new CubeOpenFacetAgcRequest();
        // 4 & 2 is 0, so the next value seeds the result again.
        open.setSource(4, 2, 1);
        assertEquals("1", open.getTextParams().get("source"));
    }
}
