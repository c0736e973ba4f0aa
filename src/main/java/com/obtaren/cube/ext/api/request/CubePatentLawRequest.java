/*
 * Builds the call to /extService/law, returning a CubePatentGetLawResponse, for an application
 * number and a legal-information category. appNum starts as an empty string, so check fails until
 * it is set, and check also requires a category. getTextParams sends app_num when present and
 * always sends a law_category value chosen by the category's name.
 */
package com.obtaren.cube.ext.api.request;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.model.patent.LawCategory;
import com.obtaren.cube.ext.api.response.CubePatentGetLawResponse;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class CubePatentLawRequest implements CubeRequest<CubePatentGetLawResponse> {
    private String appNum = "";
    private LawCategory lawCategory;

    @Override
    public String getApiMethodName() {
        return "/extService/law";
    }

    @Override
    public Map<String, String> getHeaderMap() {
        return null;
    }

    @Override
    public Map<String, String> getTextParams() {
        Map<String, String> params = new HashMap<>();
        if (StringUtils.isNotEmpty(appNum)) {
            params.put("app_num", appNum);
        }

        // Switches on the enum's toString, with null turned into "" so the switch cannot throw;
        // null, and any name not listed below, fall to the default. For example, FLZT sends
        // "flzt", while the ZYQL, XKBA, QLZY and HGBA cases send Chinese labels rather than
        // lowercased names.
        switch (null == lawCategory ? "" : lawCategory.toString()) {
            case "FLZT":
                params.put("law_category", "flzt");
                break;
            case "FSWX":
                params.put("law_category", "fswx");
                break;
            case "ZYQL":
                params.put("law_category", "权利质押");
                break;
            case "XKBA":
                params.put("law_category", "许可备案");
                break;
            case "QLZY":
                params.put("law_category", "权力转移");
                break;
            case "HGBA":
                params.put("law_category", "海关备案");
                break;
            default:
                // Reached for a null category or an unlisted name; when check runs first, it stops
                // the null case from being sent.
                params.put("law_category", "custominfo");
                break;
        }
        return params;
    }

    @Override
    public Class<CubePatentGetLawResponse> getResponseClass() {
        return CubePatentGetLawResponse.class;
    }

    @Override
    public Long getTimestamp() {
        return System.currentTimeMillis();
    }

    @Override
    public void check() throws ApiRuleException {
        if (StringUtils.isEmpty(appNum)) {
            throw new ApiRuleException("500", "appNum cannot be null or empty!");
        }
        if (null == lawCategory) {
            throw new ApiRuleException("500", "lawCategory cannot be null or empty!");
        }
    }

    public String getAppNum() {
        return appNum;
    }

    public void setAppNum(String appNum) {
        this.appNum = appNum;
    }

    public LawCategory getLawCategory() {
        return lawCategory;
    }

    public void setLawCategory(LawCategory lawCategory) {
        this.lawCategory = lawCategory;
    }

}
