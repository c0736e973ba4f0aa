/*
 * A request that also carries named file items for upload.
 */
package com.obtaren.cube.ext.api;

import java.util.Map;

/**
 * 文件上传请求参数
 *
 */
public interface CubeUploadRequest<T extends CubeResponse> extends CubeRequest<T> {

    Map<String, FileItem> getFileParams();

}
