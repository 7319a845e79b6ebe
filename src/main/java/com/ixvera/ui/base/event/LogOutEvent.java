/*
 * Empty marker event signalling that the user has logged out.
 */
package com.ixvera.ui.base.event;

/**
 * 退出登录事件
 */
public class LogOutEvent {

  public LogOutEvent() {
  }
}
