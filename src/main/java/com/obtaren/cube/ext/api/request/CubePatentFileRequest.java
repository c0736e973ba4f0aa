/*
 * Builds the call to /extService/download, returning a CubePatentFileResponse, for one publication
 * identified by number and date. File category and patent category start as PDF and APP. check
 * requires the number and date, and getTextParams sends all four values, with the two enum fields
 * always present.
 */
package com.obtaren.cube.ext.api.request;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.model.patent.PatentCategory;
import com.obtaren.cube.ext.api.model.patent.PatentFileCategory;
import com.obtaren.cube.ext.api.response.CubePatentFileResponse;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * PatentDownLoadRequest
 */
public class CubePatentFileRequest implements CubeRequest<CubePatentFileResponse> {
    private String pubNum;
    private String pubDate;
    /**
     * Sent through toString on every request, so neither this field nor patentCategory may be set
     * to null, or getTextParams throws NullPointerException.
     */
    private PatentFileCategory fileCategory = PatentFileCategory.PDF;
    private PatentCategory patentCategory = PatentCategory.APP;

    @Override
    public String getApiMethodName() {
        return "/extService/download";
    }

    @Override
    public Map<String, String> getHeaderMap() {
        return null;
    }

    @Override
    public Map<String, String> getTextParams() {
        Map<String, String> params = new HashMap<>();
        // pub_num and pub_date are dropped when blank; check fails on either, so after a passing
        // check both are sent.
        if (!StringUtils.isEmpty(pubNum)) {
            params.put("pub_num", pubNum);
        }
        if (!StringUtils.isEmpty(pubDate)) {
            params.put("pub_date", pubDate);
        }
        // The enums' toString results are the values sent, so renaming a constant changes the
        // parameter.
        params.put("file_category", fileCategory.toString());
        params.put("patent_category", patentCategory.toString());
        return params;
    }

    @Override
    public Class<CubePatentFileResponse> getResponseClass() {
        return CubePatentFileResponse.class;
    }

    @Override
    public Long getTimestamp() {
        // Taken from the system clock on each call rather than stored.
        return System.currentTimeMillis();
    }

    @Override
    public void check() throws ApiRuleException {
        if (StringUtils.isEmpty(pubNum)) {
            throw new ApiRuleException("500", "pubNum cannot be null or empty!");
        }
        if (StringUtils.isEmpty(pubDate)) {
            throw new ApiRuleException("500", "pubDate cannot be null or empty!");
        }
    }

    public String getPubNum() {
        return pubNum;
    }

    public void setPubNum(String pubNum) {
        this.pubNum = pubNum;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public PatentFileCategory getFileCategory() {
        return fileCategory;
    }

    public void setFileCategory(PatentFileCategory fileCategory) {
        this.fileCategory = fileCategory;
    }

    public PatentCategory getPatentCategory() {
        return patentCategory;
    }

    public void setPatentCategory(PatentCategory patentCategory) {
        this.patentCategory = patentCategory;
    }
}
