/*
 * Pairs two NewsEntity objects, flash and quotation. Either one is null until its setter is
 * called.
 */
package com.ixronix.pm.news.data.entity;

import androidx.annotation.Keep;

@Keep
public class ImportantNewsFrontPageEntity {

    private NewsEntity flash;
    private NewsEntity quotation;

    public NewsEntity getFlash() {
        return flash;
    }

    public NewsEntity getQuotation() {
        return quotation;
    }

    public void setFlash(NewsEntity flash) {
        this.flash = flash;
    }

    public void setQuotation(NewsEntity quotation) {
        this.quotation = quotation;
    }
}
