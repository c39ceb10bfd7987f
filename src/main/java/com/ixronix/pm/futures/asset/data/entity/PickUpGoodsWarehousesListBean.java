/*
 * Holds a list of store records with name, contact, address, city code and flags, all as strings.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PickUpGoodsWarehousesListBean {

    public List<HtmStorInfoBean> htm_stor_info;

    @Keep
    public static class HtmStorInfoBean {

        public String stor_id;
        public String stor_name;
        public String link_man;
        public String tel;
        public String fax;
        public String addr;
        public String zip_code;
        public String is_take;
        public String use_variety_type;
        /**
         * Uses the same field name as city_code in PickUpGoodsCityListBean entries.
         */
        public String city_code;
    }
}
