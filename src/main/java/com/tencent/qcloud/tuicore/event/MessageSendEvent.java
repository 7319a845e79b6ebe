package com.tencent.qcloud.tuicore.event;

/**
 * Posted when the user has sent a message in a chat.
 */
public class MessageSendEvent {
}
