/* Stand-in for the WheelView 2.x library (com.zyyoona7.wheel), which no registry serves: only the members this app calls. */
package com.zyyoona7.wheel.listener;

import com.zyyoona7.wheel.WheelView;
import com.zyyoona7.wheel.adapter.ArrayWheelAdapter;

public interface OnItemSelectedListener {

    /** Called when the wheel settles on a new item. */
    void onItemSelected(WheelView wheelView, ArrayWheelAdapter<?> adapter, int position);
}
