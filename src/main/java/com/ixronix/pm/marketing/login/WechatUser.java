/*
 * User produced by the WeChat flow, adding a union id and an authorization code; only the code is
 * set when ShareActivity posts a raw auth response.
 */
package com.ixronix.pm.marketing.login;

public class WechatUser extends BaseUser {
    private String unionId;
    private String code;

    public String getCode() {
        return code;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
