/*
 * Sends a store login for a sid: builds a LoginStorePack whose data carries only that sid and
 * passes it to NetworkTaskUtil.execute, which reports a LoginStoreBean result through the
 * callback.
 */
package com.ixronix.pm.mine.login.data;

import android.content.Context;

import com.ixronix.pm.common.net.NetworkTaskUtil;
import com.ixronix.pm.home.data.LoginStoreBean;
import com.ixronix.pm.home.server.pack.LoginStorePack;

public class LoginApi {

    public static void loginStore(Context context, String sid, NetworkTaskUtil.Callback<LoginStoreBean> callback){
        LoginStorePack pack = new LoginStorePack();
        LoginStorePack.BaseData data = new LoginStorePack.BaseData();
        data.sid = sid;
        pack.setData(data);
        NetworkTaskUtil.execute(context, false, pack, LoginStoreBean.class, callback);
    }

}
