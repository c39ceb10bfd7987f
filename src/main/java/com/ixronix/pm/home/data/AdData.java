/*
 * Holds the advertisement lists for the app's ad slots, one list of BannerAdEntity per placement.
 * fastjson binds each field to a JSON key made of "list" plus a slot number, so launcherAd reads
 * list300 and floatAd reads list160. @Keep stops code shrinking from renaming or removing the
 * fields. Any slot absent from the JSON leaves its field null, so callers must null-check every
 * getter.
 */
package com.ixronix.pm.home.data;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class AdData implements Serializable {

    /**
     * Joined with each slot number at compile time, because annotation values must be constants.
     * Changing it renames every JSON key at once.
     */
    private static final String PREFIX = "list";

    /**
     * Keys are matched by exact name, so a wrong slot number leaves that list null without any
     * error.
     */
    @JSONField(name = PREFIX + "300")
    private ArrayList<BannerAdEntity> launcherAd;

    @JSONField(name = PREFIX + "101")
    private ArrayList<BannerAdEntity> homePageAd1;

    /**
     * Field suffixes do not follow slot order: homePageAd0 reads slot 150, while homePageAd1 and
     * homePageAd2 read 101 and 102.
     */
    @JSONField(name = PREFIX + "150")
    private ArrayList<BannerAdEntity> homePageAd0;

    @JSONField(name = PREFIX + "510")
    private ArrayList<BannerAdEntity> investmentCollege;

    @JSONField(name = PREFIX + "102")
    private ArrayList<BannerAdEntity> homePageAd2;

    @JSONField(name = PREFIX + "520")
    private ArrayList<BannerAdEntity> openTdSucceed;

    @JSONField(name = PREFIX + "650")
    private ArrayList<BannerAdEntity> myPageAd;

    @JSONField(name = PREFIX + "400")
    private ArrayList<BannerAdEntity> importantNewsAd1;

    @JSONField(name = PREFIX + "401")
    private ArrayList<BannerAdEntity> importantNewsAd2;

    /**
     * floatAd is the only field declared after the others, but it follows the same key scheme and
     * reads list160.
     */
    @JSONField(name = PREFIX + "160")
    private ArrayList<BannerAdEntity> floatAd;

    /**
     * Getters return the stored list itself and setters store the given list. A caller that
     * mutates a returned list therefore changes this object's state.
     */
    public ArrayList<BannerAdEntity> getFloatAd() {
        return floatAd;
    }

    public ArrayList<BannerAdEntity> getHomePageAd0() {
        return homePageAd0;
    }

    public ArrayList<BannerAdEntity> getHomePageAd1() {
        return homePageAd1;
    }

    public ArrayList<BannerAdEntity> getHomePageAd2() {
        return homePageAd2;
    }

    public ArrayList<BannerAdEntity> getImportantNewsAd1() {
        return importantNewsAd1;
    }

    public ArrayList<BannerAdEntity> getImportantNewsAd2() {
        return importantNewsAd2;
    }

    public ArrayList<BannerAdEntity> getInvestmentCollege() {
        return investmentCollege;
    }

    public ArrayList<BannerAdEntity> getLauncherAd() {
        return launcherAd;
    }

    public ArrayList<BannerAdEntity> getMyPageAd() {
        return myPageAd;
    }

    public ArrayList<BannerAdEntity> getOpenTdSucceed() {
        return openTdSucceed;
    }

    public void setFloatAd(ArrayList<BannerAdEntity> floatAd) {
        this.floatAd = floatAd;
    }

    public void setHomePageAd0(ArrayList<BannerAdEntity> homePageAd0) {
        this.homePageAd0 = homePageAd0;
    }

    public void setHomePageAd1(ArrayList<BannerAdEntity> homePageAd1) {
        this.homePageAd1 = homePageAd1;
    }

    public void setHomePageAd2(ArrayList<BannerAdEntity> homePageAd2) {
        this.homePageAd2 = homePageAd2;
    }

    public void setImportantNewsAd1(ArrayList<BannerAdEntity> importantNewsAd1) {
        this.importantNewsAd1 = importantNewsAd1;
    }

    public void setImportantNewsAd2(ArrayList<BannerAdEntity> importantNewsAd2) {
        this.importantNewsAd2 = importantNewsAd2;
    }

    public void setInvestmentCollege(ArrayList<BannerAdEntity> investmentCollege) {
        this.investmentCollege = investmentCollege;
    }

    public void setLauncherAd(ArrayList<BannerAdEntity> launcherAd) {
        this.launcherAd = launcherAd;
    }

    public void setMyPageAd(ArrayList<BannerAdEntity> myPageAd) {
        this.myPageAd = myPageAd;
    }

    public void setOpenTdSucceed(ArrayList<BannerAdEntity> openTdSucceed) {
        this.openTdSucceed = openTdSucceed;
    }
}
