/*
 * Holds one product's quote snapshot: its name and code, high and low limits, last settlement, and
 * five ask and five bid price levels with their volumes. Prices and limits are kept as strings, so
 * nothing is parsed or rounded here, while the volumes are plain ints. The accessors read and
 * write the fields directly, with no checks and no derived values. `@Keep` stops code shrinking
 * from removing or renaming the class, so the field and accessor names stay as written.
 */
package com.ixronix.pm.market.data;

import androidx.annotation.Keep;

@Keep
public class QuotationInfo {
    /**
     * Name and code are stored as given; no setter here checks them for null or empty values.
     */
    private String productname;
    private String productcode;
    /**
     * High limit, last settlement and low limit are text, so any comparison or arithmetic on them
     * must parse them first.
     */
    private String highlimit;
    private String lastsettle;
    private String lowlimit;
    /**
     * The five ask prices line up by number with askvol1 to askvol5, so ask3 goes with askvol3.
     */
    private String ask1;
    private String ask2;
    private String ask3;
    private String ask4;
    private String ask5;
    /**
     * The bid prices pair the same way with bidvol1 to bidvol5.
     */
    private String bid1;
    private String bid2;
    private String bid3;
    private String bid4;
    private String bid5;
    /**
     * The volumes are primitive ints, so a level that was never set reads as 0, not null.
     */
    private int askvol1;
    private int askvol2;
    private int askvol3;
    private int askvol4;
    private int askvol5;
    private int bidvol1;
    private int bidvol2;
    private int bidvol3;
    private int bidvol4;
    private int bidvol5;

    public String getAsk1() {
        return ask1;
    }

    public String getAsk2() {
        return ask2;
    }

    public String getAsk3() {
        return ask3;
    }

    public String getAsk4() {
        return ask4;
    }

    public String getAsk5() {
        return ask5;
    }

    public int getAskvol1() {
        return askvol1;
    }

    public int getAskvol2() {
        return askvol2;
    }

    public int getAskvol3() {
        return askvol3;
    }

    public int getAskvol4() {
        return askvol4;
    }

    public int getAskvol5() {
        return askvol5;
    }

    public String getBid1() {
        return bid1;
    }

    public String getBid2() {
        return bid2;
    }

    public String getBid3() {
        return bid3;
    }

    public String getBid4() {
        return bid4;
    }

    public String getBid5() {
        return bid5;
    }

    public int getBidvol1() {
        return bidvol1;
    }

    public int getBidvol2() {
        return bidvol2;
    }

    public int getBidvol3() {
        return bidvol3;
    }

    public int getBidvol4() {
        return bidvol4;
    }

    public int getBidvol5() {
        return bidvol5;
    }

    public String getHighlimit() {
        return highlimit;
    }

    public String getLastsettle() {
        return lastsettle;
    }

    public String getLowlimit() {
        return lowlimit;
    }

    public String getProductcode() {
        return productcode;
    }

    public String getProductname() {
        return productname;
    }

    public void setAsk1(String ask1) {
        this.ask1 = ask1;
    }

    public void setAsk2(String ask2) {
        this.ask2 = ask2;
    }

    public void setAsk3(String ask3) {
        this.ask3 = ask3;
    }

    public void setAsk4(String ask4) {
        this.ask4 = ask4;
    }

    public void setAsk5(String ask5) {
        this.ask5 = ask5;
    }

    public void setAskvol1(int askvol1) {
        this.askvol1 = askvol1;
    }

    public void setAskvol2(int askvol2) {
        this.askvol2 = askvol2;
    }

    public void setAskvol3(int askvol3) {
        this.askvol3 = askvol3;
    }

    public void setAskvol4(int askvol4) {
        this.askvol4 = askvol4;
    }

    public void setAskvol5(int askvol5) {
        this.askvol5 = askvol5;
    }

    public void setBid1(String bid1) {
        this.bid1 = bid1;
    }

    public void setBid2(String bid2) {
        this.bid2 = bid2;
    }

    public void setBid3(String bid3) {
        this.bid3 = bid3;
    }

    public void setBid4(String bid4) {
        this.bid4 = bid4;
    }

    public void setBid5(String bid5) {
        this.bid5 = bid5;
    }

    public void setBidvol1(int bidvol1) {
        this.bidvol1 = bidvol1;
    }

    public void setBidvol2(int bidvol2) {
        this.bidvol2 = bidvol2;
    }

    public void setBidvol3(int bidvol3) {
        this.bidvol3 = bidvol3;
    }

    public void setBidvol4(int bidvol4) {
        this.bidvol4 = bidvol4;
    }

    public void setBidvol5(int bidvol5) {
        this.bidvol5 = bidvol5;
    }

    public void setHighlimit(String highlimit) {
        this.highlimit = highlimit;
    }

    public void setLastsettle(String lastsettle) {
        this.lastsettle = lastsettle;
    }

    public void setLowlimit(String lowlimit) {
        this.lowlimit = lowlimit;
    }

    public void setProductcode(String productcode) {
        this.productcode = productcode;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }
}
