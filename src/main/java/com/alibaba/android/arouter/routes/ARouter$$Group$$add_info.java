/*
 * Registers the add_info group in the router's path table: one fragment route and one activity
 * route, each keyed by its path and built with no declared extra keys, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixronix.pm.opentd.ui.AddBankAndContractActivity;
import com.ixronix.pm.opentd.ui.AddRiskTestFragment;

import java.util.Map;

public class ARouter$$Group$$add_info implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/add_info/add_risk_test", RouteMeta.build(RouteType.FRAGMENT, AddRiskTestFragment.class, "/add_info/add_risk_test", "add_info", null, -1, Integer.MIN_VALUE));
    atlas.put("/add_info/bank_and_contract", RouteMeta.build(RouteType.ACTIVITY, AddBankAndContractActivity.class, "/add_info/bank_and_contract", "add_info", null, -1, Integer.MIN_VALUE));
  }
}
