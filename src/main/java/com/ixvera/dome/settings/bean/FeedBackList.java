/*
 * Plain holders for one page of feedback records, the page counters, and each record's attached
 * files. There are no defaults or checks, so reference fields stay null until set.
 * FeedbackRecordAdapter reads the record fields: it multiplies createTime by 1000, shows remark
 * only when feedbackState is 3, hides empty telephone and type names, and turns non-empty filePath
 * values into grid images.
 */
package com.ixvera.dome.settings.bean;

import java.util.List;

public class FeedBackList {

    private long current;
    private long pages;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<FeedBackListRecord> records;
    private long size;
    private long total;

    public long getCurrent() {
        return current;
    }

    public void setCurrent(long value) {
        this.current = value;
    }

    public long getPages() {
        return pages;
    }

    public void setPages(long value) {
        this.pages = value;
    }

    public List<FeedBackListRecord> getRecords() {
        return records;
    }

    public void setRecords(List<FeedBackListRecord> value) {
        this.records = value;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long value) {
        this.size = value;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long value) {
        this.total = value;
    }

    /**
     * One submitted feedback entry as it is bound into a row of the feedback record list.
     */
    public static class FeedBackListRecord {
        private String contentInfo;
        /**
         * Read as seconds; the adapter multiplies it by 1000 before formatting.
         */
        private long createTime;
        /**
         * The value 3 is the only state that makes the adapter show the reply block.
         */
        private long feedbackState;
        private String feedbackTypeName;
        /**
         * Null or empty hides the image grid; entries with empty paths are skipped.
         */
        private List<FileInfo> fileInfos;
        private long id;
        /**
         * Displayed as the reply text inside the reply block.
         */
        private String remark;
        /**
         * An empty or null value hides the contact line.
         */
        private String telephone;

        public String getContentInfo() {
            return contentInfo;
        }

        public void setContentInfo(String value) {
            this.contentInfo = value;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long value) {
            this.createTime = value;
        }

        public long getFeedbackState() {
            return feedbackState;
        }

        public void setFeedbackState(long value) {
            this.feedbackState = value;
        }

        public String getFeedbackTypeName() {
            return feedbackTypeName;
        }

        public void setFeedbackTypeName(String value) {
            this.feedbackTypeName = value;
        }

        public List<FileInfo> getFileInfos() {
            return fileInfos;
        }

        public void setFileInfos(List<FileInfo> value) {
            this.fileInfos = value;
        }

        /**
         * The accessor name is getID, not getId, so property-name-based mapping would see it as
         * ID.
         */
        public long getID() {
            return id;
        }

        public void setID(long value) {
            this.id = value;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String value) {
            this.remark = value;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String value) {
            this.telephone = value;
        }
    }

    /**
     * One attached file; only filePath is used when building image lists.
     */
    public static class FileInfo {
        private String fileExplainName;
        private long fileID;
        /**
         * Entries whose path is empty are left out of both the grid and the enlarge screen.
         */
        private String filePath;

        public String getFileExplainName() {
            return fileExplainName;
        }

        public void setFileExplainName(String value) {
            this.fileExplainName = value;
        }

        public long getFileID() {
            return fileID;
        }

        public void setFileID(long value) {
            this.fileID = value;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String value) {
            this.filePath = value;
        }
    }
}
