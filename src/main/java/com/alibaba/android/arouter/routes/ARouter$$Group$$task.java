/*
 * Registers the single route of group "task", "/task/task_detatils", to TaskDetailsActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.universityplatform.home.task.TaskDetailsActivity;

import java.util.Map;

public class ARouter$$Group$$task implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Group "task" is distinct from group "tasks"; a path under one is never found through the
        // other.
        atlas.put("/task/task_detatils", RouteMeta.build(RouteType.ACTIVITY, TaskDetailsActivity.class, "/task/task_detatils", "task", null, -1, -2147483648));
    }
}
