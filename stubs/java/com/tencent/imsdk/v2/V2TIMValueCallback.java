/*
 * Stand-in for the Tencent IM SDK v2: an in-memory replacement of the calls the app makes.
 */
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
