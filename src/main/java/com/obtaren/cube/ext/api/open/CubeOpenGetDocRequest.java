/*
 * Fetches a single document by id from /openService/get, answered as CubePatentSearchResponse. The
 * request sends doc_id plus a level taken from the ApiLevel's toString(), which defaults to
 * ApiLevel.ONE. check() rejects an empty docId with code "500".
 */
package com.obtaren.cube.ext.api.open;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.model.ApiLevel;
import com.obtaren.cube.ext.api.response.CubePatentSearchResponse;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class CubeOpenGetDocRequest implements CubeRequest<CubePatentSearchResponse> {

	private String docId;

	private ApiLevel level = ApiLevel.ONE;

	@Override
	public String getApiMethodName() {
		return "/openService/get";
	}

	@Override
	public Map<String, String> getHeaderMap() {
		return null;
	}

	@Override
	public Map<String, String> getTextParams() {
		Map<String, String> params = new HashMap<String, String>();
		if (StringUtils.isNotEmpty(docId)) {
			params.put("doc_id", docId);
		}
		// The level is always present, unlike doc_id. A null passed to setLevel() would throw
		// NullPointerException here.
		params.put("level", level.toString());

		return params;
	}

	@Override
	public Class<CubePatentSearchResponse> getResponseClass() {
		return CubePatentSearchResponse.class;
	}

	@Override
	public Long getTimestamp() {
		return System.currentTimeMillis();
	}

	@Override
	public void check() throws ApiRuleException {
		if (StringUtils.isEmpty(docId)) {
			throw new ApiRuleException("500", "docId cannot be null or empty!");
		}
	}

	public String getDocId() {
		return docId;
	}

	public void setDocId(String docId) {
		this.docId = docId;
	}

	/**
	 * There is no getter for level, so its value shows up only in the map from getTextParams().
	 */
	public void setLevel(ApiLevel level) {
		this.level = level;
	}

}
