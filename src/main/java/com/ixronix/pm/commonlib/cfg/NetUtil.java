package com.ixronix.pm.commonlib.cfg;

public class NetUtil {

    /**
     * Hard-wired to production; Cfg.isTestEnv and every host lookup follow this return value.
     */
    public static Env getCurrentEnv(){
        return Env.ENV_PRODUCT;
    }

    /**
     * System property naming the local back-end stand-in as host:httpPort:socketPort:marketPort;
     * when it is set, every Env host points there (plain http) instead of the hosts written in Env.
     */
    public static final String BACKEND_PROPERTY = "pm.backend";

    /**
     * The stand-in's host, HTTP port, "500" socket port and market socket port, or null when
     * pm.backend is not set.
     */
    public static String[] getLocalBackend() {
        String value = System.getProperty(BACKEND_PROPERTY);
        return value == null || value.trim().isEmpty() ? null : value.trim().split(":");
    }

    /**
     * Returns url unchanged, or, when pm.backend is set, the stand-in's HTTP address under the
     * client's own path prefix (e.g. "ag" gives http://127.0.0.1:port/ag/).
     */
    public static String getHost(String url, String prefix) {
        String[] local = getLocalBackend();
        return local == null ? url : "http://" + local[0] + ":" + local[1] + "/" + prefix + "/";
    }

    /**
     * 获取期货地址
     */
    public static String getFuturesHost(){
        return NetUtil.getCurrentEnv().getHuaWenFuturesHost();
    }
}
