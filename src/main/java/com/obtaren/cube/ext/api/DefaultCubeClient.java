/*
 * Signs and posts an API request, then converts the reply into the request's response type.
 * execute picks a JSON or XML parser from format; _execute runs the optional rule check, calls
 * doPost, and either parses the body or wraps it raw. doPost adds app_key and client_sign, posts
 * text or file parameters and returns a holder with the URL, parameters and body.
 */
package com.obtaren.cube.ext.api;

import com.obtaren.cube.ext.api.exception.ApiException;
import com.obtaren.cube.ext.api.exception.ApiRuleException;
import com.obtaren.cube.ext.api.internal.parser.json.ObjectJsonParser;
import com.obtaren.cube.ext.api.internal.parser.xml.ObjectXmlParser;
import com.obtaren.cube.ext.api.internal.util.Coder;
import com.obtaren.cube.ext.api.internal.util.CubeHashMap;
import com.obtaren.cube.ext.api.internal.util.CubeLogger;
import com.obtaren.cube.ext.api.internal.util.CubeUtils;
import com.obtaren.cube.ext.api.internal.util.RequestParametersHolder;
import com.obtaren.cube.ext.api.internal.util.StringUtils;
import com.obtaren.cube.ext.api.internal.util.WebUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 专利接口默认实现
 *
 */
public final class DefaultCubeClient implements CubeClient {
    private int connectTimeout = 150000;

    private int readTimeout = 150000;
    /**
     * Only the exact value "xml" selects the XML parser; anything else selects JSON.
     */
    private String format = "json";
    private String serverUrl = "http://open.cube-api.example/router";

    private String appKey;
    private String appSecret;

    private boolean needCheckRequest = true;
    private boolean needEnableParser = true;
    private boolean useSimplifyJson = false;

    /**
     * Supplies the current four-digit year that begins the client_sign input.
     */
    private SimpleDateFormat fmt = new SimpleDateFormat("yyyy");

