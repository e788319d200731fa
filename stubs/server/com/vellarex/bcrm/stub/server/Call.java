package com.vellarex.bcrm.stub.server;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Backend stand-in (test side): what a route handler gets: the request, the values of the
 * path's {placeholders}, the backend state and, on routes that need a login, the caller's
 * session and user.
 */
public final class Call {

    private final RecordedRequest request;
    private final Map<String, String> pathValues;
    private final BackendState state;
    private final BackendState.Session session;

    Call(RecordedRequest request, Map<String, String> pathValues, BackendState state, BackendState.Session session) {
        this.request = request;
        this.pathValues = pathValues;
        this.state = state;
        this.session = session;
    }

    public RecordedRequest request() {
        return request;
    }

    public BackendState state() {
        return state;
    }

    /** Value of {name} in the route pattern. */
    public String path(String name) {
        return pathValues.get(name);
    }

    /** Field from query, form or JSON body; null when absent. */
    public String param(String name) {
        return request.param(name);
    }

    /** Field that must be present and not blank, else the backend's "missing field" failure. */
    public String require(String name) {
        String value = request.param(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Failure(Failure.MISSING_FIELD, name + "不能为空");
        }
        return value;
    }

    /** Required field as a number, else a failure envelope. */
    public long requireLong(String name) {
        String value = require(name);
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new Failure(Failure.MISSING_FIELD, name + "格式不正确");
        }
    }

    /** Session of the caller (null on open routes). */
    public BackendState.Session session() {
        return session;
    }

    /** Seeded user of the caller (null on open routes). */
    public JsonObject user() {
        return session == null ? null : state.user(session.username());
    }

    /** Role code ("0001".."0006") of the caller. */
    public String roleCode() {
        return user().get("roleCode").getAsString();
    }
}
