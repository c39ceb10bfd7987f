/*
 * Provides static helpers for a numeric one-time password, a per-install identifier and a coarse
 * network label. genTimeOTP hashes secret, moving factor and optional challenge with SM3, then
 * folds the digest into a zero-padded decimal code. getAuthToken feeds it a minute counter, so its
 * token changes once per minute. getIdentifier keeps its generated value in default shared
 * preferences so later calls return the same string. getNetWorkType checks Wi-Fi before the
 * cellular radio type.
 */
package cn.com.brivotia.mobile.android.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.math.BigInteger;
import java.util.UUID;

public class Util {

	/**
	 * Key under which the generated identifier is stored in default shared preferences.
	 */
	private static String CACHED_DEVICE_IDENTIFIER = "CACHED_DEVICE_IDENTIFIER";
	public Util() {
       
    }
	
	
	public static String genTimeOTP(byte[] secret, long movingFactor, byte[] challenge, int digitCount){
		String challengeStr = "";
		byte[] msg = new byte[8];
		// Writes the moving factor big-endian into 8 bytes, low byte last; for example 2 becomes
		// 00 00 00 00 00 00 00 02.
		for(int i=7; i>=0;i--){
			msg[i] = (byte) (movingFactor & 0xff);
			movingFactor >>= 8;
		}
		challengeStr = Hex.byte2Hex(msg);
		// Left-pads with zeros so the factor takes exactly 16 hex characters if the encoding came
		// out shorter.
		while(challengeStr.length() < 16){
			challengeStr = "0" + challengeStr;
		}
		
		
		String secretStr;
		secretStr = Hex.byte2Hex(secret);
		String challengeDataStr = "";
		if(challenge != null){
			challengeDataStr = Hex.byte2Hex(challenge);
		}
		// moving factor and challenge together are padded to 32 hex chars
		while(challengeStr.length() + challengeDataStr.length() < 32){
			// Zeros go on the right; with a null challenge and a 16-character factor this appends
			// sixteen "0" characters.
			challengeDataStr += "0";
		}
		// The hashed message is the secret's bytes followed by the 16 padded bytes of factor and
		// challenge.
		String hexStr = secretStr + challengeStr + challengeDataStr;
		byte[] hexMsg = Hex.hex2Byte(hexStr);
		
		SM3Digest digester = new SM3Digest();
		digester.update(hexMsg);
		byte[] out = new byte[32];
		digester.digest(out);
		BigInteger bi = BigInteger.ZERO;
		// Adds the 32-byte digest as eight unsigned big-endian 32-bit words.
		for(int i=0;i<8;i++){
			byte[] bt = new byte[4];
			System.arraycopy(out,i*4,bt,0,4);
			bi = bi.add(new BigInteger(1,bt));
		}
		// For example, a word sum of 5,000,000,123 mod 2^32 is 705,032,827, and mod 10^8 that is
		// 5,032,827, padded below to "05032827".
		int otp = bi.mod(BigInteger.valueOf(2).pow(32)).mod(BigInteger.valueOf(10).pow(digitCount)).intValue();
		String retStr = String.valueOf(otp);
		while(retStr.length() < digitCount){
			retStr = "0" + retStr;
		}
		return retStr;
	}

	//使用secret+moving factor = currentTime/60000 计算
	public static String getAuthToken(){
		String seed = "OTP_SEED_PLACEHOLDER";
		// Whole minutes since the epoch; for example 120,000 ms gives 2.
		long movingFactor = System.currentTimeMillis()/60000;
		return genTimeOTP(seed.getBytes(),movingFactor,null, 8);
	}
	
	
	public static String getIdentifier(Context mContext) {
		 // A missing or empty stored value makes the method generate and save a new identifier.
		 String cachedIdentifier = PreferenceManager.getDefaultSharedPreferences(mContext).getString(CACHED_DEVICE_IDENTIFIER, null);
		 String deviceID = null;
	    	if (TextUtils.isEmpty(cachedIdentifier)) {
	    		// "A01" plus the 32 hex characters of a random UUID with its dashes removed, 35
	    		// characters in all.
	    		deviceID = "A01" + UUID.randomUUID().toString().replace("-", "");
	    		if (TextUtils.isEmpty(deviceID)) {
					throw new RuntimeException("Can not get device identifier, something is wrong with this device!");
				}
	    		// apply() writes in the background; the stored value is what later calls return.
	    		PreferenceManager.getDefaultSharedPreferences(mContext).edit().putString(CACHED_DEVICE_IDENTIFIER, deviceID).apply();
	    		
	    	} else {
	    		deviceID = cachedIdentifier;
	    	}
	    return deviceID;
	}
	
	public static String getNetWorkType(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if(wifiInfo != null) {
			NetworkInfo.State wifiState = wifiInfo.getState();
			if(wifiState != null) {
				// Wi-Fi that is connected or still connecting wins over any cellular type.
				if(wifiState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTING) {
					return "NETWORK_WIFI";
				}
			}
		}	

        // Check for mobile connection

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Only reached without usable Wi-Fi; types not listed below, including an unknown type,
        // fall to NETWORK_MOBILE.
        int type = telephonyManager.getNetworkType();
        switch (type) {
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "NETWORK_4G";
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return "NETWORK_2G";
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return "NETWORK_3G";
            default:
                return "NETWORK_MOBILE";
        }
		
		

		
	}
}
