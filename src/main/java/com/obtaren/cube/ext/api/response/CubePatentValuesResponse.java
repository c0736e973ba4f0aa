/*
 * Maps an evaluation reply made of a PatValues object and four double scores: total, technical,
 * economy and law. The fields are public as well as having accessors, so they can be read or
 * changed directly. The constructor creates a fresh PatValues, and a score missing from the reply
 * stays 0.0. Gson fills each field through its SerializedName key.
 */
package com.obtaren.cube.ext.api.response;

import com.obtaren.cube.ext.api.CubeResponse;
import com.obtaren.cube.ext.api.model.patent.PatValues;
import com.google.gson.annotations.SerializedName;

public class CubePatentValuesResponse extends CubeResponse {
    @SerializedName("patent_values")
    public PatValues patValues;

    @SerializedName("patent_total_score")
    public double totalScore;

    @SerializedName("patent_technical_score")
    public double technicalScore;

    @SerializedName("patent_economy_score")
    public double economyScore;

    @SerializedName("patent_law_score")
    public double lawScore;

    public CubePatentValuesResponse() {
        patValues = new PatValues();
    }

    public PatValues getPatValues() {
        return patValues;
    }

    /**
     * This setter is named setPatentValues while the getter is getPatValues, so bean tools that
     * pair accessors by name treat patValues as read-only.
     */
    public void setPatentValues(PatValues patentValues) {
        this.patValues = patentValues;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    public double getTechnicalScore() {
        return technicalScore;
    }

    public void setTechnicalScore(double technicalScore) {
        this.technicalScore = technicalScore;
    }

    public double getEconomyScore() {
        return economyScore;
    }

    public void setEconomyScore(double economyScore) {
        this.economyScore = economyScore;
    }

    public double getLawScore() {
        return lawScore;
    }

    public void setLawScore(double lawScore) {
        this.lawScore = lawScore;
    }
}
