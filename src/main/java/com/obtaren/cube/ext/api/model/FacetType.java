/*
 * Each facet kind pairs a display label (name) with a wire code (value). fromTypeValue maps a code
 * back to its constant.
 */
package com.obtaren.cube.ext.api.model;

public enum FacetType {

	PAT_COUNT("专利量", "pat_count"),
	PA_COUNT("申请人数量", "pa_count"),
	IN_COUNT("发明人(研发团队)数量", "in_count"),
	PAT_TYPE("专利类型", "pat_type"),
	PAT_IPC("分类号", "pat_ipc"),
	PA("申请人", "pa"),
	PD("公开日", "pd"),
	AD("申请日", "ad"),
	LS("法律状态", "ls"),
	DN("区域", "dn"),
	AGC("代理机构", "agc"),
	AGT("代理人", "agt");

	private String value;

	private String name;

	FacetType(String name, String value) {
		this.value = value;
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	/**
	 * The setters change the single shared enum constant, so a change is seen by every user in the
	 * JVM and by later fromTypeValue lookups.
	 */
	public void setValue(String value) {
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * This is a linear scan comparing value exactly, case-sensitively. An unknown or null typeStr
	 * returns null instead of throwing.
	 */
	public static FacetType fromTypeValue(String typeStr){
		for (FacetType facetType:FacetType.values()){
			if (facetType.getValue().equals(typeStr)){
				return facetType;
			}
		}
		return null;
	}
}
