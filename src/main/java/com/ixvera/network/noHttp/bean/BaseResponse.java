package com.ixvera.network.noHttp.bean;

import java.io.Serializable;

/**
 * Envelope without data. Success is code 1 on the /api/v1/ endpoints, which callers check
 * themselves; isSucc follows the /api/ endpoints, where it is 0.
 */
public class BaseResponse implements Serializable {
    public int code;
    public String msg;

    public boolean isSucc() {
        return code == 0;
    }
}
