/*
 * Adapts a given JSSE SSLSocketFactory to Apache HttpClient's SSLSocketFactory, so that factory
 * makes the sockets while HttpClient drives the connection. connectSocket makes or reuses a
 * socket, binds it locally if asked, connects with the parameters' timeouts, then completes the
 * handshake and checks the host name. createSocket with an existing socket layers TLS over it with
 * the same handshake and check. Both paths share the hostname verifier field, which starts as
 * browser-compatible matching.
 */
package cn.com.brivotia.mobile.tls;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class InfosecApacheSSLSocketFactory extends SSLSocketFactory{
	
	
	private X509HostnameVerifier hostnameVerifier = BROWSER_COMPATIBLE_HOSTNAME_VERIFIER;
	javax.net.ssl.SSLSocketFactory sslSocketFactory;
	public InfosecApacheSSLSocketFactory(javax.net.ssl.SSLSocketFactory sslSocketFactory) throws GeneralSecurityException,IOException {
        // The superclass constructor needs a KeyStore; sockets here still come from the wrapped
        // factory.
        super(KeyStore.getInstance(KeyStore.getDefaultType()));
        this.sslSocketFactory = sslSocketFactory;
    }
	
	public Socket connectSocket(final Socket socket, final String host, final int port,
            final InetAddress localAddress, int localPort, final HttpParams params)
            throws IOException {
        if (host == null) {
            throw new IllegalArgumentException("Target host may not be null.");
        }
        if (params == null) {
            throw new IllegalArgumentException("Parameters may not be null.");
        }

        // The cast expects the wrapped factory to return SSLSocket instances; any other type
        // raises ClassCastException.
        SSLSocket sslsock = (SSLSocket) ((socket != null) ? socket : createSocket());

        // Binds only when a local address or a positive port is given; a negative port is turned
        // into 0, meaning any port.
        if ((localAddress != null) || (localPort > 0)) {

            // we need to bind explicitly
            if (localPort < 0)
                localPort = 0; // indicates "any"

            InetSocketAddress isa = new InetSocketAddress(localAddress, localPort);
            sslsock.bind(isa);
        }

        int connTimeout = HttpConnectionParams.getConnectionTimeout(params);
        int soTimeout = HttpConnectionParams.getSoTimeout(params);

        InetSocketAddress remoteAddress = new InetSocketAddress(host, port);
        sslsock.connect(remoteAddress, connTimeout);

        // The read timeout is set before the handshake, so a stalled peer during the handshake is
        // also cut off.
        sslsock.setSoTimeout(soTimeout);
        try {
            sslsock.startHandshake();
            // A name mismatch throws an IOException subtype, so the catch below closes the socket
            // in that case too.
            hostnameVerifier.verify(host, sslsock);
            // verify() didn't throw - host name matches
        } catch (IOException iox) {
            // close the socket before re-throwing the exception
            try {
                sslsock.close();
            } catch (Exception x) {
            }
            throw iox;
        }
        return sslsock;
    }
	
	
	public Socket createSocket() throws IOException {
        return sslSocketFactory.createSocket();
    }
	
	
	public X509HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }
	
	public void setHostnameVerifier(X509HostnameVerifier hostnameVerifier) {
        // Rejecting null keeps verify() calls in both socket paths from failing on a null field.
        if (hostnameVerifier == null)
            throw new IllegalArgumentException("Hostname verifier may not be null");
        this.hostnameVerifier = hostnameVerifier;
    }

    public Socket createSocket(Socket sock, String host, int port, boolean autoClose) throws IOException {

        // autoClose is passed to the wrapped factory, which decides whether closing this socket
        // closes sock.
        SSLSocket sslSocket = (SSLSocket) sslSocketFactory.createSocket(sock, host, port, autoClose);


        // The handshake is forced now so the verifier can inspect the peer's certificate.
        sslSocket.startHandshake();
        hostnameVerifier.verify(host, sslSocket);

        return sslSocket;
    }
}
