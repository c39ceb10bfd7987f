/*
 * Drives the server side of a TLS exchange over the given streams and closes a Closeable supplied
 * by its creator when the connection ends.
 */
package cn.com.prironex.jsse.provider;

import cn.com.prironex.tls.TlsServerProtocol;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class ProvTlsServerProtocol extends TlsServerProtocol
{
    private final Closeable closeable;

    ProvTlsServerProtocol(InputStream input, OutputStream output, Closeable closeable)
    {
        super(input, output);
        this.closeable = closeable;
    }

    /**
     * Overrides the base teardown so closing goes to the Closeable given at construction.
     */
    protected void closeConnection()
        throws IOException
    {
        closeable.close();
    }
}