    public DefaultCubeClient(String appKey, String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    public DefaultCubeClient(String serverUrl, String appKey, String appSecret) {
        this(appKey, appSecret);
        this.serverUrl = serverUrl;
    }

    public <T extends CubeResponse> T execute(CubeRequest<T> request) throws ApiException {
        return execute(request, null);
    }

    /**
     * The parser stays null when parsing is off; _execute uses it only under the same flag.
     */
    public <T extends CubeResponse> T execute(CubeRequest<T> request, String session) throws ApiException {
        CubeParser<T> parser = null;
        if (needEnableParser) {
            if ("xml".equals(this.format)) {
                parser = new ObjectXmlParser<T>(request.getResponseClass());
            } else {
                parser = new ObjectJsonParser<T>(request.getResponseClass(), this.useSimplifyJson);
            }
        }
        return _execute(request, parser, session);
    }

    private <T extends CubeResponse> T _execute(CubeRequest<T> request, CubeParser<T> parser, String session) throws ApiException {
        if (this.needCheckRequest) {
            try {
                // A failed check skips the network: its code and message go into a new response
                // that is returned, not thrown; the response class needs an accessible no-argument
                // constructor.
                request.check();
            } catch (ApiRuleException e) {
                T localResponse = null;
                try {
                    localResponse = request.getResponseClass().newInstance();
                } catch (Exception xe) {
                    throw new ApiException(xe);
                }
                localResponse.setErrorCode(e.getErrCode());
                localResponse.setMsg(e.getErrMsg());
                return localResponse;
            }
        }

        RequestParametersHolder context = doPost(request, session);

        T tRsp = null;
        if (needEnableParser) {
            // If parsing throws a RuntimeException, the raw body is logged and the exception is
            // rethrown unchanged.
            try {
                tRsp = parser.parse(context.getResponseBody());
                tRsp.setBody(context.getResponseBody());
            } catch (RuntimeException e) {
                // 解析失败时记录响应内容
                CubeLogger.logBizError(context.getResponseBody());
                throw e;
            }
        } else {
            try {
                // Without a parser the response is an empty instance holding only the raw body.
                tRsp = request.getResponseClass().newInstance();
                tRsp.setBody(context.getResponseBody());
            } catch (Exception e) {
                throw new ApiException(e);
            }
        }
        tRsp.setParams(context.getApplicationParams());

        if (!tRsp.isSuccess()) {
            // A failure response is logged with its request context but still returned, so callers
            // must check isSuccess.
            CubeLogger.logErrorScene(context, tRsp, "");
        }

        return tRsp;
    }

    public <T extends CubeResponse> RequestParametersHolder doPost(CubeRequest<T> request, String session) throws ApiException {
        RequestParametersHolder requestHolder = new RequestParametersHolder();
        // A null parameter map is replaced by an empty one so app_key and client_sign can still be
        // added.
        Map<String, String> paramMap = request.getTextParams() == null ? new HashMap<String, String>(): request.getTextParams();
        // Key and secret are validated only here, after the rule check has passed.
        if( (StringUtils.isEmpty(this.appKey))||(StringUtils.isEmpty(this.appSecret))){
            throw new ApiRuleException("500", "appKey or appSecret is not setup!");
        }
        paramMap.put("app_key", this.appKey);

        String encryptValue="";
        // The signed value comes from the first non-empty of query, app_num, pub_num, doc_id and
        // pat_add; query and pat_add contribute their trimmed length, the others their value, and
        // none leaves it empty.
        if(!StringUtils.isEmpty(paramMap.get("query"))){
            encryptValue=paramMap.get("query").trim().length()+"";
        }else if(!StringUtils.isEmpty(paramMap.get("app_num"))) {
            encryptValue = paramMap.get("app_num");
        }else if(!StringUtils.isEmpty(paramMap.get("pub_num"))) {
            encryptValue = paramMap.get("pub_num");
        }else if(!StringUtils.isEmpty(paramMap.get("doc_id"))) {
            encryptValue = paramMap.get("doc_id");
        }else if(!StringUtils.isEmpty(paramMap.get("pat_add"))) {
            encryptValue = paramMap.get("pat_add").trim().length() + "";
        }
        // Example: query " abc " trims to length 3, so the MD5 input is the year digits, then "3",
        // then the secret.
        encryptValue = String.format("%s%s%s",fmt.format(new Date()),encryptValue,this.appSecret);
        paramMap.put("client_sign", Coder.encryptMD5(encryptValue));
        CubeHashMap appParams = new CubeHashMap(paramMap);
        requestHolder.setApplicationParams(appParams);
        // No separator is inserted between serverUrl and the method name.
        String reqUrl = this.serverUrl + request.getApiMethodName();
        try {
            requestHolder.setRequestUrl(reqUrl);
            String rsp;
            // Upload requests add their file parameters; both branches send UTF-8 with the
            // request's headers and the configured timeouts.
            if (request instanceof CubeUploadRequest) {
                CubeUploadRequest<T> uRequest = (CubeUploadRequest<T>) request;
                Map<String,FileItem> fileParams = CubeUtils.cleanupMap(uRequest.getFileParams());
                rsp = WebUtils.doPost(reqUrl, appParams, fileParams, "UTF-8", this.connectTimeout, this.readTimeout,request.getHeaderMap());
            } else {
                rsp = WebUtils.doPost(reqUrl, appParams, "UTF-8", this.connectTimeout, this.readTimeout,request.getHeaderMap());
            }
            requestHolder.setResponseBody(rsp);
        } catch (IOException e) {
            // Transport failures surface as ApiException wrapping the IOException.
            throw new ApiException(e);
        }

        return requestHolder;
    }

    public void setNeedCheckRequest(boolean needCheckRequest) {
        this.needCheckRequest = needCheckRequest;
    }

    public void setNeedEnableParser(boolean needEnableParser) {
        this.needEnableParser = needEnableParser;
    }

    public void setUseSimplifyJson(boolean useSimplifyJson) {
        this.useSimplifyJson = useSimplifyJson;
    }

    public void setNeedEnableLogger(boolean needEnableLogger) {
        // The logger switch is static, so it affects every client in the process.
        CubeLogger.setNeedEnableLogger(needEnableLogger);
    }

    public void setMaxKeepAliveConnections(int amount) {
        // A JVM-wide system property, so it affects HTTP connections beyond this client.
        System.setProperty("http.maxConnections", String.valueOf(amount));
    }
}
