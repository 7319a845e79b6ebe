/*
 * Plain public text fields only; giftGold is text, not a number.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * The JSON of a gift custom message.
 */
public class GiftActiveBean {
    public String giftGold;
    public String giftName;
    public String giftImage;
}
