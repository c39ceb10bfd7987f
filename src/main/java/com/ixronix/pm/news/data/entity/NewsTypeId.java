/*
 * Pairs a type and subType string. The fields are public and non-final, so they stay changeable.
 */
package com.ixronix.pm.news.data.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class NewsTypeId  implements Serializable{
    public String type;
    public String subType;

    public NewsTypeId(String type, String subType) {
        this.type = type;
        this.subType = subType;
    }
}
