/*
 * Adds the message group's two activity routes to the router's path table: /message/category leads
 * to the message center with no keys, /message/list to the list screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixronix.pm.mine.message.ui.MessageCenterActivity;
import com.ixronix.pm.mine.message.ui.MessageListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/message/category", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/message/category", "message", null, -1, Integer.MIN_VALUE));
    // Codes are per route: type here has 8, while futures routes give their type key 3.
    atlas.put("/message/list", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/message/list", "message", new HashMap<String, Integer>() {{put("type", 8); }}, -1, Integer.MIN_VALUE));
  }
}
