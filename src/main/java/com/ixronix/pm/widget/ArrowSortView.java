/*
 * Provides a header cell with a title and an arrow icon that cycles through sort states when
 * tapped and reports the new state. sortType 0 means unsorted (neutral icon), 1 means up and 2
 * means down. A click moves 0 to 2 to 1 and back to 0, turns any other value into 0, and then
 * calls the callback. setSortType sets the state and icon without calling the callback. When
 * sortable is false, the arrow is hidden and clicks are ignored.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixronix.pm.R;

public class ArrowSortView extends LinearLayout {

    private TextView titleView;
    private ImageView arrowView;

    /**
     * init reads this default, so the arrow starts out visible.
     */
    private boolean sortable = true;
    private int sortType = 0;

    private OnSortSelectedCallback sortCallback;

    public ArrowSortView(Context context) {
        super(context);
        init(context);
    }

    public ArrowSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public int getSortType() {
        return sortType;
    }

    public boolean isSortable() {
        return sortable;
    }

    /**
     * Visibility set here does not change sortable; the next click on a sortable view shows the
     * arrow again.
     */
    public void setArrowVisibility(int visibility) {
        arrowView.setVisibility(visibility);
    }

    public void setOnSortSelectedCallback(OnSortSelectedCallback callback) {
        sortCallback = callback;
    }

    /**
     * Only 1 and 2 get their own icons; any other value shows the neutral icon but is stored as
     * given, and the next click turns it into 0. The callback is not called.
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
        switch (sortType) {
            case 1:
                arrowView.setImageResource(R.drawable.up);
                break;

            case 2:
                arrowView.setImageResource(R.drawable.down);
                break;

            default:
                arrowView.setImageResource(R.drawable.double_z);
                break;
        }
    }

    public void setSortable(boolean sortable) {
        this.sortable = sortable;
        arrowView.setVisibility(sortable ? VISIBLE : GONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitle(int titleResId){
        titleView.setText(titleResId);
    }

    private void init(Context context) {
        // Passing this as the root attaches the layout's children directly to this LinearLayout,
        // so the ids below are found on it.
        inflate(context, R.layout.view_switcher_arrow_sort, this);

        titleView = findViewById(R.id.tv_title);
        arrowView = findViewById(R.id.iv_image);

        arrowView.setVisibility(sortable ? VISIBLE : GONE);

        // The listener is on the whole cell, so tapping either the title or the arrow changes the
        // sort.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!sortable) return;
                // Shows the arrow again in case setArrowVisibility hid it earlier.
                arrowView.setVisibility(VISIBLE);
                switch (sortType) {
                    case 0:
                        sortType = 2;//down
                        arrowView.setImageResource(R.drawable.down);
                        break;

                    case 1:
                        sortType = 0;//none
                        arrowView.setImageResource(R.drawable.double_z);
                        break;

                    case 2:
                        sortType = 1;//up
                        arrowView.setImageResource(R.drawable.up);
                        break;

                    default:
                        sortType = 0;//none
                        arrowView.setImageResource(R.drawable.double_z);
                        break;
                }

                // Runs after the state and icon are updated, so the callback receives the new
                // type; having no callback is allowed.
                if (sortCallback != null) {
                    sortCallback.onSortSelected(sortType);
                }
            }
        });
    }

    public interface OnSortSelectedCallback {
        void onSortSelected(int sortType);
    }
}
