/*
 * Holds spot holdings under query_value, one PositionQuerySpotBean per variety, every value a
 * String. The doc comment's sample shows quantities as four-decimal text such as "2.0000" and
 * variety_name padded with trailing spaces, so text comparisons against "2" or an untrimmed name
 * fail; values must be parsed or trimmed first. Nothing here derives one field from another, so
 * figures such as curr_can_use are only what the server reports.
 */
package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class PositionQuerySpotListBean {

    /**
     * query_value : [{"diff_storage":"0.0000","total_draw":"0.0000","variety_name":"白银   ","last_amt":"0.0000","total_deposit":"0.0000","exch_date":"20200421","sell_amt":"0.0000","app_froz_amt":"0.0000","impawn_out":"0.0000","real_deposit_amt":"0.0000","curr_amt":"2.0000","out_diff":"0.0000","curr_can_get":"2.0000","entr_amt":"0.0000","variety_id":"AG","impawn_in_cancel":"0.0000","unclear_diff":"0.0000","day_lend":"0.0000","day_impawn_out":"0.0000","buy_amt":"0.0000","draw_amt":"0.0000","borrow_amt":"0.0000","deposit_amt":"2.0000","lend_amt":"0.0000","real_draw_amt":"0.0000","day_long_froz":"0.0000","storage_price":"0.0000","day_borrow":"0.0000","last_long_froz":"0.0000","curr_can_use":"2.0000","impawn_in":"0.0000","day_deposit":"2.0000","impawn_out_cancel":"0.0000","stor_accu":"0.0000","day_draw":"0.0000","last_can_use":"2.0000","stor_froz":"0.0000","day_impawn_in":"0.0000"},{"diff_storage":"1100.0000","total_draw":"0.0000","variety_name":"现货金   ","last_amt":"0.0000","total_deposit":"0.0000","exch_date":"20200421","sell_amt":"0.0000","app_froz_amt":"0.0000","impawn_out":"0.0000","real_deposit_amt":"0.0000","curr_amt":"2.0000","out_diff":"0.0000","curr_can_get":"2.0000","entr_amt":"0.0000","variety_id":"SAU","impawn_in_cancel":"0.0000","unclear_diff":"0.0000","day_lend":"0.0000","day_impawn_out":"0.0000","buy_amt":"0.0000","draw_amt":"0.0000","borrow_amt":"0.0000","deposit_amt":"2.0000","lend_amt":"0.0000","real_draw_amt":"0.0000","day_long_froz":"0.0000","storage_price":"0.0000","day_borrow":"0.0000","last_long_froz":"0.0000","curr_can_use":"2.0000","impawn_in":"0.0000","day_deposit":"2.0000","impawn_out_cancel":"0.0000","stor_accu":"0.0000","day_draw":"0.0000","last_can_use":"2.0000","stor_froz":"0.0000","day_impawn_in":"0.0000"},{"diff_storage":"1100.0000","total_draw":"0.0000","variety_name":"迷你金   ","last_amt":"0.0000","total_deposit":"0.0000","exch_date":"20200421","sell_amt":"0.0000","app_froz_amt":"0.0000","impawn_out":"0.0000","real_deposit_amt":"0.0000","curr_amt":"2.0000","out_diff":"0.0000","curr_can_get":"2.0000","entr_amt":"0.0000","variety_id":"MAU","impawn_in_cancel":"0.0000","unclear_diff":"0.0000","day_lend":"0.0000","day_impawn_out":"0.0000","buy_amt":"0.0000","draw_amt":"0.0000","borrow_amt":"0.0000","deposit_amt":"2.0000","lend_amt":"0.0000","real_draw_amt":"0.0000","day_long_froz":"0.0000","storage_price":"0.0000","day_borrow":"0.0000","last_long_froz":"0.0000","curr_can_use":"2.0000","impawn_in":"0.0000","day_deposit":"2.0000","impawn_out_cancel":"0.0000","stor_accu":"0.0000","day_draw":"0.0000","last_can_use":"2.0000","stor_froz":"0.0000","day_impawn_in":"0.0000"}]
     */

    public List<PositionQuerySpotBean> query_value;


    /**
     * Implements Serializable while the outer holder does not, so a single row can go through Java
     * serialisation on its own but PositionQuerySpotListBean cannot; its doc comment repeats the
     * first sample row.
     */
    @Keep
    public static class PositionQuerySpotBean implements Serializable {

        /**
         * diff_storage : 0.0000
         * total_draw : 0.0000
         * variety_name : 白银
         * last_amt : 0.0000
         * total_deposit : 0.0000
         * exch_date : 20200421
         * sell_amt : 0.0000
         * app_froz_amt : 0.0000
         * impawn_out : 0.0000
         * real_deposit_amt : 0.0000
         * curr_amt : 2.0000
         * out_diff : 0.0000
         * curr_can_get : 2.0000
         * entr_amt : 0.0000
         * variety_id : AG
         * impawn_in_cancel : 0.0000
         * unclear_diff : 0.0000
         * day_lend : 0.0000
         * day_impawn_out : 0.0000
         * buy_amt : 0.0000
         * draw_amt : 0.0000
         * borrow_amt : 0.0000
         * deposit_amt : 2.0000
         * lend_amt : 0.0000
         * real_draw_amt : 0.0000
         * day_long_froz : 0.0000
         * storage_price : 0.0000
         * day_borrow : 0.0000
         * last_long_froz : 0.0000
         * curr_can_use : 2.0000
         * impawn_in : 0.0000
         * day_deposit : 2.0000
         * impawn_out_cancel : 0.0000
         * stor_accu : 0.0000
         * day_draw : 0.0000
         * last_can_use : 2.0000
         * stor_froz : 0.0000
         * day_impawn_in : 0.0000
         */

        public String diff_storage;     //仓储费
        public String total_draw;       //累计提货
        /**
         * Sample values carry trailing spaces; trim before display or matching.
         */
        public String variety_name;     //品种名称
        public String last_amt;         //上日余额
        public String total_deposit;    //累计存货
        /**
         * Eight-digit year, month, day text in the sample, with no separators.
         */
        public String exch_date;        //业务日期
        public String sell_amt;         //已售可提
        public String app_froz_amt;     //提货预占
        public String impawn_out;       //转抵押出
        public String real_deposit_amt; //实际存货量
        /**
         * Four-decimal text; new BigDecimal("2.0000") compares equal to 2 with compareTo but not
         * with equals, because the scales differ.
         */
        public String curr_amt;         //当前余额
        public String out_diff;         //客户调整
        public String curr_can_get;     //可提余额
        public String entr_amt;         //交易出入金
        /**
         * Sample codes are short and unpadded (AG, SAU, MAU), unlike variety_name, so matching on
         * them needs no trimming.
         */
        public String variety_id;       //品种代码
        public String impawn_in_cancel; //转抵押入待注销
        public String unclear_diff;     //质检未清
        public String day_lend;         //当日转借出
        public String day_impawn_out;   //当日转抵出
        public String buy_amt;          //交收买入
        public String draw_amt;         //已提不售
        public String borrow_amt;       //转借入
        public String deposit_amt;      //存货可售
        public String lend_amt;         //转借出
        public String real_draw_amt;    //实际提货量
        /**
         * day_long_froz, last_long_froz, curr_can_use, curr_can_get and last_can_use also occur as
         * keys in DayStatementListEntity, but here they sit in a per-variety row, so the same key
         * name does not imply the same value.
         */
        public String day_long_froz;    //当日出入金预占
        public String storage_price;    //仓储参考价
        public String day_borrow;       //当日转借入
        public String last_long_froz;   //上日出入金预占
        /**
         * In the sample, curr_can_use, curr_can_get and curr_amt all read "2.0000"; no code here
         * enforces any relation among them.
         */
        public String curr_can_use;     //可用余额
        public String impawn_in;        //转抵押入
        public String day_deposit;      //当日存货
        public String impawn_out_cancel;//转抵押出待注销
        public String stor_accu;        //累计计费
        public String day_draw;         //当日提货
        public String last_can_use;     //上日可用
        public String stor_froz;        //仓储费预占
        public String day_impawn_in;    //当日转抵入
    }
}
