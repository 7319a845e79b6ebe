package com.ixvera.healthymall.wallet.bean;

/**
 * A withdrawal rule text (/api/v1/5ff560e8c3278).
 */
public class WithdrawConnetBean {
    public String content;
}
