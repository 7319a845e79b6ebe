package com.ixvera.network.noHttp.core;

/**
 * Sees the raw body of every response before it is parsed; registered through
 * CallServer.addInterceptor.
 */
public interface NetworkInterceptor {
    void interceptor(String rawResponseBody);
}
