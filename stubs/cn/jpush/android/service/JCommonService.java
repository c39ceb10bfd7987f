/* Stand-in for the JPush SDK (cn.jpush.android), which no registry serves: the service apps subclass to host the push connection. With no push server it holds no connection and cannot be bound. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
