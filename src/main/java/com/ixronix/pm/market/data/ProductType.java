/*
 * Category record with id, name and sort order; TOP_PRODUCT_ID is a fixed id constant.
 */
package com.ixronix.pm.market.data;

import androidx.annotation.Keep;

/**
 *@describe  品种分类
 */
@Keep
public class ProductType {
    public String id;
    public String name;
    public int sort;
    public static final String TOP_PRODUCT_ID = "-1";
}
