/*
 * Builds a date-based facet request for "/extService/facet_date" that replies with
 * CubePatentFacetResponse. dateType picks the date code: "pd" for PUBDATE and "ad" for every other
 * category, and that code is always sent as date_type. When both bounds are set, the query becomes
 * a range on that code; otherwise it stays "cty:cn". check() accepts any state.
 */
package com.obtaren.cube.ext.api.request.facet;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.internal.util.StringUtils;
import com.obtaren.cube.ext.api.model.patent.DateCategory;
import com.obtaren.cube.ext.api.response.CubePatentFacetResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 按时间统计
 */
public class CubePatentFacetDateRequest implements CubeRequest<CubePatentFacetResponse> {

    private String facetFrom;

    private String facetEnd;

    private DateCategory dateType = DateCategory.APPDATE;

    @Override
    public String getApiMethodName() {
        return "/extService/facet_date";
    }

    @Override
    public Map<String, String> getHeaderMap() {
        return null;
    }

    @Override
    public Map<String, String> getTextParams() {
        Map<String, String> params = new HashMap<String, String>();
        String query = "cty:cn";
        String dateTypeStr = "ad";
        // equals is called on dateType itself, so setting it to null makes getTextParams() throw a
        // NullPointerException.
        if (this.dateType.equals(DateCategory.PUBDATE)) {
            dateTypeStr = "pd";
        }
        if (!StringUtils.isEmpty(this.facetFrom) && !StringUtils.isEmpty(this.facetEnd)) {
            // Built only when the project's StringUtils.isEmpty reports neither bound empty; with
            // just one bound set, the range is dropped and the query stays "cty:cn". For example,
            // from "20100101" and end "20151231" with the default dateType give "ad:[20100101 TO
            // 20151231]". The bounds are inserted exactly as given.
            query = dateTypeStr + ":[" + this.facetFrom + " TO " + this.facetEnd + "]";
        }
        params.put("query", query);
        params.put("date_type",dateTypeStr);
        return params;
    }

    @Override
    public Class<CubePatentFacetResponse> getResponseClass() {
        return CubePatentFacetResponse.class;
    }

    @Override
    public Long getTimestamp() {
        return System.currentTimeMillis();
    }

    @Override
    public void check() throws ApiRuleException {

    }

    public String getFacetFrom() {
        return facetFrom;
    }

    public void setFacetFrom(String facetFrom) {
        this.facetFrom = facetFrom;
    }

    public String getFacetEnd() {
        return facetEnd;
    }

    public void setFacetEnd(String facetEnd) {
        this.facetEnd = facetEnd;
    }

    public DateCategory getDateType() {
        return dateType;
    }

    public void setDateType(DateCategory dateType) {
        this.dateType = dateType;
    }
}
