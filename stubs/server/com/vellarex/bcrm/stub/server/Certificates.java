package com.vellarex.bcrm.stub.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Backend stand-in (test side): the TLS identity of the https example hosts. At start keytool
 * makes a self-signed certificate whose subject alternative names are the host names and keeps
 * the key in a PKCS12 key store; the certificate alone goes into a PKCS12 trust store that the
 * client JVM is pointed at (javax.net.ssl.trustStore) and into a PEM file (for curl).
 */
final class Certificates {

    static final String[] HOSTS = {
            "agentapp.example", "app.example", "api.example", "crm-server.example",
            "merchant-api.example", "service.example", "host.example", "app-install.example",
            "downloads.example", "localhost"
    };

    static final String TYPE = "PKCS12";

    private static final String ALIAS = "backend";

    private static final String DIR_PROPERTY = "backend.standin.certificateDir";
    private static final String PASSWORD_PROPERTY = "backend.standin.certificatePassword";

    final File dir;
    final File keyStore;
    final File trustStore;
    final File certificatePem;
    final String password;

    private Certificates(File dir, String password) {
        this.dir = dir;
        this.password = password;
        keyStore = new File(dir, "backend-key.p12");
        trustStore = new File(dir, "backend-trust.p12");
        certificatePem = new File(dir, "backend-cert.pem");
    }

    /**
     * The JVM's certificate: made by the first caller, found again through system properties by
     * later ones (also from other class loaders, e.g. another Robolectric sandbox), because the
     * default SSL context keeps the trust store it first read.
     */
    static synchronized Certificates forThisJvm() throws Exception {
        String sharedDir = System.getProperty(DIR_PROPERTY);
        if (sharedDir != null) {
            Certificates c = new Certificates(new File(sharedDir), System.getProperty(PASSWORD_PROPERTY));
            if (c.keyStore.isFile() && c.trustStore.isFile()) {
                return c;
            }
        }
        Certificates c = create();
        System.setProperty(DIR_PROPERTY, c.dir.getAbsolutePath());
        System.setProperty(PASSWORD_PROPERTY, c.password);
        return c;
    }

    private static Certificates create() throws Exception {
        File dir = Files.createTempDirectory("backend-stand-in").toFile();
        Certificates c = new Certificates(dir, "changeit-" + Long.toHexString(System.nanoTime()));
        StringBuilder san = new StringBuilder("SAN=");
        for (String host : HOSTS) {
            san.append("dns:").append(host).append(',');
        }
        san.append("ip:127.0.0.1");
        c.keytool("-genkeypair", "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=agentapp.example, O=backend stand-in", "-ext", san.toString(),
                "-keystore", c.keyStore.getPath(), "-storetype", TYPE,
                "-storepass", c.password, "-keypass", c.password);
        c.writeTrustStore();
        // deleteOnExit works in reverse order: the folder last, once empty
        for (File f : new File[]{dir, c.keyStore, c.trustStore, c.certificatePem}) {
            f.deleteOnExit();
        }
        return c;
    }

    /** Server side TLS, always from the JDK's own providers (the client JVM may put Conscrypt first). */
    SSLContext serverContext() throws Exception {
        KeyStore ks = KeyStore.getInstance(TYPE, "SUN");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, password.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, password.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    /** Copies the certificate (not the key) into the trust store and the PEM file. */
    private void writeTrustStore() throws Exception {
        KeyStore keys = KeyStore.getInstance(TYPE, "SUN");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, password.toCharArray());
        }
        Certificate certificate = keys.getCertificate(ALIAS);
        KeyStore trust = KeyStore.getInstance(TYPE, "SUN");
        trust.load(null, null);
        trust.setCertificateEntry(ALIAS, certificate);
        try (OutputStream out = new FileOutputStream(trustStore)) {
            trust.store(out, password.toCharArray());
        }
        String pem = "-----BEGIN CERTIFICATE-----\n"
                + Base64.getMimeEncoder(64, new byte[]{'\n'}).encodeToString(certificate.getEncoded())
                + "\n-----END CERTIFICATE-----\n";
        Files.write(certificatePem.toPath(), pem.getBytes(StandardCharsets.US_ASCII));
    }

    private void keytool(String... args) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>();
        command.add(new File(System.getProperty("java.home"), "bin/keytool").getPath());
        command.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        byte[] out = readAll(p.getInputStream());
        if (p.waitFor() != 0) {
            throw new IOException("keytool failed: " + new String(out, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            bytes.write(buf, 0, n);
        }
        return bytes.toByteArray();
    }
}
