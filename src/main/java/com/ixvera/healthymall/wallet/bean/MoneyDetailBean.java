/*
 * Read-only flow entry: an explanation text, an int type code and the amount as a string, so any
 * sign or formatting arrives as sent.
 */
package com.ixvera.healthymall.wallet.bean;

/**
 * One balance flow (/api/connect/flowing/page): flowType 0 income, 1 expense; flowMoney signed.
 */
public class MoneyDetailBean {
    private String flowExplain;
    private int flowType;
    private String flowMoney;

    public String getFlowExplain() {
        return flowExplain;
    }

    public int getFlowType() {
        return flowType;
    }

    public String getFlowMoney() {
        return flowMoney;
    }
}
