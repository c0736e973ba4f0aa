/*
 * Holds a reply with two string lists that Gson reads from the JSON keys "citation_list" and
 * "citator_list". The constructor starts both as empty lists, so a reply missing either key still
 * gives an empty list. A setter, or an explicit null in the JSON, can replace either list with
 * null.
 */
package com.obtaren.cube.ext.api.response;

import com.obtaren.cube.ext.api.CubeResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 专利引证与被引证
 */
public class CubePatentCitationResponse extends CubeResponse {

    @SerializedName("citation_list")
    private List<String> citation;

    @SerializedName("citator_list")
    private List<String> citator;

    public CubePatentCitationResponse() {
        citation = new ArrayList<String>();
        citator = new ArrayList<String>();
    }

    public List<String> getCitation() {
        return citation;
    }

    public void setCitation(List<String> citation) {
        this.citation = citation;
    }

    public List<String> getCitator() {
        return citator;
    }

    public void setCitator(List<String> citator) {
        this.citator = citator;
    }
}
