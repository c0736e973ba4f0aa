/*
 * Builds the call to /extService/facet_cdn, returning a CubePatentFacetResponse, for a patent
 * address with an optional date range and source filter. patAddress starts as "*:*" and is always
 * sent, so check fails only if a caller clears it. from, end and source are added to the
 * parameters only when set.
 */
package com.obtaren.cube.ext.api.request;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.response.CubePatentFacetResponse;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 专利地域，年份统计请求
 */
public class CubePatentFacetCdnRequest implements CubeRequest<CubePatentFacetResponse> {
    private String patAddress = "*:*";
    private String from;
    private  String end;
    private BigInteger source;

    /**
     * ANDs the given codes together after taking the first nonzero one as the start. For example,
     * (3, 5) gives 3 on the first pass and 3 & 5 = 1 on the second, so source becomes 1. A zero
     * after a nonzero value clears the result, and the next nonzero value starts it again. Null or
     * no arguments leave source unchanged.
     */
    public void setSource(int ... sources) {
        if (sources != null && sources.length > 0) {
            int resultSource = 0;
            for (int source : sources) {
                if (resultSource == 0) {
                    resultSource = source;
                }
                resultSource = resultSource & source;
            }
            this.source = BigInteger.valueOf(resultSource);
        }
    }
    public void setSource(BigInteger source) {
        this.source = source;
    }
    @Override
    public String getApiMethodName() {
        return "/extService/facet_cdn";
    }

    @Override
    public Map<String, String> getHeaderMap() {
        return null;
    }

    @Override
    public Map<String, String> getTextParams() {
        Map<String, String> params = new HashMap<>();
        params.put("pat_add", patAddress);
        if (StringUtils.isNotEmpty(from)){
            params.put("ad_from",from);
        }
        if (StringUtils.isNotEmpty(end)){
            params.put("ad_end",end);
        }
        if(source != null){
            // Sent as the full decimal form of the BigInteger.
            params.put("source",source.toString());
        }
        return params;
    }

    @Override
    public Class<CubePatentFacetResponse> getResponseClass() {
        return CubePatentFacetResponse.class;
    }

    @Override
    public Long getTimestamp() {
        return System.currentTimeMillis();
    }

    @Override
    public void check() throws ApiRuleException {
        if(StringUtils.isEmpty(patAddress)){
            throw new ApiRuleException("500", "pat Address is mandatory!");
        }
    }

    public String getPatAddress() {
        return patAddress;
    }

    public void setPatAddress(String patAddress) {
        this.patAddress = patAddress;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public BigInteger getSource() {
        return source;
    }

}
