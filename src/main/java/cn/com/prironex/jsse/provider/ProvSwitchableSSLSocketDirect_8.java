/*
 * Does the same job as the non-suffixed switchable socket, using ProvSSLSocketDirect_8 delegates.
 * One delegate is enabled for "TLSv1.1" and "TLSv1.2", the other for "GMTLSv1.1", and a single
 * handshake decides which one is used. Constructors create both delegates with identical endpoint
 * arguments and choose the starting delegate from the context's isGMProtocolFirst flag. Setters
 * copy their value into both delegates and single-value getters answer from GJ. Cipher and
 * protocol lists are GJ entries followed by GM entries, and session, connection and streams come
 * from currentSSLSocket. startHandshake retries once on the other delegate after an SSLException,
 * and the stream getters call it before handing out a stream.
 */
package cn.com.prironex.jsse.provider;

import cn.com.prironex.jsse.BCApplicationProtocolSelector;
import cn.com.prironex.jsse.BCExtendedSSLSession;
import cn.com.prironex.jsse.BCSSLConnection;
import cn.com.prironex.jsse.BCSSLParameters;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

public class ProvSwitchableSSLSocketDirect_8 extends ProvSSLSocketBase {
    /**
     * Delegate limited by the constructors to "TLSv1.1" and "TLSv1.2"; the source for single-value
     * getters.
     */
    private ProvSSLSocketDirect_8 provSSLSocketDirectGJ;
    /**
     * Delegate limited by the constructors to "GMTLSv1.1".
     */
    private ProvSSLSocketDirect_8 provSSLSocketDirectGM;
    /**
     * Holds the same reference as GJ or GM at all times; the constructors choose it and
     * startHandshake's fallback flips it.
     */
    private ProvSSLSocketDirect_8 currentSSLSocket;

