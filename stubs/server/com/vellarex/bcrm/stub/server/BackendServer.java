package com.vellarex.bcrm.stub.server;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Backend stand-in (test side) for the CRM backend the app talks to under several example host
 * names (http://agentapp.example, https://app.example, http://api.example, ...). They were one
 * backend: this one server on 127.0.0.1 answers them all, routed by path, from the state it keeps
 * (BackendState, seeded from /backend-seed.json).
 * <p>
 * The app reaches it only through the JVM's proxy settings: plain http arrives as
 * "GET http://host/path HTTP/1.1"; https arrives as "CONNECT host:443", answered with 200 and then
 * TLS on the same socket with a certificate made at start (Certificates). installProxySettings()
 * sets http(s).proxyHost/Port, http.nonProxyHosts and javax.net.ssl.trustStore* for this JVM; it
 * must run before anything creates the default SSL context.
 * <p>
 * Usage: {@code BackendServer server = BackendServer.start(); server.installProxySettings();}
 * then {@code server.reset()}, {@code server.requests()}, {@code server.expireTokens()}.
 * main() runs it alone (prints the port and the trust store) for curl.
 */
public final class BackendServer {

    private static final int IDLE_TIMEOUT = 60_000;

    /**
     * System property with the text of the last SMS sent: the phone's inbox, read by AppHost (a
     * JVM-wide setting, as the app runs in Robolectric's own class loader).
     */
    public static final String LAST_SMS = "backend.sms.last";

    private static BackendServer sRunning;

    private final Certificates certificates;
    private final SSLContext sslContext;
    private final ServerSocket serverSocket;
    private final BackendState state = new BackendState();
    private final Router router = routes();
    private final List<RecordedRequest> requests = Collections.synchronizedList(new ArrayList<RecordedRequest>());
    private final ExecutorService connections = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stand-in-connection");
        t.setDaemon(true);
        return t;
    });
    private volatile boolean stopped;

    /** Every endpoint group of the backend; each later group adds its line here. */
    private static Router routes() {
        Router router = new Router();
        AccountRoutes.register(router);
        ExtendApplicationRoutes.register(router);
        DictionaryRoutes.register(router);
        AgentRoutes.register(router);
        MerchantRoutes.register(router);
        SalesRoutes.register(router);
        SigningRoutes.register(router);
        ExtendWebAppRoutes.register(router);
        return router;
    }

    private BackendServer() throws Exception {
        certificates = Certificates.forThisJvm();
        sslContext = certificates.serverContext();
        // Initialise the JDK's TLS classes now: under Robolectric, Conscrypt is put first among the
        // security providers later, and their static set-up fails with it (unsupported curves).
        sslContext.getSocketFactory().createSocket().close();
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptLoop, "backend-stand-in");
        acceptor.setDaemon(true);
        acceptor.start();
        System.out.println("[backend] stand-in serving on 127.0.0.1:" + port()
                + " (trust store " + trustStorePath() + ")");
    }

    /**
     * Starts the server once per JVM (strictly: per class loader; a second Robolectric sandbox
     * gets its own server with the same certificate) and returns the running instance.
     */
    public static synchronized BackendServer start() {
        if (sRunning == null) {
            try {
                sRunning = new BackendServer();
            } catch (Exception e) {
                throw new IllegalStateException("backend stand-in failed to start", e);
            }
        }
        return sRunning;
    }

    /**
     * Points this JVM's HTTP clients at the server: proxy for http and https (loopback stays
     * direct) and the trust store holding the server's certificate.
     */
    public void installProxySettings() {
        String port = String.valueOf(port());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        // replaces any inherited list: every example host goes through the proxy, loopback does not
        System.setProperty("http.nonProxyHosts", "localhost|127.*|[::1]");
        System.setProperty("javax.net.ssl.trustStore", trustStorePath());
        System.setProperty("javax.net.ssl.trustStorePassword", trustStorePassword());
        System.setProperty("javax.net.ssl.trustStoreType", trustStoreType());
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    public String trustStorePath() {
        return certificates.trustStore.getAbsolutePath();
    }

    public String trustStorePassword() {
        return certificates.password;
    }

    public String trustStoreType() {
        return Certificates.TYPE;
    }

    /** The server certificate as PEM (for curl --cacert). */
    public String certificatePemPath() {
        return certificates.certificatePem.getAbsolutePath();
    }

    public BackendState state() {
        return state;
    }

    /** Every request answered since start or the last reset()/clearRequests(), oldest first. */
    public List<RecordedRequest> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Requests whose path equals path, oldest first. */
    public List<RecordedRequest> requests(String path) {
        List<RecordedRequest> found = new ArrayList<>();
        for (RecordedRequest r : requests()) {
            if (r.path().equals(path)) {
                found.add(r);
            }
        }
        return found;
    }

    public void clearRequests() {
        requests.clear();
    }

    /** State back to the seed, sessions, request log and SMS inbox cleared. */
    public void reset() {
        state.reset();
        clearRequests();
        System.clearProperty(LAST_SMS);
    }

    /** Sends a text message as the SMS gateway does: shown on the output and delivered to the phone. */
    static void sms(String phone, String text) {
        System.out.println("[sms] to " + phone + ": " + text);
        System.setProperty(LAST_SMS, text);
    }

    /** Every token issued so far answers errCode 000006 from now on. */
    public void expireTokens() {
        state.expireTokens();
    }

    /** Additional routes (e.g. a test's own endpoint). */
    public Router router() {
        return router;
    }

    public synchronized void stop() {
        stopped = true;
        try {
            serverSocket.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        connections.shutdownNow();
        synchronized (BackendServer.class) {
            if (sRunning == this) {
                sRunning = null;
            }
        }
    }

    /** Runs the server alone: prints how to reach it and serves until killed. */
    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start();
        System.out.println("[backend] port=" + server.port());
        System.out.println("[backend] trustStore=" + server.trustStorePath()
                + " trustStorePassword=" + server.trustStorePassword() + " trustStoreType=" + server.trustStoreType());
        System.out.println("[backend] certificate=" + server.certificatePemPath());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ connections

    private void acceptLoop() {
        while (!stopped) {
            try {
                Socket socket = serverSocket.accept();
                connections.execute(() -> serve(socket));
            } catch (IOException e) {
                if (!stopped) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            s.setSoTimeout(IDLE_TIMEOUT);
            BufferedInputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = new BufferedOutputStream(s.getOutputStream());
            String line = readLine(in);
            if (line == null) {
                return;
            }
            if (line.toUpperCase(Locale.ROOT).startsWith("CONNECT ")) {
                tunnel(s, in, out, line);
            } else {
                exchanges(in, out, "http", null, line);
            }
        } catch (SocketTimeoutException | SocketException ignored) {
            // idle keep-alive connection or client gone
        } catch (Exception e) {
            if (!stopped) {
                e.printStackTrace();
            }
        }
    }

    /** CONNECT host:port: 200, then TLS as that host on the same socket. */
    private void tunnel(Socket socket, BufferedInputStream in, OutputStream out, String line) throws Exception {
        String authority = line.split(" ")[1];
        String host = authority.contains(":") ? authority.substring(0, authority.lastIndexOf(':')) : authority;
        readHeaders(in);
        out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        byte[] early = new byte[in.available()];
        int n = in.read(early, 0, early.length);
        InputStream consumed = new ByteArrayInputStream(early, 0, Math.max(n, 0));
        SSLSocket ssl = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, consumed, true);
        ssl.setUseClientMode(false);
        ssl.startHandshake();
        exchanges(new BufferedInputStream(ssl.getInputStream()), new BufferedOutputStream(ssl.getOutputStream()),
                "https", host, null);
    }

    /** Request/answer pairs on one connection until it closes. */
    private void exchanges(InputStream in, OutputStream out, String scheme, String tunnelHost, String firstLine)
            throws IOException {
        String line = firstLine;
        while (true) {
            if (line == null) {
                line = readLine(in);
            }
            if (line == null) {
                return;
            }
            if (!line.isEmpty() && !exchange(in, out, scheme, tunnelHost, line)) {
                return;
            }
            line = null;
        }
    }

    /** One request; returns whether the connection stays open. */
    private boolean exchange(InputStream in, OutputStream out, String scheme, String tunnelHost, String line)
            throws IOException {
        String[] parts = line.split(" ");
        if (parts.length < 3) {
            return false;
        }
        String method = parts[0].toUpperCase(Locale.ROOT);
        String target = parts[1];
        String version = parts[2];
        Map<String, List<String>> headers = readHeaders(in);
        if ("100-continue".equalsIgnoreCase(first(headers, "expect"))) {
            out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
        }
        byte[] body = readBody(in, headers);

        String host;
        URI uri;
        try {
            if (target.startsWith("/")) {
                uri = new URI("http://stand-in" + target);
                host = tunnelHost != null ? tunnelHost : stripPort(first(headers, "host"));
            } else {
                uri = new URI(target);
                host = uri.getHost();
            }
        } catch (URISyntaxException e) {
            write(out, Reply.notFound(target), true);
            return false;
        }
        String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
        RecordedRequest request = new RecordedRequest(method, scheme, host, path, uri.getRawQuery(), headers, body);
        Reply reply = router.dispatch(request, state);
        request.answered(reply);
        requests.add(request);
        System.out.println("[backend] " + request);

        String connection = first(headers, "connection");
        boolean keepAlive = version.endsWith("1.1")
                ? !"close".equalsIgnoreCase(connection)
                : "keep-alive".equalsIgnoreCase(connection);
        write(out, reply, !keepAlive);
        return keepAlive;
    }

    private static void write(OutputStream out, Reply reply, boolean close) throws IOException {
        StringBuilder head = new StringBuilder();
        head.append("HTTP/1.1 ").append(reply.status).append(' ').append(reason(reply.status)).append("\r\n");
        head.append("Content-Type: ").append(reply.contentType).append("\r\n");
        head.append("Content-Length: ").append(reply.body.length).append("\r\n");
        head.append("Connection: ").append(close ? "close" : "keep-alive").append("\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        out.write(reply.body);
        out.flush();
    }

    private static String reason(int status) {
        switch (status) {
            case 200:
                return "OK";
            case 404:
                return "Not Found";
            default:
                return "Error";
        }
    }

    private static String stripPort(String hostHeader) {
        if (hostHeader == null) {
            return null;
        }
        int colon = hostHeader.lastIndexOf(':');
        return colon > 0 && !hostHeader.endsWith("]") ? hostHeader.substring(0, colon) : hostHeader;
    }

    private static String first(Map<String, List<String>> headers, String name) {
        List<String> values = headers.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** Header names lower-cased. */
    private static Map<String, List<String>> readHeaders(InputStream in) throws IOException {
        Map<String, List<String>> headers = new LinkedHashMap<>();
        String line;
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                String name = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                headers.computeIfAbsent(name, k -> new ArrayList<>()).add(line.substring(colon + 1).trim());
            }
        }
        return headers;
    }

    private static byte[] readBody(InputStream in, Map<String, List<String>> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(first(headers, "transfer-encoding"))) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            while (true) {
                String sizeLine = readLine(in);
                if (sizeLine == null) {
                    throw new IOException("chunked body cut short");
                }
                int semicolon = sizeLine.indexOf(';');
                int size = Integer.parseInt((semicolon < 0 ? sizeLine : sizeLine.substring(0, semicolon)).trim(), 16);
                if (size == 0) {
                    readHeaders(in); // trailers
                    return body.toByteArray();
                }
                body.write(readFully(in, size));
                readLine(in);
            }
        }
        String length = first(headers, "content-length");
        return length == null ? new byte[0] : readFully(in, Integer.parseInt(length.trim()));
    }

    private static byte[] readFully(InputStream in, int length) throws IOException {
        byte[] bytes = new byte[length];
        int off = 0;
        while (off < length) {
            int n = in.read(bytes, off, length - off);
            if (n < 0) {
                throw new IOException("body cut short");
            }
            off += n;
        }
        return bytes;
    }

    /** A CRLF (or LF) terminated ISO-8859-1 line without its terminator; null at end of stream. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            if (b == '\n') {
                byte[] bytes = line.toByteArray();
                int len = bytes.length > 0 && bytes[bytes.length - 1] == '\r' ? bytes.length - 1 : bytes.length;
                return new String(bytes, 0, len, StandardCharsets.ISO_8859_1);
            }
            line.write(b);
        }
        return line.size() == 0 ? null : line.toString("ISO-8859-1");
    }
}
