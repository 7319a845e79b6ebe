/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixvera.crystalMall.order.bean;

public class OrderGoodsList_$$ExternalSynthetic0 {
}
