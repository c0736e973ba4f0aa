/*
 * Carries either a wrapped lower-level cause or an error code with its message.
 */
package com.obtaren.cube.ext.api.exception;

/**
 * 接口调用异常
 *
 */
public class ApiException extends Exception {

    private String errCode;

    private String errMsg;

    public ApiException(Throwable cause) {
        super(cause);
    }

    public ApiException(String errCode, String errMsg) {
        // The message joins code and text with a colon, so 500 and bad give 500:bad; the cause
        // constructor leaves both fields null.
        super(errCode + ":" + errMsg);
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
