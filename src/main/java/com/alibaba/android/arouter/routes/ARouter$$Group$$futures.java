/*
 * Puts the futures group into the router's path table, 25 entries keyed by path string. Each value
 * is a RouteMeta built from the route type, the destination class, the same path again, the group
 * "futures", a map from extra key names to type codes (null when none are declared), priority -1
 * and extra Integer.MIN_VALUE. Activity routes are started on navigation, while navigation to a
 * fragment route yields a new instance of its class. The loader holds no state, so a call's only
 * effect is writes into the given map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixronix.pm.futures.account.ui.FuturesLoginActivity;
import com.ixronix.pm.futures.account.ui.FuturesLoginFragment;
import com.ixronix.pm.futures.account.ui.ModifyPasswordActivity;
import com.ixronix.pm.futures.asset.ui.FuturesAssetFragment;
import com.ixronix.pm.futures.openaccount.ui.CommonUsedHandsSettingActivity;
import com.ixronix.pm.futures.openaccount.ui.FuturesOpenGuideActivity;
import com.ixronix.pm.futures.openaccount.ui.FuturesOpenGuideFragment;
import com.ixronix.pm.futures.order.ui.FuturesPlaceOrderFragment;
import com.ixronix.pm.futures.order.ui.FuturesTradeDelegateFragment;
import com.ixronix.pm.futures.order.ui.FuturesTradePositionFragment;
import com.ixronix.pm.futures.order.ui.FuturesTradeTransactionFragment;
import com.ixronix.pm.futures.order.ui.ProductListFragment;
import com.ixronix.pm.futures.transfer.ui.AccountAnalysisActivity;
import com.ixronix.pm.futures.transfer.ui.FundsSameDayActivity;
import com.ixronix.pm.futures.transfer.ui.FundsTransferActivity;
import com.ixronix.pm.futures.transfer.ui.FundsTransferInFragment;
import com.ixronix.pm.futures.transfer.ui.FundsTransferOutFragment;
import com.ixronix.pm.futures.transfer.ui.FundsTransferSeriesDetailActivity;
import com.ixronix.pm.futures.transfer.ui.FundsTransferSeriesFragment;
import com.ixronix.pm.mine.tradeaccount.ui.FuturesAccountInfoActivity;
import com.ixronix.pm.opentd.ui.FuturesTradeFragment;
import com.ixronix.pm.opentd.ui.ImitateFundsSameDayActivity;
import com.ixronix.pm.opentd.ui.ImitateFuturesTradeDelegateFragment;
import com.ixronix.pm.opentd.ui.ImitateFuturesTradePositionFragment;
import com.ixronix.pm.opentd.ui.ImitateFuturesTradeTransactionFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup so the router can create it by class and call loadInto when a path in the
 * futures group is first needed.
 */
