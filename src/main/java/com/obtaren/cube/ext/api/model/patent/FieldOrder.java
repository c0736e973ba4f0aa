/*
 * Sort direction for an ordered field: ascending or descending.
 */
package com.obtaren.cube.ext.api.model.patent;

public enum FieldOrder {
	ASC,
	DESC

}
