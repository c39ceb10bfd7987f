/*
 * Generic screen that hosts one fragment under a title bar. start packs the title, the fragment
 * class name and optional arguments into the Intent. initView reads them back, sets the title and
 * creates the fragment in R.id.fl_container unless one is already there.
 */
package com.ixronix.pm.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixronix.pm.R;

/**
 * 带标题栏、承载单个Fragment的通用页面，由UIManager启动：附加数据给出标题、Fragment类名及其参数。
 */
public class SimpleBackActivity extends BaseRxActivity {

    public static final String EXTRA_TITLE = "simple_back_title";
    public static final String EXTRA_FRAGMENT = "simple_back_fragment";
    public static final String EXTRA_ARGS = "simple_back_args";

    public static void start(Context context, String title, Class<? extends Fragment> fragment, Bundle args) {
        Intent intent = new Intent(context, SimpleBackActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        // Only the class name travels in the Intent; the fragment is created from it later.
        intent.putExtra(EXTRA_FRAGMENT, fragment.getName());
        if (args != null) intent.putExtra(EXTRA_ARGS, args);
        // Starting from a context that is not an activity requires a new task.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar.setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        // A recreated activity gets its fragment back from the fragment manager.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) return;
        String name = getIntent().getStringExtra(EXTRA_FRAGMENT);
        if (name == null) {
            finish();
            return;
        }
        // The fragment factory needs a public no-argument constructor on the named class.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
        // Arguments are null when start was given none.
        fragment.setArguments(getIntent().getBundleExtra(EXTRA_ARGS));
        // The fragment is added rather than replaced, because the container was checked to be
        // empty.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
    }

    /**
     * Adds an icon menu on the right of the title bar.
     */
    public void initMenuIcon(int iconRes, View.OnClickListener listener) {
        // Relies on mTitleBar, which is set during objectInject.
        mTitleBar.addRightImageMenu(iconRes, listener);
    }
}
