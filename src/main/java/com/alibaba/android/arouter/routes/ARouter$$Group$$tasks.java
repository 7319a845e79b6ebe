/*
 * Registers the two routes of group "tasks", each leading to its own activity class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.universityplatform.task.my.release.MyReleaseOrCollectActivity;
import com.ixvera.universityplatform.task.my.collect.MyCollectActivity;

import java.util.Map;

/**
 * The routes of group "tasks", in the form arouter-compiler writes.
 */
public class ARouter$$Group$$tasks implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Path segments keep their capital letters, so callers must use "/tasks/MyRelease" and
        // "/tasks/MyCollect" exactly; a lowercase path misses these keys. The two keys differ, so
        // neither put replaces the other.
        atlas.put("/tasks/MyRelease", RouteMeta.build(RouteType.ACTIVITY, MyReleaseOrCollectActivity.class, "/tasks/MyRelease", "tasks", null, -1, -2147483648));
        atlas.put("/tasks/MyCollect", RouteMeta.build(RouteType.ACTIVITY, MyCollectActivity.class, "/tasks/MyCollect", "tasks", null, -1, -2147483648));
    }
}
