package com.vellarex.bcrm.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Backend stand-in (test side): one request as it reached the server, with the answer it got.
 * Tests read these through BackendServer.requests() to check what the app sent.
 * <p>
 * params() merges the query string, a form body and the top-level members of a JSON body
 * (nested objects and arrays as JSON text), so a handler reads a field the same way however the
 * client sent it.
 */
public final class RecordedRequest {

    private final String method;
    private final String scheme;
    private final String host;
    private final String path;
    private final String query;
    private final Map<String, List<String>> headers;
    private final byte[] body;
    private final Map<String, String> params = new LinkedHashMap<>();
    private JsonObject json;
    private volatile int status;
    private volatile String responseBody;

    RecordedRequest(String method, String scheme, String host, String path, String query,
                    Map<String, List<String>> headers, byte[] body) {
        this.method = method;
        this.scheme = scheme;
        this.host = host;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.body = body;
        parseParams();
    }

    public String method() {
        return method;
    }

    /** "http" or "https" (the latter arrived through CONNECT). */
    public String scheme() {
        return scheme;
    }

    public String host() {
        return host;
    }

    /** Decoded path, e.g. "/app/user/info". */
    public String path() {
        return path;
    }

    /** Raw query string or null. */
    public String query() {
        return query;
    }

    public String url() {
        return scheme + "://" + host + path + (query == null ? "" : "?" + query);
    }

    /** First value of a header (name case-insensitive) or null. */
    public String header(String name) {
        List<String> values = headers.get(name.toLowerCase(Locale.ROOT));
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public Map<String, List<String>> headers() {
        return Collections.unmodifiableMap(headers);
    }

    public byte[] body() {
        return body.clone();
    }

    public String bodyString() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** Field from query, form or JSON body; null when absent. */
    public String param(String name) {
        return params.get(name);
    }

    public Map<String, String> params() {
        return Collections.unmodifiableMap(params);
    }

    /** The JSON object body, or null when the body was not a JSON object. */
    public JsonObject json() {
        return json == null ? null : json.deepCopy();
    }

    /** HTTP status of the answer. */
    public int status() {
        return status;
    }

    /** Body of the answer (UTF-8 text; binary answers give garbage). */
    public String responseBody() {
        return responseBody;
    }

    void answered(Reply reply) {
        status = reply.status;
        responseBody = reply.bodyText();
    }

    @Override
    public String toString() {
        return method + " " + url() + " -> " + status;
    }

    private void parseParams() {
        if (query != null) {
            parseForm(query);
        }
        String type = header("content-type");
        String text = bodyString().trim();
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
            parseForm(text);
        } else if (text.startsWith("{")) {
            try {
                JsonElement element = JsonParser.parseString(text);
                if (element.isJsonObject()) {
                    json = element.getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                        JsonElement v = e.getValue();
                        if (v.isJsonNull()) {
                            continue;
                        }
                        params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            } catch (RuntimeException ignored) {
                // not JSON: leave it to the handler's body()
            }
        }
    }

    private void parseForm(String form) {
        if (form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(key), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
