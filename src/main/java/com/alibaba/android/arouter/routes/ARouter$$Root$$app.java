/*
 * Fills ARouter's group index with one entry per group name, each pointing at the class whose
 * loadInto holds that group's paths. ARouter loads a group class on demand and then drops its
 * entry from this index, so each group is loaded only once. A path whose group has no entry here
 * finds no route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's route index: group name -> the group table that ARouter loads on the first lookup of a
 * path in that group. PremetalApplication registers it before ARouter.init.
 * A group table compiles only when all its target classes do: a group left out of the build must
 * leave this index in the same step.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("add_info", ARouter$$Group$$add_info.class);
    routes.put("futures", ARouter$$Group$$futures.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("market", ARouter$$Group$$market.class);
    routes.put("message", ARouter$$Group$$message.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("open", ARouter$$Group$$open.class);
    routes.put("service", ARouter$$Group$$service.class);
    routes.put("trade", ARouter$$Group$$trade.class);
  }
}
