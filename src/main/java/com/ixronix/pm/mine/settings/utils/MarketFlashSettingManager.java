/*
 * Holds two alert switches, one for the home page and one for market quotes. Both are read once
 * from SPUtil when the singleton is built and written back on each set.
 */
package com.ixronix.pm.mine.settings.utils;

import com.ixronix.pm.commonlib.util.SPUtil;

/**
 * 首页和行情直播快讯通知
 */

public class MarketFlashSettingManager {
    private static String homeFlashKey = "is_home_flash_open";
    private static String marketFlashKey = "is_market_flash_open";
    private static MarketFlashSettingManager instance;
    private MarketFlashSettingManager() {}

    /**
     * Created on first call and reused for all later calls.
     */
    public static MarketFlashSettingManager getInstance() {
        if (instance == null) {
            instance = new MarketFlashSettingManager();
        }
        return instance;
    }

    /**
     * Initializers run once at construction, so stored values changed elsewhere later are not seen
     * here.
     */
    private boolean homeFlashOpen = (boolean) SPUtil.get(homeFlashKey, true);                   //首页快讯提醒， 默认开
    private boolean marketFlashOpen = (boolean) SPUtil.get(marketFlashKey, false);           //行情快讯提醒，默认关

    public boolean isHomeFlashOpen() {
        return homeFlashOpen;
    }

    public boolean isMarketFlashOpen() {
        return marketFlashOpen;
    }

    /**
     * Memory is updated before storage, so the getter reflects the change at once; the same holds
     * for the market switch.
     */
    public void setHomeFlashOpen(boolean homeFlashOpen) {
        this.homeFlashOpen = homeFlashOpen;
        SPUtil.put(homeFlashKey, homeFlashOpen);
    }

    public void setMarketFlashOpen(boolean marketFlashOpen) {
        this.marketFlashOpen = marketFlashOpen;
        SPUtil.put(marketFlashKey, marketFlashOpen);
    }


}