    @Override
    public synchronized void close()
            throws IOException
    {
        // Each delegate has its own connection; the try/finally closes GM even if closing GJ
        // fails, though an exception from the GM close then hides the GJ one.
        try {
            provSSLSocketDirectGJ.close();
        } finally {
            provSSLSocketDirectGM.close();
        }
    }
    @Override
    protected void finalize()
            throws Throwable
    {
        currentSSLSocket.finalize();
    }
    @Override
    public BCApplicationProtocolSelector<SSLSocket> getBCHandshakeApplicationProtocolSelector()
    {
        // Because setBCHandshakeApplicationProtocolSelector stores the selector in both delegates,
        // GJ's copy serves as the shared answer.
        return provSSLSocketDirectGJ.getBCHandshakeApplicationProtocolSelector();
    }
    @Override
    public BCExtendedSSLSession getBCHandshakeSession()
    {
        // Reads from the current delegate, so the result changes owner if startHandshake has
        // fallen back.
        return currentSSLSocket.getBCHandshakeSession();
    }
    @Override
    public BCExtendedSSLSession getBCSession()
    {
        return currentSSLSocket.getBCSession();
    }
    @Override
    public BCSSLConnection getConnection()
    {
        return currentSSLSocket.getConnection();
    }
    @Override
    public boolean getEnableSessionCreation()
    {
        return provSSLSocketDirectGJ.getEnableSessionCreation();
    }
    @Override
    public String[] getEnabledCipherSuites()
    {
        // Joins the lists without removing duplicates: 4 GJ suites and 1 GM suite give an array of
        // 5, with the GM suite last at index 4.
        String[] cipherSuitesGJ = provSSLSocketDirectGJ.getEnabledCipherSuites();
        String[] cipherSuitesGM = provSSLSocketDirectGM.getEnabledCipherSuites();

        String[] cipherSuitesComplete = new String[cipherSuitesGM.length + cipherSuitesGJ.length ];
        System.arraycopy(cipherSuitesGJ,0,cipherSuitesComplete, 0, cipherSuitesGJ.length);
        System.arraycopy(cipherSuitesGM,0,cipherSuitesComplete, cipherSuitesGJ.length, cipherSuitesGM.length);
        return cipherSuitesComplete;
    }
    @Override
    public String[] getEnabledProtocols()
    {
        // GJ protocols first, then GM; unchanged constructor settings would give "TLSv1.1",
        // "TLSv1.2", "GMTLSv1.1".
        String[] enabledProtocolsGJ = provSSLSocketDirectGJ.getEnabledProtocols();
        String[] enabledProtocolsGM = provSSLSocketDirectGM.getEnabledProtocols();

        String[] enabledProtocolsComplete = new String[enabledProtocolsGJ.length + enabledProtocolsGM.length ];
        System.arraycopy(enabledProtocolsGJ,0,enabledProtocolsComplete, 0, enabledProtocolsGJ.length);
        System.arraycopy(enabledProtocolsGM,0,enabledProtocolsComplete, enabledProtocolsGJ.length, enabledProtocolsGM.length);
        return enabledProtocolsComplete;
    }
    @Override
    public InputStream getInputStream()
            throws IOException
    {
        // Runs the handshake first so the stream comes from the delegate that is current after any
        // fallback, not from one that was replaced.
        startHandshake();
        return currentSSLSocket.getInputStream();
    }
    @Override
    public boolean getNeedClientAuth()
    {
        return provSSLSocketDirectGJ.getNeedClientAuth();
    }
    @Override
    public OutputStream getOutputStream()
            throws IOException
    {
        // As with the input stream, the handshake settles currentSSLSocket before its stream is
        // taken.
        startHandshake();
        return currentSSLSocket.getOutputStream();
    }
    @Override
    public BCSSLParameters getParameters()
    {
        return provSSLSocketDirectGJ.getParameters();
    }
    @Override
    public String[] getSupportedCipherSuites()
    {
        // Supported lists are joined the same way, GJ first and GM appended after.
        String[] cipherSuitesGJ = provSSLSocketDirectGJ.getSupportedCipherSuites();
        String[] cipherSuitesGM = provSSLSocketDirectGM.getSupportedCipherSuites();

        String[] cipherSuitesComplete = new String[cipherSuitesGM.length + cipherSuitesGJ.length ];
        System.arraycopy(cipherSuitesGJ,0,cipherSuitesComplete, 0, cipherSuitesGJ.length);
        System.arraycopy(cipherSuitesGM,0,cipherSuitesComplete, cipherSuitesGJ.length, cipherSuitesGM.length);
        return cipherSuitesComplete;
    }
    @Override
    public String[] getSupportedProtocols()
    {
        String[] supportedProtocolsGJ = provSSLSocketDirectGJ.getSupportedProtocols();
        String[] supportedProtocolsGM = provSSLSocketDirectGM.getSupportedProtocols();

        String[] supportedProtocolsComplete = new String[supportedProtocolsGJ.length + supportedProtocolsGM.length ];
        System.arraycopy(supportedProtocolsGJ,0,supportedProtocolsComplete, 0, supportedProtocolsGJ.length);
        System.arraycopy(supportedProtocolsGM,0,supportedProtocolsComplete, supportedProtocolsGJ.length, supportedProtocolsGM.length);
        return supportedProtocolsComplete;
    }
    @Override
    public boolean getUseClientMode()
    {
        return provSSLSocketDirectGJ.getUseClientMode();
    }
    @Override
    public boolean getWantClientAuth()
    {
        return provSSLSocketDirectGJ.getWantClientAuth();
    }
    @Override
    public void setBCHandshakeApplicationProtocolSelector(
            BCApplicationProtocolSelector<SSLSocket> bCApplicationProtocolSelector)
    {
        provSSLSocketDirectGJ.setBCHandshakeApplicationProtocolSelector(bCApplicationProtocolSelector);
        provSSLSocketDirectGM.setBCHandshakeApplicationProtocolSelector(bCApplicationProtocolSelector);
    }
    @Override
    public void setBCSessionToResume(BCExtendedSSLSession session)
    {
        // The session to resume is given to both delegates, since either may carry out the
        // handshake.
        provSSLSocketDirectGJ.setBCSessionToResume(session);
        provSSLSocketDirectGM.setBCSessionToResume(session);
    }
    @Override
    public void setEnableSessionCreation(boolean flag)
    {
        provSSLSocketDirectGJ.setEnableSessionCreation(flag);
        provSSLSocketDirectGM.setEnableSessionCreation(flag);
    }
    @Override
    public void setEnabledCipherSuites(String[] suites)
    {
    }
    @Override
    public void setEnabledProtocols(String[] protocols)
    {
    }
    @Override
    public void setHost(String host)
    {
        // Both delegates need the host, because the fallback can move the handshake to either one.
        provSSLSocketDirectGJ.setHost(host);
        provSSLSocketDirectGM.setHost(host);
    }
    @Override
    public void setNeedClientAuth(boolean needClientAuth)
    {
        provSSLSocketDirectGJ.setNeedClientAuth(needClientAuth);
        provSSLSocketDirectGM.setNeedClientAuth(needClientAuth);
    }
    @Override
    public void setParameters(BCSSLParameters parameters)
    {
        provSSLSocketDirectGJ.setParameters(parameters);
        provSSLSocketDirectGM.setParameters(parameters);
    }
    @Override
    public void setUseClientMode(boolean useClientMode)
    {
        // Keeps the client or server role the same on both, so a fallback handshake runs in the
        // same role as the first try.
        provSSLSocketDirectGJ.setUseClientMode(useClientMode);
        provSSLSocketDirectGM.setUseClientMode(useClientMode);
    }
    @Override
    public void setWantClientAuth(boolean wantClientAuth)
    {
        provSSLSocketDirectGJ.setWantClientAuth(wantClientAuth);
        provSSLSocketDirectGM.setWantClientAuth(wantClientAuth);
    }
    @Override
    public SSLSession getSession() {
        return null;
    }

