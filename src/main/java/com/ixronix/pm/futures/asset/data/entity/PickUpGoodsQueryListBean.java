/*
 * Carries a list of detail records, each a flat set of strings covering taker, certificate, store,
 * application and cancel dates, status, and a response code and message. Both the wrapper and the
 * records implement Serializable, so a whole list or a single record can go through Java
 * serialization.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class PickUpGoodsQueryListBean implements Serializable {

    /**
     * The element type is itself Serializable; serializing the wrapper also needs the list
     * instance held here to be serializable.
     */
    public List<PickUpGoodsQueryBean> htm_take_sheet_detail;

    @Keep
    public static class PickUpGoodsQueryBean implements Serializable{
        public String sheet_no;
        public String acct_no;
        public String variety_id;
        public String cust_id;
        public String lend_check_no;
        public String take_man;
        public String cert_type_id;
        public String cert_num;
        public String draw_type;
        public String trade_draw;
        public String is_other_take;
        public String self_draw;
        public String take_affirm;
        public String stor_id;
        public String due_take_date;
        public String app_amount;
        public String app_record;
        public String app_date;
        public String app_time;
        public String app_start_date;
        public String app_end_date;
        public String cancel_date;
        public String cancel_time;
        public String cancel_record;
        public String stat;
        public String send_stat;
        public String local_sheet_no;
        public String cancel_exch_date;
        public String app_exch_date;
        public String take_margin;
        public String city_code;
        /**
         * Each record carries its own response code and message alongside its data.
         */
        public String rsp_code;
        public String rsp_msg;

    }
}
