package com.vellarex.bcrm.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Backend stand-in (test side): the sales staff (业务员 / 客服, /app/manager/…, seed list
 * "salesStaff"): page, info, create, edit, enable, disable, password reset, the transfer lists and
 * the transfer. Both generations of the app use these paths (the old SalesService posts form
 * fields to the -all, -agent-its and -sub-agent-its variants; the new RetrofitClient posts forms
 * or JSON bodies to the variant of Role.getPathFromRole). The salesman and the customer-service
 * screens of the old generation list the same staff (the app sends nothing that tells them apart).
 * <p>
 * Each record belongs to the user who created it ("owner", not sent): the "-self" role paths see
 * only the caller's own staff, the others see all. Status 0 启用, 1 注销; position 0 高级, 1 普通;
 * sex 0 男, 1 女. What a salesman looks after (not sent with the salesman) is kept in his
 * "agents" (operators), "subAgents" (channels) and "merchants" lists of {id, name}; a transfer
 * moves one of them to another enabled salesman of the same company (owners with the same
 * agentName).
 * <p>
 * Registers the search and fast-sign groups too (SearchRoutes, FastSignRoutes).
 */
final class SalesRoutes {

    static final String LIST = "salesStaff";

    private static final List<String> ROLE_PATHS = Arrays.asList(
            "all", "self", "agent-its", "agent-self", "sub-agent-its", "sub-agent-self");

    /** Fields of a record that only the stand-in keeps. */
    private static final String[] OWN_FIELDS = {"owner", "password", "agents", "subAgents", "merchants"};

    /** Fields of a list row (SalesList). */
    private static final String[] ROW_FIELDS = {"id", "name", "mobilePhone", "position", "status"};

    private static final Pattern PHONE = Pattern.compile("\\d{11}");

    private static final Pattern EMAIL = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");

    private SalesRoutes() {
    }

    static void register(Router router) {
        String base = "/app/manager";
        router.post(base + "/search-list-{role}", SalesRoutes::page);
        router.post(base + "/info-{role}", call -> Reply.ok(sent(visible(call, "id"))));
        router.post(base + "/create-{role}", SalesRoutes::create);
        router.post(base + "/edit-{role}", SalesRoutes::edit);
        router.post(base + "/enable-{role}", call -> setStatus(call, 0));
        router.post(base + "/disable-{role}", call -> setStatus(call, 1));
        router.post(base + "/update-password-{role}", SalesRoutes::updatePassword);
        router.post(base + "/move-list-{role}", SalesRoutes::moveList);
        router.post(base + "/move-{role}", SalesRoutes::move);
        SearchRoutes.register(router);
        FastSignRoutes.register(router);
    }

    /**
     * Fields pageNumber (from 1), pageSize, status (optional, -1 = all), name (optional, part of
     * the name); answers {"items": [{id, name, mobilePhone, position, status}]}, newest first.
     */
    private static Reply page(Call call) {
        boolean self = isSelf(call);
        long pageNumber = call.requireLong("pageNumber");
        long pageSize = call.requireLong("pageSize");
        if (pageNumber < 1 || pageSize < 1) {
            throw new Failure(Failure.MISSING_FIELD, "分页参数不正确");
        }
        String status = call.param("status");
        String name = call.param("name");
        JsonArray matching = new JsonArray();
        JsonArray all = call.state().list(LIST);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject record = all.get(i).getAsJsonObject();
            if (self && !isOwn(call, record)) {
                continue;
            }
            if (status != null && !status.isEmpty() && !"-1".equals(status)
                    && !status.equals(record.get("status").getAsString())) {
                continue;
            }
            if (name != null && !name.isEmpty() && !record.get("name").getAsString().contains(name)) {
                continue;
            }
            matching.add(row(record));
        }
        JsonArray items = new JsonArray();
        for (long i = (pageNumber - 1) * pageSize; i < matching.size() && i < pageNumber * pageSize; i++) {
            items.add(matching.get((int) i));
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        return Reply.ok(data);
    }

