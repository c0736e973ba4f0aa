/*
 * Holds one result record that Gson serializes, with values keyed by field code under
 * "field_values" and highlight string lists under "hl_field_values". Typed lookups go through
 * getValue: the Field overloads resolve the field's code and delegate to the String overloads, and
 * the default variants wrap those. Both maps start null unless a constructor or setter supplies
 * them.
 */
package com.obtaren.cube.ext.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Document<TField extends Field> implements Serializable {

    public Document() {

    }

    public Document(Map<String, Object> fieldValues) {
        this.fieldValues = fieldValues;
    }

    public Document(Map<String, Object> fieldValues, Map<String, List<String>> hlFieldValues) {
        this.fieldValues = fieldValues;
        this.hlFieldValues = hlFieldValues;
    }

    @SerializedName("field_values")
    private Map<String, Object> fieldValues;

    @SerializedName("hl_field_values")
    private Map<String, List<String>> hlFieldValues;


    /**
     * The first write wins: the map is created lazily, and a key already present is left unchanged
     * even if its stored value is null. For example, putValue("a", 1) then putValue("a", 2) keeps
     * 1.
     */
    public void putValue(String fieldName, Object value) {
        if (fieldValues == null) {
            fieldValues = new HashMap<>();
        }
        if (fieldValues.containsKey(fieldName)) {
            return;
        }
        fieldValues.put(fieldName, value);
    }

    /**
     * The cast is unchecked, so a mismatched type only fails with ClassCastException where the
     * caller assigns the result.
     */
    public <T> T getValue(String fieldCode) {
        if (fieldValues == null) {
            return null;
        }
        if (fieldValues
                .isEmpty()) {
            return null;
        }
        if (fieldValues.containsKey(fieldCode)) {
            return (T) fieldValues.get(fieldCode);
        }
        return null;
    }

    /**
     * A key that is absent and a key stored with a null value both yield defaultValue.
     */
    public <T> T getValue(String fieldCode, T defaultValue) {
        T value = getValue(fieldCode);
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    /**
     * A null field gives null rather than failing.
     */
    public <T> T getValue(TField field) {
        return field != null ? getValue(field.getFieldCode()) : null;
    }

    public <T> T getValue(TField field, T defaultValue) {
        T value = getValue(field);
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    public Map<String, List<String>> getHlFieldValues() {
        return hlFieldValues;
    }

    public void setHlFieldValues(Map<String, List<String>> hlFieldValues) {
        this.hlFieldValues = hlFieldValues;
    }

    public Map<String, Object> getFieldValues() {
        return fieldValues;
    }

    public void setFieldValues(Map<String, Object> fieldValues) {
        this.fieldValues = fieldValues;
    }
}
