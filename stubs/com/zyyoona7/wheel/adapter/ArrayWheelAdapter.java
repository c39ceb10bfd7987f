/* Stand-in for the WheelView 2.x library (com.zyyoona7.wheel), which no registry serves: only the members this app calls. */
package com.zyyoona7.wheel.adapter;

import java.util.ArrayList;
import java.util.List;

/** The items a WheelView shows. */
public class ArrayWheelAdapter<T> {

    private final List<T> data = new ArrayList<>();

    public ArrayWheelAdapter(List<T> data) {
        if (data != null) this.data.addAll(data);
    }

    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public String getItemText(int position) {
        T item = getItem(position);
        return item == null ? "" : String.valueOf(item);
    }

    public List<T> getData() {
        return data;
    }
}
