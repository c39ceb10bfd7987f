/*
 * Shows one page in a BrowserLayout. start packs the title and address into an intent, and
 * initIntentBundle reads them back and refuses the screen when the address is empty. initView sets
 * the title bar and a close button, and initData loads the page. Back steps through the page's
 * history before leaving, and onDestroy destroys the web view.
 */
package com.ixronix.pm.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixronix.pm.R;
import com.ixronix.pm.base.BaseRxActivity;

/**
 * A plain page screen without the app's JS bridge, for the agreements shown before the user has
 * consented (it starts no SDK and needs no login).
 */
public class BrowserActivity extends BaseRxActivity {

    private BrowserLayout browserLayout;
    private String title;
    private String url;

    /**
     * Title and url go into a nested Bundle stored under the "bundle" extra, not as top-level
     * extras, so readers must take that Bundle out first.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, BrowserActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        intent.putExtra("bundle", bundle);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as the application context.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_browser;
    }

    /** Without an address there is nothing to show, so the screen closes. */
    @Override
    protected boolean initIntentBundle(Bundle bundle) {
        if (bundle == null || TextUtils.isEmpty(bundle.getString("url"))) {
            return false;
        }
        title = bundle.getString("title");
        url = bundle.getString("url");
        return true;
    }

    @Override
    protected void initView() {
        browserLayout = findViewById(R.id.browser_layout);
        if (mTitleBar != null) {
            // A null or empty title falls back to the browser_title string; the close button
            // finishes the screen at once, whatever history the page has.
            mTitleBar.setTitle(TextUtils.isEmpty(title) ? getString(R.string.browser_title) : title);
            mTitleBar.addRightImageMenu(R.drawable.ic_web_close, v -> finish());
        }
    }

    @Override
    protected void initData() {
        if (browserLayout != null) {
            browserLayout.loadUrl(url);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Pages visited inside the view are popped one at a time; the screen's own back handling
        // runs only when no history is left.
        if (browserLayout != null && browserLayout.canGoBack()) {
            browserLayout.goBack();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected void onDestroy() {
        if (browserLayout != null) {
            // The web view is destroyed here explicitly, since BrowserLayout itself only stops
            // loading when it is detached.
            browserLayout.getWebView().destroy();
        }
        super.onDestroy();
    }
}
