/*
 * Carries a list of PatentClaims read from the JSON key "patent_claims_list". The field
 * initializer makes it an empty list, so a reply without that key yields an empty list rather than
 * null.
 */
package com.obtaren.cube.ext.api.response;

import com.obtaren.cube.ext.api.CubeResponse;
import com.obtaren.cube.ext.api.model.patent.PatentClaims;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 专利权利要求说明书
 */
public class CubePatentClaimsResponse extends CubeResponse {

    @SerializedName("patent_claims_list")
    private List<PatentClaims> patentClaimses = new ArrayList<PatentClaims>();

    public CubePatentClaimsResponse() {

    }

    public List<PatentClaims> getPatentClaimses() {
        return patentClaimses;
    }

    public void setPatentClaimses(List<PatentClaims> patentClaimses) {
        this.patentClaimses = patentClaimses;
    }
}
