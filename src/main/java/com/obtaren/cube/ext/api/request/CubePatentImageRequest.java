/*
 * Builds the call to /extService/image, returning a CubePatentFileResponse, for one image of a
 * publication given by number and date. The caller picks a CategoryEnum from MD5Utils and an order
 * that starts at 1. check requires all of these, and getTextParams maps the category to a numeric
 * code. Calling check first turns a missing category into an ApiRuleException rather than the
 * NullPointerException that getTextParams would throw.
 */
package com.obtaren.cube.ext.api.request;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.internal.util.MD5Utils;
import com.obtaren.cube.ext.api.internal.util.StringUtils;
import com.obtaren.cube.ext.api.response.CubePatentFileResponse;

import java.util.HashMap;
import java.util.Map;

public class CubePatentImageRequest implements CubeRequest<CubePatentFileResponse> {
    private String pubNum;
    private String pubDate;
    private MD5Utils.CategoryEnum categoryEnum;
    /**
     * A 1-based position; check rejects 0 and negative values.
     */
    private int order = 1;

    @Override
    public String getApiMethodName() {
        return "/extService/image";
    }

    @Override
    public Map<String, String> getHeaderMap() {
        return null;
    }

    @Override
    public Map<String, String> getTextParams() {
        Map<String, String> params = new HashMap<>();
        // Number and date are put without a blank test, so null values reach the map when check
        // was skipped.
        params.put("pub_num", pubNum);
        params.put("pub_date", pubDate);
        params.put("order", String.valueOf(order)) ;
        // Calls equals on categoryEnum, so a null field throws NullPointerException here. ABSTRACT
        // maps to 4, FULLTEXT to 1, SPEC to 2 and FY to 5; any other constant adds no category
        // parameter.
        if (categoryEnum.equals(MD5Utils.CategoryEnum.ABSTRACT)) {
            params.put("category" ,"4") ;
        }else if(categoryEnum.equals(MD5Utils.CategoryEnum.FULLTEXT)){
            params.put("category" ,"1") ;
        }else if(categoryEnum.equals(MD5Utils.CategoryEnum.SPEC)){
            params.put("category" ,"2") ;
        }else if(categoryEnum.equals(MD5Utils.CategoryEnum.FY)){
            params.put("category" ,"5") ;
        }
        return params;
    }

    @Override
    public Class<CubePatentFileResponse> getResponseClass() {
        return CubePatentFileResponse.class;
    }

    @Override
    public Long getTimestamp() {
        return System.currentTimeMillis();
    }

    @Override
    public void check() throws ApiRuleException {
        // StringUtils here is the project's own utility class, not the commons one used by the
        // other requests.
        if (StringUtils.isEmpty(pubNum)) {
            throw new ApiRuleException("500", "pubNum cannot be null or empty!");
        }
        if (StringUtils.isEmpty(pubDate)) {
            throw new ApiRuleException("500", "pubDate cannot be null or empty!");
        }
        if (categoryEnum == null) {
            throw new ApiRuleException("500", "categoryEnum cannot be null!");
        }
        if (order < 1) {
            throw new ApiRuleException("500", "order cannot be less than 1!");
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

    public MD5Utils.CategoryEnum getCategoryEnum() {
        return categoryEnum;
    }

    public void setCategoryEnum(MD5Utils.CategoryEnum categoryEnum) {
        this.categoryEnum = categoryEnum;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
