/*
 * One eagerly made instance is shared across the process. Both counts start at zero and are
 * exposed only through getters.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

/**
 * The current gold-collecting round of a circle: how many have agreed out of how many.
 */
public class CircleActiveUtil {
    private static final CircleActiveUtil INSTANCE = new CircleActiveUtil();
    private int curNum;
    private int maxNum;

    public static CircleActiveUtil getInstance() {
        return INSTANCE;
    }

    public int getCurNum() {
        return curNum;
    }

    public int getMaxNum() {
        return maxNum;
    }
}
