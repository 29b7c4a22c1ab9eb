package com.dalvemex.helpers.ssl;

import java.io.IOException;
import java.net.Socket;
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

    private final SSLContext sslContext;

    public CustomSSLSocketFactory(KeyStore truststore) throws GeneralSecurityException {
        super(truststore);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(truststore != null && truststore.size() > 0 ? truststore : null);
        sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, tmf.getTrustManagers(), null);
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }
}
