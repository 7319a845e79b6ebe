package com.ixvera.healthymall.wallet.bean;

public class PayOrderBean {
    private String order_sn;

    public String getOrder_sn() {
        return order_sn;
    }
}
