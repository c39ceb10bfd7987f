/*
 * Receives the reply of getBizTokenOfResetTradeLoginPwd. Fastjson's @JSONField maps the keys
 * biz_token, error and request_id onto camelCase fields, so changing a name attribute breaks
 * parsing, while renaming a Java field does not.
 */
package com.ixronix.pm.mine.tradeaccount.data.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class ResetTradeLoginPwdTokenEntity {
    @JSONField(name = "biz_token")
    private String bizToken;
    @JSONField(name = "error")
    private String error;
    @JSONField(name = "request_id")
    private String requestId;

    public String getBizToken() {
        return bizToken;
    }

    public String getError() {
        return error;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setBizToken(String bizToken) {
        this.bizToken = bizToken;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
