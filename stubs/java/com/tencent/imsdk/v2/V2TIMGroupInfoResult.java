/*
 * Stand-in for the Tencent IM SDK v2: an in-memory replacement of the calls the app makes.
 */
package com.tencent.imsdk.v2;

/** One group of a getGroupsInfo answer. */
public class V2TIMGroupInfoResult {
    /**
     * Info only, without the SDK result's code and message.
     */
    private final V2TIMGroupInfo groupInfo;

    V2TIMGroupInfoResult(V2TIMGroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public V2TIMGroupInfo getGroupInfo() {
        return groupInfo;
    }
}
