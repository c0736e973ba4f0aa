/*
 * Builds the parameters for a patent search call on the "/extService/search" path and names
 * CubePatentSearchResponse as the type the reply maps to. Callers fill in the query, paging,
 * returned fields, sort field and order, and a summed source value through the setters. check()
 * rejects an empty query, a negative page index, a page size below 1 or an empty field list.
 * getTextParams() turns the current state into a flat string map. The defaults are the match-all
 * query "*:*", page 1, 10 rows per page and ascending order.
 */
package com.obtaren.cube.ext.api.request;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.model.patent.FieldOrder;
import com.obtaren.cube.ext.api.model.patent.PatField;
import com.obtaren.cube.ext.api.response.CubePatentSearchResponse;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 专利检索
 */
public class CubePatentSearchRequest implements CubeRequest<CubePatentSearchResponse> {

    /**
     * 查询条件
     */
    private String queryString = "*:*";

    /**
     * 分页请求页码
     * 说明：分页请求页码，默认第一页
     */
    private int pageIndex = 1;

    /**
     * 每页检索数据条数
     * 说明：分页检索每页数据条数，默认10条
     */
    private int pageSize = 10;

    /**
     * 指定返回结果字段
     * 说明：查询结果将返回指定的字段
     */
    private PatField[] patFields;

    /**
     * 排序字段
     * 说明：查询结果排序将以该字段进行排序，可使用patent目录中定义
     *      PatField.XXX 的字段
     */
    private PatField sortField;

    /**
     * 指定字段排序方式
     */
    private FieldOrder fieldOrder = FieldOrder.ASC;

    /**
     * 检索分类参数
     * 说明：可同时配置多个，取值相加
     */
    private BigInteger source;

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

    public PatField[] getPatFields() {
        return patFields;
    }

    public void setPatFields(PatField... patFields) {
        this.patFields = patFields;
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
     * Adds every argument into one long and stores the total as a BigInteger, so several
     * categories combine by addition. For example, setSource(1, 4) stores 5. A null or empty
     * argument leaves the stored source unchanged instead of clearing it. The addition is plain
     * long arithmetic, so a total past Long.MAX_VALUE wraps around.
     */
    public void setSource(long... srcs) {
        long src = 0;
        if (srcs != null && srcs.length > 0) {
            for (long rs : srcs) {
                src += rs;
            }
            this.source = BigInteger.valueOf(src);
        }
    }

    @Override
    public String getApiMethodName() {
        return "/extService/search";
    }

    @Override
    public Map<String, String> getHeaderMap() {
        return null;
    }

    @Override
    public Map<String, String> getTextParams() {
        // The query, page_index and page_size keys are sent on every call; fields, sort_field,
        // sort and source are added only when their state is set.
        Map<String, String> textParams = new HashMap<String, String>();
        textParams.put("query", queryString);
        textParams.put("page_index", String.valueOf(pageIndex));
        textParams.put("page_size", String.valueOf(pageSize));
        if (patFields != null && patFields.length > 0) {
            // Joins the field codes with commas. The first code gets no leading comma because the
            // accumulator is still the empty string. For example, two fields whose codes are "a"
            // and "b" give "a,b".
            String patentFields = "";
            for (PatField patentField : this.patFields) {
                patentFields += ("".equals(patentFields)) ? patentField.getFieldCode() : ("," + patentField.getFieldCode());
            }
            textParams.put("fields", patentFields);
        }
        if (this.sortField != null) {
            // Uses the field's sort code when it is not blank and otherwise falls back to its
            // plain field code. The direction is sent only together with a sort field, and any
            // order other than ASC, null included, is sent as "desc".
            textParams.put("sort_field", StringUtils.isNotBlank(this.sortField.getFieldSortCode()) ? this.sortField.getFieldSortCode() : this.sortField.getFieldCode());
            textParams.put("sort", this.fieldOrder == FieldOrder.ASC ? "asc" : "desc");
        }
        if (this.source != null) {
            // Sent as the decimal text of longValue(), so a BigInteger set directly beyond the
            // long range is reduced to its low 64 bits.
            textParams.put("source", String.valueOf(this.source.longValue()));
        }
        return textParams;
    }

    @Override
    public Class<CubePatentSearchResponse> getResponseClass() {
        return CubePatentSearchResponse.class;
    }

    @Override
    public Long getTimestamp() {
        // Reads the clock on every call, so two calls on the same request can return different
        // values.
        return System.currentTimeMillis();
    }

    @Override
    public void check() throws ApiRuleException {
        if(StringUtils.isEmpty(this.queryString)) {
            throw new ApiRuleException("500", "queryString cannot be empty or null!");
        }
        if(this.pageIndex < 0) {
            throw new ApiRuleException("500", "pageIndex cannot be less then 0!");
        }
        if(this.pageSize < 1) {
            throw new ApiRuleException("500", "pageSize cannot be less then 1!");
        }
        if(this.patFields == null || this.patFields.length == 0) {
            throw new ApiRuleException("500", "patFields cannot be empty or null!");
        }
    }
}
