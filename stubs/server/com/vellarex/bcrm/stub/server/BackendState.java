package com.vellarex.bcrm.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Backend stand-in (test side): the data the CRM backend keeps, seeded from the class-path
 * resource /backend-seed.json and changed by the requests (sessions, issued codes, and whatever
 * later handlers change in the seeded lists). reset() returns to the seed.
 * <p>
 * Handlers run one at a time (the router holds this object's lock), so they may read and change
 * the JSON lists returned by list()/object() directly.
 */
public final class BackendState {

    static final String SEED_RESOURCE = "/backend-seed.json";

    /** Seed data of the later areas, each in its own file; their top-level entries are added. */
    static final String[] AREA_SEEDS = {"/seed-account.json", "/seed-people.json", "/seed-sales.json", "/seed-merchant.json", "/seed-signing.json"};

    private final JsonObject seed;
    private JsonObject data;
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, JsonObject> applicationCodes = new LinkedHashMap<>();

    BackendState() {
        seed = loadSeed();
        reset();
    }

    /** Back to the seed: seeded lists restored, every session and issued code forgotten. */
    public synchronized void reset() {
        data = seed.deepCopy();
        sessions.clear();
        applicationCodes.clear();
    }

    // ------------------------------------------------------------------ generic seeded data

    /** The working copy of a seeded list (changes stay until reset()). */
    public synchronized JsonArray list(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonArray()) {
            throw new IllegalStateException("seed has no list " + name);
        }
        return e.getAsJsonArray();
    }

    /** The working copy of a seeded object (changes stay until reset()). */
    public synchronized JsonObject object(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonObject()) {
            throw new IllegalStateException("seed has no object " + name);
        }
        return e.getAsJsonObject();
    }

    /** Element of a seeded list whose field "id" equals id, or null. */
    public synchronized JsonObject findById(String listName, String id) {
        return find(listName, "id", id);
    }

    /** Element of a seeded list whose field equals value (compared as text), or null. */
    public synchronized JsonObject find(String listName, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : list(listName)) {
            JsonObject o = e.getAsJsonObject();
            JsonElement v = o.get(field);
            if (v != null && v.isJsonPrimitive() && value.equals(v.getAsString())) {
                return o;
            }
        }
        return null;
    }

    /** One more than the largest numeric "id" in a seeded list. */
    public synchronized long nextId(String listName) {
        long max = 0;
        for (JsonElement e : list(listName)) {
            JsonElement id = e.getAsJsonObject().get("id");
            if (id != null && id.isJsonPrimitive()) {
                max = Math.max(max, id.getAsLong());
            }
        }
        return max + 1;
    }

    // ------------------------------------------------------------------ accounts and sessions

    /** Seeded user by login name, or null. */
    public synchronized JsonObject user(String username) {
        return find("users", "username", username);
    }

    /** Permission codes of a role ("0001".."0006"); empty for an unknown role. */
    public synchronized List<String> permissionCodes(String roleCode) {
        List<String> codes = new ArrayList<>();
        JsonElement e = object("rolePermissions").get(roleCode);
        if (e != null) {
            for (JsonElement code : e.getAsJsonArray()) {
                codes.add(code.getAsString());
            }
        }
        return codes;
    }

    /** Starts a session for the user and returns its new token. */
    public synchronized String openSession(JsonObject user, String uid, String cid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(token, user.get("username").getAsString(), uid, cid));
        return token;
    }

    /** Session of a token (valid or expired), or null for a token never issued or logged out. */
    public synchronized Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** True when the token was issued, not logged out and not expired. */
    public synchronized boolean isTokenValid(String token) {
        Session s = session(token);
        return s != null && !s.isExpired();
    }

    public synchronized void closeSession(String token) {
        sessions.remove(token);
    }

    /** Every token issued so far answers errCode 000006 from now on. */
    public synchronized void expireTokens() {
        for (Session s : sessions.values()) {
            s.expired = true;
        }
    }

    /** Sessions in the order they were opened (logged-out ones are gone). */
    public synchronized List<Session> sessions() {
        return new ArrayList<>(sessions.values());
    }

    /** Remembers a code handed out for opening an extension application. */
    synchronized void issueApplicationCode(String code, JsonObject grant) {
        applicationCodes.put(code, grant);
    }

    /** What an issued extension-application code was granted for (id, username), or null. */
    public synchronized JsonObject applicationCode(String code) {
        JsonObject grant = applicationCodes.get(code);
        return grant == null ? null : grant.deepCopy();
    }

    private static JsonObject loadSeed() {
        JsonObject seed = readSeed(SEED_RESOURCE);
        if (seed == null) {
            throw new IllegalStateException(SEED_RESOURCE + " is not on the class path");
        }
        for (String area : AREA_SEEDS) {
            JsonObject more = readSeed(area);
            if (more != null) {
                for (Map.Entry<String, JsonElement> e : more.entrySet()) {
                    seed.add(e.getKey(), e.getValue());
                }
            }
        }
        return seed;
    }

    private static JsonObject readSeed(String resource) {
        InputStream in = BackendState.class.getResourceAsStream(resource);
        if (in == null) {
            return null;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + resource, e);
        }
    }

    /** A login: its token, who logged in, and the device/push ids the app sent. */
    public static final class Session {
        private final String token;
        private final String username;
        private final String uid;
        private final String cid;
        private volatile boolean expired;

        Session(String token, String username, String uid, String cid) {
            this.token = token;
            this.username = username;
            this.uid = uid;
            this.cid = cid;
        }

        public String token() {
            return token;
        }

        public String username() {
            return username;
        }

        /** Device id sent at login. */
        public String uid() {
            return uid;
        }

        /** Push (Getui) client id sent at login. */
        public String cid() {
            return cid;
        }

        public boolean isExpired() {
            return expired;
        }
    }
}
