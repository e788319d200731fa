package com.vellarex.bcrm.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Backend stand-in (test side): merchants ("商户管理"). Each merchant has an owner (the username of
 * the staff member who created it); the "-self" role paths (self, agent-self, sub-agent-self) see
 * only the caller's own merchants, the others see all. Serves the list, the duplicate-name check,
 * create, update, info, enable and write-off (disable). The new-generation app sends JSON bodies,
 * the legacy MerchantServices/SearchService form fields; both are read alike. Status 0 is enabled,
 * 1 disabled. The QR codes, stores, clerks and speakers of a merchant are in QrcodeRoutes,
 * registered from here.
 */
final class MerchantRoutes {

    static final String LIST = "merchants";

    /** errCode of a request the backend refuses by a rule (duplicate name, no permission, ...). */
    static final String REFUSED = "000007";

    /** Fields the stand-in keeps for itself and does not answer with. */
    private static final String[] OWN_FIELDS = {"owner"};

    /** Fields a create or update must carry (not blank). */
    private static final String[] REQUIRED = {"name", "category", "contact", "mobilePhone", "address", "province", "city"};

    private MerchantRoutes() {
    }

    static void register(Router router) {
        router.post("/app/merchant/list-{role}", MerchantRoutes::list);
        router.post("/app/merchant/check-repeat", MerchantRoutes::checkRepeat);
        router.post("/app/merchant/create-{role}", MerchantRoutes::create);
        router.post("/app/merchant/update-{role}", MerchantRoutes::update);
        // the app asks with GET, the legacy service with POST
        router.any("/app/merchant/info-{role}/{id}", MerchantRoutes::info);
        router.post("/app/merchant/enabled-all/{id}", call -> setStatus(call, 0, "002031"));
        router.post("/app/merchant/write-off-all/{id}", call -> setStatus(call, 1, "002030"));
        QrcodeRoutes.register(router);
    }

    /**
     * Fields pageNumber (from 1), pageSize, status (-1 or absent = any), name (part of the
     * merchant name, blank = any); answers {"list": [merchants]} of that page, newest first.
     */
    private static Reply list(Call call) {
        long pageNumber = call.requireLong("pageNumber");
        long pageSize = call.requireLong("pageSize");
        if (pageNumber < 1 || pageSize < 1) {
            throw new Failure(Failure.MISSING_FIELD, "分页参数不正确");
        }
        String status = call.param("status");
        String name = call.param("name");
        JsonArray all = call.state().list(LIST);
        JsonArray found = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject merchant = all.get(i).getAsJsonObject();
            if (!visible(call, merchant)) {
                continue;
            }
            if (status != null && !status.trim().isEmpty() && !"-1".equals(status.trim())
                    && !status.trim().equals(merchant.get("status").getAsString())) {
                continue;
            }
            if (name != null && !name.trim().isEmpty() && !merchant.get("name").getAsString().contains(name.trim())) {
                continue;
            }
            found.add(answer(merchant));
        }
        JsonArray page = new JsonArray();
        for (long i = (pageNumber - 1) * pageSize; i < found.size() && i < pageNumber * pageSize; i++) {
            page.add(found.get((int) i));
        }
        JsonObject data = new JsonObject();
        data.add("list", page);
        return Reply.ok(data);
    }

    /** Field merchantName; answers {"repeat": true} when a merchant of that name exists. */
    private static Reply checkRepeat(Call call) {
        String name = call.require("merchantName").trim();
        JsonObject data = new JsonObject();
        data.addProperty("repeat", findByName(call, name) != null);
        return Reply.ok(data);
    }

    /**
     * Fields name, category ("a,b,c"), contact, mobilePhone, address, province, city (required),
     * email, agentId; the caller becomes the owner. Answers {"id": new id}.
     */
    private static Reply create(Call call) {
        requireFields(call);
        String name = call.param("name").trim();
        if (findByName(call, name) != null) {
            throw new Failure(REFUSED, "商户名称已存在");
        }
        JsonObject info = call.user().getAsJsonObject("info");
        JsonObject merchant = new JsonObject();
        long id = call.state().nextId(LIST);
        merchant.addProperty("id", id);
        merchant.addProperty("owner", call.session().username());
        merchant.addProperty("companyName", info.get("agentName").getAsString());
        merchant.addProperty("status", 0);
        merchant.addProperty("clerk", info.get("name").getAsString());
        merchant.addProperty("account", call.param("mobilePhone").trim());
        merchant.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        fill(call, merchant);
        call.state().list(LIST).add(merchant);
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        return Reply.ok(data);
    }

    /** Field id and the fields of create; changes that merchant. */
    private static Reply update(Call call) {
        JsonObject merchant = find(call, String.valueOf(call.requireLong("id")));
        requireFields(call);
        JsonObject sameName = findByName(call, call.param("name").trim());
        if (sameName != null && sameName != merchant) {
            throw new Failure(REFUSED, "商户名称已存在");
        }
        fill(call, merchant);
        return Reply.ok();
    }

    /** The merchant of path {id}. */
    private static Reply info(Call call) {
        return Reply.ok(answer(find(call, call.path("id"))));
    }

    /** Enables (0) or writes off (1) the merchant of path {id}; needs the permission code. */
    private static Reply setStatus(Call call, int status, String permission) {
        if (!call.state().permissionCodes(call.roleCode()).contains(permission)) {
            throw new Failure(REFUSED, "没有操作权限");
        }
        JsonObject merchant = find(call, call.path("id"));
        merchant.addProperty("status", status);
        return Reply.ok();
    }

    /** A merchant the caller may see, by id; else the "not found" failure. */
    static JsonObject find(Call call, String id) {
        JsonObject merchant = call.state().findById(LIST, id);
        if (merchant == null || !visible(call, merchant)) {
            throw new Failure(Failure.NOT_FOUND, "商户不存在");
        }
        return merchant;
    }

    private static boolean visible(Call call, JsonObject merchant) {
        String role = call.path("role");
        if (role != null && role.endsWith("self")) {
            return call.session().username().equals(merchant.get("owner").getAsString());
        }
        return true;
    }

    private static JsonObject findByName(Call call, String name) {
        return call.state().find(LIST, "name", name);
    }

    private static void requireFields(Call call) {
        for (String field : REQUIRED) {
            call.require(field);
        }
        call.requireLong("province");
        call.requireLong("city");
        if (call.param("category").split(",").length != 3) {
            throw new Failure(Failure.MISSING_FIELD, "category格式不正确");
        }
    }

    private static void fill(Call call, JsonObject merchant) {
        merchant.addProperty("name", call.param("name").trim());
        merchant.addProperty("category", call.param("category").trim());
        merchant.addProperty("contact", call.param("contact").trim());
        merchant.addProperty("mobilePhone", call.param("mobilePhone").trim());
        String email = call.param("email");
        merchant.addProperty("email", email == null ? "" : email.trim());
        merchant.addProperty("address", call.param("address").trim());
        merchant.addProperty("province", call.requireLong("province"));
        merchant.addProperty("city", call.requireLong("city"));
    }

    private static JsonObject answer(JsonObject merchant) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : merchant.entrySet()) {
            boolean own = false;
            for (String field : OWN_FIELDS) {
                own |= field.equals(e.getKey());
            }
            if (!own) {
                copy.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return copy;
    }
}
