/*
 * Holds two independent lists: dataList rows give three direction strings per exch_date, while
 * htm_result rows give one pay_direction per prod_code and exch_date. Both lists stay null unless
 * filled.
 */
package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class DeferredDirectionListBean {

    public List<DeferredDirectionBean> dataList;
    public List<HtmResultBean> htm_result;

    @Keep
    public static class DeferredDirectionBean {
        public String exch_date;            //交割日期
        public String pay_direction_ag;     //白银方向
        public String pay_direction_au;     //黄金方向
        public String pay_direction_mau;    //微黄金方向
    }

    @Keep
    public static class HtmResultBean {
        public String exch_date;            //交割日期
        public String prod_code;            //品种代码
        public String pay_direction;        //延期费方向
    }
}
