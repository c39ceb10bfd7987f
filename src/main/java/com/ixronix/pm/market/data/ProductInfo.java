/*
 * Plain product record with code, name, price and change fields behind getters and setters. @Keep
 * stops code shrinking from removing or renaming its fields and accessors.
 */
package com.ixronix.pm.market.data;

import androidx.annotation.Keep;

@Keep
public class ProductInfo {
    private String productcode;
    private String productname;
    private double newprice;
    private double updown;
    /**
     * Holds exactly what the setter was given; nothing here derives it from updown or newprice.
     */
    private double updownrate;

    public double getNewprice() {
        return newprice;
    }

    public String getProductcode() {
        return productcode;
    }

    public String getProductname() {
        return productname;
    }

    public double getUpdown() {
        return updown;
    }

    public double getUpdownrate() {
        return updownrate;
    }

    public void setNewprice(double newprice) {
        this.newprice = newprice;
    }

    public void setProductcode(String productcode) {
        this.productcode = productcode;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public void setUpdown(double updown) {
        this.updown = updown;
    }

    public void setUpdownrate(double updownrate) {
        this.updownrate = updownrate;
    }
}
