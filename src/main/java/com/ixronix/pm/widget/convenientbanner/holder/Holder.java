package com.ixronix.pm.widget.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * One banner page: createView builds the page once, UpdateUI fills it with the item at position.
 */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
