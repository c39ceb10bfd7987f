/*
 * Holds a list of city entries, each with a code, a name and two store id strings, all in public
 * fields.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PickUpGoodsCityListBean {

    public List<HtmCodeListBean> htm_code_list;

    @Keep
    public static class HtmCodeListBean {

        public String city_code;
        public String city_name;
        public String all_stor_id;
        public String stor_id_default;
    }
}
