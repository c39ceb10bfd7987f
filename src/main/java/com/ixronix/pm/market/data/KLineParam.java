/*
 * Request settings for fetching K-line data: start position, item count, day, period and
 * periodNum. All are plain ints that default to 0, and none has a range check.
 */
package com.ixronix.pm.market.data;

public class KLineParam {

    private int beginPosition; //起始位置
    private int size; //获取数据量
    private int day;
    private int period; //周期
    private int periodNum;

    public int getBeginPosition() {
        return beginPosition;
    }

    public int getDay() {
        return day;
    }

    public int getPeriod() {
        return period;
    }

    public int getPeriodNum() {
        return periodNum;
    }

    public int getSize() {
        return size;
    }

    /**
     * No validation: negative or zero values are stored exactly as given.
     */
    public void setBeginPosition(int beginPosition) {
        this.beginPosition = beginPosition;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setPeriodNum(int periodNum) {
        this.periodNum = periodNum;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
