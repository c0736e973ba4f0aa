/*
 * Builds the call to /extService/facet, returning a CubePatentFacetResponse. The query string
 * starts as "*:*" and is always sent. Single-field and multi-field facets are each formatted by
 * FacetField.toString and added only when non-empty, and an optional source code is sent along
 * with them.
 */
package com.obtaren.cube.ext.api.request;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.model.Facet;
import com.obtaren.cube.ext.api.model.FacetField;
import com.obtaren.cube.ext.api.response.CubePatentFacetResponse;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

/**
 * 专利分面检索
 */
public class CubePatentFacetRequest implements CubeRequest<CubePatentFacetResponse> {

    private String queryString = "*:*";
    private Facet[] facets;
    private Facet[] mutiFacets;
    private BigInteger source;
    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }
    public void setFacets(Facet... facets) {
        this.facets = facets;
    }

    public void setMutiFacets(Facet... mutiFacets) {
        this.mutiFacets = mutiFacets;
    }

    /**
     * ANDs the codes together after taking the first nonzero one as the start: (6, 3) gives 6,
     * then 6 & 3 = 2. Null or empty input leaves source as it was.
     */
    public void setSource(int ... sources) {
        if (sources != null && sources.length > 0) {
            int resultSource = 0;
            for (int source : sources) {
                if (resultSource == 0) {
                    resultSource = source;
                }
                resultSource = resultSource & source;
            }
            this.source = BigInteger.valueOf(resultSource);
        }
    }
    public void setSource(BigInteger source) {
        this.source = source;
    }

    @Override
    public String getApiMethodName() {
        return "/extService/facet";
    }

    @Override
    public Map<String, String> getHeaderMap() {
        return null;
    }

    @Override
    public Map<String, String> getTextParams() {
        Map<String, String> params = new HashMap<>();
        // Sent as is even when set to null, since nothing guards it.
        params.put("query", queryString);
        if (facets != null && facets.length > 0) {
            params.put("facet_fields", FacetField.toString(facets));
        }
        if (mutiFacets != null && mutiFacets.length > 0) {
            params.put("facet_muti_fields", FacetField.toString(mutiFacets));
        }
        if(source != null){
            // Sent through longValue, so only the low 64 bits of a larger BigInteger reach the
            // parameters.
            params.put("source",String.valueOf(source.longValue()));
        }
        return params;
    }

    @Override
    public Class<CubePatentFacetResponse> getResponseClass() {
        return CubePatentFacetResponse.class;
    }

    @Override
    public Long getTimestamp() {
        return System.currentTimeMillis();
    }

    @Override
    public void check() throws ApiRuleException {
        // Only null fields fail here; an empty array passes check, yet getTextParams adds no
        // parameter for it.
        if (facets == null && mutiFacets == null) {
            throw new ApiRuleException("500", "at least one facet or mutiFacets should be appeared!");
        }
    }
}
