package com.ixvera.base.widget.floatingview;

/**
 * The floating call view's manager, the type IFloatingView's methods answer. Nothing in the app
 * creates, shows or removes a floating view, so it has no members.
 */
public class FloatingView {
}
