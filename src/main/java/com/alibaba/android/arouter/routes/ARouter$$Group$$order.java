/*
 * Registers "/order/details" as the route of group "order" to OrderDetailsActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.universityplatform.order.details.OrderDetailsActivity;

import java.util.Map;

/**
 * Route group "order", in the form arouter-compiler writes.
 */
public class ARouter$$Group$$order implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Priority -1 and the final value are passed the same way on every route in these tables.
        atlas.put("/order/details", RouteMeta.build(RouteType.ACTIVITY, OrderDetailsActivity.class, "/order/details", "order", null, -1, -2147483648));
    }
}
