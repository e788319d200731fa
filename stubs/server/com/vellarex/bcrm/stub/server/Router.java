package com.vellarex.bcrm.stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Backend stand-in (test side): route table, method + path pattern -> handler. The host is
 * ignored (all example hosts were one backend). Patterns use {name} for a part of a path
 * segment, e.g. "/app/merchant/info-{role}/{id}". Routes need a valid token (header "token",
 * or field "token") unless marked open(); an unknown or expired token answers errCode 000006.
 * <p>
 * Endpoint groups register themselves in BackendServer.routes().
 */
public final class Router {

    /** Handles one call; throw Failure to answer with a failure envelope. */
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /** One entry of the table. */
    public static final class Route {
        private final String method;
        private final String pattern;
        private final Pattern regex;
        private final List<String> names = new ArrayList<>();
        private final Handler handler;
        private boolean open;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
            StringBuilder sb = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(pattern);
            int last = 0;
            while (m.find()) {
                sb.append(Pattern.quote(pattern.substring(last, m.start())));
                sb.append("([^/]*)");
                names.add(m.group(1));
                last = m.end();
            }
            sb.append(Pattern.quote(pattern.substring(last)));
            regex = Pattern.compile(sb.toString());
        }

        /** No login needed. */
        public Route open() {
            open = true;
            return this;
        }

        Map<String, String> match(String method, String path) {
            if (!"*".equals(this.method) && !this.method.equalsIgnoreCase(method)) {
                return null;
            }
            Matcher m = regex.matcher(path);
            if (!m.matches()) {
                return null;
            }
            Map<String, String> values = new LinkedHashMap<>();
            for (int i = 0; i < names.size(); i++) {
                values.put(names.get(i), m.group(i + 1));
            }
            return values;
        }

        @Override
        public String toString() {
            return method + " " + pattern;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public Route get(String pattern, Handler handler) {
        return add("GET", pattern, handler);
    }

    public Route post(String pattern, Handler handler) {
        return add("POST", pattern, handler);
    }

    /** Any method. */
    public Route any(String pattern, Handler handler) {
        return add("*", pattern, handler);
    }

    public synchronized Route add(String method, String pattern, Handler handler) {
        Route route = new Route(method, pattern, handler);
        routes.add(route);
        return route;
    }

    Reply dispatch(RecordedRequest request, BackendState state) {
        Route route = null;
        Map<String, String> values = null;
        synchronized (this) {
            for (Route r : routes) {
                values = r.match(request.method(), request.path());
                if (values != null) {
                    route = r;
                    break;
                }
            }
        }
        if (route == null) {
            return Reply.notFound(request.path());
        }
        synchronized (state) {
            BackendState.Session session = null;
            if (!route.open) {
                String token = request.header("token");
                if (token == null || token.isEmpty()) {
                    token = request.param("token");
                }
                session = state.session(token);
                if (session == null || session.isExpired()) {
                    return Reply.fail(Failure.TOKEN_EXPIRED, "登录已过期，请重新登录");
                }
            }
            try {
                return route.handler.handle(new Call(request, values, state, session));
            } catch (Failure f) {
                return Reply.fail(f.code(), f.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                return Reply.serverError(String.valueOf(e));
            }
        }
    }
}
