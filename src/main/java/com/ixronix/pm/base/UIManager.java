/*
 * Entry points that open secondary trading and futures pages, each by starting SimpleBackActivity
 * with a fixed title and the fragment class to host. Only the pick-up detail page takes arguments;
 * every other page starts with null arguments, so its fragment gets none. Any context may be
 * passed, because SimpleBackActivity.start adds a new-task flag when the context is not an
 * activity.
 */
package com.ixronix.pm.base;

import android.content.Context;
import android.os.Bundle;

import com.ixronix.pm.futures.asset.ui.FuturesQueryDelegationFragment;
import com.ixronix.pm.futures.asset.ui.FuturesQueryTransactionFragment;
import com.ixronix.pm.opentd.ui.ImitateFuturesQueryDelegationFragment;
import com.ixronix.pm.opentd.ui.ImitateFuturesQueryTransactionFragment;
import com.ixronix.pm.trade.asset.ui.ConditionBillFragment;
import com.ixronix.pm.trade.asset.ui.DeferredDirectionFragment;
import com.ixronix.pm.trade.asset.ui.PickUpGoodsDetailFragment;
import com.ixronix.pm.trade.asset.ui.PickUpGoodsQueryFragment;
import com.ixronix.pm.trade.asset.ui.QueryDelegationFragment;
import com.ixronix.pm.trade.asset.ui.QueryTransactionFragment;
import com.ixronix.pm.trade.asset.ui.RevokeDeclarationFragment;

/**
 * 打开由SimpleBackActivity承载的二级页面
 */
public class UIManager {

    private UIManager() {
    }

    /** 委托查询（可撤单） */
    public static void showDelegationImprove(Context context) {
        // The spot delegation and transaction queries share their titles with the futures versions
        // below; only the hosted fragment differs.
        SimpleBackActivity.start(context, "委托查询", QueryDelegationFragment.class, null);
    }

    /** 成交查询 */
    public static void showTransactionImprove(Context context) {
        SimpleBackActivity.start(context, "成交查询", QueryTransactionFragment.class, null);
    }

    /** 撤单 */
    public static void showRevokeDeclaration(Context context) {
        SimpleBackActivity.start(context, "撤单", RevokeDeclarationFragment.class, null);
    }

    /** 递延费方向 */
    public static void showDeferredDirection(Context context) {
        SimpleBackActivity.start(context, "递延费方向", DeferredDirectionFragment.class, null);
    }

    /** 条件平仓单 */
    public static void showCheckFullStop(Context context) {
        // The method name and the page title differ; this opens ConditionBillFragment.
        SimpleBackActivity.start(context, "条件单", ConditionBillFragment.class, null);
    }

    /** 提货记录 */
    public static void showPickUpGoodsQuery(Context context) {
        SimpleBackActivity.start(context, "提货记录", PickUpGoodsQueryFragment.class, null);
    }

    /** 提货记录详情，bundle中"pick"为提货记录 */
    public static void showPickUpGoodsDetail(Context context, Bundle bundle) {
        // The bundle becomes the fragment's arguments unchanged, and null is allowed.
        SimpleBackActivity.start(context, "提货详情", PickUpGoodsDetailFragment.class, bundle);
    }

    /** 期货委托查询 */
    public static void showDelegationFutures(Context context) {
        SimpleBackActivity.start(context, "委托查询", FuturesQueryDelegationFragment.class, null);
    }

    /** 期货成交查询 */
    public static void showTransactionFutures(Context context) {
        SimpleBackActivity.start(context, "成交查询", FuturesQueryTransactionFragment.class, null);
    }

    /** 模拟期货委托查询 */
    public static void showImitateDelegationFutures(Context context) {
        // The simulated futures pages mirror the futures pair, each with its own title.
        SimpleBackActivity.start(context, "模拟委托查询", ImitateFuturesQueryDelegationFragment.class, null);
    }

    /** 模拟期货成交查询 */
    public static void showImitateTransactionFutures(Context context) {
        SimpleBackActivity.start(context, "模拟成交查询", ImitateFuturesQueryTransactionFragment.class, null);
    }
}