    @Override
    public void startHandshake() throws IOException
    {
        try {
            // Tries the current delegate first; the catch covers only SSLException, so other IO
            // failures pass straight up without switching.
            this.currentSSLSocket.handshakeIfNecessary(false);
        } catch (SSLException e) {
            // Fall back to the other protocol family and retry
            this.currentSSLSocket =
                    this.currentSSLSocket ==
                            this.provSSLSocketDirectGM ? this.provSSLSocketDirectGJ : this.provSSLSocketDirectGM;
            // Retry on the other delegate. Example: with isGMProtocolFirst false, GJ is tried,
            // fails, current becomes GM, and GM is tried here. An SSLException now goes to the
            // caller, and a later call begins with GM.
            this.currentSSLSocket.handshakeIfNecessary(false);
        }

    }
    public String toString()
    {
        return currentSSLSocket.toString();
    }
    public void connect(SocketAddress remote, int timeout) throws IOException
    {
        // Two separate connections are opened to the same remote, GJ first; each gets the full
        // timeout, so the call may take up to double that. A GJ failure leaves GM unconnected.
        provSSLSocketDirectGJ.connect(remote,timeout);
        provSSLSocketDirectGM.connect(remote,timeout);
    }
    protected ProvSwitchableSSLSocketDirect_8(ContextData contextData, InetAddress remoteAddress, int remotePort,
                                            InetAddress localAddress, int localPort) throws IOException
    {

        // Identical endpoint arguments for both delegates keep the fallback aimed at the same
        // peer; the protocol lists set below are what differ.
        provSSLSocketDirectGJ = new ProvSSLSocketDirect_8(contextData, remoteAddress, remotePort, localAddress, localPort);
        provSSLSocketDirectGM = new ProvSSLSocketDirect_8(contextData, remoteAddress, remotePort, localAddress, localPort);
        provSSLSocketDirectGJ.setEnabledProtocols(new String[]{"TLSv1.1","TLSv1.2"});
        provSSLSocketDirectGM.setEnabledProtocols(new String[]{"GMTLSv1.1",});
        // isGMProtocolFirst true makes GM the first delegate tried; false makes it GJ.
        currentSSLSocket = contextData.getContext().isGMProtocolFirst ? provSSLSocketDirectGM  : provSSLSocketDirectGJ;
    }

