/*
 * Maps each route group name to the class whose loadInto fills that group's paths; the router
 * reads this table to find which class holds the routes for a path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's route groups, in the form arouter-compiler writes (the screens carry no @Route: the
 * route paths are the ones the code navigates to). ARouter finds this class by its package.
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // Each key is a first path segment, so "/wallet/user_wallet" resolves through "wallet" to
        // ARouter$$Group$$wallet. The keys are distinct, so order is irrelevant, and a group left
        // out here is never found even if its class exists.
        routes.put("comments", ARouter$$Group$$comments.class);
        routes.put("task", ARouter$$Group$$task.class);
        routes.put("ta", ARouter$$Group$$ta.class);
        routes.put("user", ARouter$$Group$$user.class);
        routes.put("settings", ARouter$$Group$$settings.class);
        routes.put("wallet", ARouter$$Group$$wallet.class);
        routes.put("login", ARouter$$Group$$login.class);
        routes.put("mine", ARouter$$Group$$mine.class);
        routes.put("order", ARouter$$Group$$order.class);
        routes.put("home", ARouter$$Group$$home.class);
        routes.put("demand", ARouter$$Group$$demand.class);
        routes.put("tasks", ARouter$$Group$$tasks.class);
        routes.put("main", ARouter$$Group$$main.class);
    }
}
