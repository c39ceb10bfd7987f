/*
 * Shows a row of dot images that marks the current position in a sequence. setCount rebuilds the
 * row with every dot in the unselected drawable. setSelectedItem then switches one dot to the
 * selected drawable and restores the dot recorded in selectedPosition. The two drawable setters
 * only affect images set after they are called, so calling them before setCount and
 * setSelectedItem restyles the whole row.
 */
package com.ixronix.pm.widget;


import com.ixronix.pm.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import com.ixronix.pm.commonlib.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class Indicator extends LinearLayout {


    /**
     * Holds the dots in display order, so an index here equals the position passed to
     * setSelectedItem.
     */
    private List<ImageView> imageViews;
    private int selectedResId = R.drawable.white_indicator_selected;
    private int unselectedResId = R.drawable.white_indicator_unselected;
    /**
     * Index of the dot last drawn as selected. It starts at 0 and setCount does not reset it.
     */
    private int selectedPosition;


    public Indicator(Context context) {
        super(context);

        initItems();
    }

    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initItems();
    }

    public Indicator(Context context, AttributeSet attrs,
                     int defStyle) {
        super(context, attrs, defStyle);
        initItems();
    }


    private void initItems() {
        imageViews = new ArrayList<>();
    }


    /**
     * 设置指示器的个数
     */
    public void setCount(int count) {
        // Clearing both the list and the child views makes a repeated call replace the row instead
        // of appending to it.
        imageViews.clear();
        removeAllViews();

        // Zero or one dot carries no position information, so the row is hidden and left empty.
        if (count <= 1) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);

            for (int i = 0; i < count; i++) {
                ImageView imageView = new ImageView(getContext());
                LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each dot after the first gets a 2dp gap on its left, so three dots have two
                // gaps.
                if (i != 0) {
                    params.leftMargin = SizeUtils.dp2px(2.0f);
                }
                imageView.setImageResource(unselectedResId);
                imageViews.add(imageView);
                addView(imageView, params);
            }
        }

    }


    /**
     * 设置指示器当前选择的位置
     */
    public void setSelectedItem(final int position) {
        // Out-of-range positions are ignored, including every position while the row is empty.
        // Example: after setCount(3) and setSelectedItem(2), dot 2 is selected and dot 0 is reset.
        // After a later setCount(2) and setSelectedItem(0), the old index 2 no longer exists, so
        // only dot 0 changes.
        if (position >= 0 && position < imageViews.size()) {
            imageViews.get(position).setImageResource(selectedResId);
            if (position != selectedPosition) {
                // 个数变少后，之前选中的位置可能已不存在
                if (selectedPosition < imageViews.size()) {
                    imageViews.get(selectedPosition).setImageResource(unselectedResId);
                }
                this.selectedPosition = position;
            }
        }
    }

    /**
     * 设置指示器选中的资源id
     */
    public void setSelectedRes(@DrawableRes int resId) {
        selectedResId = resId;
    }


    /**
     * 设置指示器未选中的资源id
     */
    public void setUnSelectedRes(@DrawableRes int resId) {
        unselectedResId = resId;
    }

}
