/*
 * Empty-data state showing a hint text with no retry view. The constructors chain from no argument
 * to a string resource to the final String, defaulting to R.string.no_data.
 */
package com.ixronix.pm.baseui.loadcallback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.ixronix.pm.baseui.R;
import com.ixronix.pm.commonlib.util.ApplicationProvider;

public class NoDataCallback extends BaseCallback {
    // 无数据时的提示语
    private String hint;

    public NoDataCallback() {
        this(R.string.no_data);
    }

    public NoDataCallback(@StringRes int res) {
        // Resolved once, at construction, through the application context.
        this(ApplicationProvider.provide().getString(res));
    }

    public NoDataCallback(String hint) {
        super();
        this.hint = hint;
    }

    @Override
    public View getRootView() {
        View rootView = super.getRootView();
        // Rewrites tvError with the hint every time the root view is fetched.
        TextView tvHint = (TextView) rootView.findViewById(R.id.tvError);
        tvHint.setText(hint);
        return rootView;
    }

    @Override
    protected int onCreateView() {

        return R.layout.loadsir_no_data;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        //这里返回true，不触发重新加载
        return true;
    }
}
