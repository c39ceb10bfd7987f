/*
 * Declares one close operation that may fail with an IOException.
 */
package cn.com.prironex.tls;

import java.io.IOException;

public interface TlsCloseable
{
    void close() throws IOException;
}
