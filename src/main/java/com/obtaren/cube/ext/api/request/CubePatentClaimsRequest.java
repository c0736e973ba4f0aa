/*
 * Builds the call to /extService/claims for one application number and patent type, returning a
 * CubePatentClaimsResponse. The caller sets both fields, check requires both, and getTextParams
 * maps them to app_num and pat_type.
 */
package com.obtaren.cube.ext.api.request;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.model.patent.PatentCategory;
import com.obtaren.cube.ext.api.response.CubePatentClaimsResponse;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * PatentClaimsRequest
 */
public class CubePatentClaimsRequest implements CubeRequest<CubePatentClaimsResponse> {
    private String appNum;
    private PatentCategory patType;

    public String getAppNum() {
        return appNum;
    }

    public void setAppNum(String appNum) {
        this.appNum = appNum;
    }

    public PatentCategory getPatType() {
        return patType;
    }

    public void setPatType(PatentCategory patType) {
        this.patType = patType;
    }

    @Override
    public String getApiMethodName() {
        return "/extService/claims";
    }

    @Override
    public Map<String, String> getHeaderMap() {
        return null;
    }

    @Override
    public Map<String, String> getTextParams() {
        // app_num is left out when appNum is null or empty, while pat_type is always present.
        Map<String, String> params = new HashMap<>();
        if (!StringUtils.isEmpty(appNum)) {
            params.put("app_num", appNum);
        }
        // Only PatentCategory.APP yields "app"; every other value, null included, falls to "auth",
        // so a request that skipped check still sends a type.
        if (PatentCategory.APP.equals(patType)) {
            params.put("pat_type", "app");
        } else {
            params.put("pat_type", "auth");
        }
        return params;
    }

    @Override
    public Class<CubePatentClaimsResponse> getResponseClass() {
        return CubePatentClaimsResponse.class;
    }

    @Override
    public Long getTimestamp() {
        return System.currentTimeMillis();
    }

    @Override
    public void check() throws ApiRuleException {
        if (StringUtils.isEmpty(appNum)) {
            throw new ApiRuleException("500", "appNum cannot be null or empty!");
        }
        // Unlike the parameter mapping, a null type is rejected here instead of becoming "auth".
        if(patType == null){
            throw new ApiRuleException("500", "pat type cannot be null or empty!");
        }
    }
}
