package com.vellarex.bcrm.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in (test side): a merchant's payment QR codes, its stores and their clerks, and
 * its speakers ("云音响/云喇叭", by device number). A printed QR code carries
 * qrcodeConfig.qrcodeActivateUrl + its number (qrcodeStock); activating it binds it to a merchant
 * and a store, untying it (with the logged-in user's password) frees it again. A speaker of the
 * merchant can be bound to several of its codes; each code has at most one speaker (deviceNum,
 * null when none). All requests are JSON bodies; the QR list's "page" is a nested object.
 */
final class QrcodeRoutes {

    private static final String CONFIG = "qrcodeConfig";
    private static final String STOCK = "qrcodeStock";
    private static final String CODES = "qrcodes";
    private static final String STORES = "stores";
    private static final String STORE_USERS = "storeUsers";
    private static final String SPEAKERS = "speakers";

    private QrcodeRoutes() {
    }

    static void register(Router router) {
        router.post("/app/qrcode/config", call -> Reply.ok(call.state().object(CONFIG).deepCopy()));
        router.post("/app/store/list", QrcodeRoutes::stores);
        router.post("/app/store/employee-list", QrcodeRoutes::storeUsers);
        router.post("/app/qrcode/list", QrcodeRoutes::list);
        router.post("/app/qrcode/activate", QrcodeRoutes::activate);
        router.post("/app/qrcode/info", QrcodeRoutes::info);
        router.post("/app/qrcode/update", QrcodeRoutes::update);
        router.post("/app/qrcode/untie", QrcodeRoutes::untie);
        router.post("/app/qrcode/device-list", QrcodeRoutes::speakers);
        router.post("/app/qrcode/bind-device", call -> bind(call, false));
        router.post("/app/qrcode/rebind-device", call -> bind(call, true));
        router.post("/app/qrcode/unbind-device", QrcodeRoutes::unbind);
    }

    /** Fields merchantId, storeName (part of the name, blank = any); answers {"storeList": […]}. */
    private static Reply stores(Call call) {
        long merchantId = merchantId(call);
        String name = call.param("storeName");
        JsonArray stores = new JsonArray();
        for (JsonElement e : call.state().list(STORES)) {
            JsonObject store = e.getAsJsonObject();
            if (store.get("merchantId").getAsLong() == merchantId
                    && (name == null || store.get("storeName").getAsString().contains(name.trim()))) {
                JsonObject row = new JsonObject();
                row.add("storeId", store.get("storeId"));
                row.add("storeName", store.get("storeName"));
                stores.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("storeList", stores);
        return Reply.ok(data);
    }

    /**
     * Fields merchantId, storeId (a store of that merchant), userName (part of the name, blank =
     * any); answers {"storeUserList": [{storeUserId, storeUserName}]}.
     */
    private static Reply storeUsers(Call call) {
        JsonObject store = store(call, merchantId(call));
        String name = call.param("userName");
        JsonArray users = new JsonArray();
        for (JsonElement e : call.state().list(STORE_USERS)) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("storeId").getAsLong() == store.get("storeId").getAsLong()
                    && (name == null || user.get("storeUserName").getAsString().contains(name.trim()))) {
                JsonObject row = new JsonObject();
                row.add("storeUserId", user.get("storeUserId"));
                row.add("storeUserName", user.get("storeUserName"));
                users.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("storeUserList", users);
        return Reply.ok(data);
    }

    /**
     * Fields merchantId, qrcodeName (part of the name, blank = any), status (0: active codes, the
     * only ones kept), type (1 with a speaker, 2 without, other = all), page {pageNO (from 1),
     * everyPageCount}; answers {"qrcodeList": [{qrcodeId, qrcodeStatus, qrcodeName, deviceNum}]}.
     */
    private static Reply list(Call call) {
        long merchantId = merchantId(call);
        String name = call.param("qrcodeName");
        long status = call.requireLong("status");
        long type = call.requireLong("type");
        JsonObject body = call.request().json();
        JsonElement page = body == null ? null : body.get("page");
        if (page == null || !page.isJsonObject() || !page.getAsJsonObject().has("pageNO")
                || !page.getAsJsonObject().has("everyPageCount")) {
            throw new Failure(Failure.MISSING_FIELD, "page不能为空");
        }
        long pageNo = page.getAsJsonObject().get("pageNO").getAsLong();
        long count = page.getAsJsonObject().get("everyPageCount").getAsLong();
        if (pageNo < 1 || count < 1) {
            throw new Failure(Failure.MISSING_FIELD, "分页参数不正确");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : call.state().list(CODES)) {
            JsonObject code = e.getAsJsonObject();
            boolean bound = !code.get("deviceNum").isJsonNull();
            if (code.get("merchantId").getAsLong() != merchantId
                    || code.get("qrcodeStatus").getAsLong() != status
                    || (type == 1 && !bound) || (type == 2 && bound)
                    || (name != null && !code.get("qrcodeName").getAsString().contains(name.trim()))) {
                continue;
            }
            found.add(code);
        }
        JsonArray rows = new JsonArray();
        for (long i = (pageNo - 1) * count; i < found.size() && i < pageNo * count; i++) {
            JsonObject code = found.get((int) i);
            JsonObject row = new JsonObject();
            row.add("qrcodeId", code.get("qrcodeId"));
            row.add("qrcodeStatus", code.get("qrcodeStatus"));
            row.add("qrcodeName", code.get("qrcodeName"));
            row.add("deviceNum", code.get("deviceNum"));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("qrcodeList", rows);
        return Reply.ok(data);
    }

    /**
     * Fields merchantId, storeId (a store of it), name, content (the code's text: the activation
     * prefix and a printed number not yet active) (required), amount ("0" = any amount), detail,
     * storeUserId (a clerk of that store, optional). Makes the code a code of the merchant.
     */
    private static Reply activate(Call call) {
        long merchantId = merchantId(call);
        JsonObject store = store(call, merchantId);
        String name = call.require("name").trim();
        String content = call.require("content").trim();
        double amount = amount(call, "amount");
        JsonElement storeUserId = JsonNull.INSTANCE;
        String userId = call.param("storeUserId");
        if (userId != null && !userId.trim().isEmpty()) {
            JsonObject user = call.state().find(STORE_USERS, "storeUserId", String.valueOf(call.requireLong("storeUserId")));
            if (user == null || user.get("storeId").getAsLong() != store.get("storeId").getAsLong()) {
                throw new Failure(Failure.NOT_FOUND, "店员不存在");
            }
            storeUserId = user.get("storeUserId");
        }
        String prefix = call.state().object(CONFIG).get("qrcodeActivateUrl").getAsString();
        boolean printed = false;
        for (JsonElement number : call.state().list(STOCK)) {
            printed |= content.equals(prefix + number.getAsString());
        }
        if (!printed) {
            throw new Failure(Failure.NOT_FOUND, "无效的二维码");
        }
        if (call.state().find(CODES, "content", content) != null) {
            throw new Failure(MerchantRoutes.REFUSED, "该二维码已被激活");
        }
        long max = 0;
        for (JsonElement e : call.state().list(CODES)) {
            max = Math.max(max, e.getAsJsonObject().get("qrcodeId").getAsLong());
        }
        JsonObject code = new JsonObject();
        code.addProperty("qrcodeId", max + 1);
        code.addProperty("merchantId", merchantId);
        code.add("storeId", store.get("storeId"));
        code.add("storeUserId", storeUserId);
        code.addProperty("qrcodeName", name);
        code.addProperty("amount", amount);
        String detail = call.param("detail");
        code.addProperty("detail", detail == null ? "" : detail);
        code.addProperty("content", content);
        code.addProperty("qrcodeStatus", 0);
        code.add("deviceNum", JsonNull.INSTANCE);
        call.state().list(CODES).add(code);
        return Reply.ok();
    }

    /**
     * Fields qrcodeId, merchantId; answers {qrcodeId, qrcodeName, amount, detail, content,
     * storeName, storeUserName (null without a clerk)}.
     */
    private static Reply info(Call call) {
        JsonObject code = code(call, merchantId(call), String.valueOf(call.requireLong("qrcodeId")));
        JsonObject data = new JsonObject();
        data.add("qrcodeId", code.get("qrcodeId"));
        data.add("qrcodeName", code.get("qrcodeName"));
        data.add("amount", code.get("amount"));
        data.add("detail", code.get("detail"));
        data.add("content", code.get("content"));
        JsonObject store = call.state().find(STORES, "storeId", code.get("storeId").getAsString());
        data.add("storeName", store == null ? JsonNull.INSTANCE : store.get("storeName"));
        JsonObject user = code.get("storeUserId").isJsonNull() ? null
                : call.state().find(STORE_USERS, "storeUserId", code.get("storeUserId").getAsString());
        data.add("storeUserName", user == null ? JsonNull.INSTANCE : user.get("storeUserName"));
        return Reply.ok(data);
    }

    /** Fields qrcodeId, merchantId, qrcodeName (required), amount, detail; changes the code. */
    private static Reply update(Call call) {
        JsonObject code = code(call, merchantId(call), String.valueOf(call.requireLong("qrcodeId")));
        String name = call.require("qrcodeName").trim();
        double amount = amount(call, "amount");
        code.addProperty("qrcodeName", name);
        code.addProperty("amount", amount);
        String detail = call.param("detail");
        code.addProperty("detail", detail == null ? "" : detail);
        return Reply.ok();
    }

    /**
     * Fields merchantId, qrcodeId or content (the code's text), password (the logged-in user's);
     * frees the code (it leaves the merchant, its speaker binding goes with it).
     */
    private static Reply untie(Call call) {
        long merchantId = merchantId(call);
        String content = call.param("content");
        JsonObject code;
        if (call.param("qrcodeId") != null) {
            code = code(call, merchantId, String.valueOf(call.requireLong("qrcodeId")));
        } else if (content != null && !content.trim().isEmpty()) {
            code = call.state().find(CODES, "content", content.trim());
            if (code == null || code.get("merchantId").getAsLong() != merchantId) {
                throw new Failure(Failure.NOT_FOUND, "二维码不存在");
            }
        } else {
            throw new Failure(Failure.MISSING_FIELD, "qrcodeId不能为空");
        }
        String password = call.require("password");
        if (!password.equals(call.user().get("password").getAsString())) {
            throw new Failure(Failure.BAD_CREDENTIALS, "密码错误");
        }
        call.state().list(CODES).remove(code);
        return Reply.ok();
    }

    /** Fields qrcodeId, merchantId; answers {"audioList": [{deviceNum, deviceName}]}. */
    private static Reply speakers(Call call) {
        JsonObject code = code(call, merchantId(call), String.valueOf(call.requireLong("qrcodeId")));
        JsonArray speakers = new JsonArray();
        if (!code.get("deviceNum").isJsonNull()) {
            JsonObject speaker = call.state().find(SPEAKERS, "deviceNum", code.get("deviceNum").getAsString());
            JsonObject row = new JsonObject();
            row.add("deviceNum", code.get("deviceNum"));
            row.add("deviceName", speaker == null ? JsonNull.INSTANCE : speaker.get("deviceName"));
            speakers.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("audioList", speakers);
        return Reply.ok(data);
    }

    /**
     * Fields merchantId, qrcodeId ("3,7,9"), deviceNum (a speaker of the merchant). Bind: every
     * code must be without a speaker; rebind: every code must have one, which is replaced.
     */
    private static Reply bind(Call call, boolean rebind) {
        long merchantId = merchantId(call);
        List<JsonObject> codes = codes(call, merchantId);
        String deviceNum = call.require("deviceNum").trim();
        JsonObject speaker = call.state().find(SPEAKERS, "deviceNum", deviceNum);
        if (speaker == null || speaker.get("merchantId").getAsLong() != merchantId) {
            throw new Failure(Failure.NOT_FOUND, "设备不存在");
        }
        for (JsonObject code : codes) {
            boolean bound = !code.get("deviceNum").isJsonNull();
            if (bound != rebind) {
                throw new Failure(MerchantRoutes.REFUSED, code.get("qrcodeName").getAsString()
                        + (rebind ? "还没有绑定设备" : "已绑定设备"));
            }
        }
        for (JsonObject code : codes) {
            code.addProperty("deviceNum", deviceNum);
        }
        return Reply.ok();
    }

    /** Fields merchantId, qrcodeId ("3,7,9"; each with a speaker), audioQrcodeRefId. */
    private static Reply unbind(Call call) {
        long merchantId = merchantId(call);
        List<JsonObject> codes = codes(call, merchantId);
        call.requireLong("audioQrcodeRefId");
        for (JsonObject code : codes) {
            if (code.get("deviceNum").isJsonNull()) {
                throw new Failure(MerchantRoutes.REFUSED, code.get("qrcodeName").getAsString() + "还没有绑定设备");
            }
        }
        for (JsonObject code : codes) {
            code.add("deviceNum", JsonNull.INSTANCE);
        }
        return Reply.ok();
    }

    /** Field merchantId: a merchant that exists. */
    private static long merchantId(Call call) {
        return MerchantRoutes.find(call, String.valueOf(call.requireLong("merchantId"))).get("id").getAsLong();
    }

    /** Field storeId: a store of the merchant. */
    private static JsonObject store(Call call, long merchantId) {
        JsonObject store = call.state().find(STORES, "storeId", String.valueOf(call.requireLong("storeId")));
        if (store == null || store.get("merchantId").getAsLong() != merchantId) {
            throw new Failure(Failure.NOT_FOUND, "门店不存在");
        }
        return store;
    }

    private static JsonObject code(Call call, long merchantId, String qrcodeId) {
        JsonObject code = call.state().find(CODES, "qrcodeId", qrcodeId);
        if (code == null || code.get("merchantId").getAsLong() != merchantId) {
            throw new Failure(Failure.NOT_FOUND, "二维码不存在");
        }
        return code;
    }

    /** Field qrcodeId as a comma list: codes of the merchant. */
    private static List<JsonObject> codes(Call call, long merchantId) {
        List<JsonObject> codes = new ArrayList<>();
        for (String id : call.require("qrcodeId").split(",")) {
            if (!id.trim().matches("\\d+")) {
                throw new Failure(Failure.MISSING_FIELD, "qrcodeId格式不正确");
            }
            codes.add(code(call, merchantId, id.trim()));
        }
        return codes;
    }

    private static double amount(Call call, String field) {
        String value = call.param(field);
        if (value == null || value.trim().isEmpty()) {
            return 0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new Failure(Failure.MISSING_FIELD, field + "格式不正确");
        }
    }
}
