/*
 * Serializable holder of an x-axis label list and a count, set and read through plain accessors;
 * nothing here ties the count to the list size.
 */
package com.ixronix.pm.market.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *@describe 可用作k线日期
 */
public class MinuteXAxis implements Serializable{
    private int count;
    private ArrayList<MinuteXAxisBean> labels;

    public int getCount(){
        return count;
    }
    public ArrayList<MinuteXAxisBean> getLabels(){
        return labels;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabels(ArrayList<MinuteXAxisBean> labels) {
        this.labels = labels;
    }
}
