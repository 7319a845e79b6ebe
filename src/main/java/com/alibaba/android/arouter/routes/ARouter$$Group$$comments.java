/*
 * Fills the router's path table for group "comments" with two activity routes; loadInto only adds
 * entries, and ARouter$$Root$$app files this class under the key "comments".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.universityplatform.home.comments.AllCommentsActivity;
import com.ixvera.universityplatform.home.comments.details.CommentDetailsActivity;

import java.util.Map;

public class ARouter$$Group$$comments implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key and the path argument are the same string, and the group argument matches the
        // first path segment, so looking up this path finds its screen.
        atlas.put("/comments/all_comments", RouteMeta.build(RouteType.ACTIVITY, AllCommentsActivity.class, "/comments/all_comments", "comments", null, -1, -2147483648));
        atlas.put("/comments/comments_details", RouteMeta.build(RouteType.ACTIVITY, CommentDetailsActivity.class, "/comments/comments_details", "comments", null, -1, -2147483648));
    }
}
