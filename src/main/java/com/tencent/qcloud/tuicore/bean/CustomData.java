/*
 * Serializable holder for the two sides of an order and its number: ID, name and header values for
 * a boss and a helper, plus an order serial and a deeply value. Every field is a String with a
 * plain getter and setter, with no validation or default, so a field never set reads back as null.
 * The key list below uses snake_case, while the fields use camelCase.
 */
package com.tencent.qcloud.tuicore.bean;

import java.io.Serializable;

public class CustomData implements Serializable {


    /**
     * boss_id : "string",
     * boss_name : "string"
     * boss_header :
     * helper_id : "",
     * helper_name : "",
     * helper_header :
     * order_sn : "",
     */

    private String bossID;
    private String bossName;
    private String bossHeader;
    private String helperID;
    private String helperName;
    private String helperHeader;
    private String orderSn;
    /**
     * deeply is the one field with no entry in the key list above; like the others it is stored
     * and returned exactly as given.
     */
    private String deeply;

    public String getBossID() {
        return bossID;
    }

    public void setBossID(String bossID) {
        this.bossID = bossID;
    }

    public String getBossName() {
        return bossName;
    }

    public void setBossName(String bossName) {
        this.bossName = bossName;
    }

    public String getBossHeader() {
        return bossHeader;
    }

    public void setBossHeader(String bossHeader) {
        this.bossHeader = bossHeader;
    }

    public String getHelperID() {
        return helperID;
    }

    public void setHelperID(String helperID) {
        this.helperID = helperID;
    }

    public String getHelperName() {
        return helperName;
    }

    public void setHelperName(String helperName) {
        this.helperName = helperName;
    }

    public String getHelperHeader() {
        return helperHeader;
    }

    public void setHelperHeader(String helperHeader) {
        this.helperHeader = helperHeader;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getDeeply() {
        return deeply;
    }

    public void setDeeply(String deeply) {
        this.deeply = deeply;
    }
}
