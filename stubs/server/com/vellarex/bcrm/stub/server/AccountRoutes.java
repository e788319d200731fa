package com.vellarex.bcrm.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/**
 * Backend stand-in (test side): login, logout, the logged-in user's info, permission codes
 * ("components"), home counts and advice (意见反馈, kept in the list "advices").
 */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(Router router) {
        router.post("/login", AccountRoutes::login).open();
        router.post("/logout", AccountRoutes::logout).open();
        router.get("/app/user/info", call -> Reply.ok(call.user().getAsJsonObject("info").deepCopy()));
        router.get("/app/component/list", AccountRoutes::components);
        router.get("/app/statistics/count", AccountRoutes::counts);
        router.post("/app/advice/create", AccountRoutes::advice);
    }

    /** Form fields username, password (required), uid, cid; answers {"token": …}. */
    private static Reply login(Call call) {
        String username = call.require("username");
        String password = call.require("password");
        JsonObject user = call.state().user(username);
        if (user == null || !password.equals(user.get("password").getAsString())) {
            throw new Failure(Failure.BAD_CREDENTIALS, "用户名或密码错误");
        }
        String token = call.state().openSession(user, call.param("uid"), call.param("cid"));
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return Reply.ok(data);
    }

    /**
     * Field token (the app also sends it as header). Ends that session; an expired session may
     * still be ended, a token never issued answers 000006.
     */
    private static Reply logout(Call call) {
        String token = call.param("token");
        if (token == null || token.isEmpty()) {
            token = call.request().header("token");
        }
        if (token == null || token.isEmpty()) {
            throw new Failure(Failure.MISSING_FIELD, "token不能为空");
        }
        if (call.state().session(token) == null) {
            throw new Failure(Failure.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        call.state().closeSession(token);
        return Reply.ok();
    }

    /**
     * The operators, channels and merchants that the caller's own list requests return: all, or
     * on the "-self" role paths (roles 0002, 0004, 0006) only the caller's; 0 for a list whose
     * tile the role lacks.
     */
    private static Reply counts(Call call) {
        boolean self = Arrays.asList("0002", "0004", "0006").contains(call.roleCode());
        List<String> codes = call.state().permissionCodes(call.roleCode());
        JsonObject data = new JsonObject();
        data.addProperty("agentCount", codes.contains("000001") ? count(call, "agents", self) : 0);
        data.addProperty("subAgentCount", codes.contains("001001") ? count(call, "subAgents", self) : 0);
        data.addProperty("merchantCount", codes.contains("002001") ? count(call, MerchantRoutes.LIST, self) : 0);
        return Reply.ok(data);
    }

    private static int count(Call call, String list, boolean self) {
        int count = 0;
        for (JsonElement e : call.state().list(list)) {
            if (!self || call.session().username().equals(e.getAsJsonObject().get("owner").getAsString())) {
                count++;
            }
        }
        return count;
    }

    /** Field content (required), kept with the user who sent it. */
    private static Reply advice(Call call) {
        JsonObject advice = new JsonObject();
        advice.addProperty("id", call.state().nextId("advices"));
        advice.addProperty("username", call.session().username());
        advice.addProperty("content", call.require("content"));
        call.state().list("advices").add(advice);
        return Reply.ok();
    }

    /** [{"code": …}, …] of the caller's role. */
    private static Reply components(Call call) {
        JsonArray codes = new JsonArray();
        for (String code : call.state().permissionCodes(call.roleCode())) {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            codes.add(o);
        }
        return Reply.ok(codes);
    }
}
