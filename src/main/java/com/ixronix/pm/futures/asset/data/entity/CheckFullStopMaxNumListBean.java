/*
 * Holds an oper_flag string and a list of per-product rows with maximum long and short amounts as
 * text; both classes implement Serializable so the whole object can be serialized.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class CheckFullStopMaxNumListBean implements Serializable {

    public String oper_flag;
    public List<AlmResultBean> alm_result;


    @Keep
    public static class AlmResultBean implements Serializable {

        public String prod_code;
        public String max_long_amount;
        public String max_short_amount;
    }
}
