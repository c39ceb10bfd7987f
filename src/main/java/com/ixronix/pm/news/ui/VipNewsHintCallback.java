/*
 * Load-state view that shows layout_need_vip with a login button that opens the futures login
 * screen. The click listener is set each time getRootView is called, replacing any earlier one,
 * and it starts the activity from the root view's own context.
 */
package com.ixronix.pm.news.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.ixronix.pm.R;
import com.ixronix.pm.baseui.loadcallback.BaseCallback;
import com.ixronix.pm.futures.account.ui.FuturesLoginActivity;

public class VipNewsHintCallback extends BaseCallback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_need_vip;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }

    @Override
    public View getRootView() {
        View rootView = super.getRootView();
        Button login = (Button) rootView.findViewById(R.id.login_Btn);
        login.setOnClickListener(v -> {
            FuturesLoginActivity.start(rootView.getContext());
        });
        return rootView;
    }
}
