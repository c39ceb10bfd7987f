/*
 * Serializable wrapper that pairs an int version with a list of CommonHandsEntity records.
 */
package com.ixronix.pm.mine.settings.data.entity;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class CommonHandsListBean implements Serializable {
    public int version;
    public List<CommonHandsEntity> data;
}
