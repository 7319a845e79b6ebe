/*
 * Declares two calls: requesting a code for a mobile number and checking one.
 */
package com.ixvera.dome.settings.presenter;

public interface ICodeImpl {
    void codeRequest(String mobile, String type);

    void checkCode(String mobile, String code, String type);
}
