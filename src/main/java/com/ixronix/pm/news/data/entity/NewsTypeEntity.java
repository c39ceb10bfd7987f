/*
 * A type's title and code, plus its subtypes. The list is null until assigned.
 */
package com.ixronix.pm.news.data.entity;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class NewsTypeEntity implements Serializable{
    public String title;
    public String type;
    public ArrayList<NewsSubTypeEntity> list;
}
