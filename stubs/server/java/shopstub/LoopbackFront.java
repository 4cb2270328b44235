// The HTTPS front on 127.0.0.1:443 that the outside hosts the app's clients build (Algolia's, Sendbird's, Adyen's) reach here:
// the test JVM's hosts file (jdk.net.hosts.file, written by tools/prepare.sh) maps them to 127.0.0.1, and the key pair
// made for them there (loopback.jks, also the JVM's trust store) serves TLS. Not part of the app.
package shopstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Locale;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.conscrypt.Conscrypt;

/**
 * Dispatches each request by its Host header: Algolia's hosts to {@link AlgoliaServer}, Sendbird's to
 * {@link SendbirdServer}, Adyen's to {@link AdyenStandIn}. Use: {@code LoopbackFront.start();} (ShopServer.startForApp() does).
 */
public final class LoopbackFront {
    private static HttpsServer server;

    private LoopbackFront() { }

    /** Starts the front once per JVM on 127.0.0.1:443 with the key pair of javax.net.ssl.trustStore. */
    public static synchronized void start() {
        if (server != null) return;
        String store = System.getProperty("javax.net.ssl.trustStore");
        if (store == null) throw new IllegalStateException("no key pair: run with -Djavax.net.ssl.trustStore=target/loopback.jks (pom.xml does)");
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "").toCharArray();
        try (InputStream in = new FileInputStream(store)) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, password);
            // Under Robolectric the app's TLS runs on Conscrypt, and SunJSSE fails there: the front's TLS is Conscrypt's too
            // (its own provider object: Robolectric installs Conscrypt's only once a test runs).
            SSLContext tls = SSLContext.getInstance("TLS", Conscrypt.newProvider());
            tls.init(kmf.getKeyManagers(), null, null);
            server = HttpsServer.create();
            bind();
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
            server.createContext("/", LoopbackFront::handle);
            server.setExecutor(Executors.newFixedThreadPool(4));
            server.start();
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("loopback HTTPS front failed to start", e);
        }
    }

    /**
     * Binds 127.0.0.1:443, or, while another test JVM on this machine holds it, the next free loopback address
     * (127.0.0.2, ...), to which the hosts file is then pointed (the JVM reads it at each look-up).
     */
    private static void bind() throws IOException {
        for (int last = 1; ; last++) {
            try {
                server.bind(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, (byte) last}), 443), 0);
                String hosts = System.getProperty("jdk.net.hosts.file");
                if (hosts != null) {
                    Path file = Paths.get(hosts);
                    Files.write(file, new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replaceFirst("^127\\.0\\.0\\.\\d+", "127.0.0." + last).getBytes(StandardCharsets.UTF_8));
                }
                return;
            } catch (BindException e) {
                if (last == 254) throw e;
            }
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).toLowerCase(Locale.ROOT).replaceFirst(":\\d+$", "");
        if (host.endsWith(".sendbird.com")) SendbirdServer.handler().handle(ex);
        else if (host.endsWith("algolia.net") || host.endsWith("algolianet.com") || host.endsWith(".algolia.com") || host.endsWith(".algolia.io")) AlgoliaServer.handle(ex);
        else if (host.endsWith(".adyen.com")) AdyenStandIn.handle(ex);
        else {
            ex.sendResponseHeaders(404, -1);
            ex.close();
        }
    }
}
