/*
 * Pairs a title with int icon and code values for a shortcut entry.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class QuickIconBean implements Serializable {

    public String title;
    public int icon;
    public int code;

    public QuickIconBean() {
    }

    /**
     * Leaves code at 0, so entries built here cannot be told apart from ones given code 0.
     */
    public QuickIconBean(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public QuickIconBean(String title, int icon, int code) {
        this.title = title;
        this.icon = icon;
        this.code = code;
    }
}
