/*
 * Builds a request for the "/openService/get_law" method, keyed by a single document id, and
 * parses the reply as CubePatentSearchResponse. The caller sets docId, and check() rejects a null
 * or empty id before the text parameters are used. getTextParams then yields a map with the single
 * "doc_id" entry.
 */
package com.obtaren.cube.ext.api.open;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.response.CubePatentSearchResponse;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class CubeOpenGetLawRequest implements CubeRequest<CubePatentSearchResponse> {

    /**
     * Document id sent as "doc_id". It stays null until setDocId is called, and nothing trims or
     * alters the stored value.
     */
    private String docId;

    /**
     * 获取用于路径拼接的API方法地址
     *
     * @return API方法地址
     */
    @Override
    public String getApiMethodName() {
        return "/openService/get_law";
    }

    /**
     * 获取请求头集合
     * 如果API接口没有header参数，返回null即可。
     * 如果有header参数，返回参数集合即可。
     *
     * @return {@link java.util.Map<String,String>}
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
        // A null or empty id leaves the map empty rather than holding a blank "doc_id". Once
        // check() has passed, the key is always present.
        if (StringUtils.isNotEmpty(this.docId))
            textParams.put("doc_id", this.docId);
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
     * @return {@link long}
     */
    @Override
    public Long getTimestamp() {
        // Read anew on every call, so two calls on one request can return different values.
        return System.currentTimeMillis();
    }

    /**
     * Api接口校验
     */
    @Override
    public void check() throws ApiRuleException {
        // Both null and "" fail here with code "500", so a request built without setDocId never
        // passes.
        if (StringUtils.isEmpty(this.docId))
            throw new ApiRuleException("500", "docId cannot be null or empty!");

    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

}
