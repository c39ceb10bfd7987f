/*
 * Plain data holder that the bridge fills and GmManager.certGm reads. It carries no checks, so any
 * field may be null. status picks the operation and callback names the page function to answer.
 * The other fields go to GmSdk as given.
 */
package com.wellebex.khylib.gm;

/**
 * One certificate request of the page (bridge call certGm): what to do (status), the page function
 * to answer, the CA's address and app credentials, the user's PIN, sign-up code and names, and the
 * text to sign.
 */
public class GMBean {
    private String status, callback, mAuthUrl, password, appId, appSecret, signCode, userName,
            realName, plainText, base64HttpsTrustCert;

    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getCallback() { return callback; }
    public void setCallback(String callback) { this.callback = callback; }
    /**
     * The accessors keep the field's m prefix, so callers use getmAuthUrl and setmAuthUrl.
     */
    public String getmAuthUrl() { return mAuthUrl; }
    public void setmAuthUrl(String mAuthUrl) { this.mAuthUrl = mAuthUrl; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getAppSecret() { return appSecret; }
    public void setAppSecret(String appSecret) { this.appSecret = appSecret; }
    public String getSignCode() { return signCode; }
    public void setSignCode(String signCode) { this.signCode = signCode; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getRealName() { return realName; }
    public void setRealName(String realName) { this.realName = realName; }
    /**
     * Signed only for status 4 or 5; certGm passes it through String.valueOf, so a null text is
     * sent as "null".
     */
    public String getPlainText() { return plainText; }
    public void setPlainText(String plainText) { this.plainText = plainText; }
    /**
     * Handed to GmSdk.initGM together with the CA address and app credentials, on the first
     * request only.
     */
    public String getBase64HttpsTrustCert() { return base64HttpsTrustCert; }
    public void setBase64HttpsTrustCert(String base64HttpsTrustCert) { this.base64HttpsTrustCert = base64HttpsTrustCert; }
}
