/*
 * Empty marker event asking the app to switch to categories.
 */
package com.ixvera.ui.base.event;

/**
 * 跳转分类
 */
public class SwitchCategoriesEvent {

  public SwitchCategoriesEvent() {
  }
}
