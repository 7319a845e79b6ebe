/*
 * Adds the single route of group "demand" to the map the router passes in, keyed by its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.universityplatform.task.demand.details.DemandDetailsActivity;

import java.util.Map;

/**
 * The routes of group "demand", in the form arouter-compiler writes.
 */
public class ARouter$$Group$$demand implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Lookup is by exact string, so callers must use "/demand/demand_detatils" character for
        // character.
        atlas.put("/demand/demand_detatils", RouteMeta.build(RouteType.ACTIVITY, DemandDetailsActivity.class, "/demand/demand_detatils", "demand", null, -1, -2147483648));
    }
}
