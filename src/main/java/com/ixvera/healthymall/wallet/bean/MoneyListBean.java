/*
 * Wraps a page's list of withdrawal records. Each DataBean gives the amount and creation time as
 * strings and the review state as an int code.
 */
package com.ixvera.healthymall.wallet.bean;

import java.util.List;

/**
 * A page of withdrawal records (/api/user/withdrawal/page).
 */
public class MoneyListBean {
    /**
     * The field has no default, so it stays null when the response carries no data.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * toExamineState: 0 under review, 1 paid out, 2 rejected.
     */
    public static class DataBean {
        private String money;
        private String createTime;
        private int toExamineState;

        public String getMoney() {
            return money;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getToExamineState() {
            return toExamineState;
        }
    }
}