    /** Fields name, mobilePhone, email, sex, status, position; the caller becomes the owner. */
    private static Reply create(Call call) {
        isSelf(call);
        JsonObject record = new JsonObject();
        record.addProperty("id", call.state().nextId(LIST));
        record.addProperty("owner", call.session().username());
        fill(call, record);
        record.addProperty("position", zeroOrOne(call, "position"));
        String now = now();
        record.addProperty("createTime", now);
        record.addProperty("updateTime", now);
        record.add("agents", new JsonArray());
        record.add("subAgents", new JsonArray());
        record.add("merchants", new JsonArray());
        call.state().list(LIST).add(record);
        return Reply.ok();
    }

    /** Fields id, name, mobilePhone, email, sex, status (the position is not changed). */
    private static Reply edit(Call call) {
        JsonObject record = visible(call, "id");
        fill(call, record);
        record.addProperty("updateTime", now());
        return Reply.ok();
    }

    /** Field id. */
    private static Reply setStatus(Call call, int status) {
        JsonObject record = visible(call, "id");
        record.addProperty("status", status);
        record.addProperty("updateTime", now());
        return Reply.ok();
    }

    /** Fields id, password (the salesman's new login password). */
    private static Reply updatePassword(Call call) {
        JsonObject record = visible(call, "id");
        record.addProperty("password", call.require("password"));
        record.addProperty("updateTime", now());
        return Reply.ok();
    }

    /**
     * Field id; answers what the salesman looks after ("agentListDto" operators, "subAgentListDto"
     * channels, "merchantListDto" merchants) and to whom it may go ("managerListDto": the other
     * enabled staff of the same company), each a list of {id, name}.
     */
    private static Reply moveList(Call call) {
        JsonObject record = visible(call, "id");
        JsonArray managers = new JsonArray();
        for (JsonElement e : call.state().list(LIST)) {
            JsonObject other = e.getAsJsonObject();
            if (isTarget(call, record, other)) {
                JsonObject m = new JsonObject();
                m.add("id", other.get("id"));
                m.add("name", other.get("name"));
                managers.add(m);
            }
        }
        JsonObject data = new JsonObject();
        data.add("managerListDto", managers);
        data.add("agentListDto", record.getAsJsonArray("agents").deepCopy());
        data.add("subAgentListDto", record.getAsJsonArray("subAgents").deepCopy());
        data.add("merchantListDto", record.getAsJsonArray("merchants").deepCopy());
        return Reply.ok(data);
    }

