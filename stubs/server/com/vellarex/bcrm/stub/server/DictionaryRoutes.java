package com.vellarex.bcrm.stub.server;

import com.google.gson.JsonObject;

/**
 * Backend stand-in (test side): dictionaries and the published app version: the agent levels
 * (legacy GetLevelListService) and install/android-app/version.json (update check).
 */
final class DictionaryRoutes {

    private DictionaryRoutes() {
    }

    static void register(Router router) {
        router.post("/dictionary/agent-level/list", DictionaryRoutes::agentLevels);
        router.get("/install/android-app/version.json", call -> Reply.json(200, call.state().object("version").deepCopy())).open();
    }

    /** Field name (the kind of unit asking: channel or operator); answers {"content": [levels]}. */
    private static Reply agentLevels(Call call) {
        call.require("name");
        JsonObject data = new JsonObject();
        data.add("content", call.state().list("agentLevels").deepCopy());
        return Reply.ok(data);
    }
}
