/*
 * Stand-in for the portal data server, which can't be had here. It serves the tenant files in
 * stubs/portaldata by request path (404 for any other) over HTTPS on this machine's port 443, under
 * a certificate for the server's host name that the JVM is made to trust. stubs/hosts maps that
 * name to this machine.
 */
package portaldata;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public class PortalDataServer {
    public static final String HOST = "static.tenant-portal.example";
    private static final File FILES = new File("stubs/portaldata");
    private static final String TRUST_STORE_PASSWORD = "portaldata";

    private final MockWebServer server = new MockWebServer();

    public PortalDataServer() throws IOException, GeneralSecurityException {
        HeldCertificate certificate = new HeldCertificate.Builder()
                .addSubjectAlternativeName(HOST)
                .build();
        trust(certificate);
        server.useHttps(new HandshakeCertificates.Builder()
                .heldCertificate(certificate)
                .build()
                .sslSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                File file = new File(FILES, request.getRequestUrl().encodedPath());
                try {
                    if (file.isFile() && file.getParentFile().getCanonicalFile().equals(FILES.getCanonicalFile())) {
                        return new MockResponse().setBody(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
                    }
                } catch (IOException e) {
                    return new MockResponse().setResponseCode(500);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName(HOST), 443);
    }

    public int getRequestCount() {
        return server.getRequestCount();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /**
     * Makes the JVM's default trust store one that holds only this certificate; OkHttp reads it
     * when a client is built.
     */
    private static void trust(HeldCertificate certificate) throws IOException, GeneralSecurityException {
        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        trustStore.load(null, null);
        trustStore.setCertificateEntry(HOST, certificate.certificate());
        File file = File.createTempFile("portaldata", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            trustStore.store(out, TRUST_STORE_PASSWORD.toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", TRUST_STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }
}
