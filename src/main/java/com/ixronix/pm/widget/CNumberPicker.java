/*
 * NumberPicker that recolors its text field: each addView overload forwards to the superclass and
 * then passes the new child to updateView. updateView sets the pm1_text_2 color on EditText
 * children and leaves other children unchanged.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.ixronix.pm.R;

/**
 * 二次包装
 *
 */

public class CNumberPicker extends NumberPicker {
    public CNumberPicker(Context context) {
        super(context);
        init();
    }

    public CNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CNumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Each overload ends in updateView, so a child is recolored whichever overload adds it.
     */
    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        updateView(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        updateView(child);
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        updateView(child);
    }

    public void updateView(View view) {
        // Only EditText children are touched; the color is looked up each time from this view's
        // resources.
        if (view instanceof EditText) {
            ((EditText) view).setTextColor(getResources().getColor(R.color.pm1_text_2));
        }
    }

    private void init() {

    }
}
