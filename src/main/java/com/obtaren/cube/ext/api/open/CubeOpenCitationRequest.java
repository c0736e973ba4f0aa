/*
 * Builds a citation lookup for /openService/citation whose reply is parsed as
 * CubePatentCitationResponse, keyed by one publication number sent as pub_num. check() rejects a
 * null or empty number with code "500". getTextParams() instead just leaves the key out, so a
 * request sent without check() carries no pub_num.
 */
package com.obtaren.cube.ext.api.open;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.response.CubePatentCitationResponse;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class CubeOpenCitationRequest implements CubeRequest<CubePatentCitationResponse> {

	private String pubNum;

	@Override
	public String getApiMethodName() {
		return "/openService/citation";
	}

	@Override
	public Map<String, String> getHeaderMap() {
		return null;
	}

	@Override
	public Map<String, String> getTextParams() {
		Map<String, String> params = new HashMap<String, String>();
		if (!StringUtils.isEmpty(pubNum)) {
			params.put("pub_num", pubNum);
		}
		return params;
	}

	@Override
	public Class<CubePatentCitationResponse> getResponseClass() {
		return CubePatentCitationResponse.class;
	}

	@Override
	public Long getTimestamp() {
		// A fresh clock reading is taken on every call, so two calls on the same request can
		// return different values.
		return System.currentTimeMillis();
	}

	@Override
	public void check() throws ApiRuleException {
		if (StringUtils.isEmpty(pubNum)) {
			throw new ApiRuleException("500", "pub num could not be null or empty!");
		}
	}

	public String getPubNum() {
		return pubNum;
	}

	public void setPubNum(String pubNum) {
		this.pubNum = pubNum;
	}
}
