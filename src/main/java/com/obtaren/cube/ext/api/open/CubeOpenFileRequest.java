/*
 * Describes a document download on /openService/download, answered as CubePatentFileResponse. A
 * publication number and date identify the document, and check() requires both to be non-empty.
 * getTextParams() drops either one when it is empty but always sends both categories, which
 * default to PDF and APP.
 */
package com.obtaren.cube.ext.api.open;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.model.patent.PatentCategory;
import com.obtaren.cube.ext.api.model.patent.PatentFileCategory;
import com.obtaren.cube.ext.api.response.CubePatentFileResponse;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class CubeOpenFileRequest implements CubeRequest<CubePatentFileResponse> {

	/**
	 * 公开号
	 * */
	private String pubNum;
	
	/**
	 * 公开日
	 * */
	private String pubDate;
	
	/**
	 * Sent through toString(). Setting this field or patentCategory to null makes getTextParams()
	 * throw NullPointerException.
	 */
	private PatentFileCategory fileCategory = PatentFileCategory.PDF;
	
	private PatentCategory patentCategory = PatentCategory.APP;

	@Override
	public String getApiMethodName() {
		return "/openService/download";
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
		if (!StringUtils.isEmpty(pubDate)) {
			params.put("pub_date", pubDate);
		}
		// Unlike the two keys above, these are added unconditionally, so the map always holds at
		// least file_category and patent_category.
		params.put("file_category", fileCategory.toString());
		params.put("patent_category", patentCategory.toString());
		return params;
	}

	@Override
	public Class<CubePatentFileResponse> getResponseClass() {
		return CubePatentFileResponse.class;
	}

	@Override
	public Long getTimestamp() {
		return System.currentTimeMillis();
	}

	@Override
	public void check() throws ApiRuleException {
		if (StringUtils.isEmpty(pubNum)) {
			throw new ApiRuleException("500", "pubNum cannot be null or empty!");
		}
		// This is checked after pubNum, so when both are empty only the pubNum message is
		// reported.
		if (StringUtils.isEmpty(pubDate)) {
			throw new ApiRuleException("500", "pubDate cannot be null or empty!");
		}
	}

	public String getPubNum() {
		return pubNum;
	}

	public void setPubNum(String pubNum) {
		this.pubNum = pubNum;
	}

	public String getPubDate() {
		return pubDate;
	}

	public void setPubDate(String pubDate) {
		this.pubDate = pubDate;
	}

	public PatentFileCategory getFileCategory() {
		return fileCategory;
	}

	public void setFileCategory(PatentFileCategory fileCategory) {
		this.fileCategory = fileCategory;
	}

	public PatentCategory getPatentCategory() {
		return patentCategory;
	}

	public void setPatentCategory(PatentCategory patentCategory) {
		this.patentCategory = patentCategory;
	}

}
