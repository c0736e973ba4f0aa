/*
 * Builds the call to /extService/related, returning a CubePatentRelatedResponse, for patents
 * similar to one document. The caller supplies the id, the fields to return, optional fields to
 * compare on and a result count that starts at 10. check needs the id and at least one return
 * field, and getTextParams joins each field array into a comma-separated code list.
 */
package com.obtaren.cube.ext.api.request;

import com.obtaren.cube.ext.api.CubeRequest;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.model.patent.PatField;
import com.obtaren.cube.ext.api.response.CubePatentRelatedResponse;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 专利相似
 */
public class CubePatentRelatedRequest implements CubeRequest<CubePatentRelatedResponse> {

    /**
     * Sent under the app_num key, not doc_id.
     */
    private String doc_id;

    private PatField[] relatedFields;

    /**
     * Always sent; neither check nor the setter limits its range, so 0 or negative values pass
     * through.
     */
    private int count = 10; //相似专利检索的篇数

    private PatField[] patFields;

    @Override
    public String getApiMethodName() {
        return "/extService/related";
    }

    @Override
    public Class<CubePatentRelatedResponse> getResponseClass() {
        return CubePatentRelatedResponse.class;
    }

    @Override
    public Long getTimestamp() {
        return System.currentTimeMillis();
    }

    @Override
    public Map<String, String> getTextParams() {
        Map<String, String> textParams = new HashMap<>();
        // Put without a blank test; check is what rejects a null or empty id.
        textParams.put("app_num", doc_id);
        if (patFields != null && patFields.length > 0) {
            // Builds the list by appending each getFieldCode value and adds a comma only once the
            // string is non-empty, so codes a, b and c give "a,b,c".
            String fields = "";
            for (PatField patField : patFields) {
                fields += "".equals(fields) ? patField.getFieldCode() : "," + patField.getFieldCode();
            }
            textParams.put("fields", fields);
        }
        // relatedFields is optional; when it is null or empty, no related_fields key is added.
        if (relatedFields != null && relatedFields.length > 0) {
            String fields = "";
            for (PatField patField : relatedFields) {
                fields += "".equals(fields) ? patField.getFieldCode() : "," + patField.getFieldCode();
            }
            textParams.put("related_fields", fields);
        }
        textParams.put("count", String.valueOf(this.count));
        return textParams;
    }

    @Override
    public Map<String, String> getHeaderMap() {
        return null;
    }

    @Override
    public void check() throws ApiRuleException {
        if (StringUtils.isEmpty(doc_id)) {
            throw new ApiRuleException("500", "doc_id cannot be null or empty!");
        }
        if (patFields == null || patFields.length == 0) {
            throw new ApiRuleException("500", "patFields cannot be empty or null!");
        }
    }

    public String getDoc_id() {
        return doc_id;
    }

    public void setDoc_id(String doc_id) {
        this.doc_id = doc_id;
    }

    public PatField[] getRelatedFields() {
        return relatedFields;
    }

    public void setRelatedFields(PatField[] relatedFields) {
        this.relatedFields = relatedFields;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public PatField[] getPatFields() {
        return patFields;
    }

    public void setPatFields(PatField[] patFields) {
        this.patFields = patFields;
    }
}
