/*
 * Two patent categories, APP and AUTH, used as a selector.
 */
package com.obtaren.cube.ext.api.model.patent;

public enum PatentCategory {

	APP,
	AUTH
}