    /**
     * Fields id (the salesman giving up), migrateArray: JSON text
     * [{"managerId": m, "agentArray": [ids]}] (operators or channels) or
     * [{"managerId": m, "merchantArray": [ids]}]; each id moves from the salesman to manager m.
     */
    private static Reply move(Call call) {
        JsonObject record = visible(call, "id");
        JsonArray migrate;
        try {
            migrate = JsonParser.parseString(call.require("migrateArray")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Failure(Failure.MISSING_FIELD, "migrateArray格式不正确");
        }
        for (JsonElement e : migrate) {
            JsonObject entry = e.getAsJsonObject();
            if (!entry.has("managerId")) {
                throw new Failure(Failure.MISSING_FIELD, "managerId不能为空");
            }
            JsonObject target = call.state().findById(LIST, entry.get("managerId").getAsString());
            if (target == null || !isTarget(call, record, target)) {
                throw new Failure(Failure.NOT_FOUND, "接收的业务员不存在");
            }
            if (entry.has("agentArray")) {
                for (JsonElement id : entry.getAsJsonArray("agentArray")) {
                    // operators for a service provider's salesman, channels for an operator's
                    if (!moveItem(record, target, "agents", id.getAsString())
                            && !moveItem(record, target, "subAgents", id.getAsString())) {
                        throw new Failure(Failure.NOT_FOUND, "该业务员名下没有此代理商");
                    }
                }
            } else if (entry.has("merchantArray")) {
                for (JsonElement id : entry.getAsJsonArray("merchantArray")) {
                    if (!moveItem(record, target, "merchants", id.getAsString())) {
                        throw new Failure(Failure.NOT_FOUND, "该业务员名下没有此商户");
                    }
                }
            } else {
                throw new Failure(Failure.MISSING_FIELD, "agentArray或merchantArray不能为空");
            }
        }
        return Reply.ok();
    }

    /** Moves the item with that id from one salesman's list to the other's; false when absent. */
    private static boolean moveItem(JsonObject from, JsonObject to, String list, String id) {
        JsonArray items = from.getAsJsonArray(list);
        for (int i = 0; i < items.size(); i++) {
            if (id.equals(items.get(i).getAsJsonObject().get("id").getAsString())) {
                to.getAsJsonArray(list).add(items.remove(i));
                return true;
            }
        }
        return false;
    }

    /** Another enabled salesman of the same company as record's owner. */
    private static boolean isTarget(Call call, JsonObject record, JsonObject other) {
        return !other.get("id").getAsString().equals(record.get("id").getAsString())
                && other.get("status").getAsInt() == 0
                && company(call, other).equals(company(call, record));
    }

    private static String company(Call call, JsonObject record) {
        JsonObject owner = call.state().user(record.get("owner").getAsString());
        return owner == null ? "" : owner.getAsJsonObject("info").get("agentName").getAsString();
    }

    /** Sets name, mobilePhone, email, sex, status from the required, checked fields. */
    private static void fill(Call call, JsonObject record) {
        String name = call.require("name").trim();
        String phone = call.require("mobilePhone").trim();
        if (!PHONE.matcher(phone).matches()) {
            throw new Failure(Failure.MISSING_FIELD, "手机号格式不正确");
        }
        String email = call.require("email").trim();
        if (!EMAIL.matcher(email).matches()) {
            throw new Failure(Failure.MISSING_FIELD, "邮箱格式不正确");
        }
        int sex = zeroOrOne(call, "sex");
        int status = zeroOrOne(call, "status");
        record.addProperty("name", name);
        record.addProperty("mobilePhone", phone);
        record.addProperty("email", email);
        record.addProperty("sex", sex);
        record.addProperty("status", status);
    }

    private static int zeroOrOne(Call call, String field) {
        long value = call.requireLong(field);
        if (value != 0 && value != 1) {
            throw new Failure(Failure.MISSING_FIELD, field + "格式不正确");
        }
        return (int) value;
    }

    /** The record of field idField that the caller may see, else the "not found" failure. */
    private static JsonObject visible(Call call, String idField) {
        boolean self = isSelf(call);
        String id = String.valueOf(call.requireLong(idField));
        JsonObject record = call.state().findById(LIST, id);
        if (record == null || self && !isOwn(call, record)) {
            throw new Failure(Failure.NOT_FOUND, "业务员不存在");
        }
        return record;
    }

    /** Whether the {role} path segment limits the caller to own records; fails for an unknown one. */
    static boolean isSelf(Call call) {
        String role = call.path("role");
        if (!ROLE_PATHS.contains(role)) {
            throw new Failure(Failure.NOT_FOUND, "角色有误");
        }
        return role.endsWith("self");
    }

    static boolean isOwn(Call call, JsonObject record) {
        return call.session().username().equals(record.get("owner").getAsString());
    }

    private static JsonObject row(JsonObject record) {
        JsonObject row = new JsonObject();
        for (String field : ROW_FIELDS) {
            row.add(field, record.get(field).deepCopy());
        }
        return row;
    }

    /** A copy without the stand-in's own fields. */
    private static JsonObject sent(JsonObject record) {
        JsonObject copy = record.deepCopy();
        for (String field : OWN_FIELDS) {
            copy.remove(field);
        }
        return copy;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
