/*
 * Builds a paged query request for "/openService/search" whose replies are parsed as
 * CubePatentSearchResponse. The constructor fills defaults (query "*:*", level ONE, page 1, size
 * 10, ascending order), and setters override them. check() validates the query, paging and level,
 * and getTextParams serializes the current state into text parameters. Sort parameters appear only
 * once a sortField is set. "source" appears only once a source value is set, either directly as a
 * BigInteger or as the sum of longs.
 */
package com.obtaren.cube.ext.api.open;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.model.ApiLevel;
import com.obtaren.cube.ext.api.model.patent.FieldOrder;
import com.obtaren.cube.ext.api.model.patent.PatField;
import com.obtaren.cube.ext.api.response.CubePatentSearchResponse;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class CubeOpenSearchRequest implements CubeRequest<CubePatentSearchResponse> {

    private String queryString;

    private ApiLevel level;

    /**
     * check() accepts 0 and above, while the constructor starts at 1.
     */
    private int pageIndex;

    private int pageSize;

    /**
     * Null by default, and while null neither "sort_field" nor "sort" is sent.
     */
    private PatField sortField;

    private FieldOrder fieldOrder;

    /**
     * Null until a setter runs, and while null no "source" parameter is sent.
     */
    private BigInteger source;

    public CubeOpenSearchRequest() {
        queryString = "*:*";
        level = ApiLevel.ONE;
        pageIndex = 1;
        pageSize = 10;
        fieldOrder = FieldOrder.ASC;
    }

    /**
     * 获取用于路径拼接的API方法地址
     *
     * @return API方法地址
     */
    @Override
    public String getApiMethodName() {
        return "/openService/search";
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
     * @return {@link java.util.Map}
     */
    @Override
    public Map<String, String> getTextParams() {
        Map<String, String> textParams = new HashMap<>();
        textParams.put("query", queryString);
        textParams.put("page_index", String.valueOf(this.pageIndex));
        textParams.put("page_size", String.valueOf(this.pageSize));
        if (sortField != null) {
            // The sort code wins when it has non-whitespace text. When it is blank, the field code
            // is sent instead.
            textParams.put("sort_field", StringUtils.isNotBlank(sortField.getFieldSortCode()) ?
                    sortField.getFieldSortCode() : sortField.getFieldCode());
            // Only FieldOrder.ASC gives "asc". Any other value, null included, gives "desc".
            textParams.put("sort", fieldOrder == FieldOrder.ASC ? "asc" : "desc");
        }
        // longValue keeps only the low 64 bits, so a BigInteger beyond the long range is sent as a
        // different number.
        if (this.source != null) textParams.put("source", String.valueOf(source.longValue()));
        // The text is String.valueOf(level), which is level's toString.
        if (level!=null) textParams.put("level", String.valueOf(level));
        return textParams;
    }

    /**
     * 获取Response返回值信息类
     *
     * @return Class
     */
    @Override
    public Class<CubePatentSearchResponse> getResponseClass() {
        return CubePatentSearchResponse.class;
    }

    /**
     * 获取时间戳
     *
     * @return {@link Long}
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
        if(StringUtils.isEmpty(queryString))
            throw new ApiRuleException("500", "queryString cannot be empty or null!");
        // Tests run in order and the first failure throws, so an empty query is reported even when
        // the paging is also invalid.
        if (this.pageIndex < 0)
            throw new ApiRuleException("500", "pageIndex cannot be less then 0!");
        if (this.pageSize < 1)
            throw new ApiRuleException("500", "pageSize cannot be less then 1!");
        if (this.level == null)
            throw new ApiRuleException("500", "api level cannot be null!");
    }


    public String getQueryString() {
        return queryString;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public PatField getSortField() {
        return sortField;
    }

    public void setSortField(PatField sortField) {
        this.sortField = sortField;
    }

    public FieldOrder getFieldOrder() {
        return fieldOrder;
    }

    public void setFieldOrder(FieldOrder fieldOrder) {
        this.fieldOrder = fieldOrder;
    }

    public BigInteger getSource() {
        return source;
    }

    public void setSource(BigInteger source) {
        this.source = source;
    }

    /**
     * Adds the values rather than combining them any other way: setSource(1, 2, 4) stores 7. A
     * null or empty argument returns early and keeps the previous source. The long sum wraps on
     * overflow before it is converted to BigInteger.
     */
    public void setSource(long... sources) {
        if (sources == null || sources.length <= 0)
            return;
        long resultSource = 0;
        for (long source : sources) {
            resultSource += source;
        }
        this.source = BigInteger.valueOf(resultSource);
    }

    public ApiLevel getLevel() {
        return level;
    }

    public void setLevel(ApiLevel level) {
        this.level = level;
    }
}
