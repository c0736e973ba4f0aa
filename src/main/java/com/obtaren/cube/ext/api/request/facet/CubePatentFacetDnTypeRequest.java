/*
 * Builds a facet request for "/extService/facet_dn_type" that replies with
 * CubePatentFacetResponse. The only input is cty, a comma-separated filter list, and
 * getTextParams() sends a single "query" parameter. That parameter is an OR-joined cty clause when
 * cty is not empty, and the match-all "*:*" otherwise. check() accepts any state.
 */
package com.obtaren.cube.ext.api.request.facet;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.internal.util.StringUtils;
import com.obtaren.cube.ext.api.response.CubePatentFacetResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 按国家，机构统计
 */
public class CubePatentFacetDnTypeRequest implements CubeRequest<CubePatentFacetResponse> {

    /**
     * 过滤条件，多个用英文','分隔
     */
    private String cty = "";

    @Override
    public String getApiMethodName() {
        return "/extService/facet_dn_type";
    }

    @Override
    public Map<String, String> getHeaderMap() {
        return null;
    }

    @Override
    public Map<String, String> getTextParams() {
        Map<String, String> params = new HashMap<String, String>();
        if (!StringUtils.isEmpty(this.cty)) {
            String cntyString = "";
            // Splits on bare commas with no trimming, so "cn, us" keeps a leading space on the
            // second entry.
            for (String country : this.cty.split(",")) {
                cntyString += (cntyString == "") ? country : " OR " + country;
            }
            params.put("query", "cty:(" + cntyString + ")");
        } else {
            params.put("query", "*:*");
        }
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

    public String getCty() {
        return cty;
    }

    public void setCty(String cty) {
        this.cty = cty;
    }
}
