/*
 * Base for field descriptors: display name, code, the name used in statistics requests, an
 * optional prefix, a sort code and a value converter. valueOf looks codes up in a static map
 * shared by every subclass. The constructors chain into the five-argument one, except the
 * six-argument one, which also sets fieldSortCode.
 */
package com.obtaren.cube.ext.api.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class Field implements Serializable {

	/**
	 * This map is static and shared by every subclass. valueOf returns null for any code not put
	 * into it.
	 */
	protected static Map<String, Field> patFieldMap = new HashMap<>();

	protected String			fieldName;
	protected String			fieldCode;

	protected String			fieldAndCode;
	protected String			fieldAndPrefix;

	/**
	 * This chain passes a null converter to the five-argument constructor. That overwrites the
	 * identity default, so getFieldAnaConvert returns null for such fields.
	 */
	protected Field(String fieldName, String fieldCode) {
		this(fieldName, fieldCode, null);
	}

	protected Field(String fieldName, String fieldCode, String fieldAndCode) {
		this(fieldName, fieldCode, fieldAndCode, null, null);
	}

	protected Field(String fieldName, String fieldCode, String fieldAndCode, FieldAnaConvert fieldAnaConvert) {
		this(fieldName, fieldCode, fieldAndCode, null, fieldAnaConvert);
	}

	protected Field(String fieldName, String fieldCode, String fieldAndCode, String fieldAndPrefix) {
		this(fieldName, fieldCode, fieldAndCode, fieldAndPrefix, null);
	}

	/**
	 * The assignments run after the field initializers, so the fieldAnaConvert argument, null
	 * included, replaces the identity converter. fieldSortCode stays null here.
	 */
	protected Field(String fieldName, String fieldCode, String fieldAndCode, String fieldAndPrefix,
			FieldAnaConvert fieldAnaConvert) {
		this.fieldName = fieldName;
		this.fieldCode = fieldCode;
		this.fieldAndCode = fieldAndCode;
		this.fieldAndPrefix = fieldAndPrefix;
		this.fieldAnaConvert = fieldAnaConvert;
	}


	/**
	 * Only this constructor sets fieldSortCode. Note that the sort code comes before the prefix in
	 * its parameter order.
	 */
	protected Field(String fieldName, String fieldCode, String fieldAndCode,
			String fieldSortCode, String fieldAndPrefix, FieldAnaConvert fieldAnaConvert) {
		this.fieldName = fieldName;
		this.fieldCode = fieldCode;
		this.fieldAndCode = fieldAndCode;
		this.fieldAndPrefix = fieldAndPrefix;
		this.fieldAnaConvert = fieldAnaConvert;
		this.fieldSortCode = fieldSortCode;
	}

	protected String fieldSortCode;

	/**
	 * The identity converter is declared with the raw FieldAnaConvert type and returns its input
	 * unchanged. It is kept only when no constructor overwrites it.
	 */
	protected FieldAnaConvert	fieldAnaConvert	= new FieldAnaConvert() {

		@Override
		public Object convert(Object value) {
			return value;
		}
	};

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getFieldCode() {
		return fieldCode;
	}

	public void setFieldCode(String fieldCode) {
		this.fieldCode = fieldCode;
	}

	public String getFieldAndCode() {
		return fieldAndCode;
	}

	public void setFieldAndCode(String fieldAndCode) {
		this.fieldAndCode = fieldAndCode;
	}

	public String getFieldAndPrefix() {
		return fieldAndPrefix;
	}

	public void setFieldAndPrefix(String fieldAndPrefix) {
		this.fieldAndPrefix = fieldAndPrefix;
	}

	public FieldAnaConvert getFieldAnaConvert() {
		return fieldAnaConvert;
	}

	public void setFieldAnaConvert(FieldAnaConvert fieldAnaConvert) {
		this.fieldAnaConvert = fieldAnaConvert;
	}

	public String getFieldSortCode() {
		return fieldSortCode;
	}

	public void setFieldSortCode(String fieldSortCode) {
		this.fieldSortCode = fieldSortCode;
	}

	public static Field valueOf(String fieldCode) {
		if (patFieldMap != null && patFieldMap.containsKey(fieldCode)) {
			return patFieldMap.get(fieldCode);
		}

		return null;
	}
}
