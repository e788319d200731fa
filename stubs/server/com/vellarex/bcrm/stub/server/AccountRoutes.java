package com.vellarex.bcrm.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Backend stand-in (test side): login, logout, the logged-in user's info, permission codes
 * ("components") and home counts.
 */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(Router router) {
        router.post("/login", AccountRoutes::login).open();
        router.post("/logout", AccountRoutes::logout).open();
        router.get("/app/user/info", call -> Reply.ok(call.user().getAsJsonObject("info").deepCopy()));
        router.get("/app/component/list", AccountRoutes::components);
        router.get("/app/statistics/count", call -> Reply.ok(call.user().getAsJsonObject("counts").deepCopy()));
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
