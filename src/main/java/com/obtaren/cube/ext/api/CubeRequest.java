package com.obtaren.cube.ext.api;

import com.obtaren.cube.ext.api.exception.ApiRuleException;

import java.io.Serializable;
import java.util.Map;

/**
 * API请求接口
 * 封装了一个请求接口所需要的基本通讯数据
 *
 */
public interface CubeRequest<T extends CubeResponse> extends Serializable {

    /**
     * 获得请求的API接口名
     *
     * @return interface name
     */
    String getApiMethodName();

    /**
     * 获得请求头Map
     *
     * @return 请求头Map
     */
    Map<String, String> getHeaderMap();

    /**
     * 获得请求参数
     *
     * @return params
     */
    Map<String, String> getTextParams();

    /**
     * 获得这个请求对应的响应类型。
     *
     * @return 响应类型
     */
    Class<T> getResponseClass();

    /**
     * 获得请求时间戳
     *
     * @return 请求时的时间戳
     */
    Long getTimestamp();

    /**
     * 检查请求参数的合法性
     *
     * @throws ApiRuleException
     */
    void check() throws ApiRuleException;
}
