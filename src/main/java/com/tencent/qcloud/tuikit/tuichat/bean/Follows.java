/*
 * Wraps one page of followed users. Each record pairs the server's fields with a local select flag
 * that the picker toggles.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.ixvera.universityplaform.user.bean.APICOMFileInfosUser;

import java.util.List;

/**
 * A page of the users I follow (GET /api/need/relation/my/to/page), each with a selection flag for
 * the business-card picker.
 */
public class Follows {
    private List<FollowsRecord> records;

    /**
     * Returns the list itself, not a copy, so callers can flip the flags on its records in place.
     */
    public List<FollowsRecord> getRecords() {
        return records;
    }

    public static class FollowsRecord {
        private String userId;
        private String nickName;
        private APICOMFileInfosUser apiComFileInfosUser;
        /**
         * transient keeps the flag out of serialization; it stays false until setSelect is called.
         */
        private transient boolean select;

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public APICOMFileInfosUser getApiComFileInfosUser() {
            return apiComFileInfosUser;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
