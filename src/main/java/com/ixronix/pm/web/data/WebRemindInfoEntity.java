/*
 * Holds one page hint as an address prefix and the hint text. WebActivity shows the text when a
 * finished page's address starts with url and both fields are non-empty.
 */
package com.ixronix.pm.web.data;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * One web page hint from the site setting OPEN_TIP_TOP ("url@hint" entries): the page address
 * and the text the web screen shows above it (WebInfoRemindPopupWindow).
 */
@Keep
public class WebRemindInfoEntity implements Serializable {

    private String url;
    private String info;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
