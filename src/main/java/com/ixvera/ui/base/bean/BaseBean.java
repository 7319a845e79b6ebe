/*
 * Generic server reply carrying code, msg and a typed data payload, with success judged by code
 * alone.
 */
package com.ixvera.ui.base.bean;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.ui.base.app.BaseApplication;

import java.io.Serializable;

/**
 * Envelope of the /api/v1/ endpoints, where code 1 is success.
 */
public class BaseBean<T> implements Serializable {
    public int code;
    public String msg;
    public T data;

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSucc() {
        // Any code other than 1, including 0, is a failure.
        return code == 1;
    }

    /**
     * As isSucc; on failure with showMsg true the server's message is toasted.
     */
    public boolean isSucc(boolean showMsg) {
        // The toast uses the application context, so it works without a screen; success never
        // toasts.
        if (!isSucc() && showMsg) {
            ToastUtils.show(BaseApplication.mContext, msg);
        }
        return isSucc();
    }
}
