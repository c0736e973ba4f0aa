/*
 * Same code and message pair as its parent, raised for request parameter rule failures.
 */
package com.obtaren.cube.ext.api.exception;

/**
 * 请求参数校验异常
 *
 */
public class ApiRuleException extends ApiException {

    public ApiRuleException(String errCode, String errMsg) {
        super(errCode, errMsg);
    }
}
