/*
 * Base type for every response: Gson fills error_code and msg from the reply, while body and
 * params are transient, so Gson neither reads nor writes them.
 */
package com.obtaren.cube.ext.api;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * API响应基类
 *
 */
public abstract class CubeResponse {

    @SerializedName("error_code")
    private String errorCode;

    @SerializedName("msg")
    private String msg;

    /**
     * 原始响应内容，由客户端设置
     */
    private transient String body;

    /**
     * 请求参数，由客户端设置
     */
    private transient Map<String, String> params;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    /**
     * An absent or zero-length error_code counts as success; any other value, such as "500" or
     * "401" in the tests, means failure.
     */
    public boolean isSuccess() {
        return errorCode == null || errorCode.isEmpty();
    }
}
