package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/*
 *    类描述：查询提货单列表
 */
@Keep
public class PickUpGoodsQueryListBean implements Serializable{
    /**
     * The list is bound from the htm_take_sheet_detail key by field name.
     */
    public List<PickUpGoodsQueryBean> htm_take_sheet_detail;

    @Keep
    public static class PickUpGoodsQueryBean implements Serializable{
        public String sheet_no; //提货单号
        public String cust_id;  //客户号
        public String acct_no;  //资金账号
        public String variety_id;   //品种代码
        public String stor_id;  //仓库代码
        public String draw_type;    //提货种类0标准仓单
        public String trade_draw;   //交易提货
        public String lend_check_no;    //托管费行代码
        public String app_date; //申请日期
        public String app_time; //申请时间
        public String due_take_date;    //到期不提货日期
        /**
         * stat is a single code string. Its comment lists the letters, some of which are shown
         * with more than one meaning, so decoding is left to the caller.
         */
        public String stat; //状态可提提货N不可提提货Y待生效P已失效F已生效N待注销Q已注销D已删除R已履约
        public String city_code;    //提货城市
        public String is_other_take;    //是否他人提货
        public String take_man; //他人提货户名
        public String cert_type_id; //证件类型
        public String cert_num; //证件号码
        /**
         * Per its comment, take_affirm carries Y or N as text rather than a boolean.
         */
        public String take_affirm;  //提货自动确认Y-需要N-不需要
        public String self_draw;    //提货是否已自提
        public String send_stat;    //是否发送
        public String app_amount;   //申请数量
        public String take_margin;  //标准提货仓租保证金比率
        public String app_start_date;   //生效日期
        public String app_end_date; //失效日期
        public String cancel_time;  //注销注册时间
        public String rsp_code; //响应代码
        public String rsp_msg;  //响应描述
        public String app_exch_date;    //失效交易日期
        public String app_record;   //失效交易记录号
        public String cancel_date;  //注销日期
        public String cancel_exch_date; //注销交易日期
        public String cancel_record;    //注销交易记录号
        public String local_sheet_no;   //发起方唯一标识
    }
}
