/*
 * Holds order rows under query_value, each with server-named String fields plus two booleans,
 * isFirstView and isLastView, that start false and, per their comments, mark the first and last
 * visible rows.
 */
package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class DelegationImproveListBean {

    public List<DelegationImproveBean> query_value;

    /**
     * Declared without static, so each instance needs an enclosing DelegationImproveListBean; code
     * creating one directly must write outer.new DelegationImproveBean().
     */
    @Keep
    public class DelegationImproveBean {
        public String prod_code;            //品种代码
        public String market_id;            //市场代码
        public String exch_type;            //交易类型1做市撤单
        public String entr_date;            //委托日期
        public String e_exch_time;          //最后成交时间

        public String entr_price;           //委托价格
        public String order_no;             //改价委托流水号
        public String entr_stat;            //委托状态A待成交B部分成交C部分成交撤单D全部撤单G全部成交
        public String cancel_flag;          //撤单标志

        public String bs;                   //买卖方向
        public String entr_amount;          //委托数量
        public String remain_amount;        //未成交数量
        public String offset_flag;          //开平标志

        public boolean isFirstView;         //标记当前item 是否是第一条可见item
        public boolean isLastView;          //标记当前item 是否是最后一条可见item
    }
}
