/*
 * Registers the single route of group "user", a four-segment path that opens
 * SystemMessageDetailActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.universityplaform.user.message.SystemMessageDetailActivity;

import java.util.Map;

/**
 * Routes of the group "user".
 */
public class ARouter$$Group$$user implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The group comes from the first segment only, so "/user/messager/system/details" sits
        // here under "user"; the rest of the path must match the key exactly.
        atlas.put("/user/messager/system/details", RouteMeta.build(RouteType.ACTIVITY, SystemMessageDetailActivity.class,
                "/user/messager/system/details", "user", null, -1, -2147483648));
    }
}
