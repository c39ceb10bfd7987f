/*
 * Hosts the two-step flow for turning on fingerprint or gesture login. First, a
 * password-verification fragment obtains a token; then a fingerprint or gesture fragment is chosen
 * by type. Bundle values set the type, the starting step, the token and the post flag. The
 * fragments read type and token through the getters, and the verify step stores a new token with
 * saveToken before calling changeNext.
 */
package com.ixronix.pm.mine.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixronix.pm.R;
import com.ixronix.pm.base.BaseRxActivity;

public class MoreLoginWayOpenActivity extends BaseRxActivity {

    /**
     * A nonzero index skips verification and opens the second step straight away.
     */
    private int index;
    /**
     * A type of 1 selects fingerprint and any other value selects gesture. A bundle without the
     * key gives 1, but with no bundle at all the field stays 0, which means gesture.
     */
    private int type;
    private Fragment verifyFragment;
    private String token;
    private boolean post;

    public boolean getPost() {
        return post;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MoreLoginWayOpenActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MoreLoginWayOpenActivity.class);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        // Relies on initIntentBundle having already filled type and index. With a null bundle both
        // stay 0, giving the gesture title and the verification step.
        setTitle(type == 1 ? "设置指纹验证" : "设置手势密码");
        if (index != 0) {
            changeNext();
        } else {
            // Kept in a field so that showTokenView can add the same instance again.
            verifyFragment = new MoreLoginWayVerifyPasswordFragment();
            addFragment(R.id.fmlContainer, verifyFragment);
        }
    }

    public void saveToken(String token) {
        this.token = token;
    }

    // 切换到更多登录方式
    public void changeNext() {
        if (type == 1)
            addFragment(R.id.fmlContainer, MoreLoginWayFingerFragment.newInstance());
        else
            addFragment(R.id.fmlContainer, new MoreLoginWayGestureFragment());
    }

    @Override
    protected boolean initIntentBundle(Bundle bundle) {
        if (bundle != null) {
            // Missing keys fall back to "", 0, 1 and false.
            token = bundle.getString("token", "");
            index = bundle.getInt("index", 0);
            type = bundle.getInt("type", 1);
            post = bundle.getBoolean("post", false);
        }
        return super.initIntentBundle(bundle);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_more_login_way_open;
    }

    /**
     * Used after a token timeout. It reuses the verification fragment if one exists, otherwise
     * creates it, and adds it to the same container.
     */
    public void showTokenView() {
        if (verifyFragment == null) {
            verifyFragment = new MoreLoginWayVerifyPasswordFragment();
        }
        addFragment(R.id.fmlContainer, verifyFragment);
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }
}
