/*
 * Holds a legal-status reply. It has a list of PatentLaw, a single PatentLawDeclare, a map from
 * string key to PatentLaw lists, a list of declarations, a map from string to integer counts, and
 * a CustomInfo. Each field is bound to its JSON key through Gson's SerializedName. The
 * declaration-list key is the camel-case "patentLawDeclare_list", unlike the snake-case keys
 * around it, and the reply must match that exact spelling.
 */
package com.obtaren.cube.ext.api.response;

import com.obtaren.cube.ext.api.CubeResponse;
import com.obtaren.cube.ext.api.model.patent.CustomInfo;
import com.obtaren.cube.ext.api.model.patent.PatentLaw;
import com.obtaren.cube.ext.api.model.patent.PatentLawDeclare;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * GetLaw服务响应对象
 */
public class CubePatentGetLawResponse extends CubeResponse {

    /**
     * 专利法律状态信息
     */
    @SerializedName("patent_laws")
    private List<PatentLaw> patentLaws;

    /**
     * 专利法律声明
     */
    @SerializedName("patent_law_declare")
    private PatentLawDeclare patentLawDeclare;

    /**
     * 专利差异化的法律状态信息
     */
    @SerializedName("patent_laws_map")
    private Map<String, List<PatentLaw>> patentLawsMap;

    /**
     * 专利法律声明列表
     */
    @SerializedName("patentLawDeclare_list")
    private List<PatentLawDeclare> patentLawDeclareList;

    /**
     * 法律状态统计数
     */
    @SerializedName("patent_laws_count")
    private Map<String, Integer> patentLawCount;

    /**
     * 高级订阅开关
     */
    @SerializedName("custom_info")
    private CustomInfo customInfo;

    /**
     * 构造函数
     */
    public CubePatentGetLawResponse() {
        // Every field starts as an empty collection or a fresh object, so keys missing from the
        // reply leave non-null defaults. An explicit null in the JSON, or a null passed to a
        // setter, still replaces them.
        patentLaws = new ArrayList<PatentLaw>();
        patentLawDeclare = new PatentLawDeclare();
        patentLawsMap = new HashMap<String, List<PatentLaw>>();
        patentLawDeclareList = new ArrayList<PatentLawDeclare>();
        patentLawCount = new HashMap<String, Integer>();
        customInfo = new CustomInfo();
    }

    /**
     * Returns the held object itself, so changes made by the caller show up in this response.
     */
    public CustomInfo getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(CustomInfo customInfo) {
        this.customInfo = customInfo;
    }

    public List<PatentLaw> getPatentLaws() {
        return patentLaws;
    }

    public void setPatentLaws(List<PatentLaw> patentLaws) {
        this.patentLaws = patentLaws;
    }

    public PatentLawDeclare getPatentLawDeclare() {
        return patentLawDeclare;
    }

    public void setPatentLawDeclare(PatentLawDeclare patentLawDeclare) {
        this.patentLawDeclare = patentLawDeclare;
    }

    public Map<String, List<PatentLaw>> getPatentLawsMap() {
        return patentLawsMap;
    }

    public void setPatentLawsMap(Map<String, List<PatentLaw>> patentLawsMap) {
        this.patentLawsMap = patentLawsMap;
    }

    public List<PatentLawDeclare> getPatentLawDeclareList() {
        return patentLawDeclareList;
    }

    public void setPatentLawDeclareList(List<PatentLawDeclare> patentLawDeclareList) {
        this.patentLawDeclareList = patentLawDeclareList;
    }

    /**
     * Returns the live map, not a copy, so entries the caller adds or removes change this
     * response.
     */
    public Map<String, Integer> getPatentLawCount() {
        return patentLawCount;
    }

    public void setPatentLawCount(Map<String, Integer> patentLawCount) {
        this.patentLawCount = patentLawCount;
    }
}
