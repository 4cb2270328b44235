/*
 * Builds TLS parts for HTTP clients: a hostname verifier that passes to HttpsURLConnection's
 * default verifier, and an SSLSocketFactory whose single trust manager wraps the platform default.
 * The wrapper first checks the peer certificate's validity dates, then runs the default chain
 * check, logging any CertificateException and throwing it again. The constructor is private and
 * all working methods are static.
 */
package com.ixtatro.shoppercore.utils;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class VolleyUtils {
    private static final VolleyUtils ourInstance = new VolleyUtils();

    private VolleyUtils() {
    }

    /**
     * Target of the method reference returned by getHostnameVerifier.
     */
    public static boolean verifyHostname(String hostname, SSLSession session) {
        return verifyStagingHostname(hostname, session);
    }

    // Checks the session against the requested host
    private static boolean verifyStagingHostname(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    public static VolleyUtils getInstance() {
        return ourInstance;
    }

    /**
     * The returned verifier gives the same result as the default HttpsURLConnection verifier.
     */
    public static HostnameVerifier getHostnameVerifier(){
        return VolleyUtils::verifyHostname;
    }

    public static SSLSocketFactory getSSLSocketFactory() throws CertificateException, KeyStoreException, IOException,
            NoSuchAlgorithmException, KeyManagementException {

        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the system's default trusted CAs.
        tmf.init((KeyStore) null);
        TrustManager[] trustManagers = tmf.getTrustManagers();
        TrustManager[] wrappedTrustManagers = getWrappedTrustManagers(trustManagers);

        // Create an SSLContext that uses the TrustManager
        SSLContext sslcontext = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered; a null SecureRandom lets the
        // provider choose its default.
        sslcontext.init(null, wrappedTrustManagers, null);

        return sslcontext.getSocketFactory();
    }

    private static TrustManager[] getWrappedTrustManagers(TrustManager[] trustManagers) {
        // Requires a non-empty array whose first entry is an X509TrustManager; otherwise the index
        // or cast throws.
        final X509TrustManager originalTrustManager = (X509TrustManager) trustManagers[0];
        return new TrustManager[]{
                new X509TrustManager() {
                    public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                        try {
                            if (certs != null && certs.length > 0) {
                                // Checks only the peer's own certificate; an expired or
                                // not-yet-valid one throws a CertificateException subtype, which
                                // is caught below, logged and thrown again.
                                certs[0].checkValidity();
                            }
                            originalTrustManager.checkClientTrusted(certs, authType);
                        } catch (CertificateException e) {
                            LogUtil.error("checkClientTrusted", e.toString());
                            throw e;
                        }
                    }

                    public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                        try {
                            if (certs != null && certs.length > 0) {
                                // Same date check as for clients, run before the default server
                                // chain check.
                                certs[0].checkValidity();
                            }
                            originalTrustManager.checkServerTrusted(certs, authType);
                        } catch (CertificateException e) {
                            LogUtil.error("checkClientTrusted", e.toString());
                            throw e;
                        }
                    }

                    // Reports the default manager's issuers, so the accepted CAs stay the
                    // system's.
                    public X509Certificate[] getAcceptedIssuers() {
                        return originalTrustManager.getAcceptedIssuers();
                    }
                }
        };
    }

}
