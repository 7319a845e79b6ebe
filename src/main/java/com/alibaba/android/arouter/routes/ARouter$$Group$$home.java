/*
 * Adds the one route of group "home", which opens PushTaskActivity at a three-segment path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.universityplatform.task.push.PushTaskActivity;

import java.util.Map;

/**
 * The routes of group "home", in the form arouter-compiler writes.
 */
public class ARouter$$Group$$home implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Only the first segment picks the group, so "/home/push/task" belongs here under the key
        // "home".
        atlas.put("/home/push/task", RouteMeta.build(RouteType.ACTIVITY, PushTaskActivity.class, "/home/push/task", "home", null, -1, -2147483648));
    }
}
