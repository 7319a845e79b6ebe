/*
 * Stand-in for the Tencent IM SDK v2: an in-memory replacement of the calls the app makes.
 */
package com.tencent.imsdk.v2;

public class V2TIMTextElem {
    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
