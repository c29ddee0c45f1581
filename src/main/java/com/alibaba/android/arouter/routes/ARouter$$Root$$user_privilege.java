/*
 * Maps the group name "privilege", not the module name user_privilege, to
 * ARouter$$Group$$privilege for path lookups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$user_privilege implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("privilege", ARouter$$Group$$privilege.class);
  }
}
