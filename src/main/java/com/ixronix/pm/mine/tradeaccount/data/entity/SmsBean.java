/*
 * Holds the four-elements SMS reply as four raw string fields.
 */
package com.ixronix.pm.mine.tradeaccount.data.entity;

import androidx.annotation.Keep;

@Keep
public class SmsBean {

    public String sms_verify;
    public String uid;
    public String is_register;
    public String is_td;


}
