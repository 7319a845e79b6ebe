package com.ixvera.network.noHttp.core;

/**
 * Result of a request, delivered on the main thread. The response type is the callback's type
 * argument: the body is parsed into it with Gson (a String argument receives the raw body).
 */
public interface ICallback<T> {
    void onSuccess(T response);

    void onFail(int errorCode, String errorMsg);
}
