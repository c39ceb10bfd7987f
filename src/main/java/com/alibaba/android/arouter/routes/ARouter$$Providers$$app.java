/*
 * Fills ARouter's provider index, which navigation(Class) searches by the interface's fully
 * qualified name, so the key must match that name exactly. The value repeats the /service/json
 * route, so lookup by type and lookup by path give the same cached JsonServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.ixronix.pm.commonlib.JsonServiceImpl;

import java.util.Map;

/**
 * The app's provider index, keyed by the service interface a provider implements, so that
 * ARouter.getInstance().navigation(SerializationService.class) finds JsonServiceImpl.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/service/json", "service", null, -1, Integer.MIN_VALUE));
  }
}
