/*
 * Two classification lookup kinds: the number itself or its description.
 */
package com.obtaren.cube.ext.api.model.cls;

public enum Category {
	/**
	 * 专利分类号
	 */
	CLASSNUM,
	/**
	 * 专利分类号对应描述信息
	 */
	DESCRIPTION
}
