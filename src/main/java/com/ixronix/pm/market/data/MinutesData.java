/*
 * One chart point. The constructor stores time, price, average, volume and base value, and
 * MinuteParser later fills in cha, per and the three colours.
 */
package com.ixronix.pm.market.data;

import android.graphics.Color;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 *@describe  分时数据模型
 */
@Keep
public class MinutesData implements Serializable{
    public String time;
    public float baseValue;//基准值
    public float newPrice; //现价
    public float cha; //涨跌额
    public float per; //涨跌幅
    public float volume; //成交量
    public float total; // 总量
    /**
     * NaN marks an average that has not been set.
     */
    public float avgPrice = Float.NaN; // 均价
    public int volColor = Color.BLACK; // 量的颜色
    public int dealColor = Color.BLACK;//成交价格的颜色
    public int avgColor = Color.BLACK;//均价的颜色
    /**
     * Set only for rows from 9214 history, which parseBefore groups by this value.
     */
    public String date;

    public MinutesData() {
    }


    @Override
    public String toString() {
        return "MinutesData{" +
                "time='" + time + '\'' +
                ", newPrice=" + newPrice +
                ", volume=" + volume +
                ", avgPrice=" + avgPrice +
                '}';
    }

    public MinutesData(String time, float newPrice, float avgPrice, float volume, float baseValue) {
        this.time = time;
        this.newPrice = newPrice;
        this.volume = volume;
        this.avgPrice = avgPrice;
        this.baseValue = baseValue;
    }

}
