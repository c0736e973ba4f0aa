/*
 * Tests two client paths that need no working server. A request that fails its own check comes
 * back as an unsuccessful response with code 500. An empty app key instead raises ApiRuleException
 * with code 500.
 */
package com.obtaren.cube.ext.api;

import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.model.patent.PatField;
import com.obtaren.cube.ext.api.request.CubePatentSearchRequest;
import com.obtaren.cube.ext.api.response.CubePatentSearchResponse;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class DefaultCubeClientTest {

    // Nothing listens on port 1, so any call that reaches the network fails with ApiException.
    private static final String NO_SERVER = "http://127.0.0.1:1";

    @Test
    void failedCheckIsAnsweredLocally() throws Exception {
        CubePatentSearchRequest request = new CubePatentSearchRequest();
        // No patFields are set, so the request fails its check and the result comes back as a
        // response, not an exception.
        CubePatentSearchResponse response = new DefaultCubeClient(NO_SERVER, "key", "secret").execute(request);
        assertFalse(response.isSuccess());
        assertEquals("500", response.getErrorCode());
        assertEquals("patFields cannot be empty or null!", response.getMsg());
    }

    @Test
    void emptyAppKeyIsRejected() {
        CubePatentSearchRequest request = new CubePatentSearchRequest();
        request.setPatFields(PatField.Title);
        ApiRuleException e = assertThrows(ApiRuleException.class,
                () -> new DefaultCubeClient(NO_SERVER, "", "secret").execute(request));
        assertEquals("500", e.getErrCode());
    }
}
