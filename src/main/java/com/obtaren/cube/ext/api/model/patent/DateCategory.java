/*
 * Chooses whether a period filter applies to publication or application date.
 */
package com.obtaren.cube.ext.api.model.patent;

public enum DateCategory {
	/**
	 * 某段时期内发布的专利信息
	 */
	PUBDATE,
	/**
	 * 某段时期内申请的专利信息
	 */
	APPDATE
}
