package com.vellarex.bcrm.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Backend stand-in (test side): one HTTP answer. The CRM backend wraps every API answer in the
 * envelope {"success","errCode","errMsg","err_msg","data"} (the app's beans read errMsg, the
 * legacy level list reads err_msg).
 */
public final class Reply {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public static final String OK_CODE = "000000";

    final int status;
    final String contentType;
    final byte[] body;

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** Success envelope carrying data (may be null). */
    public static Reply ok(JsonElement data) {
        return json(200, envelope(true, OK_CODE, "成功", data));
    }

    /** Success envelope without data. */
    public static Reply ok() {
        return ok(null);
    }

    /** Failure envelope (HTTP 200, as the backend answers business errors). */
    public static Reply fail(String errCode, String errMsg) {
        return json(200, envelope(false, errCode, errMsg, null));
    }

    /** Plain JSON document (no envelope), e.g. version.json. */
    public static Reply json(int status, JsonElement json) {
        return new Reply(status, "application/json;charset=UTF-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    public static Reply notFound(String path) {
        return json(404, envelope(false, "404", "接口不存在: " + path, null));
    }

    public static Reply serverError(String message) {
        return json(500, envelope(false, "500", message, null));
    }

    private static JsonObject envelope(boolean success, String errCode, String errMsg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("errCode", errCode);
        o.addProperty("errMsg", errMsg);
        o.addProperty("err_msg", errMsg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }
}
