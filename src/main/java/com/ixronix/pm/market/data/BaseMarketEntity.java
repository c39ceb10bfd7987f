/*
 * Serializable base record for a quoted instrument; most string fields start as empty strings
 * rather than null, but marketType and marketCode start null.
 */
package com.ixronix.pm.market.data;

import android.os.Parcel;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class BaseMarketEntity implements Serializable {

    /** 合约代码 */
    public String instID = "";   /** 名称 */
    public String name = "";
    /** 简称 */
    public String alternativeName = "";   /** 最新价 */
    public String last = "";
    /** 涨跌额 */
    public String upDown = "";
    /** 涨跌幅 */
    public String upDownRate = "";
    /** 产品类别 */
    public String marketType;
    /** 品种代码 */
    public String marketCode;

    /**
     * Reads only instID, last, upDown and upDownRate, in that order, so the writer must write them
     * in the same order; the other fields keep their defaults.
     */
    protected BaseMarketEntity(Parcel in) {
        instID = in.readString();
        last = in.readString();
        upDown = in.readString();
        upDownRate = in.readString();
    }

    public BaseMarketEntity() {
    }
}
