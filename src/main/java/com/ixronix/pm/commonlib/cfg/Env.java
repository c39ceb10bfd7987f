/*
 * Lists the back-end environments the app can target. Each carries a logging switch, socket hosts,
 * HTTP base URLs and socket ports. NetUtil.getCurrentEnv picks the active constant, and callers
 * read its values through the getters and port fields. All values are resolved once, in the
 * constructor, while the enum class initializes. Changing the pm.backend system property later
 * does not affect constants that already exist.
 */
package com.ixronix.pm.commonlib.cfg;

/**
 * Each constant fixes its hosts and ports in constructor order: showLog, two socket hosts, three
 * HTTP hosts, contract, futures, market port, broadcast port. Adding a constant means supplying
 * all ten values in that order. When the pm.backend property is set (NetUtil.getLocalBackend),
 * every constant's hosts and ports point at the local back-end stand-in instead.
 */
public enum Env {
    /**
     * 临时环境
     */
    ENV_TEMP(true,
            "203.0.113.10:15300",
            "quotes.alpha.example",
            "https://www.alpha.example:8443/",
            "https://staging.beta.example:9443/",
            "https://mobile.beta.example/",
            "https://www.alpha.example:8443/contract",
            "https://sandbox.beta.example/trade/",
            "14001",
            "17001"
    ),

    /**
     * 正式环境
     */
    ENV_PRODUCT(false,
            "203.0.113.10:15300",
            "feed.alpha.example",
            "https://www.alpha.example:8443/",
            "https://api.beta.example:9443/",
            "https://mobile.beta.example/",
            "https://www.alpha.example:8443/contract",
            "https://futures.gamma.example:18443/",
            "14003",
            "17003"
    ),
    /**
     * 预发布环境
     */
    ENV_PRONOUNCEMENT(false,
            "203.0.113.10:15300",
            "quotes.alpha.example",
            "https://www.alpha.example:8443/",
            "http://qa.mobile.beta.example/tradeapi/",
            "https://mobile.beta.example/",
            "https://www.alpha.example:8443/contract",
            "https://sandbox.beta.example/trade/",
            "14001",
            "17001"
    ),

    /**
     * Like ENV_TEMP, this constant and ENV_SIMULATION make Cfg.isTestEnv true, because that check
     * only excludes ENV_PRODUCT and ENV_PRONOUNCEMENT.
     */
    ENV_REMOTE_TEST(true,
            "203.0.113.20:15300",
            "203.0.113.30",
            "https://test1.alpha.example/",
            "https://sandbox.beta.example/trade/",
            "https://sandbox.beta.example/",
            "https://sandbox.beta.example/trade/constract",
            "https://sandbox.beta.example/trade/",
            "50024",
            "17002"
    ),

    ENV_SIMULATION(true,
            "203.0.113.20:15300",
            "203.0.113.31",
            "https://test1.alpha.example/218/",
            "https://api.beta.example:9443/",
            "https://sandbox.beta.example/",
            "https://sandbox.beta.example/trade/constract",
            "https://sandbox.beta.example/trade/",
            "14001",
            "17007"
    );

    /**
     * 是否显示log
     */
    private boolean showLog;

    private String socketWBaiHost;

    private String socketSZGHost;

    private String httpJYOnlineHost;

    private String httpAPPGoldVHost;

    private String httpMGoldVHost;

    /**
     * 合约H5地址
     */
    private String contractHost;

    /**
     * 期货地址
     */
    private String huaWenFuturesHost;

    /**
     * Ports are kept as strings and, unlike the hosts, are public fields read without getters.
     */
    public String mSocketMarketPort;

    public String mSocketBroadcastPort;

    Env(boolean showLog, String socketWBaiHost, String socketSZGHost, String httpJYOnlineHost,
        String httpAPPGoldVHost, String httpMGoldVHost,
        String contractHost, String huaWenFuturesHost, String marketPort, String broadCastPort) {
        // The property is split on ':' and indexes 0, 2 and 3 are read here, so it needs at least
        // four parts. A shorter value throws ArrayIndexOutOfBoundsException while the enum
        // initializes.
        String[] local = NetUtil.getLocalBackend();
        this.showLog = showLog;
        this.socketWBaiHost = local == null ? socketWBaiHost : local[0] + ":" + local[2];
        this.socketSZGHost = local == null ? socketSZGHost : local[0];
        this.httpJYOnlineHost = NetUtil.getHost(httpJYOnlineHost, "jy");
        this.httpAPPGoldVHost = NetUtil.getHost(httpAPPGoldVHost, "ag");
        this.httpMGoldVHost = NetUtil.getHost(httpMGoldVHost, "mg");
        this.contractHost = local == null ? contractHost : NetUtil.getHost(contractHost, "jy") + "contract";
        this.huaWenFuturesHost = NetUtil.getHost(huaWenFuturesHost, "fu");
        // Both ports take local[3], so with the example property the market and broadcast sockets
        // share port "9100".
        mSocketMarketPort = local == null ? marketPort : local[3];
        mSocketBroadcastPort = local == null ? broadCastPort : local[3];
    }

    public String getContractHost() {
        return contractHost;
    }

    public String getHttpAPPGoldVHost() {
        return httpAPPGoldVHost;
    }

    public String getHttpJYOnlineHost() {
        return httpJYOnlineHost;
    }

    public String getHttpMGoldVHost() {
        return httpMGoldVHost;
    }

    public String getHuaWenFuturesHost() {
        return huaWenFuturesHost;
    }

    public String getSocketSZGHost() {
        return socketSZGHost;
    }

    public String getSocketWBaiHost() {
        return socketWBaiHost;
    }

    public boolean isShowLog() {
        return showLog;
    }
}