public class ARouter$$Group$$futures implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any earlier value under the same key, so each path must appear once; all 25
    // keys here differ, which also makes the order of the puts irrelevant.
    atlas.put("/futures/login_activity", RouteMeta.build(RouteType.ACTIVITY, FuturesLoginActivity.class, "/futures/login_activity", "futures", null, -1, Integer.MIN_VALUE));
    // The parameter map is an anonymous HashMap subclass filled in its instance initializer; when
    // a route is reached through a URI, the router finds each key here among the query parameters
    // and stores the value under that type code, so isShowBack must match the query name exactly.
    atlas.put("/futures/login_fragment", RouteMeta.build(RouteType.FRAGMENT, FuturesLoginFragment.class, "/futures/login_fragment", "futures", new HashMap<String, Integer>() {{put("isShowBack", 0); }}, -1, Integer.MIN_VALUE));
    // Two keys with different codes: msg carries 8 and type carries 3, so the two values are
    // converted to different types even when both arrive as query text.
    atlas.put("/futures/modify_password", RouteMeta.build(RouteType.ACTIVITY, ModifyPasswordActivity.class, "/futures/modify_password", "futures", new HashMap<String, Integer>() {{put("msg", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/futures/open_guide_activity", RouteMeta.build(RouteType.ACTIVITY, FuturesOpenGuideActivity.class, "/futures/open_guide_activity", "futures", null, -1, Integer.MIN_VALUE));
    atlas.put("/futures/open_guide_fragment", RouteMeta.build(RouteType.FRAGMENT, FuturesOpenGuideFragment.class, "/futures/open_guide_fragment", "futures", null, -1, Integer.MIN_VALUE));
    // marketType and productList take codes 8 and 9; productList has the same code as the market
    // keys of the hand setting route below.
    atlas.put("/futures/product_list", RouteMeta.build(RouteType.FRAGMENT, ProductListFragment.class, "/futures/product_list", "futures", new HashMap<String, Integer>() {{put("marketType", 8); put("productList", 9); }}, -1, Integer.MIN_VALUE));
    // Paths with a third segment, such as /futures/trade/account_analysis, still belong to group
    // "futures" because the group is the literal fourth argument and matches only the first path
    // segment.
    atlas.put("/futures/trade/account_analysis", RouteMeta.build(RouteType.ACTIVITY, AccountAnalysisActivity.class, "/futures/trade/account_analysis", "futures", null, -1, Integer.MIN_VALUE));
    atlas.put("/futures/trade/asset", RouteMeta.build(RouteType.FRAGMENT, FuturesAssetFragment.class, "/futures/trade/asset", "futures", null, -1, Integer.MIN_VALUE));
    atlas.put("/futures/trade/common_hand_setting", RouteMeta.build(RouteType.ACTIVITY, CommonUsedHandsSettingActivity.class, "/futures/trade/common_hand_setting", "futures", new HashMap<String, Integer>() {{put("market", 9); put("marketList", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/futures/trade/funds_same_day", RouteMeta.build(RouteType.ACTIVITY, FundsSameDayActivity.class, "/futures/trade/funds_same_day", "futures", null, -1, Integer.MIN_VALUE));
    // The imitate route points to a different activity than funds_same_day above but has the same
    // shape: route type ACTIVITY and no declared keys.
    atlas.put("/futures/trade/funds_same_day_imitate", RouteMeta.build(RouteType.ACTIVITY, ImitateFundsSameDayActivity.class, "/futures/trade/funds_same_day_imitate", "futures", null, -1, Integer.MIN_VALUE));
    // Example: a lookup of /futures/trade/funds_transfer returns FundsTransferActivity as an
    // ACTIVITY with one declared key, index, of code 3.
    atlas.put("/futures/trade/funds_transfer", RouteMeta.build(RouteType.ACTIVITY, FundsTransferActivity.class, "/futures/trade/funds_transfer", "futures", new HashMap<String, Integer>() {{put("index", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/futures/trade/funds_transfer_in", RouteMeta.build(RouteType.FRAGMENT, FundsTransferInFragment.class, "/futures/trade/funds_transfer_in", "futures", null, -1, Integer.MIN_VALUE));
    atlas.put("/futures/trade/funds_transfer_out", RouteMeta.build(RouteType.FRAGMENT, FundsTransferOutFragment.class, "/futures/trade/funds_transfer_out", "futures", null, -1, Integer.MIN_VALUE));
    atlas.put("/futures/trade/funds_transfer_series", RouteMeta.build(RouteType.FRAGMENT, FundsTransferSeriesFragment.class, "/futures/trade/funds_transfer_series", "futures", null, -1, Integer.MIN_VALUE));
    atlas.put("/futures/trade/funds_transfer_series_detail", RouteMeta.build(RouteType.ACTIVITY, FundsTransferSeriesDetailActivity.class, "/futures/trade/funds_transfer_series_detail", "futures", new HashMap<String, Integer>() {{put("data", 9); put("serialNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/futures/trade/place_order_delegate", RouteMeta.build(RouteType.FRAGMENT, FuturesTradeDelegateFragment.class, "/futures/trade/place_order_delegate", "futures", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    // The imitate delegate route declares the same type key and code as the real one above;
    // changing either without the other makes the two convert that key differently.
    atlas.put("/futures/trade/place_order_delegate_imitate", RouteMeta.build(RouteType.FRAGMENT, ImitateFuturesTradeDelegateFragment.class, "/futures/trade/place_order_delegate_imitate", "futures", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/futures/trade/place_order_fragment", RouteMeta.build(RouteType.FRAGMENT, FuturesPlaceOrderFragment.class, "/futures/trade/place_order_fragment", "futures", new HashMap<String, Integer>() {{put("market", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/futures/trade/place_order_position", RouteMeta.build(RouteType.FRAGMENT, FuturesTradePositionFragment.class, "/futures/trade/place_order_position", "futures", null, -1, Integer.MIN_VALUE));
    atlas.put("/futures/trade/place_order_position_imitate", RouteMeta.build(RouteType.FRAGMENT, ImitateFuturesTradePositionFragment.class, "/futures/trade/place_order_position_imitate", "futures", null, -1, Integer.MIN_VALUE));
    atlas.put("/futures/trade/place_order_transaction", RouteMeta.build(RouteType.FRAGMENT, FuturesTradeTransactionFragment.class, "/futures/trade/place_order_transaction", "futures", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/futures/trade/place_order_transaction_imitate", RouteMeta.build(RouteType.FRAGMENT, ImitateFuturesTradeTransactionFragment.class, "/futures/trade/place_order_transaction_imitate", "futures", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/futures/trade_account_info", RouteMeta.build(RouteType.ACTIVITY, FuturesAccountInfoActivity.class, "/futures/trade_account_info", "futures", null, -1, Integer.MIN_VALUE));
    // The last two paths leave the trade prefix but still use group futures; neither
    // FuturesTradeFragment nor FuturesAccountInfoActivity declares keys.
    atlas.put("/futures/trade_fragment", RouteMeta.build(RouteType.FRAGMENT, FuturesTradeFragment.class, "/futures/trade_fragment", "futures", null, -1, Integer.MIN_VALUE));
  }
}
