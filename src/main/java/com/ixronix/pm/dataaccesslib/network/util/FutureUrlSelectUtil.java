/*
 * Keeps process-wide static hosts for futures requests: the current company URL and two known
 * hosts, with curCompanyURL and hwHost both starting from NetUtil.getFuturesHost(). The setters
 * replace them at any time, and the checks compare against whatever was last set.
 */
package com.ixronix.pm.dataaccesslib.network.util;

import com.ixronix.pm.commonlib.cfg.NetUtil;

public class FutureUrlSelectUtil {

    public static String curCompanyURL = NetUtil.getFuturesHost();
    private static String hwHost = NetUtil.getFuturesHost();
    private static String  xhHost = "";

    //获取CurConpanyURL
    public static String getCurCompanyURL() {
        return curCompanyURL;
    }

    public static boolean isFutureHost(String baseUrl){
        // Exact string match with equals, so baseUrl must be non-null.
        if(baseUrl.equals(hwHost) || baseUrl.equals(xhHost)){
            return true;
        }
        return false;
    }

    public static boolean isXHFuture(){
        if(curCompanyURL.equals(xhHost)){
            return true;
        }
        return false;
    }

    //设置CurConpanyURL
    public static void setCurCompanyURL(String curCompanyURL) {
        FutureUrlSelectUtil.curCompanyURL = curCompanyURL;
    }

    public static void setHWHost(String hwHost){
        FutureUrlSelectUtil.hwHost = hwHost;
    }

    public static void setXHHost(String xhHost){
        FutureUrlSelectUtil.xhHost = xhHost;
    }
}
