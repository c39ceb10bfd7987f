/*
 * Holds the two outputs of wrapPrivKeyByUserPubKey; the setters and getters store and return the
 * given array references without copying.
 */
package cn.com.brivotia.mobile.android.framework.crypto;

public class WrapedEncKeyByUser {
	private byte[] encPrivKey;
	private byte[] encUserKek;

	public byte[] getEncPrivKey() {
		return encPrivKey;
	}

	public byte[] getEncUserKek() {
		return encUserKek;
	}

	public void setEncPrivKey(byte[] encPrivKey) {
		this.encPrivKey = encPrivKey;
	}

	public void setEncUserKek(byte[] encUserKek) {
		this.encUserKek = encUserKek;
	}

}
