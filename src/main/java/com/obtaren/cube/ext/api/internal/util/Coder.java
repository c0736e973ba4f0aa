/*
 * Computes an MD5 digest of a string's UTF-8 bytes as 32 lowercase hex characters.
 */
package com.obtaren.cube.ext.api.internal.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 签名摘要工具类
 *
 */
public class Coder {

    /**
     * UTF-8字节的MD5，小写十六进制
     */
    public static String encryptMD5(String data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns the signed byte into 0 to 255, so %02x prints exactly
                // two digits; byte -1 becomes ff.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java SE requires every platform to provide MD5, so callers are not made to catch a
            // checked exception.
            throw new IllegalStateException(e);
        }
    }
}
