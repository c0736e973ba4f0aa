/*
 * Enumerates two API levels, ONE and TWO.
 */
package com.obtaren.cube.ext.api.model;

public enum ApiLevel {
    ONE,TWO;
}
