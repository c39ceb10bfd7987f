/*
 * Plain public-field holder for a dialog advertisement's id, title, src, interval, type, share and
 * link, with no accessors.
 */
package com.ixronix.pm.home.data;

import androidx.annotation.Keep;

@Keep
public class DialogAdBean {
    public String id;
    public String title;
    public String src;
    public long interval;
    public int type;
    public int share;
    public String link;
}
