/*
 * Maps a JSON body onto the response class with a default Gson instance.
 */
package com.obtaren.cube.ext.api.internal.parser.json;

import com.obtaren.cube.ext.api.CubeResponse;
import com.obtaren.cube.ext.api.exception.ApiException;
import com.obtaren.cube.ext.api.internal.mapping.Converter;
import com.google.gson.Gson;

/**
 * 基于gson框架的parser
 *
 */
public class GsonJsonConverter implements Converter {

    public <T extends CubeResponse> T toResponse(String body, Class<T> clazz)
            throws ApiException {

        // A new Gson is built on every call; nothing is shared between conversions.
        Gson gson = new Gson();
        return gson.fromJson(body, clazz);
    }
}
