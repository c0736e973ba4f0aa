/*
 * Gson-mapped legal-status entry holding notice date, state and info, read from the JSON keys
 * notice_date, law_state and law_info.
 */
package com.obtaren.cube.ext.api.model.patent;

import com.google.gson.annotations.SerializedName;

/**
 *        <em><b>专利法律状态</b></em>
 */
public class PatentLaw {

    /**
     * 公告日期
     */
    @SerializedName("notice_date")
    private String noticeDate;
    /**
     * 法律状态
     */
    @SerializedName("law_state")
    private String lawState;

    /**
     * 法律状态信息
     */
    @SerializedName("law_info")
    private String lawInfo;


    public String getNoticeDate() {
        return noticeDate;
    }

    /**
     * The date is kept as a raw string; nothing parses or checks its format.
     */
    public void setNoticeDate(String noticeDate) {
        this.noticeDate = noticeDate;
    }

    public String getLawState() {
        return lawState;
    }

    public void setLawState(String lawState) {
        this.lawState = lawState;
    }

    public String getLawInfo() {
        return lawInfo;
    }

    /**
     * Accepts any string, including null, with no length limit.
     */
    public void setLawInfo(String lawInfo) {
        this.lawInfo = lawInfo;
    }
}
