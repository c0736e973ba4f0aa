/*
 * One facet bucket: the bucketed value string and the number of documents in it, filled by Gson
 * from value and count.
 */
package com.obtaren.cube.ext.api.model.patent;

import com.google.gson.annotations.SerializedName;

/**
 * 分类统计项
 */
public class FacetCount {

    /**
     * 统计值，如：1/2014
     */
    @SerializedName("value")
    private String value;

    /**
     * 数量
     */
    @SerializedName("count")
    private long count;

    public String getValue() {
        return value;
    }

    /**
     * Gives 0 when the reply omits count.
     */
    public long getCount() {
        return count;
    }
}
