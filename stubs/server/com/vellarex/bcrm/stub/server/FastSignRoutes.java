package com.vellarex.bcrm.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Backend stand-in (test side): the fast-sign list (快速进件, merchant entry requests, seed list
 * "fastSignRegisters"). Role.getRegisterPathFromRole gives "list" for an operator's senior
 * (0003, every request) and "list-self" for an operator's staff (0004, own requests: field
 * "owner", not sent). Status 0 未受理, 1 已受理, 2 受理中.
 */
final class FastSignRoutes {

    static final String LIST = "fastSignRegisters";

    private static final String[] ROW_FIELDS = {"registerId", "name", "address", "mobilePhone", "status"};

    private FastSignRoutes() {
    }

    static void register(Router router) {
        router.post("/app/register/list", call -> page(call, false));
        router.post("/app/register/list-self", call -> page(call, true));
    }

    /**
     * JSON fields "page.pageNO" (from 1), "page.everyPageCount", merchantName (part of the name;
     * empty = all), status (optional, -1 = all); answers {"registerList": […]}, newest first.
     */
    private static Reply page(Call call, boolean self) {
        long pageNo = call.requireLong("page.pageNO");
        long count = call.requireLong("page.everyPageCount");
        if (pageNo < 1 || count < 1) {
            throw new Failure(Failure.MISSING_FIELD, "分页参数不正确");
        }
        String name = call.param("merchantName");
        String status = call.param("status");
        JsonArray matching = new JsonArray();
        JsonArray all = call.state().list(LIST);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject record = all.get(i).getAsJsonObject();
            if (self && !SalesRoutes.isOwn(call, record)) {
                continue;
            }
            if (status != null && !status.isEmpty() && !"-1".equals(status)
                    && !status.equals(record.get("status").getAsString())) {
                continue;
            }
            if (name != null && !record.get("name").getAsString().contains(name)) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String field : ROW_FIELDS) {
                row.add(field, record.get(field).deepCopy());
            }
            matching.add(row);
        }
        JsonArray page = new JsonArray();
        for (long i = (pageNo - 1) * count; i < matching.size() && i < pageNo * count; i++) {
            page.add(matching.get((int) i));
        }
        JsonObject data = new JsonObject();
        data.add("registerList", page);
        return Reply.ok(data);
    }
}
