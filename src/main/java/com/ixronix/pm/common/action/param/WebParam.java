/*
 * Mutable holder for a title, a link and an integer share value. The constructor sets all three
 * together, and each can later be replaced through its own setter.
 */
package com.ixronix.pm.common.action.param;

public class WebParam {

    private String title,link;
    private int share;

    public WebParam(String title, String link, int share) {
        this.title = title;
        this.link = link;
        this.share = share;
    }

    public String getLink() {
        return link;
    }

    public int getShare() {
        return share;
    }

    public String getTitle() {
        return title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setShare(int share) {
        this.share = share;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
