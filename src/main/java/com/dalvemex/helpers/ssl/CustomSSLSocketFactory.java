package com.dalvemex.helpers.ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * HTTPS socket factory for the app's HTTP clients. The given store is used when it holds
 * certificates; an empty one (as AppEnvironment passes) falls back to the platform's trusted
 * certificates, so https hosts still verify.
 */
public class CustomSSLSocketFactory extends SSLSocketFactory {

    public CustomSSLSocketFactory(KeyStore truststore) throws GeneralSecurityException {
        super(createContext(truststore));
    }

    private static SSLContext createContext(KeyStore truststore) throws GeneralSecurityException {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(truststore != null && truststore.size() > 0 ? truststore : null);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, tmf.getTrustManagers(), null);
        return context;
    }
}
