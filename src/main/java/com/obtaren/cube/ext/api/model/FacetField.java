/*
 * Describes one facet (statistics) request on a PatField: the stored field name, a prefix, a
 * minimum count, a sort order, an offset and an optional limit. The static constants are
 * ready-made requests over application date, publish date, type and classification levels, some
 * carrying a prefix. Every PatField constructor funnels into the six-argument one, which stores
 * the field's getFieldAndCode value. toString writes a hand-built JSON object. Facet's helpers
 * instead go through Gson reflection, which uses the Java field names.
 */
package com.obtaren.cube.ext.api.model;

import com.obtaren.cube.ext.api.model.patent.PatField;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.Serializable;

public class FacetField extends Facet implements Serializable {

	/**
	 * 按申请日统计
	 */
	public static final FacetField AppDate		= new FacetField(PatField.ApplicationDate);

	/**
	 * 按申请日，按年统计
	 */
	public static final FacetField AppDate_Year	= new FacetField(PatField.ApplicationDate, "1/");

	/**
	 * 按申请日，按年-月统计，如：2018-07
	 */
	public static final FacetField AppDate_YearMonth = new FacetField(PatField.ApplicationDate, "2/");

	/**
	 * 按申请日，按年-月-日统计，如：2018-07-31
	 */
	public static final FacetField AppDate_YearMonthDay = new FacetField(PatField.ApplicationDate, "3/");

	/**
	 * 按公开日统计
	 */
	public static final FacetField PubDate		= new FacetField(PatField.PublishDate);

	/**
	 * 按公开日，按年统计
	 */
	public static final FacetField PubDate_Year	= new FacetField(PatField.PublishDate, "1/");

	/**
	 * 按公开日，按年-月统计，如：2018-07
	 */
	public static final FacetField PubDate_YearMonth = new FacetField(PatField.PublishDate, "2/");

	/**
	 * 按公开日，按年-月-日统计，如：2018-07-31
	 */
	public static final FacetField PubDate_YearMonthDay = new FacetField(PatField.PublishDate, "3/");


	/**
	 * 按专利类型统计
	 */
	public static final FacetField Type			= new FacetField(PatField.Type);

	/**
	 * 按分类号统计
	 */
	public static final FacetField MainClassNumber= new FacetField(PatField.MainClassNumber);

	/**
	 * 按分类号-部统计
	 */
	public static final FacetField MainClassNumber_Ministry= new FacetField(PatField.MainClassNumber_Ministry, "i/");

	/**
	 * 按分类号-大类统计
	 */
	public static final FacetField MainClassNumber_Class= new FacetField(PatField.MainClassNumber_Class, "i/");

	/**
	 * 按分类号-小类统计
	 */
	public static final FacetField MainClassNumber_SmallClass= new FacetField(PatField.MainClassNumber_SmallClass, "i/");

	/**
	 * 按分类号-大组统计
	 */
	public static final FacetField MainClassNumber_Group= new FacetField(PatField.MainClassNumber_Group, "i/");

	/**
	 * 按分类号-小组统计
	 */
	public static final FacetField MainClassNumber_SmallGroup= new FacetField(PatField.MainClassNumber_SmallGroup, "i/");


	/**
	 * This constructor leaves field null and keeps the declared defaults: prefix "", minCount 1,
	 * sort COUNT, offset 0. Gson also relies on this constructor when it parses.
	 */
	public FacetField() {
	}

	/**
	 * Unlike the no-arg constructor, this chain sets minCount to 0, offset to 0 and sort to COUNT,
	 * and leaves limit null.
	 */
	public FacetField(PatField field) {
		this(field, "");
	}

	public FacetField(PatField field, String prefix) {
		this(field, prefix, 0);
	}

	public FacetField(PatField field, String prefix, Integer minCount) {
		this(field, prefix, minCount, FacetSort.COUNT);
	}

	public FacetField(PatField field, String prefix, Integer minCount, FacetSort sort) {
		this(field, prefix, minCount, sort, 0, null);
	}

	public FacetField(PatField field, String prefix, Integer minCount, FacetSort sort, Integer offset,
			Integer limit) {
		// A null PatField becomes an empty field name instead of a NullPointerException.
		this.field = field != null ? field.getFieldAndCode() : "";
		this.prefix = prefix;
		this.minCount = minCount;
		this.sort = sort;
		this.offset = offset;
		// A null limit leaves the field null, so toString omits the "limit" key.
		if (limit != null) {
			this.limit = limit;
		}
	}

	/**
	 * 统计字段名
	 */
	private String field;

	/**
	 * 字段前缀
	 */
	private String prefix = "";

	/**
	 * 最小字段计数
	 */
	private Integer minCount = 1;

	/**
	 * 排序：INDEX按字母排序, COUNT按数量排序
	 */
	private FacetSort sort = FacetSort.COUNT;

	private Integer offset = 0;

	/**
	 * 最多返回多少个统计项
	 */
	private Integer limit;

	/**
	 * INDEX sorts alphabetically and COUNT sorts by number, according to the field's comment.
	 */
	public enum FacetSort {
		INDEX,
		COUNT
	}


	public String getField() {
		return field;
	}
	

	public FacetSort getSort() {
		return sort;
	}

	public void setSort(FacetSort sort) {
		this.sort = sort;
	}

	public String getPrefix() {
		return prefix;
	}
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}
	
	public Integer getMinCount() {
		return minCount;
	}

	public void setMinCount(Integer minCount) {
		this.minCount = minCount;
	}

	public Integer getOffset() {
		return offset;
	}

	public void setOffset(Integer offset) {
		this.offset = offset;
	}

	public Integer getLimit() {
		return limit;
	}

	public void setLimit(Integer limit) {
		this.limit = limit;
	}


	/**
	 * The key names are field, prefix, mincount (all lowercase), sort and offset, plus limit when
	 * it is set. A null sort is written as "COUNT". For example, AppDate gives prefix "", mincount
	 * 0, sort "COUNT", offset 0 and no limit key.
	 */
	@Override
	public String toString() {

		JsonObject jsonObj = new JsonObject();

		jsonObj.addProperty("field", this.field);
		jsonObj.addProperty("prefix", this.prefix);
		jsonObj.addProperty("mincount", this.minCount);
		jsonObj.addProperty("sort", this.sort != null ? this.sort.toString() : FacetSort.COUNT.toString());
		jsonObj.addProperty("offset",this.offset);
		if (this.limit != null) {
			jsonObj.addProperty("limit",this.limit);
		}

		return jsonObj.toString();

	}

	/**
	 * Demonstrates round trips. It parses the toString output of one facet with Gson, then
	 * serializes two constants as an array and parses them back through Facet's helpers. The
	 * asserts only run when the JVM enables assertions.
	 */
	public static void main(String[] args) {

		String s = FacetField.AppDate.toString();
		System.out.println(s);

		Gson gson = new Gson();

		FacetField facetField = gson.fromJson(s, FacetField.class);
		assert facetField != null;

		FacetField[] facetFields = new FacetField[] {FacetField.AppDate, FacetField.PubDate};
		s = gson.toJson(facetFields);
		System.out.println(s);

		facetFields = FacetField.toArray(FacetField.toString(facetFields));
		assert facetFields != null;

	}

}
