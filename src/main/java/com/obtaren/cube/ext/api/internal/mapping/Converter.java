/*
 * Converts a response string into an instance of a given response class, possibly throwing
 * ApiException.
 */
package com.obtaren.cube.ext.api.internal.mapping;

import com.obtaren.cube.ext.api.CubeResponse;
import com.obtaren.cube.ext.api.exception.ApiException;

/**
 * Converter进行将String类型响应内容转为Response类型对象.
 *
 */
public interface Converter {

    public <T extends CubeResponse> T toResponse(String rsp, Class<T> clazz) throws ApiException;

}
