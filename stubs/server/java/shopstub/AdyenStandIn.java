// Stand-in for Adyen's checkout host (billing: not rebuilt). It answers only the card form's public-key request
// (GET /checkoutshopper/v1/clientKeys/<client key>) with the public key of the key pair that tools/prepare.sh makes
// (target/adyen.p12), in Adyen's form "<exponent hex>|<modulus hex>", so the card form can encrypt what is typed.
// It takes no payment and adds no card: the app sends those to the shop API replacement, which refuses them.
// Reached through LoopbackFront; not part of the app.
package shopstub;

import com.sun.net.httpserver.HttpExchange;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.interfaces.RSAPublicKey;
import java.util.Locale;

final class AdyenStandIn {
    private AdyenStandIn() { }

    static void handle(HttpExchange ex) throws IOException {
        if (!"GET".equals(ex.getRequestMethod()) || !ex.getRequestURI().getPath().startsWith("/checkoutshopper/v1/clientKeys/")) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] body = ("{\"publicKey\":\"" + publicKey() + "\"}").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** The public key of adyen.p12 (next to the trust store, loopback.jks). */
    private static String publicKey() throws IOException {
        try (InputStream in = new FileInputStream(Paths.get(System.getProperty("javax.net.ssl.trustStore")).resolveSibling("adyen.p12").toFile())) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, "loopback".toCharArray());
            RSAPublicKey key = (RSAPublicKey) keys.getCertificate("adyen").getPublicKey();
            return (key.getPublicExponent().toString(16) + "|" + key.getModulus().toString(16)).toUpperCase(Locale.ROOT);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
