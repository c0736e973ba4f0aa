/*
 * Covers the model types. Document values can be read by key or by PatField. The preset facet
 * fields serialize to JSON and parse back through Facet. PatField lookups and their ana converters
 * strip a level prefix. FacetType is looked up by its type value. PatReasult finds a key at any
 * depth of nested maps and prints itself as JSON.
 */
package com.obtaren.cube.ext.api.model;

import com.obtaren.cube.ext.api.model.patent.PatField;
import com.obtaren.cube.ext.api.model.patent.PatReasult;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class ModelTest {

    @Test
    void documentValues() {
        Map<String, Object> values = new HashMap<>();
        values.put("ti", "Battery");
        Document<PatField> document = new Document<>(values);
        assertEquals("Battery", document.getValue("ti"));
        // PatField.Title reads the "ti" key, so both lookups return the same value.
        assertEquals("Battery", document.getValue(PatField.Title));
        assertNull(document.getValue(PatField.Abstract));
        // A field that is absent gives null, or the fallback when one is passed.
        assertEquals("none", document.getValue(PatField.Abstract, "none"));
        document.putValue("ti", "Other");
        // putValue on a key that already exists leaves the value returned by getValue unchanged.
        assertEquals("Battery", document.getValue("ti"));
    }

    @Test
    void facetFieldPresets() {
        // The preset JSON has no limit key, only field, prefix, mincount, sort and offset.
        assertEquals("{\"field\":\"ad_ana\",\"prefix\":\"1/\",\"mincount\":0,\"sort\":\"COUNT\",\"offset\":0}",
                FacetField.AppDate_Year.toString());
        String json = Facet.toString(FacetField.MainClassNumber_Ministry, FacetField.Type);
        // Serializing two presets and parsing them back keeps their order, fields and prefixes.
        FacetField[] parsed = Facet.toArray(json);
        assertEquals(2, parsed.length);
        assertEquals("ic1_ana_1", parsed[0].getField());
        assertEquals("i/", parsed[0].getPrefix());
        assertEquals(0, parsed[0].getMinCount());
        assertEquals("type", parsed[1].getField());
    }

    @Test
    void patFieldLookupAndConverters() {
        assertSame(PatField.ApplicationDate, PatField.valueOf("ad_ana"));
        assertSame(PatField.Patentee, PatField.valueOf("pa"));
        assertSame(PatField.MainClassNumber, PatField.valueOf("ic1"));
        // A name with no matching field gives null instead of throwing.
        assertNull(PatField.valueOf("des"));
        assertEquals("2014-07", PatField.ApplicationDate.getFieldAnaConvert().convert("2/2014-07"));
        assertEquals("", PatField.PublishDate.getFieldAnaConvert().convert(""));
        assertEquals("G06F", PatField.MainClassNumber.getFieldAnaConvert().convert("3/G06F"));
        // The converter strips everything up to the slash, so "3/G06F" and "i3/G06F" both give
        // "G06F", and "i/G" gives "G".
        assertEquals("G06F", PatField.MainClassNumber.getFieldAnaConvert().convert("i3/G06F"));
        assertEquals("G", PatField.MainClassNumber_Ministry.getFieldAnaConvert().convert("i/G"));
    }

    @Test
    void facetTypeFromValue() {
        assertEquals(FacetType.PA_COUNT, FacetType.fromTypeValue("pa_count"));
        // The lookup matches the lower-case type value, not the constant's name, so "PA_COUNT"
        // gives null.
        assertNull(FacetType.fromTypeValue("PA_COUNT"));
    }

    @Test
    void patReasultSearchesNestedMaps() {
        PatReasult<String, Object> counts = new PatReasult<>();
        counts.put("cn_gp", 5);
        PatReasult<String, Object> years = new PatReasult<>();
        years.put("2014", counts);
        years.put("2015", "other");
        PatReasult<String, Object> root = new PatReasult<>();
        root.put("ad", years);
        List<Object> found = root.getValues("2014");
        assertEquals(1, found.size());
        // "2014" sits two levels down (root to "ad" to years), and the match is the nested map
        // instance itself, not a copy.
        assertSame(counts, found.get(0));
        // A second call still finds one value, so results do not build up between calls.
        assertEquals(1, root.getValues("2014").size());
        // A plain string value is returned as found, not only nested maps.
        assertEquals(Arrays.asList("other"), root.getValues("2015"));
        assertTrue(root.toString().contains("\"cn_gp\":5"));
    }
}
