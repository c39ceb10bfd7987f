/*
 * Supplies a navigator with the number of titles, a title view for each index, an optional
 * indicator and a width weight for each title. Observers registered through the DataSetObservable
 * are told when the data changes or becomes invalid, so a host can rebuild its titles. Subclasses
 * provide only the content, while registration and notification are final and shared.
 */
package com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Supplies a CommonNavigator with its titles and its indicator.
 */
public abstract class CommonNavigatorAdapter {

    /**
     * Each adapter has one observable, and every registered observer receives each notification.
     */
    private final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /**
     * @return the indicator, or null for none
     */
    public abstract IPagerIndicator getIndicator(Context context);

    /**
     * Share of the width a title takes in adjust mode (1 = equal shares).
     */
    public float getTitleWeight(Context context, int index) {
        return 1;
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }

    public final void notifyDataSetChanged() {
        dataSetObservable.notifyChanged();
    }

    public final void notifyDataSetInvalidated() {
        dataSetObservable.notifyInvalidated();
    }
}
