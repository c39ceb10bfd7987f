/*
 * Enumerates protocol options; declaration order fixes each constant's ordinal().
 */
package cn.com.brivotia.mobile.tls;

public enum SSL_PROTOCOL {
	GM,
	GJ,
	GMThenGJ,
	GJThenGM,
	TLS13,	
}
