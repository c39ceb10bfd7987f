/*
 * Carries the two strings returned once the phone verification step in the opening flow succeeds:
 * a contract code and a user id, each with a plain getter and setter.
 */
package com.ixronix.pm.opentd.data.entity;

import androidx.annotation.Keep;

/**
 * description :开通流程 发送验证码验证手机信息成功后的信息
 */
@Keep
public class RiskVerifyCodeEntity {
    private String contract_no;//生成的合同编码
    private String esp_user_id;

    public String getContract_no() {
        return contract_no;
    }

    public String getEsp_user_id() {
        return esp_user_id;
    }

    public void setContract_no(String contract_no) {
        this.contract_no = contract_no;
    }

    public void setEsp_user_id(String esp_user_id) {
        this.esp_user_id = esp_user_id;
    }
}
