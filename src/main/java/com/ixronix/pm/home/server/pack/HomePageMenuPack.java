/*
 * Request pack for the home menu list, whose BaseData carries one sid string. setData replaces the
 * inherited data field, and getTopid returns a fixed identifier separate from the ad pack's.
 */
package com.ixronix.pm.home.server.pack;

import com.ixronix.pm.dataaccesslib.network.wubaisocket.data.DataInfo;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.pack.BasePack;

/**
 * @description: 首页菜单列表
 */

public class HomePageMenuPack extends BasePack {

    public static class BaseData extends DataInfo {
        private String sid;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }
    }

    @Override
    public void setData(DataInfo data) {
        this.data = data;
    }

    @Override
    public String getTopid() {
        return "103105";
    }
}
