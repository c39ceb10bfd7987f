/*
 * Carries the result of a login or registration call: token strings, user profile text and several
 * int markers. It is built empty and filled by setters, or restored from a Parcel. writeToParcel
 * and the protected Parcel constructor walk the fields in declaration order, mixing writeString
 * and writeInt, so each read type must match the write at the same position. Nothing here checks
 * or interprets the int values; isNew, isBind and status pass through as written.
 */
package com.ixronix.pm.opentd.data.entity.imitate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class ImitateLoginAndRegisterResponse implements Parcelable {
    /**
     * This class stores token and tokenHead separately and never joins them.
     */
    private String token;
    private String tokenHead;
    private String lastLoginDate;  //登录时间
    /**
     * The int fields default to 0 until set, so a fresh instance can't be told apart from one
     * explicitly set to 0.
     */
    private int identityId;
    private int isNew;
    private int isBind;    //是否绑定模拟账户
    /**
     * tempToken is a third token value, stored and parcelled like the others with no link to token
     * or tokenHead in this class.
     */
    private String tempToken;
    private String mobile;
    private String email;
    /**
     * userName and nickName are independent strings; neither falls back to the other here.
     */
    private String userName;
    private String nickName;
    private int status;
    private String headImage;//头像地址
    private String mechanism;  // 机构信息
    private String tradeCode;

    public ImitateLoginAndRegisterResponse() {
        super();
    }

    public String getEmail() {
        return email;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getIdentityId() {
        return identityId;
    }

    public int getIsBind() {
        return isBind;
    }

    public int getIsNew() {
        return isNew;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public String getMechanism() {
        return mechanism;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public int getStatus() {
        return status;
    }

    public String getTempToken() {
        return tempToken;
    }

    public String getToken() {
        return token;
    }

    public String getTokenHead() {
        return tokenHead;
    }

    public String getTradeCode() {
        return tradeCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setIdentityId(int identityId) {
        this.identityId = identityId;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public void setMechanism(String mechanism) {
        this.mechanism = mechanism;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTempToken(String tempToken) {
        this.tempToken = tempToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenHead(String tokenHead) {
        this.tokenHead = tokenHead;
    }

    public void setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor; newArray only allocates
     * an array of nulls.
     */
    public static final Parcelable.Creator<ImitateLoginAndRegisterResponse> CREATOR = new Parcelable.Creator<ImitateLoginAndRegisterResponse>() {
        @Override
        public ImitateLoginAndRegisterResponse createFromParcel(Parcel source) {
            return new ImitateLoginAndRegisterResponse(source);
        }

        @Override
        public ImitateLoginAndRegisterResponse[] newArray(int size) {
            return new ImitateLoginAndRegisterResponse[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fifteen values in this order: three strings, three ints, five strings, one int, three
     * strings. A type mismatch in the reader, such as reading status with readString, misaligns
     * every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeString(this.tokenHead);
        dest.writeString(this.lastLoginDate);
        dest.writeInt(this.identityId);
        dest.writeInt(this.isNew);
        dest.writeInt(this.isBind);
        dest.writeString(this.tempToken);
        dest.writeString(this.mobile);
        dest.writeString(this.email);
        dest.writeString(this.userName);
        dest.writeString(this.nickName);
        dest.writeInt(this.status);
        dest.writeString(this.headImage);
        dest.writeString(this.mechanism);
        dest.writeString(this.tradeCode);
    }

    /**
     * Must read in exactly the order writeToParcel wrote, because Parcel keeps no field names; a
     * new field goes at the same position on both sides.
     */
    protected ImitateLoginAndRegisterResponse(Parcel in) {
        this.token = in.readString();
        this.tokenHead = in.readString();
        this.lastLoginDate = in.readString();
        this.identityId = in.readInt();
        this.isNew = in.readInt();
        this.isBind = in.readInt();
        this.tempToken = in.readString();
        this.mobile = in.readString();
        this.email = in.readString();
        this.userName = in.readString();
        this.nickName = in.readString();
        this.status = in.readInt();
        this.headImage = in.readString();
        this.mechanism = in.readString();
        this.tradeCode = in.readString();
    }
}
