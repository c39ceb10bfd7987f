/*
 * Adds the four main group routes, all activities, to the router's path table; each value repeats
 * its path and names group "main".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixronix.pm.home.ui.MainActivity;
import com.ixronix.pm.home.ui.SplashActivity;
import com.ixronix.pm.home.ui.WelcomeActivity;
import com.ixronix.pm.web.WebActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Main, splash and welcome all declare push_parameter with code 10, so a value under that key
    // is converted the same way for all three.
    atlas.put("/main/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/main", "main", new HashMap<String, Integer>() {{put("push_parameter", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/main/splash", "main", new HashMap<String, Integer>() {{put("push_parameter", 10); }}, -1, Integer.MIN_VALUE));
    // The web route declares three keys: title and url share code 8 while titleBarAction has 3.
    atlas.put("/main/web_activity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/main/web_activity", "main", new HashMap<String, Integer>() {{put("titleBarAction", 3); put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/welcome", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/main/welcome", "main", new HashMap<String, Integer>() {{put("push_parameter", 10); }}, -1, Integer.MIN_VALUE));
  }
}
