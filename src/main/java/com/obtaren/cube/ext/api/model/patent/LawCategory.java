/*
 * Six law-related categories, each identified only by its constant name.
 */
package com.obtaren.cube.ext.api.model.patent;

public enum LawCategory {
	FLZT,
	XKBA,
	QLZY,
	ZYQL,
	FSWX,
	HGBA
}
