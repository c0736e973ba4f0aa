/*
 * Both null and a zero-length string count as empty; whitespace such as " " does not.
 */
package com.obtaren.cube.ext.api.internal.util;

/**
 * 字符串工具类
 *
 */
public class StringUtils {

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
