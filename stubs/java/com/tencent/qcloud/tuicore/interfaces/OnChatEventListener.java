/*
 * Stand-in for the IM UI kit's chat event listener (not served).
 */
package com.tencent.qcloud.tuicore.interfaces;

public interface OnChatEventListener {
}
