/*
 * Writes client failures to java.util.logging under this class's name. A static switch starts on
 * and applies to every caller in the JVM. Unparsable replies are logged at SEVERE. Failed calls
 * are logged at WARNING with the URL, parameters, error code, message and raw body.
 */
package com.obtaren.cube.ext.api.internal.util;

import com.obtaren.cube.ext.api.CubeResponse;

import java.util.logging.Logger;

/**
 * 客户端日志
 *
 */
public class CubeLogger {

    private static final Logger logger = Logger.getLogger(CubeLogger.class.getName());

    private static boolean needEnableLogger = true;

    public static void setNeedEnableLogger(boolean needEnableLogger) {
        CubeLogger.needEnableLogger = needEnableLogger;
    }

    /**
     * 记录无法解析的响应
     */
    public static void logBizError(String rsp) {
        if (needEnableLogger) {
            logger.severe("cannot parse response: " + rsp);
        }
    }

    /**
     * 记录失败请求的现场
     */
    public static void logErrorScene(RequestParametersHolder holder, CubeResponse rsp, String message) {
        if (needEnableLogger) {
            // holder and rsp are dereferenced, so both must be non-null. The caller's message is
            // appended after the body.
            logger.warning(String.format("url=%s, params=%s, error_code=%s, msg=%s, body=%s %s",
                    holder.getRequestUrl(), holder.getApplicationParams(), rsp.getErrorCode(), rsp.getMsg(),
                    holder.getResponseBody(), message));
        }
    }
}
