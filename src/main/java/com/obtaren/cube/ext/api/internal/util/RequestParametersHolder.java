/*
 * Mutable record of one call's URL, filtered parameters and raw response body.
 * CubeLogger.logErrorScene reads all three to report a failure. Each field is null until its
 * setter runs.
 */
package com.obtaren.cube.ext.api.internal.util;

/**
 * 一次请求的地址、参数与响应
 *
 */
public class RequestParametersHolder {

    private String requestUrl;

    private String responseBody;

    /**
     * Typed as CubeHashMap, so it holds parameters already stripped of empty keys and values.
     */
    private CubeHashMap applicationParams;

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public String getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    public CubeHashMap getApplicationParams() {
        return applicationParams;
    }

    public void setApplicationParams(CubeHashMap applicationParams) {
        this.applicationParams = applicationParams;
    }
}
