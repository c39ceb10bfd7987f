/*
 * Carries one user-profile record (contact details, names, a status code, last login, avatar,
 * organisation and a trading account code) as a mutable bean that can be passed between Android
 * components as a Parcel. The setters store values unchecked. writeToParcel and the Parcel
 * constructor move the nine fields in one shared fixed order, and CREATOR is the entry point the
 * platform uses to rebuild an instance.
 */
package com.ixronix.pm.opentd.data.entity.imitate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * Keep preserves the class and member names through code shrinking, so name-based access to the
 * fields keeps working.
 */
@Keep
public class ImitateQueryMobileResponse implements Parcelable {
    private String mobile;   //手机号
    private String email;   //邮箱
    private String userName;  //姓名
    private String nickName;  //昵称
    /**
     * status is the only primitive field: it defaults to 0 when unset, and it is written and read
     * with writeInt/readInt, unlike the eight string fields.
     */
    private int status;   //消息状态
    private String lastLoginDate;  //最后一次登录日期
    private String headImage;   //头像
    private String mechanism;   //归属机构
    private String tradeCode;   //NBTrade交易账号

    public String getEmail() {
        return email;
    }

    public String getHeadImage() {
        return headImage;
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

    public void setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns 0 since no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here (mobile, email, userName, nickName, status, lastLoginDate, headImage,
     * mechanism, tradeCode) is the format the Parcel constructor expects. The int for status must
     * stay fifth on both sides, or every later string read is misaligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mobile);
        dest.writeString(this.email);
        dest.writeString(this.userName);
        dest.writeString(this.nickName);
        dest.writeInt(this.status);
        dest.writeString(this.lastLoginDate);
        dest.writeString(this.headImage);
        dest.writeString(this.mechanism);
        dest.writeString(this.tradeCode);
    }

    /**
     * No-arg constructor for filling the object through its setters.
     */
    public ImitateQueryMobileResponse() {
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. Null strings come back
     * as null.
     */
    protected ImitateQueryMobileResponse(Parcel in) {
        this.mobile = in.readString();
        this.email = in.readString();
        this.userName = in.readString();
        this.nickName = in.readString();
        this.status = in.readInt();
        this.lastLoginDate = in.readString();
        this.headImage = in.readString();
        this.mechanism = in.readString();
        this.tradeCode = in.readString();
    }

    /**
     * Required by the Parcelable contract so the platform can rebuild this type, or arrays of it,
     * from a Parcel.
     */
    public static final Parcelable.Creator<ImitateQueryMobileResponse> CREATOR = new Parcelable.Creator<ImitateQueryMobileResponse>() {
        @Override
        public ImitateQueryMobileResponse createFromParcel(Parcel source) {
            return new ImitateQueryMobileResponse(source);
        }

        @Override
        public ImitateQueryMobileResponse[] newArray(int size) {
            // The array comes back with every element null, for the platform to fill.
            return new ImitateQueryMobileResponse[size];
        }
    };
}
