package com.vellarex.bcrm.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Backend stand-in (test side): the searches that have paths of their own: the bank branches of
 * the old SearchActivity's bank picker (seed list "searchBanks") and the channel picker of
 * ChannelSearchActivity (the channels of the seed list "subAgents", kept with AgentRoutes). The
 * name searches of the channel, operator, merchant and salesman lists go to those lists' own
 * paths with a "name" field.
 */
final class SearchRoutes {

    static final String BANKS = "searchBanks";

    private SearchRoutes() {
    }

    static void register(Router router) {
        router.post("/app/lkl-poly-signed/search-bank-info", SearchRoutes::banks);
        router.post("/app/sub-agent/name-list-{role}", SearchRoutes::channelNames);
    }

    /**
     * Field bankName (part of the bank's or the branch's name); answers
     * {"list": [{bankName, openingBank, clearingBank}]}.
     */
    private static Reply banks(Call call) {
        String bankName = call.require("bankName").trim();
        JsonArray list = new JsonArray();
        for (JsonElement e : call.state().list(BANKS)) {
            JsonObject bank = e.getAsJsonObject();
            if (bank.get("bankName").getAsString().contains(bankName)
                    || bank.get("openingBank").getAsString().contains(bankName)) {
                list.add(bank.deepCopy());
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /**
     * Field subAgentName (part of the company name; empty or absent = all); answers
     * [{id, companyName}] of the channels the caller may see ("-self" role paths: own only).
     */
    private static Reply channelNames(Call call) {
        boolean self = SalesRoutes.isSelf(call);
        String name = call.param("subAgentName");
        JsonArray result = new JsonArray();
        for (JsonElement e : call.state().list("subAgents")) {
            JsonObject channel = e.getAsJsonObject();
            if (self && !SalesRoutes.isOwn(call, channel)) {
                continue;
            }
            if (name != null && !channel.get("companyName").getAsString().contains(name)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("id", channel.get("id"));
            item.add("companyName", channel.get("companyName"));
            result.add(item);
        }
        return Reply.ok(result);
    }
}