    protected ProvSwitchableSSLSocketDirect_8(ContextData contextData, InetAddress remoteAddress, int remotePort) throws IOException
    {
        // Same as the constructor above, without an explicit local address or port.
        provSSLSocketDirectGJ = new ProvSSLSocketDirect_8(contextData, remoteAddress, remotePort);
        provSSLSocketDirectGM = new ProvSSLSocketDirect_8(contextData, remoteAddress, remotePort);
        provSSLSocketDirectGJ.setEnabledProtocols(new String[]{"TLSv1.1","TLSv1.2"});
        provSSLSocketDirectGM.setEnabledProtocols(new String[]{"GMTLSv1.1",});
        currentSSLSocket = contextData.getContext().isGMProtocolFirst ? provSSLSocketDirectGM  : provSSLSocketDirectGJ;
    }

    protected ProvSwitchableSSLSocketDirect_8(ContextData contextData, String remoteHost, int remotePort,
                                            InetAddress localAddress, int localPort) throws IOException, UnknownHostException
    {
        // The remote host stays a name here and each delegate resolves it, hence the
        // UnknownHostException in the signature.
        provSSLSocketDirectGJ = new ProvSSLSocketDirect_8(contextData, remoteHost, remotePort, localAddress, localPort);
        provSSLSocketDirectGM = new ProvSSLSocketDirect_8(contextData, remoteHost, remotePort, localAddress, localPort);
        provSSLSocketDirectGJ.setEnabledProtocols(new String[]{"TLSv1.1","TLSv1.2"});
        provSSLSocketDirectGM.setEnabledProtocols(new String[]{"GMTLSv1.1",});
        currentSSLSocket = contextData.getContext().isGMProtocolFirst ? provSSLSocketDirectGM  : provSSLSocketDirectGJ;
    }

    protected ProvSwitchableSSLSocketDirect_8(ContextData contextData, String remoteHost, int remotePort) throws IOException, UnknownHostException
    {
        provSSLSocketDirectGJ = new ProvSSLSocketDirect_8(contextData, remoteHost, remotePort);
        provSSLSocketDirectGM = new ProvSSLSocketDirect_8(contextData, remoteHost, remotePort);
        provSSLSocketDirectGJ.setEnabledProtocols(new String[]{"TLSv1.1","TLSv1.2"});
        provSSLSocketDirectGM.setEnabledProtocols(new String[]{"GMTLSv1.1",});
        currentSSLSocket = contextData.getContext().isGMProtocolFirst ? provSSLSocketDirectGM  : provSSLSocketDirectGJ;
    }

    protected ProvSwitchableSSLSocketDirect_8(ContextData contextData)
    {
        // No endpoint is given, so both delegates stay unconnected until connect links them to a
        // peer.
        provSSLSocketDirectGJ = new ProvSSLSocketDirect_8(contextData);
        provSSLSocketDirectGM = new ProvSSLSocketDirect_8(contextData);
        provSSLSocketDirectGJ.setEnabledProtocols(new String[]{"TLSv1.1","TLSv1.2"});
        provSSLSocketDirectGM.setEnabledProtocols(new String[]{"GMTLSv1.1",});
        currentSSLSocket = contextData.getContext().isGMProtocolFirst ? provSSLSocketDirectGM  : provSSLSocketDirectGJ;
    }
}
