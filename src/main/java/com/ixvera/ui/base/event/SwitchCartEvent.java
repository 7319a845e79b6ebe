/*
 * Empty marker event asking the app to switch to the cart.
 */
package com.ixvera.ui.base.event;

/**
 * 跳转购物车
 */
public class SwitchCartEvent {

  public SwitchCartEvent() {
  }
}
