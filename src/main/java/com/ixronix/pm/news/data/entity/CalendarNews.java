/*
 * Plain data holder for one calendar entry, with a getter and setter per field and no logic or
 * validation. @Keep stops code shrinking from removing or renaming the class, so its members keep
 * these exact names at runtime.
 */
package com.ixronix.pm.news.data.entity;

import androidx.annotation.Keep;

@Keep
public class CalendarNews {

    /**
     * actualprice, previousprice and surveyprice are strings, not numbers. Callers must parse them
     * and handle null or empty text themselves.
     */
    private String actualprice;
    private String countrycn;
    private String countryimage;
    private String id;
    /**
     * idxrelevance, influence and status are primitive ints. An unset value reads as 0, which
     * cannot be told apart from a real 0.
     */
    private int idxrelevance;
    private int influence;
    private String previousprice;
    /**
     * publishtime is kept as raw text, and no date format is imposed here.
     */
    private String publishtime;
    private int status;
    private String surveyprice;
    private String title;

    public String getActualprice() {
        return actualprice;
    }

    public String getCountrycn() {
        return countrycn;
    }

    public String getCountryimage() {
        return countryimage;
    }

    public String getId() {
        return id;
    }

    public int getIdxrelevance() {
        return idxrelevance;
    }

    public int getInfluence() {
        return influence;
    }

    public String getPreviousprice() {
        return previousprice;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public int getStatus() {
        return status;
    }

    public String getSurveyprice() {
        return surveyprice;
    }

    public String getTitle() {
        return title;
    }

    public void setActualprice(String actualprice) {
        this.actualprice = actualprice;
    }

    public void setCountrycn(String countrycn) {
        this.countrycn = countrycn;
    }

    public void setCountryimage(String countryimage) {
        this.countryimage = countryimage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdxrelevance(int idxrelevance) {
        this.idxrelevance = idxrelevance;
    }

    public void setInfluence(int influence) {
        this.influence = influence;
    }

    public void setPreviousprice(String previousprice) {
        this.previousprice = previousprice;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSurveyprice(String surveyprice) {
        this.surveyprice = surveyprice;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
