/*
 * A serializable single-method converter from a TV input to a TT result, which Field uses.
 */
package com.obtaren.cube.ext.api.model;

import java.io.Serializable;

public interface FieldAnaConvert<TV,TT> extends Serializable{

	TT convert(TV value);
}
