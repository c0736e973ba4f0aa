/*
 * Builds the call to /extService/family for one application number, returning a
 * CubePatentFamilyResponse. check rejects a blank appNum, and getTextParams sends it as app_num.
 */
package com.obtaren.cube.ext.api.request;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.response.CubePatentFamilyResponse;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * PatentFamilyRequest
 */
public class CubePatentFamilyRequest implements CubeRequest<CubePatentFamilyResponse> {
    private String appNum;

    @Override
    public String getApiMethodName() {
        return "/extService/family";
    }

    @Override
    public Map<String, String> getHeaderMap() {
        return null;
    }

    @Override
    public Map<String, String> getTextParams() {
        // A null or empty appNum leaves app_num out and yields an empty map; only check reports
        // that case.
        Map<String, String> params = new HashMap<>();
        if (!StringUtils.isEmpty(appNum)) {
            params.put("app_num", appNum);
        }
        return params;
    }

    @Override
    public Class<CubePatentFamilyResponse> getResponseClass() {
        return CubePatentFamilyResponse.class;
    }

    @Override
    public Long getTimestamp() {
        // Gives a new clock reading on every call.
        return System.currentTimeMillis();
    }

    @Override
    public void check() throws ApiRuleException {
        // Passing this check guarantees that getTextParams includes app_num.
        if (StringUtils.isEmpty(appNum)) {
            throw new ApiRuleException("500", "app num could not be null or empty!");
        }
    }

    public String getAppNum() {
        return appNum;
    }

    public void setAppNum(String appNum) {
        this.appNum = appNum;

    }
}
