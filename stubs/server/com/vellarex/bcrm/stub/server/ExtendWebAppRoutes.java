package com.vellarex.bcrm.stub.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Backend stand-in (test side): the extension applications' own web pages (each application's
 * applicationUrl, http://agentapp.example/extend/app/{id}), opened by the app's WebView with the
 * code from /app/extend-application/code. A page shows the application's name and the user the
 * code was issued to; a code that was not issued, or was issued for another application, gets a
 * page saying so.
 */
final class ExtendWebAppRoutes {

    private ExtendWebAppRoutes() {
    }

    static void register(Router router) {
        router.get("/extend/app/{id}", ExtendWebAppRoutes::page).open();
    }

    /** Query parameter code. */
    private static Reply page(Call call) {
        JsonObject application = call.state().findById("extendApplications", call.path("id"));
        if (application == null) {
            return Reply.notFound(call.request().path());
        }
        String name = application.get("applicationName").getAsString();
        String code = call.param("code");
        JsonObject grant = code == null ? null : call.state().applicationCode(code);
        String body;
        if (grant == null || grant.get("id").getAsLong() != application.get("id").getAsLong()) {
            body = "<p id=\"error\">授权码无效</p>";
        } else {
            body = "<p id=\"user\">" + grant.get("username").getAsString() + "</p>";
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head>"
                + "<body><h1 id=\"name\">" + name + "</h1>" + body + "</body></html>";
        return Reply.bytes("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
