/*
 * Carries a facet query for /openService/facet_in, answered as CubePatentFacetResponse.
 * getTextParams() always sends the query (default "*:*") and the facet type (default PAT_COUNT).
 * It adds source only after one of the setSource overloads has set it, and check() validates
 * nothing.
 */
package com.obtaren.cube.ext.api.open;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.model.FacetType;
import com.obtaren.cube.ext.api.response.CubePatentFacetResponse;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

public class CubeOpenFacetInRequest implements CubeRequest<CubePatentFacetResponse>{

	private String queryString = "*:*";
	
	private FacetType facetType = FacetType.PAT_COUNT;
	
	private BigInteger source;

	@Override
	public String getApiMethodName() {
		return "/openService/facet_in";
	}

	@Override
	public Map<String, String> getHeaderMap() {
		return null;
	}

	@Override
	public Map<String, String> getTextParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("query", queryString);
		params.put("facet_type", facetType.getValue());
		if(source != null) {
			// longValue() keeps only the low 64 bits of a larger BigInteger, and the result is
			// sent as a decimal string.
			params.put("source", String.valueOf(source.longValue()));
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

	}
	
	public void setQueryString(String queryString) {
		this.queryString = queryString;
	}


	/**
	 * ANDs the ints together, restarting from the next value whenever the running result is zero.
	 * For example, (3, 5) gives 3 & 5 = 1, and (4, 0, 6) gives 6. A null or empty array leaves
	 * source as it was.
	 */
	public void setSource(int ... sources) {
		if(sources != null && sources.length > 0) {
			int resultSource = 0;
			for(int source : sources) {
				if(resultSource == 0) {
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
	


	public void setFacetType(FacetType facetType) {
		this.facetType = facetType;
	}
}
