/*
 * Sets the authorization header on the shared request object from the current account token.
 */
package com.ixvera.ui.base.utils;

import com.ixvera.network.noHttp.CallServer;
import com.ixvera.ui.base.manager.AccountManger;

/**
 * Headers every request carries.
 */
public class CommonConfig {
    public static final String TOKEN_HEADER = "Authorization";

    /**
     * Puts the signed-in account's token on later requests, or takes it off when there is none.
     */
    public static void setHeaders() {
        // Read on each call, so run this again after sign-in or sign-out.
        String token = AccountManger.getInstance().getUserToken();
        // Example: token "abc" sends "Bearer abc"; null and "" both pass null.
        CallServer.getRequestInstance().setHeader(TOKEN_HEADER,
                token == null || token.isEmpty() ? null : "Bearer " + token);
    }
}
