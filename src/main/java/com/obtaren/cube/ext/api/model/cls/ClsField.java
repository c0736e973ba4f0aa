/*
 * Fixed classification fields, each pairing a display name with a short code passed to the Field
 * base type.
 */
package com.obtaren.cube.ext.api.model.cls;

import com.obtaren.cube.ext.api.model.Field;

public class ClsField extends Field {

	/**
	 * Protected, so instances come only from the constants below or subclasses.
	 */
	protected ClsField(String fieldName, String fieldCode) {
		super(fieldName, fieldCode);
	}

	/**
	 * 
	 * 唯一标识
	 * 
	 */
	public static ClsField ID = new ClsField("唯一标识", "id");

	/**
	 * 
	 * 类型
	 * 
	 */
	public static ClsField Type = new ClsField("类型", "type");

	/**
	 * 
	 * 分类号
	 * 
	 */
	public static ClsField ClassNum = new ClsField("分类号", "cls");

	/**
	 * 
	 * 分类号描述
	 * 
	 */
	public static ClsField Description = new ClsField("分类号描述", "des");
}
