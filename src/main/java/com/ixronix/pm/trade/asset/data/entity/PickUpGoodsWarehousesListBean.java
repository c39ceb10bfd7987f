/*
 * Holds warehouse entries under htm_stor_info, each with city_code, stor_id, name, address and
 * contact strings plus is_take and use_variety_type; city_code and stor_id use the same field
 * names as the entries of PickUpGoodsCityListBean and PickUpGoodsQueryListBean.
 */
package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PickUpGoodsWarehousesListBean {
    public List<HtmStorInfoBean> htm_stor_info;

    @Keep
    public static class HtmStorInfoBean {
        public String city_code;    //提货城市
        public String stor_id;      //仓库代码
        public String stor_name;    //仓库名称
        public String addr;         //仓库地址
        public String link_man;     //联系人
        public String tel;          //联系电话
        public String fax;          //传真
        public String zip_code;     //邮编
        public String is_take;      //是否向该仓库申请打单
        public String use_variety_type; //可用品种类型,支持标准仓单1

    }
}
