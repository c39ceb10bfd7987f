/*
 * Extension data attached to socket packs: a terminal type defaulting to "1" and the app version,
 * read from DeviceUtil once when each instance is built.
 */
package com.ixronix.pm.dataaccesslib.network.wubaisocket.data;

import com.ixronix.pm.commonlib.util.DeviceUtil;

public class BaseExtData {
    private String termtype = "1"; // android写死为“1”
    private String appversion = DeviceUtil.getAppVersion(); // 应用版本号

    public String getAppversion() {
        return appversion;
    }

    public String getTermtype() {
        return termtype;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public void setTermtype(String termtype) {
        this.termtype = termtype;
    }
}
