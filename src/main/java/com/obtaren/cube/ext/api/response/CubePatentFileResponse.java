/*
 * Response for file and image requests; its single url is read from the url key and stays null if
 * that key is missing.
 */
package com.obtaren.cube.ext.api.response;

import com.obtaren.cube.ext.api.CubeResponse;
import com.google.gson.annotations.SerializedName;

/**
 * 专利文件下载与图片
 */
public class CubePatentFileResponse extends CubeResponse {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
