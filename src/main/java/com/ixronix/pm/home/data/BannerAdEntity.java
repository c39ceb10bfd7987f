/*
 * Describes one banner advertisement. It holds the src and nightsrc image strings, a title, a link
 * and integer share and type values, all read and written through plain getters and setters. Unset
 * strings stay null and unset ints stay 0.
 */
package com.ixronix.pm.home.data;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class BannerAdEntity implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable while fields stay compatible.
     * Changing it makes previously serialized copies fail to deserialize.
     */
    private static final long serialVersionUID = 2L;

    private String src;
    private String title;
    private String nightsrc;
    private String link;
    private int share;
    private int type;


    public String getLink() {
        return link;
    }

    public String getNightsrc() {
        return nightsrc;
    }

    public int getShare() {
        return share;
    }

    public String getSrc() {
        return src;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }


    public void setLink(String link) {
        this.link = link;
    }

    public void setNightsrc(String nightsrc) {
        this.nightsrc = nightsrc;
    }

    public void setShare(int share) {
        this.share = share;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

}
