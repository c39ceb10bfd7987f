/*
 * Contract a wheel view uses to get its item count and item views, with an empty-item view, and to
 * register observers for data changes.
 */
package com.ixronix.pm.tools.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    int getItemsCount();
    View getItem(int position, View convertView, ViewGroup parent);
    View getEmptyItem(View convertView, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);
    void unregisterDataSetObserver(DataSetObserver observer);
}
