/*
 * Serializable holder for one volume bar: its height value and color.
 */
package com.ixronix.pm.market.data;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class BarBean implements Serializable{
    public float volume;
    public int volColor;
}
