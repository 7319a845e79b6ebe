/*
 * Stand-in for the Tencent IM SDK v2 (not served; its cloud service can't be reached): an
 * in-memory replacement of the calls the app makes.
 */
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
