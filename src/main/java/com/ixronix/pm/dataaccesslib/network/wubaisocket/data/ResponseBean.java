/*
 * Holds one socket reply (request topid, reply topid, code, data text and message) and can be
 * passed between Android components as a Parcelable. BaseRequest builds it either from parsed
 * reply JSON or from local failures.
 */
package com.ixronix.pm.dataaccesslib.network.wubaisocket.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ResponseBean implements Parcelable {

    /**
     * BaseRequest fills resCode from the topid in the reply JSON, while reqCode holds the topid of
     * the request that was sent.
     */
    private String resCode;
    private String reqCode;
    /**
     * data and msg start empty, so a bean from the no-arg constructor returns "" rather than null
     * for them.
     */
    private String data = "";
    private int code;
    private String msg = "";


    public ResponseBean() {

    }

    /**
     * Argument order differs from field order: the request topid comes first and the reply topid
     * last.
     */
    public ResponseBean(String reqCode, int code, String data, String msg, String resCode) {
        this.reqCode = reqCode;
        this.code = code;
        this.data = data;
        this.msg = msg;
        this.resCode = resCode;
    }

    /**
     * Reads in the same order writeToParcel writes: data, code, msg, reqCode, resCode. Changing
     * one order without the other mixes up the fields.
     */
    public ResponseBean(Parcel in) {
        data = in.readString();
        code = in.readInt();
        msg = in.readString();
        reqCode = in.readString();
        resCode = in.readString();
    }

    /**
     * Android uses this creator to rebuild beans from a Parcel.
     */
    public static final Parcelable.Creator<ResponseBean> CREATOR = new Parcelable.Creator<ResponseBean>() {
        @Override
        public ResponseBean createFromParcel(Parcel in) {
            return new ResponseBean(in);
        }

        @Override
        public ResponseBean[] newArray(int size) {
            return new ResponseBean[size];
        }
    };

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getReqCode() {
        return reqCode;
    }

    public String getResCode() {
        return resCode;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReqCode(String reqCode) {
        this.reqCode = reqCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(data);
        dest.writeInt(code);
        dest.writeString(msg);
        dest.writeString(reqCode);
        dest.writeString(resCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
