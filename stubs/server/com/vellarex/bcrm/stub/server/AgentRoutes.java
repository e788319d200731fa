package com.vellarex.bcrm.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Backend stand-in (test side): operators (agents, 运营商, /app/agent/…, seed list "agents") and
 * channels (sub-agents, 渠道商, /app/sub-agent/…, seed list "subAgents"): page, info, create,
 * update, delete, submit for audit, audit and (channels only) the rebate ratios. Both generations
 * of the app's screens use these paths (the old ones POST everything, so info answers any method).
 * <p>
 * {role} is the role path segment of Role.getPathFromRole (all, self, agent-its, agent-self,
 * sub-agent-its, sub-agent-self). Each record belongs to the user who created it ("owner", not
 * sent): the "-self" role paths see only the caller's own records, the others see all. Status:
 * 0 未启用 (may be edited, committed, deleted), 1 待审核 (may be audited), 2 已签约, 3 过期,
 * 4 注销.
 */
final class AgentRoutes {

    /** A delete, commit or audit of a record whose status does not allow it. */
    static final String WRONG_STATUS = "000004";

    private static final List<String> ROLE_PATHS = Arrays.asList(
            "all", "self", "agent-its", "agent-self", "sub-agent-its", "sub-agent-self");

    private static final String[] OWN_FIELDS = {"owner"};

    private static final long YEAR = 365L * 24 * 60 * 60 * 1000;

    private AgentRoutes() {
    }

    static void register(Router router) {
        unit(router, "/app/agent", new Unit("agents", "运营商", false));
        unit(router, "/app/sub-agent", new Unit("subAgents", "渠道商", true));
    }

    /** What tells operators and channels apart. */
    private static final class Unit {
        final String list;
        final String label;
        final boolean rebate;

        Unit(String list, String label, boolean rebate) {
            this.list = list;
            this.label = label;
            this.rebate = rebate;
        }
    }

    private static void unit(Router router, String base, Unit unit) {
        router.post(base + "/list-{role}", call -> page(call, unit));
        router.any(base + "/info-{role}/{id}", call -> Reply.ok(sent(visible(call, unit, call.path("id")))));
        router.post(base + "/create-{role}", call -> create(call, unit));
        router.post(base + "/update-{role}", call -> update(call, unit));
        router.post(base + "/delete-{role}/{id}", call -> delete(call, unit));
        router.post(base + "/submit-audit-{role}/{id}", call -> submitAudit(call, unit));
        router.post(base + "/audit-{role}", call -> audit(call, unit));
        if (unit.rebate) {
            router.post(base + "/set-prorata-{role}", call -> setProrata(call, unit));
        }
    }

