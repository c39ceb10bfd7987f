/*
 * Adds the two home group routes to the router's path table, keyed by path: a fragment for the
 * home page and an activity for notices.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixronix.pm.home.ui.HomeFragment;
import com.ixronix.pm.home.ui.NoticeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/home_page", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/home_page", "home", null, -1, Integer.MIN_VALUE));
    // Only the notice route declares a key, noticeEntities, with code 11.
    atlas.put("/home/notice", RouteMeta.build(RouteType.ACTIVITY, NoticeActivity.class, "/home/notice", "home", new HashMap<String, Integer>() {{put("noticeEntities", 11); }}, -1, Integer.MIN_VALUE));
  }
}
