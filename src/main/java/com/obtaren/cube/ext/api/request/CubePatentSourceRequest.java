/*
 * Describes the call to "/extService/source", whose reply maps to CubePatentSourceResponse. It
 * holds no state: the headers and text parameters are both null, and check() accepts every
 * instance.
 */
package com.obtaren.cube.ext.api.request;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.response.CubePatentSourceResponse;

import java.util.Map;

/**
 * 范围字典查询
 */
public class CubePatentSourceRequest implements CubeRequest<CubePatentSourceResponse> {

    public String getApiMethodName() {
        return "/extService/source";
    }

    public Map<String, String> getHeaderMap() {
        return null;
    }

    public Map<String, String> getTextParams() {
        return null;
    }

    public Class<CubePatentSourceResponse> getResponseClass() {
        return CubePatentSourceResponse.class;
    }

    /**
     * Reads the clock anew on each call rather than fixing a time at construction.
     */
    public  Long getTimestamp() { return System.currentTimeMillis();}

    public void check() throws ApiRuleException {
        //Do nothing
    }
}
