/*
 * Sends HTTP POST requests through HttpURLConnection and returns the reply body as a string. The
 * two public doPost methods only build the request body: one as a URL-encoded form, the other as
 * multipart/form-data with text parts before file parts. Both pass that body to the private
 * doPost. The private doPost sets the timeouts and headers, writes the bytes, and turns status 400
 * or above into an error. It then reads the whole reply in the given charset. Each call opens its
 * own connection and disconnects it at the end.
 */
package com.obtaren.cube.ext.api.internal.util;

import com.obtaren.cube.ext.api.FileItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * HTTP请求工具类
 *
 */
public class WebUtils {

    /**
     * 以application/x-www-form-urlencoded表单提交参数
     */
    public static String doPost(String url, Map<String, String> params, String charset, int connectTimeout,
            int readTimeout, Map<String, String> headerMap) throws IOException {
        StringBuilder query = new StringBuilder();
        // Each key and value is URL-encoded in the charset and joined as k=v with '&', e.g. {q=a
        // b} gives q=a+b. A null key or value makes URLEncoder throw NullPointerException.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(URLEncoder.encode(entry.getKey(), charset)).append('=')
                    .append(URLEncoder.encode(entry.getValue(), charset));
        }
        // The charset is repeated in Content-Type so the server decodes the percent-encoded bytes
        // with the same charset.
        return doPost(url, "application/x-www-form-urlencoded;charset=" + charset, query.toString().getBytes(charset),
                charset, connectTimeout, readTimeout, headerMap);
    }

    /**
     * 以multipart/form-data提交文本参数与文件
     */
    public static String doPost(String url, Map<String, String> params, Map<String, FileItem> fileParams,
            String charset, int connectTimeout, int readTimeout, Map<String, String> headerMap) throws IOException {
        // Appending System.nanoTime makes the boundary differ from call to call.
        String boundary = "----CubeBoundary" + System.nanoTime();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Text parts follow the map's iteration order and come before all file parts. getBytes is
        // called on every value, so values must be non-null.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            writePart(body, boundary, "name=\"" + entry.getKey() + "\"", "text/plain;charset=" + charset,
                    entry.getValue().getBytes(charset), charset);
        }
        for (Map.Entry<String, FileItem> entry : fileParams.entrySet()) {
            FileItem file = entry.getValue();
            writePart(body, boundary, "name=\"" + entry.getKey() + "\"; filename=\"" + file.getFileName() + "\"",
                    "application/octet-stream", file.getContent(), charset);
        }
        // The closing delimiter is the boundary followed by two dashes; the body is not complete
        // without it.
        body.write(("--" + boundary + "--\r\n").getBytes(charset));
        // The boundary is declared in Content-Type so the server can split the parts.
        return doPost(url, "multipart/form-data;charset=" + charset + ";boundary=" + boundary, body.toByteArray(),
                charset, connectTimeout, readTimeout, headerMap);
    }

    private static void writePart(ByteArrayOutputStream body, String boundary, String disposition, String ctype,
            byte[] content, String charset) throws IOException {
        // Each part is laid out as --boundary, a Content-Disposition line, a Content-Type line, a
        // blank line, the raw bytes and a final CRLF. All header lines end in CRLF.
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; " + disposition + "\r\nContent-Type: "
                + ctype + "\r\n\r\n").getBytes(charset));
        body.write(content);
        body.write("\r\n".getBytes(charset));
    }

    private static String doPost(String url, String ctype, byte[] content, String charset, int connectTimeout,
            int readTimeout, Map<String, String> headerMap) throws IOException {
        // A URL whose scheme does not give an HTTP connection fails this cast with
        // ClassCastException.
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("POST");
            // Output must be enabled before getOutputStream, or the body cannot be written.
            conn.setDoOutput(true);
            // Both timeouts are in milliseconds; zero means waiting without limit, as
            // HttpURLConnection defines.
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            conn.setRequestProperty("Content-Type", ctype);
            // Extra headers are set after Content-Type, so a map entry named Content-Type replaces
            // the computed one.
            if (headerMap != null) {
                for (Map.Entry<String, String> header : headerMap.entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // Closing the stream finishes the request body before getResponseCode waits for the
            // reply.
            try (OutputStream out = conn.getOutputStream()) {
                out.write(content);
            }
            int status = conn.getResponseCode();
            // Statuses of 400 or above become IOException before any reply is read, and the error
            // body is not read.
            if (status >= 400) {
                throw new IOException("HTTP " + status + " " + conn.getResponseMessage() + " from " + url);
            }
            ByteArrayOutputStream rsp = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                // The reply is copied in 4096-byte chunks until read returns -1, so the whole
                // reply is held in memory before decoding.
                for (int n; (n = in.read(buf)) != -1; ) {
                    rsp.write(buf, 0, n);
                }
            }
            // The reply is decoded with the request charset, whatever charset the server declares.
            return new String(rsp.toByteArray(), charset);
        } finally {
            // Runs on every path, including the status error and read failures above.
            conn.disconnect();
        }
    }
}
