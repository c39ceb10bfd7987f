package cn.com.prironex.asn1.gm;

/** The object identifiers of the Chinese GM algorithms (SM2, SM3, SM4, sm2sign-with-sm3, ...), as in bcprov. */
public interface GMObjectIdentifiers extends org.bouncycastle.asn1.gm.GMObjectIdentifiers {
}
