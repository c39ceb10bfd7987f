/*
 * Holds city entries under htm_code_list, each pairing city_code and city_name with two storage-id
 * strings, stor_id_default and all_stor_id, kept as sent.
 */
package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PickUpGoodsCityListBean {
    public List<HtmCodeListBean> htm_code_list;

    @Keep
    public static class HtmCodeListBean {
        public String city_code;
        public String city_name;
        public String stor_id_default;
        public String all_stor_id;
    }
}
