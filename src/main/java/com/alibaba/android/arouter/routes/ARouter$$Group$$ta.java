/*
 * Registers the route "/ta/profile" of group "ta", which opens TaProfileActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.universityplatform.home.ta.TaProfileActivity;

import java.util.Map;

public class ARouter$$Group$$ta implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // "ta" is its own group key, separate from "task" and "tasks", since group names compare
        // as whole strings.
        atlas.put("/ta/profile", RouteMeta.build(RouteType.ACTIVITY, TaProfileActivity.class, "/ta/profile", "ta", null, -1, -2147483648));
    }
}
