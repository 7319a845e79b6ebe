package com.tencent.qcloud.tuicore.event;

/**
 * Asks the message tab to reload its notices.
 */
public class MessageRefresh {
}
