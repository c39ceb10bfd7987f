/*
 * Fills the "service" group with its one route, a PROVIDER for JsonServiceImpl; ARouter creates a
 * provider once, calls its init with a context, and hands the same instance to every later
 * navigation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixronix.pm.commonlib.JsonServiceImpl;

import java.util.Map;

/**
 * Registers the service routes: the JSON SerializationService that fills @Autowired object extras.
 */
public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/service/json", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/service/json", "service", null, -1, Integer.MIN_VALUE));
  }
}
