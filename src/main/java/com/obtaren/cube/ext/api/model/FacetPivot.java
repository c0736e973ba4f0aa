package com.obtaren.cube.ext.api.model;

import java.util.HashMap;

/**
 * 交叉统计：字段值到下一字段值，直到数量
 */
public class FacetPivot extends HashMap<String, Object> {
}
