/*
 * Maps a search reply with the query time, the total and grouped hit counts, a list of documents
 * typed by PatField, and one single document. The constructor sets nothing, so a reply missing a
 * key leaves the numbers at 0 and documents or document at null. Callers need to check for null
 * before iterating or reading them.
 */
package com.obtaren.cube.ext.api.response;

import com.obtaren.cube.ext.api.CubeResponse;
import com.obtaren.cube.ext.api.model.Document;
import com.obtaren.cube.ext.api.model.patent.PatField;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 专利检索
 */
public class CubePatentSearchResponse extends CubeResponse {

    @SerializedName("qTime")
    private int qTime;

    @SerializedName("total_hits")
    private long totalHits;

    @SerializedName("grouped_hits")
    private long groupedHits;

    @SerializedName("documents")
    private List<Document<PatField>> documents;

    /**
     * 单条文档返回
     */
    @SerializedName("document")
    private Document document;


    public CubePatentSearchResponse() {

    }

    public long getGroupedHits() {
        return groupedHits;
    }

    public void setGroupedHits(long groupedHits) {
        this.groupedHits = groupedHits;
    }

    /**
     * The capital Q in getQTime and setQTime makes the bean property name differ from the field
     * name qTime, which matters to tools that bind by property name.
     */
    public int getQTime() {
        return qTime;
    }

    public void setQTime(int qTime) {
        this.qTime = qTime;
    }

    public long getTotalHits() {
        return totalHits;
    }

    public void setTotalHits(long totalHits) {
        this.totalHits = totalHits;
    }

    public List<Document<PatField>> getDocuments() {
        return documents;
    }

    public void setDocuments(List<Document<PatField>> documents) {
        this.documents = documents;
    }

    /**
     * Uses the raw Document type, unlike the PatField-typed list, so its fields come back
     * unchecked.
     */
    public Document getDocument() {
        return document;
    }

    public void setDocument(Document document) {
        this.document = document;
    }
}
