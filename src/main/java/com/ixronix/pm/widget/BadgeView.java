/*
 * Styles a text view as a badge. A single GradientDrawable kept in a field is the background, so
 * later colour and corner changes reach the view. The constructor sets white, centred, single-line
 * text, 4dp side padding and an 8dp minimum size, so empty text still draws as a small dot. show
 * and hide switch between VISIBLE and GONE.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 角标：白字红底的圆角标签，文字为空时显示为小圆点。
 */
public class BadgeView extends AppCompatTextView {

    private final GradientDrawable badgeBackground = new GradientDrawable();

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        badgeBackground.setColor(0xFFFF4C4C);
        // With the 8dp minimum height, an 8dp radius rounds an empty badge into a dot, while
        // taller text keeps 8dp corners.
        badgeBackground.setCornerRadius(8 * density);
        setBackground(badgeBackground);
        setTextColor(Color.WHITE);
        // 10sp unless the layout gives a text size.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
        if (!a.hasValue(0)) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }
        a.recycle();
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        // The int casts drop fractional pixels: 4dp at density 2.625 gives 10 px, not 10.5.
        int horizontal = (int) (4 * density);
        setPadding(horizontal, 0, horizontal, 0);
        setMinWidth((int) (8 * density));
        setMinHeight((int) (8 * density));
    }

    public void setBadgeBackgroundColor(int color) {
        badgeBackground.setColor(color);
        invalidate();
    }

    /**
     * Corner radii in pairs (x, y) for top-left, top-right, bottom-right and bottom-left.
     */
    public void setRadius(float[] radii) {
        // This replaces the single radius set in the constructor, and the array must hold eight
        // values. For example {r,r,r,r,0,0,0,0} rounds only the top corners.
        badgeBackground.setCornerRadii(radii);
        invalidate();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
