/*
 * Lets a page ask its host to switch to the place-order tab for a given product and exchange;
 * GoldActivity implements it.
 */
package com.ixronix.pm.trade;

/**
 * 黄金TAB切换成交易TAB回调
 */

public interface GoldCallback {

    void changeTab(String productCode,String exchId,String exchType,int source);
}
