/*
 * Wraps any content view in a FrameLayout and forwards each selection and scroll callback to an
 * optional listener, so the caller decides how the title reacts. Its content bounds are simply its
 * own bounds within the parent, so indicators that wrap content cover the whole title. With no
 * listener set, every callback is ignored.
 */
package com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * A title showing any content view; the caller reacts to selection through an
 * OnPagerTitleChangeListener.
 */
public class CommonPagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {

    private OnPagerTitleChangeListener onPagerTitleChangeListener;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Every callback checks for a listener, so one may be set, replaced or cleared at any
        // time.
        if (onPagerTitleChangeListener != null) {
            onPagerTitleChangeListener.onSelected(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (onPagerTitleChangeListener != null) {
            onPagerTitleChangeListener.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (onPagerTitleChangeListener != null) {
            onPagerTitleChangeListener.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (onPagerTitleChangeListener != null) {
            onPagerTitleChangeListener.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    @Override
    public int getContentLeft() {
        // Reports the whole title's frame, since getLeft and the other bound getters are in the
        // parent's coordinates.
        return getLeft();
    }

    @Override
    public int getContentTop() {
        return getTop();
    }

    @Override
    public int getContentRight() {
        return getRight();
    }

    @Override
    public int getContentBottom() {
        return getBottom();
    }

    /**
     * Replaces the content with this view, filling the title and centred.
     */
    public void setContentView(View contentView) {
        setContentView(contentView, null);
    }

    public void setContentView(View contentView, LayoutParams lp) {
        // Old content is always removed first, so a null view leaves the title empty.
        removeAllViews();
        if (contentView != null) {
            addView(contentView, lp != null ? lp : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setContentView(int layoutId) {
        // The layout is inflated with a null root, so its own root layout params are not applied
        // and it receives the fill params instead.
        setContentView(inflate(getContext(), layoutId, null));
    }

    public OnPagerTitleChangeListener getOnPagerTitleChangeListener() {
        return onPagerTitleChangeListener;
    }

    /**
     * Passing null stops the forwarding.
     */
    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
        onPagerTitleChangeListener = listener;
    }

    /**
     * Selection and scroll callbacks of this title.
     */
    public interface OnPagerTitleChangeListener {

        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);

        /**
         * leavePercent and enterPercent mean the same 0-to-1 progress as in the title interface.
         */
        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
    }
}
