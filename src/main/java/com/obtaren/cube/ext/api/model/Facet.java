/*
 * Shared Gson helpers convert facets to a JSON array string and parse such a string back into
 * FacetField objects.
 */
package com.obtaren.cube.ext.api.model;

import com.google.gson.Gson;

public abstract class Facet {

	private static final Gson gson = new Gson();

	public static String toString(Facet... facets) {
		return gson.toJson(facets);
	}

	public static FacetField[] toArray(String fields) {
		return gson.fromJson(fields, FacetField[].class);
	}
}
