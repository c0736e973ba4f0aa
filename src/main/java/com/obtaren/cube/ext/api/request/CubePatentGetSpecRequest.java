/*
 * Builds the call to /extService/get_spec for one document id, returning a
 * CubePatentSearchResponse just as the plain get request does. check rejects a blank docId, and
 * getTextParams sends it as doc_id.
 */
package com.obtaren.cube.ext.api.request;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.response.CubePatentSearchResponse;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Holds only the document id; the endpoint and response class are fixed.
 */
public class CubePatentGetSpecRequest implements CubeRequest<CubePatentSearchResponse> {
    private String docId;


    @Override
    public String getApiMethodName() {
        return "/extService/get_spec";
    }

    @Override
    public Map<String, String> getHeaderMap() {
        return null;
    }

    @Override
    public Map<String, String> getTextParams() {
        Map<String, String> params = new HashMap<>();
        // Added even when docId is null or empty; HashMap stores the null, so only check stops a
        // blank id.
        params.put("doc_id", docId);
        return params;
    }

    @Override
    public Class<CubePatentSearchResponse> getResponseClass() {
        return CubePatentSearchResponse.class;
    }

    @Override
    public Long getTimestamp() {
        return System.currentTimeMillis();
    }

    @Override
    public void check() throws ApiRuleException {
        if (StringUtils.isEmpty(docId)) {
            throw new ApiRuleException("500", "docId cannot be null or empty!");
        }
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

}
