/*
 * Gson-mapped row for one claim. SerializedName ties the snake_case JSON keys to the fields. The
 * unannotated list uses its field name as the JSON key, and all fields are public as well as
 * having accessors.
 */
package com.obtaren.cube.ext.api.model.patent;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *        <em><b>权利要求表</b></em>
 */
public class PatentClaims {

    /**
     * 申请号
     */
    @SerializedName("app_num")
    public String appNum;
    /**
     *权利要求号
     */
    @SerializedName("claims_num")
    public String claimsNum;
    /**
     *引用的权利要求号
     */
    @SerializedName("claims_parentNum")
    public String claimsParentNum;

    /**
     * 权利要求内容
     */
    @SerializedName("claim")
    public String claim;

    /**
     * A list of this same type, so one instance can carry other claims; Gson omits it by default
     * when null.
     */
    public List<PatentClaims> patentClaimses;

    public String getAppNum() {
        return appNum;
    }

    public void setAppNum(String appNum) {
        this.appNum = appNum;
    }

    public String getClaimsNum() {
        return claimsNum;
    }

    /**
     * Claim numbers are strings, so sorting by them is textual, placing "10" before "2".
     */
    public void setClaimsNum(String claimsNum) {
        this.claimsNum = claimsNum;
    }

    public String getClaimsParentNum() {
        return claimsParentNum;
    }

    /**
     * Parent claim number is a string too; no check ties it to an existing claimsNum.
     */
    public void setClaimsParentNum(String claimsParentNum) {
        this.claimsParentNum = claimsParentNum;
    }

    public String getClaim() {
        return claim;
    }

    public void setClaim(String claim) {
        this.claim = claim;
    }

    public List<PatentClaims> getPatentClaimses() {
        return patentClaimses;
    }

    public void setPatentClaimses(List<PatentClaims> patentClaimses) {
        this.patentClaimses = patentClaimses;
    }
}
