/*
 * Mutable candlestick record that holds one period's prices, volume and moving averages for a
 * product, with only getters and setters. Nothing here computes or checks values: high is not
 * compared with low, open or close, and the averages stay 0 until a caller sets them.
 */
package com.ixronix.pm.market.data;

import androidx.annotation.Keep;

@Keep
public class KLineBean {

    /** 品种代码 */
    private String productcode;
    /** 数据序列id */
    private String seqid;
    /** 时间 */
    private String date;
    /** 时间戳 */
    private long time;
    /** 最新价 */
    private float lastprice;
    /** 开盘价 */
    private float open;
    /** 最高价 */
    private float high;
    /** 最低价 */
    private float low;
    /** 收盘价 */
    private float close;
    /** 成交量 */
    private int volume;
    /** 图形类型 */
    private int charttype;

    /**
     * Averages default to 0 until a setter is called, so an unset average cannot be told apart
     * from a real zero.
     */
    private float ma5;
    private float ma10;
    private float ma30;

    public int getCharttype() {
        return charttype;
    }

    public float getClose() {
        return close;
    }

    public String getDate() {
        return date;
    }

    public float getHigh() {
        return high;
    }

    public float getLastprice() {
        return lastprice;
    }

    public float getLow() {
        return low;
    }

    public float getMa10() {
        return ma10;
    }

    public float getMa30() {
        return ma30;
    }

    public float getMa5() {
        return ma5;
    }

    public float getOpen() {
        return open;
    }

    public String getProductcode() {
        return productcode;
    }

    public String getSeqid() {
        return seqid;
    }

    /**
     * Numeric timestamp kept apart from the date string; setting one never updates the other.
     */
    public long getTime() {
        return time;
    }

    /**
     * Volume is an int here, so it cannot exceed Integer.MAX_VALUE, while BarBean holds volume as
     * a float.
     */
    public int getVolume() {
        return volume;
    }

    public void setCharttype(int charttype) {
        this.charttype = charttype;
    }

    public void setClose(float close) {
        this.close = close;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHigh(float high) {
        this.high = high;
    }

    public void setLastprice(float lastprice) {
        this.lastprice = lastprice;
    }

    public void setLow(float low) {
        this.low = low;
    }

    public void setMa10(float ma10) {
        this.ma10 = ma10;
    }

    public void setMa30(float ma30) {
        this.ma30 = ma30;
    }

    public void setMa5(float ma5) {
        this.ma5 = ma5;
    }

    public void setOpen(float open) {
        this.open = open;
    }

    public void setProductcode(String productcode) {
        this.productcode = productcode;
    }

    public void setSeqid(String seqid) {
        this.seqid = seqid;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
