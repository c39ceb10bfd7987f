/*
 * Pairs a chart type number with a tab title, and can take the title either as text or as a string
 * resource ID.
 */
package com.ixronix.pm.market.data;

import androidx.annotation.StringRes;

import com.ixronix.pm.commonlib.util.StringUtil;

public class ChartTab {
    private int chartType;
    private String title;

    /**
     * The resource is looked up once here, and from then on the tab holds plain text.
     */
    public ChartTab(int chartType, @StringRes int titleRes) {
        this(chartType, StringUtil.getString(titleRes));
    }

    public ChartTab(int chartType, String title) {
        this.chartType = chartType;
        this.title = title;
    }

    public int getChartType() {
        return chartType;
    }

    public String getTitle() {
        return title;
    }

    public void setChartType(int chartType) {
        this.chartType = chartType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
