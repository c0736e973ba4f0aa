/*
 * Adapts the XML converter to the parser interface: it holds the target response class and hands
 * each body to an XmlConverter for that class.
 */
package com.obtaren.cube.ext.api.internal.parser.xml;

import com.obtaren.cube.ext.api.CubeParser;
import com.obtaren.cube.ext.api.CubeResponse;
import com.obtaren.cube.ext.api.exception.ApiException;
import com.obtaren.cube.ext.api.internal.mapping.Converter;

/**
 * 基于XML的parser
 *
 */
public class ObjectXmlParser<T extends CubeResponse> implements CubeParser<T> {

    private Class<T> clazz;
    /**
     * Each parser owns its own converter instance, created with the parser.
     */
    private Converter converter = new XmlConverter();

    public ObjectXmlParser(Class<T> clazz) {
        this.clazz = clazz;
    }


    @Override
    public T parse(String body) throws ApiException {
        return converter.toResponse(body, this.clazz);
    }

    @Override
    public Class<T> getResponseClass() throws ApiException {
        return clazz;
    }
}
