/*
 * Public-field pair of a title and a subtype string.
 */
package com.ixronix.pm.news.data.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class NewsSubTypeEntity implements Serializable{
    public String title;
    public String subtype;
}
