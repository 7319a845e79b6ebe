/*
 * Two public string fields, read as they come and never parsed here.
 */
package com.ixvera.ui.base.bean;

import java.io.Serializable;

/**
 * The parts of an order's details the payment result reads.
 */
public class OrderDetails implements Serializable {
    public String create_time;
    public String pay_type;
}
