/*
 * Describes a claims lookup on /openService/claims whose reply is parsed as
 * CubePatentClaimsResponse. An application number and a patent category go out as app_num and
 * pat_type. check() demands both fields, and getTextParams() reduces the category to one of two
 * text values.
 */
package com.obtaren.cube.ext.api.open;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.model.patent.PatentCategory;
import com.obtaren.cube.ext.api.response.CubePatentClaimsResponse;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class CubeOpenClaimsRequest implements CubeRequest<CubePatentClaimsResponse> {

	private String appNum;
	
	private PatentCategory patType;

    public String getAppNum() {
		return appNum;
	}

	public void setAppNum(String appNum) {
		this.appNum = appNum;
	}

	public PatentCategory getPatType() {
		return patType;
	}

	public void setPatType(PatentCategory patType) {
		this.patType = patType;
	}

	@Override
	public String getApiMethodName() {
		return "/openService/claims";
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
        // Only PatentCategory.APP yields "app". Every other value, null included, falls through to
        // "auth", so any further category in the enum is also sent as "auth".
        if(PatentCategory.APP.equals(patType)) {
        	params.put("pat_type", "app");
        }
        else {
        	params.put("pat_type", "auth");
        }
		return params;
	}

	@Override
	public Class<CubePatentClaimsResponse> getResponseClass() {
		return CubePatentClaimsResponse.class;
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
		// Null must be caught here, because getTextParams() would otherwise send it as "auth"
		// without complaint.
		if(patType == null) {
			throw new ApiRuleException("500", "pat type cannot be null or empty!");
		}
	}


}
