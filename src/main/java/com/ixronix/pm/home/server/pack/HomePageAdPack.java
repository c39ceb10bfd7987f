/*
 * Request pack for the home page ad query. BaseData carries a single position string, and setData
 * stores it in the inherited data field. getTopid returns a fixed identifier that differs from the
 * other packs in this package.
 */
package com.ixronix.pm.home.server.pack;

import com.ixronix.pm.dataaccesslib.network.wubaisocket.data.DataInfo;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.pack.BasePack;

/**
 * @description: 首页广告查询
 */

public class HomePageAdPack extends BasePack {

    public static class BaseData extends DataInfo {
        private String position;

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }
    }

    @Override
    public void setData(DataInfo data) {
        this.data = data;
    }

    @Override
    public String getTopid() {
        return "103104";
    }
}
