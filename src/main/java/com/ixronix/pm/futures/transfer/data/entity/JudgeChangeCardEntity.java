/*
 * Maps four JSON keys onto renamed Java fields through fastjson's JSONField annotations and makes
 * the result Parcelable. The channel getter replaces a null or empty channel with the empty string
 * and stores that back, so it never returns null. The other getters return whatever was set,
 * including null.
 */
package com.ixronix.pm.futures.transfer.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class JudgeChangeCardEntity implements Parcelable {

    /**
     * The JSON key should_change_card fills a field named shouldChangeType. The getters, setters
     * and parcel use the Java name, while fastjson reads and writes the annotation name.
     */
    @JSONField(name = "should_change_card")
    private String shouldChangeType;
    @JSONField(name = "account_no")
    private String accountNo;
    @JSONField(name = "bank_no")
    private String bankNo;
    @JSONField(name = "channel_no")
    private String channelNo;

    public String getAccountNo() {
        return accountNo;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getChannelNo() {
        // This getter writes to the field. Once it has been called on a null channel,
        // writeToParcel sends an empty string instead of null, and the parceled copy reads back as
        // empty, not null.
        if (TextUtils.isEmpty(channelNo)) {
            channelNo = "";
        }
        return channelNo;
    }

    public String getShouldChangeType() {
        return shouldChangeType;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public void setShouldChangeType(String shouldChangeType) {
        this.shouldChangeType = shouldChangeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shouldChangeType);
        dest.writeString(this.accountNo);
        dest.writeString(this.bankNo);
        dest.writeString(this.channelNo);
    }

    public JudgeChangeCardEntity() {
    }

    protected JudgeChangeCardEntity(Parcel in) {
        this.shouldChangeType = in.readString();
        this.accountNo = in.readString();
        this.bankNo = in.readString();
        this.channelNo = in.readString();
    }

    public static final Parcelable.Creator<JudgeChangeCardEntity> CREATOR = new Parcelable.Creator<JudgeChangeCardEntity>() {
        @Override
        public JudgeChangeCardEntity createFromParcel(Parcel source) {
            return new JudgeChangeCardEntity(source);
        }

        @Override
        public JudgeChangeCardEntity[] newArray(int size) {
            return new JudgeChangeCardEntity[size];
        }
    };
}
