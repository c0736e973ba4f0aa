/*
 * Describes a patent family lookup on /openService/family, answered as CubePatentFamilyResponse
 * and keyed by a single application number sent as app_num. check() rejects a null or empty number
 * with code "500". getTextParams() merely omits the key in that case, so the parameter map is
 * empty for such a request.
 */
package com.obtaren.cube.ext.api.open;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.response.CubePatentFamilyResponse;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class CubeOpenFamilyRequest implements CubeRequest<CubePatentFamilyResponse> {

	private String appNum;

	@Override
	public String getApiMethodName() {
		return "/openService/family";
	}

	@Override
	public Map<String, String> getHeaderMap() {
		return null;
	}

	@Override
	public Map<String, String> getTextParams() {
		Map<String, String> params = new HashMap<String, String>();
		if (!StringUtils.isEmpty(appNum)) {
			params.put("app_num", appNum);
		}
		return params;
	}

	@Override
	public Class<CubePatentFamilyResponse> getResponseClass() {
		return CubePatentFamilyResponse.class;
	}

	@Override
	public Long getTimestamp() {
		return System.currentTimeMillis();
	}

	@Override
	public void check() throws ApiRuleException {
		if (StringUtils.isEmpty(appNum)) {
			throw new ApiRuleException("500", "app num could not be null or empty!");
		}
	}

	public String getAppNum() {
		return appNum;
	}

	public void setAppNum(String appNum) {
		this.appNum = appNum;
	}
}
