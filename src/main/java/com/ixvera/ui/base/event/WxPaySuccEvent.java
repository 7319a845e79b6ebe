package com.ixvera.ui.base.event;

/**
 * A WeChat payment went through.
 */
public class WxPaySuccEvent {
}
