/*
 * Fills group "settings" with nine activity routes, one class per path. Each entry's key repeats
 * its path, and "settings" is both the group argument and the key ARouter$$Root$$app uses to find
 * this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.dome.settings.ChangePasswordActivity;
import com.ixvera.dome.settings.ContactUsActivity;
import com.ixvera.dome.settings.FeedBackActivity;
import com.ixvera.dome.settings.FeedbackRecordActicity;
import com.ixvera.dome.settings.ModifyPasswordActivity;
import com.ixvera.dome.settings.ModifyPhoneActivity;
import com.ixvera.dome.settings.ModifyPwdActivity;
import com.ixvera.dome.settings.OldPasswordActivity;
import com.ixvera.dome.settings.PasswordUpActivity;

import java.util.Map;

/**
 * Routes of the settings group, in the form arouter-compiler writes.
 */
public class ARouter$$Group$$settings implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Paths match as exact, case-sensitive strings: "/settings/modifyPwd",
        // "/settings/modify_password", "/settings/modify_old" and "/settings/modify" are four
        // separate entries leading to four different classes.
        atlas.put("/settings/contact", RouteMeta.build(RouteType.ACTIVITY, ContactUsActivity.class, "/settings/contact", "settings", null, -1, -2147483648));
        atlas.put("/settings/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/settings/feedback", "settings", null, -1, -2147483648));
        atlas.put("/settings/feedback_record", RouteMeta.build(RouteType.ACTIVITY, FeedbackRecordActicity.class, "/settings/feedback_record", "settings", null, -1, -2147483648));
        // Renaming a path means changing both the key and the second argument, and every caller
        // that navigates to it.
        atlas.put("/settings/modify", RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity.class, "/settings/modify", "settings", null, -1, -2147483648));
        atlas.put("/settings/modifyPhone", RouteMeta.build(RouteType.ACTIVITY, ModifyPhoneActivity.class, "/settings/modifyPhone", "settings", null, -1, -2147483648));
        atlas.put("/settings/modifyPwd", RouteMeta.build(RouteType.ACTIVITY, ModifyPwdActivity.class, "/settings/modifyPwd", "settings", null, -1, -2147483648));
        atlas.put("/settings/modify_old", RouteMeta.build(RouteType.ACTIVITY, OldPasswordActivity.class, "/settings/modify_old", "settings", null, -1, -2147483648));
        atlas.put("/settings/modify_password", RouteMeta.build(RouteType.ACTIVITY, ModifyPasswordActivity.class, "/settings/modify_password", "settings", null, -1, -2147483648));
        // All keys are distinct, so the order of these puts does not matter and no entry replaces
        // another.
        atlas.put("/settings/password_up", RouteMeta.build(RouteType.ACTIVITY, PasswordUpActivity.class, "/settings/password_up", "settings", null, -1, -2147483648));
    }
}
