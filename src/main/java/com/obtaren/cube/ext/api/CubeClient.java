package com.obtaren.cube.ext.api;

import com.obtaren.cube.ext.api.exception.ApiException;

/**
 * 接口请求客户端接口
 *
 */
public interface CubeClient {

    <T extends CubeResponse> T execute(CubeRequest<T> request) throws ApiException;

    <T extends CubeResponse> T execute(CubeRequest<T> request, String session) throws ApiException;

}
