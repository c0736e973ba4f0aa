/*
 * Builds a facet request for "/extService/facet_pa" that replies with CubePatentFacetResponse and
 * has no settable state. Every call sends only the query "cty:cn", the headers are null, and
 * check() accepts every instance.
 */
package com.obtaren.cube.ext.api.request.facet;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.response.CubePatentFacetResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 按专利类型统计
 */
public class CubePatentFacetPaRequest implements CubeRequest<CubePatentFacetResponse> {

    @Override
    public String getApiMethodName() {
        return "/extService/facet_pa";
    }

    @Override
    public Map<String, String> getHeaderMap() {
        return null;
    }

    @Override
    public Map<String, String> getTextParams() {
        Map<String, String> params = new HashMap<String, String>();
        // Fixed on every call; there is no setter to change this filter.
        params.put("query", "cty:cn");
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

    }
}
