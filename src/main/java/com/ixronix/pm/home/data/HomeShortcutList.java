/*
 * Holds a list of ShortcutEntity items under the property name "list"; it has no JSON annotations.
 */
package com.ixronix.pm.home.data;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class HomeShortcutList {
    private ArrayList<ShortcutEntity> list;

    public ArrayList<ShortcutEntity> getList() {
        return list;
    }

    public void setList(ArrayList<ShortcutEntity> list) {
        this.list = list;
    }
}
