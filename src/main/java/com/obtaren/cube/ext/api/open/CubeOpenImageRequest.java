/*
 * Builds a request for "/openService/image" that picks a patent file by publication number,
 * publication date, a category and an order of at least 1, and parses replies as
 * CubePatentFileResponse. The caller sets the fields, check() validates all four, and
 * getTextParams turns them into text parameters, mapping the category enum to a code string.
 * Because getTextParams dereferences categoryEnum directly, check() has to run and pass first.
 */
package com.obtaren.cube.ext.api.open;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.internal.util.MD5Utils;
import com.obtaren.cube.ext.api.internal.util.StringUtils;
import com.obtaren.cube.ext.api.response.CubePatentFileResponse;

import java.util.HashMap;
import java.util.Map;

public class CubeOpenImageRequest implements CubeRequest<CubePatentFileResponse> {

    private String pubNum;
    private String pubDate;
    /**
     * Only ABSTRACT, FULLTEXT, SPEC and FY get a category code. Any other constant sends no
     * "category" key.
     */
    private MD5Utils.CategoryEnum categoryEnum;
    /**
     * Defaults to 1, the smallest value check() accepts.
     */
    private int order = 1;

    /**
     * 获取用于路径拼接的API方法地址
     *
     * @return API方法地址
     */
    @Override
    public String getApiMethodName() {
        return "/openService/image";
    }

    /**
     * 获取请求头集合
     * 如果API接口没有header参数，返回null即可。
     * 如果有header参数，返回参数集合即可。
     *
     * @return {@link Map<String, String>}
     */
    @Override
    public Map<String, String> getHeaderMap() {
        return null;
    }

    /**
     * 获取text参数集合
     * 如果API接口没有text参数，返回null即可。
     * 如果有text参数，返回参数集合即可。
     *
     * @return {@link Map}
     */
    @Override
    public Map<String, String> getTextParams() {
        Map<String, String> textParams = new HashMap<>();
        textParams.put("pub_num", this.pubNum);
        textParams.put("pub_date", this.pubDate);
        // The int is sent as its decimal text, so order 3 becomes "3".
        textParams.put("order", String.valueOf(this.order));
        // The chain compares against four constants in turn. For example, SPEC fails the first two
        // tests and adds "category" = "2". A null categoryEnum would throw NullPointerException
        // here, which check() prevents by rejecting null first.
        if (categoryEnum.equals(MD5Utils.CategoryEnum.ABSTRACT))
            textParams.put("category", "4");
        else if (categoryEnum.equals(MD5Utils.CategoryEnum.FULLTEXT))
            textParams.put("category", "1");
        else if (categoryEnum.equals(MD5Utils.CategoryEnum.SPEC))
            textParams.put("category", "2");
        else if (categoryEnum.equals(MD5Utils.CategoryEnum.FY))
            textParams.put("category", "5");
        return textParams;
    }

    /**
     * 获取Response返回值信息类
     *
     * @return Class
     */
    @Override
    public Class<CubePatentFileResponse> getResponseClass() {
        return CubePatentFileResponse.class;
    }

    /**
     * 获取时间戳
     *
     * @return {@link long}
     */
    @Override
    public Long getTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * Api接口校验
     */
    @Override
    public void check() throws ApiRuleException {
        // Checks run in field order and stop at the first failure, so a request missing both
        // pubNum and pubDate reports only pubNum.
        if (StringUtils.isEmpty(this.pubNum))
            throw new ApiRuleException("500", "pubNum cannot be null or empty!");
        if (StringUtils.isEmpty(this.pubDate))
            throw new ApiRuleException("500", "pubDate cannot be null or empty!");
        if (this.categoryEnum==null)
            throw new ApiRuleException("500", "categoryEnum cannot be null!");
        // Zero and negative values fail, matching the default of 1 as the lowest allowed order.
        if (this.order<1)
            throw new ApiRuleException("500", "order cannot be less than 1!");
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
