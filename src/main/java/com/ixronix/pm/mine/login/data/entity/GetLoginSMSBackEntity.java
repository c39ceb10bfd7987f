/*
 * Holds the SMS code response: the registration flag and the code, both as raw strings.
 */
package com.ixronix.pm.mine.login.data.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class GetLoginSMSBackEntity {

    @JSONField(name = "is_register")
    private String isRegister;     // 是否已注册

    @JSONField(name = "sms_verify")
    private String smsVerify;      //短信验证码


    public String getIsRegister() {
        return isRegister;
    }

    public String getSmsVerify() {
        return smsVerify;
    }

    public void setIsRegister(String isRegister) {
        this.isRegister = isRegister;
    }

    public void setSmsVerify(String smsVerify) {
        this.smsVerify = smsVerify;
    }
}
