/* Stand-in for the Youzan shop SDK (com.youzan.*), which no registry serves: only the members this app calls. The shop login: an access token and the cookie that carries it. */
package com.youzan.androidsdk;

public class YouzanToken {
    private String accessToken, cookieKey, cookieValue;

    public void setAccessToken(String s) { accessToken = s; }

    public String getAccessToken() { return accessToken; }

    public void setCookieKey(String s) { cookieKey = s; }

    public String getCookieKey() { return cookieKey; }

    public void setCookieValue(String s) { cookieValue = s; }

    public String getCookieValue() { return cookieValue; }
}
