package com.ixvera.healthymall.wallet.bean;

import java.io.Serializable;

/**
 * The wallet (/api/user/connect): balance, and what the earnings amount to (showNum times the
 * picture fileInfo, with the remark as its name).
 */
public class MyMoneyBean implements Serializable {
    private String money;
    private String showNum;
    private String remark;
    private FileInfo fileInfo;

    public String getMoney() {
        return money;
    }

    public String getShowNum() {
        return showNum;
    }

    public String getRemark() {
        return remark;
    }

    public FileInfo getFileInfo() {
        return fileInfo;
    }

    public static class FileInfo implements Serializable {
        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
