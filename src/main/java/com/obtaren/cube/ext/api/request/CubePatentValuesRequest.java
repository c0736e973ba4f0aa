/*
 * Requests evaluation data for one appNum value through "/extService/values" and maps the reply
 * onto CubePatentValuesResponse. The value is set with setAppNum and sent as the single "app_num"
 * text parameter. check() rejects it when it is null or empty.
 */
package com.obtaren.cube.ext.api.request;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.response.CubePatentValuesResponse;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * <p/>
 * 专利评估
 *
 */
public class CubePatentValuesRequest implements CubeRequest<CubePatentValuesResponse> {

    private String appNum;

    @Override
    public String getApiMethodName() {
        return "/extService/values";
    }

    @Override
    public Map<String, String> getHeaderMap() {
        return null;
    }

    @Override
    public Map<String, String> getTextParams() {
        Map<String, String> map = new HashMap<String, String>();
        // The entry is put even when appNum is null, so if check() is skipped the map carries a
        // null value under "app_num".
        map.put("app_num", this.appNum);
        return map;
    }

    @Override
    public Class<CubePatentValuesResponse> getResponseClass() {
        return CubePatentValuesResponse.class;
    }

    @Override
    public Long getTimestamp() {
        // Taken from the clock at call time, like the other requests.
        return System.currentTimeMillis();
    }

    @Override
    public void check() throws ApiRuleException {
        if (StringUtils.isEmpty(this.appNum)) {
            throw new ApiRuleException("500", "appNum cannot be null or empty!");
        }
    }

    public String getAppNum() {
        return appNum;
    }

    public void setAppNum(String appNum) {
        this.appNum = appNum;
    }
}
