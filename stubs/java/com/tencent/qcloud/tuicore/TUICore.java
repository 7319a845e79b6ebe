/*
 * Stand-in for the IM UI kit's TUICore (not served): starts the kit's screens by name and calls
 * the kit's services.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class TUICore {
    private static final Map<String, Class<?>> ACTIVITIES = new HashMap<>();
    public static void registerActivity(String name, Class<?> activity) {
        ACTIVITIES.put(name, activity);
    }

    /**
     * False when no screen is registered under that name.
     */
    public static boolean startActivity(String activityName, Bundle param) {
        Class<?> activity = ACTIVITIES.get(activityName);
        Context context = TUILogin.getAppContext();
        if (activity == null || context == null) {
            return false;
        }
        Intent intent = new Intent(context, activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (param != null) {
            intent.putExtras(param);
        }
        context.startActivity(intent);
        return true;
    }

    /**
     * The kit's audio and video calling service is not part of this stand-in: no call starts.
     */
    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        // Every service and method gets null here and param is ignored, whereas TUICore hands the
        // call to the service registered under that name.
        return null;
    }
}
