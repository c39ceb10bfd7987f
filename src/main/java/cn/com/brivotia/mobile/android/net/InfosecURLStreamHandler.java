/*
 * Provides a URL stream handler whose openConnection returns a new InfosecHttpsURLConnection built
 * from the given URL on every call.
 */
package cn.com.brivotia.mobile.android.net;

import androidx.annotation.Keep;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * http请求接口
 */
@Deprecated
@Keep
public class InfosecURLStreamHandler extends URLStreamHandler {
    @Override
    public URLConnection openConnection(URL u) {
        return new InfosecHttpsURLConnection(u);
    }
}
