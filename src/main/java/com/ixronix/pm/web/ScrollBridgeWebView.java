/*
 * Extends the bridge web view so that outside code can observe scrolling. Each overridden scroll
 * hook runs the base behaviour first, then forwards the same values to the matching listener if
 * one is set. Each setter replaces the previous listener, and passing null stops notifications.
 */
package com.ixronix.pm.web;

import android.content.Context;
import android.util.AttributeSet;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public class ScrollBridgeWebView extends BridgeWebView {
    private OnOverScrolledListener overScrolledListener;
    private OnScrollChangedListener scrollListener;

    public ScrollBridgeWebView(Context context) {
        super(context);
    }

    public ScrollBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Forwarding after super means listeners see a scroll the view has already applied.
     */
    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

        if (overScrolledListener != null) {
            overScrolledListener.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        }
    }

    /**
     * l and t are the new horizontal and vertical offsets, and oldl and oldt the previous ones.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setOnOverScrolledListener(OnOverScrolledListener overScrolledListener) {
        this.overScrolledListener = overScrolledListener;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnOverScrolledListener {
        void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY);
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
