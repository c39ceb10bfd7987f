/*
 * Immutable entry of the account-opening guide: an int icon plus a title and description, all
 * fixed by the constructor and only read afterwards.
 */
package com.ixronix.pm.opentd.data.entity;

/**
 * 开户引导页的一项：图标、标题和说明
 */
public class OpenGuide {
    private final int icon;
    private final String title;
    private final String description;

    public OpenGuide(int icon, String title, String description) {
        this.icon = icon;
        this.title = title;
        this.description = description;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
