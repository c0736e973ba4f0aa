/*
 * Reuses every field and JSON mapping of CubePatentSearchResponse unchanged and adds nothing of
 * its own.
 */
package com.obtaren.cube.ext.api.response;

/**
 * 相关专利
 */
public class CubePatentRelatedResponse extends CubePatentSearchResponse {

    public CubePatentRelatedResponse() {
        //Do Nothing
    }
}
