/*
 * Builds a request for "/openService/related" that names one document through the doc_id field and
 * expects a CubePatentRelatedResponse. check() rejects a null or empty doc_id, and getTextParams
 * then sends it under the same key, "doc_id".
 */
package com.obtaren.cube.ext.api.open;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.response.CubePatentRelatedResponse;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class CubeOpenRelatedRequest implements CubeRequest<CubePatentRelatedResponse> {

    /**
     * Named like the key it fills. Its accessors are getDoc_id and setDoc_id, and it stays null
     * until the setter runs.
     */
    private String doc_id;

    /**
     * 获取用于路径拼接的API方法地址
     *
     * @return API方法地址
     */
    @Override
    public String getApiMethodName() {
        return "/openService/related";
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
        // No emptiness test here, so if check() was not run the map holds whatever doc_id is, null
        // included.
        textParams.put("doc_id", this.doc_id);
        return textParams;
    }

    /**
     * 获取Response返回值信息类
     *
     * @return Class
     */
    @Override
    public Class<CubePatentRelatedResponse> getResponseClass() {
        return CubePatentRelatedResponse.class;
    }

    /**
     * 获取时间戳
     *
     * @return {@link Long}
     */
    @Override
    public Long getTimestamp() {
        // Each call reads the clock again, so the value reflects when it is asked for.
        return System.currentTimeMillis();
    }

    /**
     * Api接口校验
     */
    @Override
    public void check() throws ApiRuleException {
        // The message names doc_id, matching the field, and uses code "500" like the other checks.
        if (StringUtils.isEmpty(this.doc_id))
            throw new ApiRuleException("500", "doc_id cannot be null or empty!");
    }

    public String getDoc_id() {
        return doc_id;
    }

    public void setDoc_id(String doc_id) {
        this.doc_id = doc_id;
    }

}