    /**
     * Fields pageNumber (from 1), pageSize, status (optional, one status), name (optional, part of
     * the company name); newest first; answers {"list": […]}.
     */
    private static Reply page(Call call, Unit unit) {
        boolean self = isSelf(call);
        long pageNumber = call.requireLong("pageNumber");
        long pageSize = call.requireLong("pageSize");
        if (pageNumber < 1 || pageSize < 1) {
            throw new Failure(Failure.MISSING_FIELD, "分页参数不正确");
        }
        String status = call.param("status");
        String name = call.param("name");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : call.state().list(unit.list)) {
            JsonObject o = e.getAsJsonObject();
            if (self && !isOwn(call, o)) {
                continue;
            }
            if (status != null && !status.isEmpty() && !status.equals(o.get("status").getAsString())) {
                continue;
            }
            if (name != null && !name.isEmpty() && !o.get("companyName").getAsString().contains(name)) {
                continue;
            }
            found.add(o);
        }
        found.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        JsonArray list = new JsonArray();
        for (long i = (pageNumber - 1) * pageSize; i < found.size() && i < pageNumber * pageSize; i++) {
            list.add(sent(found.get((int) i)));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /**
     * Fields companyName, contact, contactPhone, address, province, city, level (all required);
     * the new record is the caller's, not yet enabled (status 0), joined now for a year.
     */
    private static Reply create(Call call, Unit unit) {
        isSelf(call); // fails for an unknown role path
        JsonObject record = new JsonObject();
        record.addProperty("id", call.state().nextId(unit.list));
        record.addProperty("owner", call.session().username());
        fill(call, record);
        record.addProperty("clerk", call.user().getAsJsonObject("info").get("name").getAsString());
        record.addProperty("status", 0);
        long now = System.currentTimeMillis();
        record.addProperty("joinTime", String.valueOf(now));
        record.addProperty("endTime", String.valueOf(now + YEAR));
        if (unit.rebate) {
            record.addProperty("prorata", "--");
            record.addProperty("prorataAlipay", "--");
        }
        call.state().list(unit.list).add(record);
        return Reply.ok();
    }

    /** Field id and the fields of create (all required); the status stays. */
    private static Reply update(Call call, Unit unit) {
        JsonObject record = visible(call, unit, String.valueOf(call.requireLong("id")));
        JsonObject changed = new JsonObject();
        fill(call, changed);
        for (String field : changed.keySet()) {
            record.add(field, changed.get(field));
        }
        return Reply.ok();
    }

    /** Only a record not yet enabled (status 0) may be deleted. */
    private static Reply delete(Call call, Unit unit) {
        JsonObject record = visible(call, unit, call.path("id"));
        requireStatus(record, 0, "只有未启用的" + unit.label + "可以删除");
        call.state().list(unit.list).remove(record);
        return Reply.ok();
    }

    /** Status 0 → 1 (待审核). */
    private static Reply submitAudit(Call call, Unit unit) {
        JsonObject record = visible(call, unit, call.path("id"));
        requireStatus(record, 0, "只有未启用的" + unit.label + "可以提交审核");
        record.addProperty("status", 1);
        return Reply.ok();
    }

    /** Fields id, pass ("1" passes: status 2 已签约; "0" rejects: back to 0); status must be 1. */
    private static Reply audit(Call call, Unit unit) {
        JsonObject record = visible(call, unit, String.valueOf(call.requireLong("id")));
        String pass = call.require("pass");
        if (!"1".equals(pass) && !"0".equals(pass)) {
            throw new Failure(Failure.MISSING_FIELD, "pass格式不正确");
        }
        requireStatus(record, 1, "只有待审核的" + unit.label + "可以审核");
        record.addProperty("status", "1".equals(pass) ? 2 : 0);
        return Reply.ok();
    }

    /** Fields id, prorata (WeChat), prorataAlipay (Alipay); kept as ratios with four decimals. */
    private static Reply setProrata(Call call, Unit unit) {
        JsonObject record = visible(call, unit, String.valueOf(call.requireLong("id")));
        String prorata = ratio(call, "prorata");
        String prorataAlipay = ratio(call, "prorataAlipay");
        record.addProperty("prorata", prorata);
        record.addProperty("prorataAlipay", prorataAlipay);
        return Reply.ok();
    }

    private static String ratio(Call call, String field) {
        String value = call.require(field);
        try {
            return String.format(Locale.ROOT, "%.4f", Double.parseDouble(value.trim()));
        } catch (NumberFormatException e) {
            throw new Failure(Failure.MISSING_FIELD, field + "格式不正确");
        }
    }

    /** The form fields of create and update, read (all required) into record. */
    private static void fill(Call call, JsonObject record) {
        String companyName = call.require("companyName");
        String contact = call.require("contact");
        String contactPhone = call.require("contactPhone");
        String address = call.require("address");
        long province = call.requireLong("province");
        long city = call.requireLong("city");
        long level = call.requireLong("level");
        record.addProperty("companyName", companyName);
        record.addProperty("contact", contact);
        record.addProperty("contactPhone", contactPhone);
        record.addProperty("address", address);
        record.addProperty("province", province);
        record.addProperty("city", city);
        record.addProperty("level", level);
        record.addProperty("levelText", levelText(call, level));
    }

    /** Name of the agent level (dictionary "agentLevels"); empty for a level it does not have. */
    private static String levelText(Call call, long level) {
        JsonObject found = call.state().find("agentLevels", "level", String.valueOf(level));
        return found == null ? "" : found.get("name").getAsString();
    }

    /** The record with this id that the caller's role path shows, else the "unknown id" failure. */
    private static JsonObject visible(Call call, Unit unit, String id) {
        boolean self = isSelf(call);
        JsonObject record = call.state().findById(unit.list, id);
        if (record == null || self && !isOwn(call, record)) {
            throw new Failure(Failure.NOT_FOUND, unit.label + "不存在");
        }
        return record;
    }

    /** Whether the {role} path segment limits the caller to own records; fails for an unknown one. */
    private static boolean isSelf(Call call) {
        String role = call.path("role");
        if (!ROLE_PATHS.contains(role)) {
            throw new Failure(Failure.NOT_FOUND, "角色有误");
        }
        return role.endsWith("self");
    }

    private static boolean isOwn(Call call, JsonObject record) {
        return call.session().username().equals(record.get("owner").getAsString());
    }

    private static void requireStatus(JsonObject record, int status, String message) {
        if (record.get("status").getAsInt() != status) {
            throw new Failure(WRONG_STATUS, message);
        }
    }

    /** A copy without the stand-in's own fields. */
    private static JsonObject sent(JsonObject record) {
        JsonObject copy = record.deepCopy();
        for (String field : OWN_FIELDS) {
            copy.remove(field);
        }
        return copy;
    }
}
