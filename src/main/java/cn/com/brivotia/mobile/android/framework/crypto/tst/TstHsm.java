/*
 * Running main only registers a new c instance through Security.addProvider.
 */
package cn.com.brivotia.mobile.android.framework.crypto.tst;

import a.a.a.c.f.c;

import java.security.Security;

public class TstHsm {

	public static void main(String[] args) {
		Security.addProvider(new c());
	}

}
