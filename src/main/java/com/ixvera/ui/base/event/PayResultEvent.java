/*
 * Empty marker event signalling that a payment result is ready.
 */
package com.ixvera.ui.base.event;

/**
 * 支付结果事件
 */
public class PayResultEvent {

  public PayResultEvent() {
  }

}
