/*
 * Builds the call to the /extService/citation endpoint for one publication number, returning a
 * CubePatentCitationResponse. The caller sets pubNum, check rejects a blank value, and
 * getTextParams turns the field into the pub_num parameter.
 */
package com.obtaren.cube.ext.api.request;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.response.CubePatentCitationResponse;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * PatentCitationRequest
 */
public class CubePatentCitationRequest implements CubeRequest<CubePatentCitationResponse> {
   private String pubNum;

    @Override
    public String getApiMethodName() {
        return "/extService/citation";
    }

    @Override
    public Map<String, String> getHeaderMap() {
        // Returns null, so this request adds no header entries of its own.
        return null;
    }

    @Override
    public Map<String, String> getTextParams() {
        // A null or empty pubNum leaves pub_num out and yields an empty map; check is what reports
        // that case as an error.
        Map<String, String> params = new HashMap<>();
        if (!StringUtils.isEmpty(pubNum)) {
            params.put("pub_num", pubNum);
        }
        return params;
    }

    @Override
    public Class<CubePatentCitationResponse> getResponseClass() {
        return CubePatentCitationResponse.class;
    }

    @Override
    public Long getTimestamp() {
        // Read from the clock on each call, so two calls can return different values.
        return System.currentTimeMillis();
    }

    @Override
    public void check() throws ApiRuleException {
        if (StringUtils.isEmpty(pubNum)) {
            throw new ApiRuleException("500", "pub num could not be null or empty!");
        }
    }

    public String getPubNum() {
        return pubNum;
    }

    public void setPubNum(String pubNum) {
        this.pubNum = pubNum;
    }


}
