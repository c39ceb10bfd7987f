/*
 * Global switches. isTestEnv is fixed when the class loads and is false only for ENV_PRODUCT or
 * ENV_PRONOUNCEMENT.
 */
package com.ixronix.pm.commonlib.cfg;

public class Cfg {

    /**
     * 是否是测试环境
     */
    public final static boolean isTestEnv = !(NetUtil.getCurrentEnv().equals(Env.ENV_PRODUCT) ||
            NetUtil.getCurrentEnv().equals(Env.ENV_PRONOUNCEMENT));

    public static boolean enabled = true;
}
