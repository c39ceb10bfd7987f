/*
 * Decides whether a given DHGroup is acceptable; accept returns true to allow it.
 */
package cn.com.prironex.tls;

import cn.com.prironex.tls.crypto.DHGroup;

public interface TlsDHGroupVerifier
{
    boolean accept(DHGroup dhGroup);
}
