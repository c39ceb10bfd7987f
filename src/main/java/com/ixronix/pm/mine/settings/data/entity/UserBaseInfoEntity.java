/*
 * Mutable bean of account fields with paired getters and setters and no logic. It mirrors
 * UpdateMobileEntity field for field but shares no type with it, so copying between them means
 * calling each setter.
 */
package com.ixronix.pm.mine.settings.data.entity;

import androidx.annotation.Keep;

/**
 * 用户账号信息
 */
@Keep
public class UserBaseInfoEntity {
	private String exchchannel;
	private String accountno;
	private String headpic;
	/**
	 * isnew is text, not a boolean, so checks against it are string comparisons.
	 */
	private String isnew;
	private String mobile;
	private String nickname;
	/**
	 * openstatus is an int and is 0 unless set, while every other field is a String and is null
	 * unless set.
	 */
	private int openstatus;
	private String pushid;
	private String shareid;
	private String sid;
	private String token;
	private String uid;

	public String getAccountno() {
		return accountno;
	}

	public String getExchchannel() {
		return exchchannel;
	}

	public String getHeadpic() {
		return headpic;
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

	public void setIsnew(String isnew) {
		this.isnew = isnew;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setOpenstatus(int openstatus) {
		this.openstatus = openstatus;
	}

	public void setPushid(String pushid) {
		this.pushid = pushid;
	}

	public void setShareid(String shareid) {
		this.shareid = shareid;
	}

	/**
	 * Any value is accepted, including null, and replaces the previous one outright.
	 */
	public void setSid(String sid) {
		this.sid = sid;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
}
