/*
 * Receives facet replies. They carry a numFound count, echoes of the page index and size, a map
 * from facet key to a list of FacetCount, and a FacetPivot for cross statistics. The constructor
 * sets an empty map and a fresh FacetPivot, so those two keep usable defaults when the reply omits
 * them. getFacetCount() reads one list out of the map using a PatField key.
 */
package com.obtaren.cube.ext.api.response;

import com.obtaren.cube.ext.api.CubeResponse;
import com.obtaren.cube.ext.api.model.FacetPivot;
import com.obtaren.cube.ext.api.model.patent.FacetCount;
import com.obtaren.cube.ext.api.model.patent.PatField;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专利统计分析响应类
 */
public class CubePatentFacetResponse extends CubeResponse {

    /**
     * A boxed Long, so it stays null when the reply has no numFound, while the int paging fields
     * default to 0.
     */
    @SerializedName("numFound")
    private Long numFound;

    @SerializedName("page_index")
    private int pageIndex;

    @SerializedName("page_size")
    private int pageSize;

    /**
     * 分类统计
     */
    @SerializedName("facet_counts")
    private Map<String, List<FacetCount>> facetCounts;

    /**
     * 交叉统计
     */
    @SerializedName("facet_pivot")
    private FacetPivot facetPivot;


    public CubePatentFacetResponse() {
        this.facetCounts = new HashMap<String, List<FacetCount>>();
        this.facetPivot = new FacetPivot();
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setFacetCounts(Map<String, List<FacetCount>> facetCounts) {
        this.facetCounts = facetCounts;
    }

    public Map<String, List<FacetCount>> getFacetCounts() {
        return facetCounts;
    }

    public List<FacetCount> getFacetCount(PatField patField) {
        // Looks up the map by the field's getFieldAndCode() value, not by getFieldCode(). It
        // returns null rather than an empty list when the field is null, the map is null or empty,
        // or the key is absent, so callers must check for null.
        if (patField == null || this.facetCounts == null || this.facetCounts.isEmpty() || !this.facetCounts.containsKey(patField.getFieldAndCode())) {
            return null;
        }
        return this.facetCounts.get(patField.getFieldAndCode());
    }

    public FacetPivot getFacetPivot() {
        return facetPivot;
    }

    public void setFacetPivot(FacetPivot facetPivot) {
        this.facetPivot = facetPivot;
    }

    public Long getNumFound() {
        return numFound;
    }

    public void setNumFound(Long numFound) {
        this.numFound = numFound;
    }
}
