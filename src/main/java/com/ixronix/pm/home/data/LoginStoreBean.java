/*
 * Holds an access token and one cookie key-value pair as public fields.
 */
package com.ixronix.pm.home.data;

import androidx.annotation.Keep;

@Keep
public class LoginStoreBean {

    public String access_token;

    /** Cookie的key */
    public String cookie_key;

    /** Cookie的value */
    public String cookie_value;
}
