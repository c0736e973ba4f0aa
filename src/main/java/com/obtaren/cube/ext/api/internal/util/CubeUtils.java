/*
 * cleanupMap never returns null: a null map yields an empty HashMap, and the input map is left
 * unchanged.
 */
package com.obtaren.cube.ext.api.internal.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 客户端工具类
 *
 */
public class CubeUtils {

    /**
     * 复制Map，去掉键或值为null的项
     */
    public static <K, V> Map<K, V> cleanupMap(Map<K, V> map) {
        Map<K, V> result = new HashMap<K, V>();
        if (map != null) {
            for (Map.Entry<K, V> entry : map.entrySet()) {
                // Only null is removed here; empty strings survive, unlike CubeHashMap, which also
                // drops zero-length keys and values.
                if (entry.getKey() != null && entry.getValue() != null) {
                    result.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return result;
    }
}
