/*
 * Describes a response envelope: an error value, a message and a list of `StockBean` bars. Each
 * bar carries open, high, low, close, volume and date, plus a large set of indicator fields that
 * start at zero and are filled in by later computation. Both classes are `Serializable` and marked
 * `@Keep`, so their public field names survive shrinking.
 */
package com.ixronix.pm.market.data;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class StockListBean implements Serializable {
    /**
     * `error` and `message` are plain public fields with no defaults beyond Java's, so an unset
     * envelope has error 0 and a null message.
     */
    public int error;
    public String message;
    /**
     * The list is not created here, so `content` stays null until it is assigned.
     */
    public ArrayList<StockBean> content;

    @Keep
    public static class StockBean implements Serializable {
        public float open;//开盘
        public int money = 0;//K线柱子颜色
        public float high;//最高
        public float low;//最低
        /**
         * Close has no default, so like the other price fields it reads 0 until set.
         */
        public float close;
        public float volume;//成交量
        public float adj;//相比昨日涨幅
        public float upDown = 0;//涨跌
        public float upDownRate = 0;//涨跌幅
        public float ma5;//均线5
        public float ma10;//均线10
        public float ma20;//均线20
        public float maBar5;//均量5
        public float maBar10;//均量10
        public float maBar20;//均量20
        /**
         * `maxVolume` is stored on each bar, separately from that bar's own volume.
         */
        public float maxVolume;
        /**
         * The date is kept as raw text; no format is parsed or checked here.
         */
        public String date;

        /**
         * Every indicator field from here on starts at 0, so a bar whose indicator was never
         * computed cannot be told apart from one computed as 0.
         */
        public double DIFF = 0;
        public double DEA = 0;
        public double MACD = 0;
        public double K = 0;
        public double D = 0;
        public double J = 0;
        public double MID = 0;
        public double UPPER = 0;
        public double LOWER = 0;
        public double PDI = 0;
        public double MDI = 0;
        public double ADX = 0;
        public double ADXR = 0;
        public double CCI = 0;
        public double WR = 0;
        public double WR2 = 0;
        public double PSY = 0;
        public double PSYMA = 0;
        public double AR = 0;
        public double BR = 0;
        public double CR = 0;
        public double MA1 = 0;
        /**
         * The temporary averages sit beside MA1 to MA3 and share their zero default.
         */
        public double tempMA1 = 0;
        public double tempMA2 = 0;
        public double tempMA3 = 0;
        public double MA2 = 0;
        public double MA3 = 0;
        public double DDD = 0;
        public double AMA = 0;
        public double RSI1 = 0;
        public double RSI2 = 0;
        public double RSI3 = 0;
        public double BIAS1 = 0;
        public double BIAS2 = 0;
        public double BIAS3 = 0;
        public double TR = 0;
        public double TRIX = 0;
        public double TRMA = 0;
        public double ASI = 0;
        public double MASI = 0;
        public double si = 0;
        public double VR = 0;
        public double tr = 0;
        public double dmp = 0;
        public double dmm = 0;
        public double tr1 = 0;
        public double tr2 = 0;

        /**
         * These fields also default to 0.
         */
        public double s6_1 = 0;
        public double s6_2 = 0;
        public double s12_1 = 0;
        public double s12_2 = 0;
        public double s24_1 = 0;
        public double s24_2 = 0;
    }
}
