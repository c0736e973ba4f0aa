/*
 * Keeps only entries whose key and value are both non-null and non-empty, e.g. {a=1, b=, c=null}
 * becomes {a=1}. Puts made after construction are not filtered.
 */
package com.obtaren.cube.ext.api.internal.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 待发送的请求参数，去掉空值
 *
 */
public class CubeHashMap extends HashMap<String, String> {

    public CubeHashMap(Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (!StringUtils.isEmpty(entry.getKey()) && !StringUtils.isEmpty(entry.getValue())) {
                put(entry.getKey(), entry.getValue());
            }
        }
    }
}
