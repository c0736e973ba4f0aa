/*
 * Three image kinds, named FULLTEXT, SPEC and ABSTRACT, used as selectors.
 */
package com.obtaren.cube.ext.api.model.patent;

public enum ImageCategory {

	FULLTEXT,
	SPEC,
	ABSTRACT

}
