/*
 * Empty marker event that AccountManger posts through EventBus after IM login succeeds.
 */
package com.ixvera.ui.base.event;

/**
 * TIM登录成功事件
 */
public class TimLoginEvent {

  public TimLoginEvent() {
  }
}
