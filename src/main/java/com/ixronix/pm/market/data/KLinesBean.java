/*
 * Serializable container holding chart series lists plus a Minutes object with scalar range values
 * such as min, max, baseline and volume maximum.
 */
package com.ixronix.pm.market.data;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class KLinesBean implements Serializable {

    public ArrayList<BarBean> barDatas;
    public ArrayList<StockListBean.StockBean> stockBeans;
    public ArrayList<MinutesData> minutesDatas;
    public Minutes minutes = new Minutes();

    /**
     * Being non-static, each Minutes keeps a reference to its enclosing KLinesBean.
     */
    @Keep
    public class Minutes implements Serializable {
        public float min;
        public float max;
        public float baseLineValue;
        public float volMax;
        public float permaxmin;
    }
}
