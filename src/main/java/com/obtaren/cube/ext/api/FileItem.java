/*
 * Pairs a file name with its bytes for a multipart upload, where the name becomes the part's
 * filename attribute and the bytes its body.
 */
package com.obtaren.cube.ext.api;

/**
 * 上传文件
 *
 */
public class FileItem {

    private String fileName;

    private byte[] content;

    public FileItem(String fileName, byte[] content) {
        this.fileName = fileName;
        this.content = content;
    }

    public String getFileName() {
        return fileName;
    }

    public byte[] getContent() {
        return content;
    }
}
