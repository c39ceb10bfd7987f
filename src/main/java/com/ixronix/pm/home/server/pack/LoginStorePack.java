/*
 * Request pack whose payload is a public sid field and whose getTopid returns a fixed identifier.
 */
package com.ixronix.pm.home.server.pack;

import androidx.annotation.Keep;

import com.ixronix.pm.dataaccesslib.network.wubaisocket.data.DataInfo;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.pack.BasePack;

/**
 * @description: 资讯登录
 */

public class LoginStorePack extends BasePack {

    @Keep
    public static class BaseData extends DataInfo {
        public String sid;
    }

    @Override
    public void setData(DataInfo data) {
        this.data = data;
    }

    @Override
    public String getTopid() {
        return "101201";
    }

}
