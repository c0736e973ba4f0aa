/*
 * Turns a JSON response body into the response class given at construction, handing the work to a
 * GsonJsonConverter that each instance creates.
 */
package com.obtaren.cube.ext.api.internal.parser.json;

import com.obtaren.cube.ext.api.CubeParser;
import com.obtaren.cube.ext.api.CubeResponse;
import com.obtaren.cube.ext.api.exception.ApiException;
import com.obtaren.cube.ext.api.internal.mapping.Converter;

/**
 * 基于JSON的parser
 *
 */
public class ObjectJsonParser<T extends CubeResponse> implements CubeParser<T> {

    private Class<T> clazz;
    private Converter converter = new GsonJsonConverter();

    /**
     * 服务返回的JSON是扁平结构，simplify不改变解析方式，不被保存
     */
    public ObjectJsonParser(Class<T> clazz, boolean simplify) {
        this.clazz = clazz;
    }

    @Override
    public T parse(String body) throws ApiException {
        return converter.toResponse(body, this.clazz);
    }

    @Override
    public Class<T> getResponseClass() throws ApiException {
        // Returns the constructor's class, letting callers see which response type this parser
        // yields.
        return clazz;
    }
}
