/*
 * Supplies the SM2 signer ID; both lookups ignore signer and return the same constant.
 */
package cn.com.brivotia.mobile.android.framework.crypto;

import java.util.Properties;

/**
 * SM2 ID for sign and verify.
 */
public class SM2Id {

    private static Properties p = new Properties();
    
    /**
     * Get signId. Always returns the default id.
     * <br><br>
     *
     * @param signer        The related entity for the id to be fetched.
     *
     * @return the signId
     */
    public static String getSignId(String signer)
    {
    	return "1234567812345678";
    }

    /**
     * Get verifyId. Always returns the default id.
     * <br><br>
     *
     * @param signer        The related entity for the id to be fetched.
     *
     * @return the verifyId
     */
    public static String getVerifyId(String signer)
    {
    	// Must equal getSignId's value, since verification hashes with the id the signer used.
    	return "1234567812345678";
    }
}
