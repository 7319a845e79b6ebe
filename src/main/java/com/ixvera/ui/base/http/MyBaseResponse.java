/*
 * Generic response wrapper holding a payload with its status code, message and time, where code 0
 * means success.
 */
package com.ixvera.ui.base.http;

import java.io.Serializable;

public class MyBaseResponse<T> implements Serializable {
    public T data;

    public int code;
    public String msg;
    public String time;

    public boolean isSucc() {
        return code == 0;
    }
}
