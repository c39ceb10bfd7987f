package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's route index: group name -> the group table that ARouter loads on the first lookup of a
 * path in that group. PremetalApplication registers it before ARouter.init.
 * Only the groups whose tables are in the build are listed: a group comes in here in the same step
 * as its table's exclude leaves pom.xml (add_info, futures, home, main, market, message, mine, open
 * and trade wait for their screens).
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("service", ARouter$$Group$$service.class);
  }
}
