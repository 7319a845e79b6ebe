/*
 * Pairs a display name with a locale string and a selected flag, all as public fields.
 */
package com.ixvera.dome.settings.bean;

public class LanguageBean {
    public String name;
    public String local;
    public boolean isSelect;
}
