/*
 * Carries an operation flag and per-product maximum long and short amounts, all kept as strings.
 */
package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：查询所有产品最大限额
 */
@Keep
public class CheckFullStopMaxNumListBean implements Serializable {

    public String oper_flag;
    public List<AlmResultBean> alm_result;

    /**
     * Also Serializable, since the list's elements are written along with the outer object.
     */
    @Keep
    public static class AlmResultBean implements Serializable{
        public String prod_code;
        public String max_long_amount;
        public String max_short_amount;
    }
}
