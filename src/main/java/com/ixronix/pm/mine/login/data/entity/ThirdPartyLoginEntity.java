/*
 * Holds a third-party login result: the same session and profile fields as UserLoginEntity plus
 * isauth, thirdname and thirdimg. Every field is private and is reached only through plain getters
 * and setters that store or return values unchanged. There are no name annotations, so whatever
 * fills it must use these exact property names.
 */
package com.ixronix.pm.mine.login.data.entity;

import androidx.annotation.Keep;

@Keep
public class ThirdPartyLoginEntity {

    /**
     * openstatus is the only int field: when never set it reads 0, while an unset string reads
     * null, so 0 cannot be told apart from a missing value.
     */
    private int openstatus;   //开户状态
    private String token;
    private String accountno;
    private String isnew;
    private String sid;
    private String exchchannel;
    private String mobile;
    /**
     * isauth, thirdname and thirdimg appear only here, not in UserLoginEntity.
     */
    private String isauth;
    private String uid;
    private String thirdname;
    private String nickname;
    private String thirdimg;
    private String headpic;
    private String pushid;
    private String shareid;

    public String getAccountno() {
        return accountno;
    }

    public String getExchchannel() {
        return exchchannel;
    }

    public String getHeadpic() {
        return headpic;
    }

    public String getIsauth() {
        return isauth;
    }

    public String getIsnew() {
        return isnew;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Returns the stored int, which is 0 if never set.
     */
    public int getOpenstatus() {
        return openstatus;
    }

    public String getPushid() {
        return pushid;
    }

    public String getShareid() {
        return shareid;
    }

    public String getSid() {
        return sid;
    }

    public String getThirdimg() {
        return thirdimg;
    }

    public String getThirdname() {
        return thirdname;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public void setAccountno(String accountno) {
        this.accountno = accountno;
    }

    public void setExchchannel(String exchchannel) {
        this.exchchannel = exchchannel;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public void setIsauth(String isauth) {
        this.isauth = isauth;
    }

    public void setIsnew(String isnew) {
        this.isnew = isnew;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * No range check: any int is stored as given.
     */
    public void setOpenstatus(int openstatus) {
        this.openstatus = openstatus;
    }

    public void setPushid(String pushid) {
        this.pushid = pushid;
    }

    public void setShareid(String shareid) {
        this.shareid = shareid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setThirdimg(String thirdimg) {
        this.thirdimg = thirdimg;
    }

    public void setThirdname(String thirdname) {
        this.thirdname = thirdname;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
