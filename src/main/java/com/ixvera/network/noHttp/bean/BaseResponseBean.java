package com.ixvera.network.noHttp.bean;

import com.google.gson.JsonElement;

/**
 * Envelope whose data stays raw JSON, for callers that parse it into a class of their choosing.
 */
public class BaseResponseBean extends BaseResponse {
    public JsonElement data;

    public String getData() {
        return data == null ? null : data.toString();
    }
}
