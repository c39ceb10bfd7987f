/*
 * Groups public string fields for a request: encryption and business type, device, mobile, account
 * and certificate numbers, password and location.
 */
package com.ixronix.pm.mine.login.data.entity;

import androidx.annotation.Keep;

@Keep
public class PhoneBean {
    public String encry_type;    //请求的加密类型
    public String token_key;
    public String busi_type;     //业务类型
    public String device_id;     //设备号
    /**
     * These three start as empty strings, so when never set they read as "" rather than null; the
     * other fields stay null.
     */
    public String mobile = "";
    public String acct_no = "";
    public String cert_no = "";
    public String password;
    public String location;      //位置信息
}
