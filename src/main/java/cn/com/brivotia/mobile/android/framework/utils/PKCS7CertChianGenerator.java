/*
 * Builds PKCS#7 signed-data bytes that carry a certificate array and nothing to sign. The outer
 * structure pairs the signed-data OID with the content. That content holds version 1, an empty
 * digest-algorithm collection, a content info carrying only the data OID, the certificates under
 * tag 0, and a final empty collection.
 */
package cn.com.brivotia.mobile.android.framework.utils;

import a.a.a.a.c1;
import a.a.a.a.d0;
import a.a.a.a.e0;
import a.a.a.a.m0;
import a.a.a.a.n0;
import a.a.a.a.r0;
import a.a.a.a.u0;

import lombok.SneakyThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.cert.Certificate;

/**
 * 证书链生成器
 */
public class PKCS7CertChianGenerator {

    private final String ID_PKCS7_DATA = "1.2.840.113549.1.7.1";
    private final String ID_PKCS7_SIGNED_DATA = "1.2.840.113549.1.7.2";

    @SneakyThrows
    public byte[] genP7CertChain(Certificate chain[]) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        e0 derCerts = new e0();
        d0 contentinfo = new d0();
        e0 digestAlgos = new e0();
        contentinfo.a(new r0(ID_PKCS7_DATA));
        e0 x509s = new e0();
        for (int i = 0; i < chain.length; i++) {
            m0 cin = new m0(new ByteArrayInputStream(chain[i].getEncoded()));
            x509s.a(cin.b());
        }

        d0 pkcs7 = new d0();
        pkcs7.a(new n0(1));
        pkcs7.a(digestAlgos);
        pkcs7.a(contentinfo);
        pkcs7.a(new c1(false, 0, x509s));
        pkcs7.a(derCerts);
        d0 pkcs7total = new d0();
        pkcs7total.a(new r0(ID_PKCS7_SIGNED_DATA));
        c1 content = new c1(0, pkcs7);
        pkcs7total.a(content);
        u0 dout = new u0(bos);
        dout.a(pkcs7total);
        dout.close();
        byte pkcs7content[] = bos.toByteArray();
        return pkcs7content;
    }
}
