package com.ixvera.healthymall.wallet.bean;

/**
 * A recharge preset (/api/v1/5cd2b4631e656).
 */
public class RechargeBean {
    private int id;
    private String money;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
