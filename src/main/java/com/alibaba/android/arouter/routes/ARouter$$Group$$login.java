/*
 * Adds the two routes of group "login", both leading to the same activity class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.universityplaform.user.LoginMainActivity;

import java.util.Map;

/**
 * Route group "login": the login screen, also the one-key login screen.
 */
public class ARouter$$Group$$login implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The keys differ, so the second put adds an entry rather than replacing the first; each
        // RouteMeta keeps its own path, "/login/login" or "/login/onekey".
        atlas.put("/login/login", RouteMeta.build(RouteType.ACTIVITY, LoginMainActivity.class, "/login/login", "login", null, -1, -2147483648));
        atlas.put("/login/onekey", RouteMeta.build(RouteType.ACTIVITY, LoginMainActivity.class, "/login/onekey", "login", null, -1, -2147483648));
    }
}
