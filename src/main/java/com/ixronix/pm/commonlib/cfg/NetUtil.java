package com.ixronix.pm.commonlib.cfg;

public class NetUtil {

    /**
     * Hard-wired to production; Cfg.isTestEnv and every host lookup follow this return value.
     */
    public static Env getCurrentEnv(){
        return Env.ENV_PRODUCT;
    }

    /**
     * 获取期货地址
     */
    public static String getFuturesHost(){
        return NetUtil.getCurrentEnv().getHuaWenFuturesHost();
    }
}
