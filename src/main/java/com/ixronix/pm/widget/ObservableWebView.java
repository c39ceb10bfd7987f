/*
 * WebView that reports each scroll position change to a single optional OnScrollChangedCallback,
 * after the base class has handled it. The callback gets the new and old horizontal and vertical
 * offsets; a later setter call replaces the earlier callback, and null stops reporting.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ObservableWebView extends WebView {

  private OnScrollChangedCallback mOnScrollChangedCallback;

  public ObservableWebView(Context context) {
    super(context);
  }

  public ObservableWebView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  public ObservableWebView(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
  }

  public OnScrollChangedCallback getOnScrollChangedCallback() {
    return mOnScrollChangedCallback;
  }

  @Override
  protected void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    if (mOnScrollChangedCallback != null) mOnScrollChangedCallback.onScroll(l, t, oldl, oldt);
  }

  public void setOnScrollChangedCallback(final OnScrollChangedCallback onScrollChangedCallback) {
    mOnScrollChangedCallback = onScrollChangedCallback;
  }

  public interface OnScrollChangedCallback {
    void onScroll(int l, int t, int oldl, int oldt);
  }
}
