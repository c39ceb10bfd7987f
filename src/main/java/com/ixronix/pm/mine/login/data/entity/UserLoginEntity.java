/*
 * Holds an SMS login result: token, sid, uid, account number, profile and push fields, with
 * openstatus as an int and the rest as strings. It is the payload type of verifySmsLogin in
 * LoginService, and its fields are reached only through plain getters and setters.
 */
package com.ixronix.pm.mine.login.data.entity;

import androidx.annotation.Keep;

@Keep
public class UserLoginEntity {

    private String token;
    private String accountno;
    private String isnew;
    private String sid;
    private String exchchannel;
    private String mobile;
    private String uid;
    private String nickname;
    /**
     * An unset openstatus reads 0, while an unset string reads null.
     */
    private int openstatus;
    private String headpic;
    private String pushid;
    private String shareid;

    /**
     * Getters return fields as stored, and setters overwrite them without checks, so null and
     * empty values pass through unchanged.
     */
    public String getToken() {
        return token;
    }

    public String getAccountno() {
        return accountno;
    }

    public String getIsnew() {
        return isnew;
    }

    public String getSid() {
        return sid;
    }

    public String getExchchannel() {
        return exchchannel;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOpenstatus() {
        return openstatus;
    }

    public String getHeadpic() {
        return headpic;
    }

    public String getPushid() {
        return pushid;
    }

    public String getShareid() {
        return shareid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAccountno(String accountno) {
        this.accountno = accountno;
    }

    public void setIsnew(String isnew) {
        this.isnew = isnew;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setExchchannel(String exchchannel) {
        this.exchchannel = exchchannel;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenstatus(int openstatus) {
        this.openstatus = openstatus;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public void setPushid(String pushid) {
        this.pushid = pushid;
    }

    public void setShareid(String shareid) {
        this.shareid = shareid;
    }
}
