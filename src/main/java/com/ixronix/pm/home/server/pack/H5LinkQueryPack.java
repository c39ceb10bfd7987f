/*
 * Defines a socket request pack. getTopid returns a fixed identifier, and setData stores the
 * DataInfo payload in the inherited data field. The nested BaseData builds, once per instance, a
 * comma-joined string of every SiteType description. The nested Callback interface hands the
 * BaseRequest to onSuccess or onError.
 */
package com.ixronix.pm.home.server.pack;

import com.ixronix.pm.commonlib.constant.enums.SiteType;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.data.DataInfo;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.pack.BasePack;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;

/**
 * @description: H5链接查询
 */

public class H5LinkQueryPack extends BasePack {


    public static class BaseData extends DataInfo {
        private String siteDescriptions;

        /**
         * Joins the descriptions in SiteType declaration order, with a comma between neighbours
         * and none at either end; for example, descriptions A, B and C give "A,B,C".
         */
        public BaseData() {
            StringBuilder builder = new StringBuilder();
            SiteType[] values = SiteType.values();
            for (int i = 0; i < values.length; i++) {
                if (i == 0) {
                    builder.append(values[i].getDescription());
                } else {
                    builder.append(",");
                    builder.append(values[i].getDescription());
                }
            }
            siteDescriptions = builder.toString();
        }

        public String getKey() {
            return siteDescriptions;
        }
    }

    @Override
    public void setData(DataInfo data) {
        this.data = data;
    }

    @Override
    public String getTopid() {
        return "103106";
    }

    public static interface Callback {
        void onSuccess(BaseRequest request);
        void onError(BaseRequest request);
    }
}
