/*
 * Response for family requests, holding the list Gson reads from family_list.
 */
package com.obtaren.cube.ext.api.response;

import com.obtaren.cube.ext.api.CubeResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 同族专利
 */
public class CubePatentFamilyResponse extends CubeResponse {

    @SerializedName("family_list")
    private List<String> family;

    public CubePatentFamilyResponse() {
        // Starting with an empty list means getFamily returns a list rather than null when the
        // reply has no family_list key, because Gson leaves absent fields at the constructor's
        // value.
        family = new ArrayList<String>();
    }

    public List<String> getFamily() {
        return family;
    }
}
