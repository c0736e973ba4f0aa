/*
 * Builds a request for "/openService/source" that takes no parameters and has no required fields,
 * and parses replies as CubePatentSourceResponse. getTextParams returns null and check() never
 * throws, so any instance can be sent as built.
 */
package com.obtaren.cube.ext.api.open;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.response.CubePatentSourceResponse;

import java.util.Map;

public class CubeOpenSourceRequest implements CubeRequest<CubePatentSourceResponse> {
    /**
     * 获取用于路径拼接的API方法地址
     *
     * @return API方法地址
     */
    @Override
    public String getApiMethodName() {
        return "/openService/source";
    }

    /**
     * 获取请求头集合
     * 如果API接口没有header参数，返回null即可。
     * 如果有header参数，返回参数集合即可。
     *
     * @return {@link Map<String, String>}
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
        // Returns null rather than an empty map, since this request has no text parameters at all.
        return null;
    }

    /**
     * 获取Response返回值信息类
     *
     * @return Class
     */
    @Override
    public Class<CubePatentSourceResponse> getResponseClass() {
        return CubePatentSourceResponse.class;
    }

    /**
     * 获取时间戳
     *
     * @return {@link Long}
     */
    @Override
    public Long getTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * Api接口校验
     */
    @Override
    public void check() throws ApiRuleException {

    }
}
