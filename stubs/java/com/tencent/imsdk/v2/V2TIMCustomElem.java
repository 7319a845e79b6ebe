/*
 * Stand-in for the Tencent IM SDK v2: an in-memory replacement of the calls the app makes.
 */
package com.tencent.imsdk.v2;

/** A custom element: the app's own bytes (JSON of its custom messages). */
public class V2TIMCustomElem {
    /**
     * Data only, without the SDK element's description and extension.
     */
    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
