/*
 * Turns a raw HTTP response string into a typed response, and reports its class.
 */
package com.obtaren.cube.ext.api;

import com.obtaren.cube.ext.api.exception.ApiException;

/**
 * 通过http请求返回数据解析接口
 *
 */
public interface CubeParser<T extends CubeResponse> {

    T parse(String rsp) throws ApiException;

    Class<T> getResponseClass() throws ApiException;

}
