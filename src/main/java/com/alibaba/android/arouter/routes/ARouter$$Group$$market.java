/*
 * Adds the three market group activity routes to the router's path table, each declaring at least
 * one extra key with its type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixronix.pm.market.ui.IndexSettingActivity;
import com.ixronix.pm.market.ui.MarketDetailActivity;
import com.ixronix.pm.market.ui.MarketRemindActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$market implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/market/index_setting", RouteMeta.build(RouteType.ACTIVITY, IndexSettingActivity.class, "/market/index_setting", "market", new HashMap<String, Integer>() {{put("productCode", 8); }}, -1, Integer.MIN_VALUE));
    // index and fromOrientation share code 3, unlike quotationList with 9.
    atlas.put("/market/market_detail_activity", RouteMeta.build(RouteType.ACTIVITY, MarketDetailActivity.class, "/market/market_detail_activity", "market", new HashMap<String, Integer>() {{put("quotationList", 9); put("index", 3); put("fromOrientation", 3); }}, -1, Integer.MIN_VALUE));
    // Key matching is exact and case-sensitive, so the capitalized MarketEntity name must be used
    // as written.
    atlas.put("/market/market_remind", RouteMeta.build(RouteType.ACTIVITY, MarketRemindActivity.class, "/market/market_remind", "market", new HashMap<String, Integer>() {{put("MarketEntity", 9); }}, -1, Integer.MIN_VALUE));
  }
}
