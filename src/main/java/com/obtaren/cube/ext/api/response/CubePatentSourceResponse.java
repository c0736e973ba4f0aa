/*
 * Holds the "sources" dictionary: an outer map keyed by string whose values map BigInteger keys to
 * string labels. Gson converts the inner JSON object keys into BigInteger values. The map starts
 * empty, so a reply without "sources" still gives a non-null map.
 */
package com.obtaren.cube.ext.api.response;

import com.obtaren.cube.ext.api.CubeResponse;
import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

/**
 * 范围字典查询
 */
public class CubePatentSourceResponse extends CubeResponse {

    /**
     * 范畴字典
     */
    @SerializedName("sources")
    private Map<String, Map<BigInteger, String>> sources;

    public CubePatentSourceResponse() {
        this.sources = new HashMap<String, Map<BigInteger, String>>();
    }

    public Map<String, Map<BigInteger, String>> getSources() {
        return sources;
    }

    public void setSources(Map<String, Map<BigInteger, String>> sources) {
        this.sources = sources;
    }
}
