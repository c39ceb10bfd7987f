/*
 * Client-side TLS context: hands the crypto to the shared base with the client connection end and
 * always reports not being the server.
 */
package cn.com.prironex.tls;

import cn.com.prironex.tls.crypto.TlsCrypto;

class TlsClientContextImpl
    extends AbstractTlsContext
    implements TlsClientContext
{
    TlsClientContextImpl(TlsCrypto crypto)
    {
        super(crypto, ConnectionEnd.client);
    }

    public boolean isServer()
    {
        return false;
    }
}
