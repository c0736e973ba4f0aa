/*
 * Builds a request for "/openService/law" that selects legal records by application number and a
 * LawCategory, and parses replies as CubePatentGetLawResponse. check() requires both values.
 * getTextParams then sends "app_num" plus a "law_category" text, chosen by matching the category's
 * toString against six fixed names. Any other name, or a null category, falls through to
 * "custominfo".
 */
package com.obtaren.cube.ext.api.open;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.model.patent.LawCategory;
import com.obtaren.cube.ext.api.response.CubePatentGetLawResponse;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class CubeOpenLawRequest implements CubeRequest<CubePatentGetLawResponse> {

    private String appNum;
    private LawCategory lawCategory;

    /**
     * Starting from "" rather than null keeps getTextParams from putting a null app number.
     * check() still rejects it until setAppNum supplies text.
     */
    public CubeOpenLawRequest() {
        appNum = "";
    }

    /**
     * 获取用于路径拼接的API方法地址
     *
     * @return API方法地址
     */
    @Override
    public String getApiMethodName() {
        return "/openService/law";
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
        if (StringUtils.isNotEmpty(this.appNum))
            textParams.put("app_num", this.appNum);
        // Null becomes "" because switching on a null String throws NullPointerException. The
        // empty string matches no case and lands in default.
        String lawType = lawCategory == null ? "" : lawCategory.toString();
        // Matching is by exact, case-sensitive text. For example, a category whose toString is
        // "XKBA" sends the literal shown for that case, while "xkba" would go to default.
        switch (lawType) {
            case "FLZT":
                textParams.put("law_category", "flzt");
                break;
            case "XKBA":
                textParams.put("law_category", "许可备案");
                break;
            case "QLZY":
                textParams.put("law_category", "权力转移");
                break;
            case "ZYQL":
                textParams.put("law_category", "权利质押");
                break;
            case "FSWX":
                textParams.put("law_category", "fswx");
                break;
            case "HGBA":
                textParams.put("law_category", "海关备案");
                break;
            default:
                // Last branch, so no break is needed.
                textParams.put("law_category", "custominfo");
        }
        return textParams;
    }

    /**
     * 获取Response返回值信息类
     *
     * @return Class
     */
    @Override
    public Class<CubePatentGetLawResponse> getResponseClass() {
        return CubePatentGetLawResponse.class;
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
        if (StringUtils.isEmpty(this.appNum))
            throw new ApiRuleException("500", "appNum cannot be null or empty!");
        // Once this check has passed, default is reached only for a category outside the six
        // names.
        if (lawCategory == null)
            throw new ApiRuleException("500", "lawCategory cannot be null or empty!");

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
