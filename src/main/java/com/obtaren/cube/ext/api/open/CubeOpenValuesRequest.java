/*
 * Builds a request for "/openService/values" keyed by one application number and parsed as
 * CubePatentValuesResponse. The caller sets appNum, check() rejects it when null or empty, and
 * getTextParams puts it under "app_num".
 */
package com.obtaren.cube.ext.api.open;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.response.CubePatentValuesResponse;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class CubeOpenValuesRequest implements CubeRequest<CubePatentValuesResponse> {

    /**
     * Null until setAppNum is called. Unlike the law request, no constructor sets a default here.
     */
    private String appNum;

    /**
     * 获取用于路径拼接的API方法地址
     *
     * @return API方法地址
     */
    @Override
    public String getApiMethodName() {
        return "/openService/values";
    }

    /**
     * 获取请求头集合
     * 如果API接口没有header参数，返回null即可。
     * 如果有header参数，返回参数集合即可。
     *
     * @return {@link java.util.Map<String,String>}
     */
    @Override
    public Map<String, String> getHeaderMap() {
        return null;
    }

    /**
     * 获取text参数集合
     * 如果API接口没有text参数，返回null即可。
     * 如果有text参数，返回参数集合即可。
     *
     * @return {@link java.util.Map}
     */
    @Override
    public Map<String, String> getTextParams() {
        Map<String, String> textParams = new HashMap<>();
        // Added with no guard, so if check() was skipped a null appNum is stored as a null value.
        textParams.put("app_num", this.appNum);
        return textParams;
    }

    /**
     * 获取Response返回值信息类
     *
     * @return Class
     */
    @Override
    public Class<CubePatentValuesResponse> getResponseClass() {
        return CubePatentValuesResponse.class;
    }

    /**
     * 获取时间戳
     *
     * @return {@link long}
     */
    @Override
    public Long getTimestamp() {
        // Read from the clock on each call.
        return System.currentTimeMillis();
    }

    /**
     * Api接口校验
     */
    @Override
    public void check() throws ApiRuleException {
        // Error code "500" is the same one used by every check in these requests.
        if (StringUtils.isEmpty(this.appNum))
            throw new ApiRuleException("500", "appNum cannot be null or empty!");
    }

    public String getAppNum() {
        return appNum;
    }

    public void setAppNum(String appNum) {
        this.appNum = appNum;
    }

}
