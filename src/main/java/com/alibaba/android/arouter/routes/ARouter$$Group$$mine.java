/*
 * Registers the single route of group "mine", "/mine/certification", to CertificationActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.universityplaform.user.certification.CertificationActivity;

import java.util.Map;

/**
 * Route group "mine": certification.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The group string "mine" matches the key ARouter$$Root$$app files this class under, and
        // the path's first segment.
        atlas.put("/mine/certification", RouteMeta.build(RouteType.ACTIVITY, CertificationActivity.class, "/mine/certification", "mine", null, -1, -2147483648));
    }
}
