/*
 * Callback with one method for a result and one for a failure with a code and a message.
 */
package com.ixvera.ui.base.interfaces;

/**
 * A presenter's answer to its screen: the result, or an error code and message.
 */
public interface CommonBack<T> {
    void getSucc(T data);

    void getError(int code, String error);
}
