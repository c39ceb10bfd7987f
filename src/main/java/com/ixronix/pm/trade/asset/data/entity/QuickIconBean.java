/*
 * Holds a shortcut entry's title with two ints, icon and code; the two-argument constructor leaves
 * code at 0, the same as a blank instance.
 */
package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class QuickIconBean implements Serializable {
    public String title;
    public int icon;
    public int code;

    public QuickIconBean() {}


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
