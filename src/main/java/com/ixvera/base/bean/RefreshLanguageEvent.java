package com.ixvera.base.bean;

/**
 * The app language was changed.
 */
public class RefreshLanguageEvent {
}
