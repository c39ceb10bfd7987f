/*
 * Hosts the two-step reset of the funds password. It sets the title and a service menu in the
 * title bar, then puts the first step into the content container. Step 1 stores the verified phone
 * here and calls changeFragment(1) to move on.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixronix.pm.R;
import com.ixronix.pm.base.BaseRxActivity;
import com.ixronix.pm.home.ui.widget.ServiceView;

import java.util.Arrays;
import java.util.List;

/**
 * 说明：重置资金密码页面
 */

public class ResetFundsPwdActivity extends BaseRxActivity {

    /**
     * Fixed-size list built in initView: index 0 is step 1 and index 1 is step 2.
     */
    private List<Fragment> fragments;

    private int currentIndex = 0;
    private String phone;

    @Override
    protected boolean initIntentBundle(Bundle bundle) {
        return super.initIntentBundle(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar.setTitle(getString(R.string.fat_funds_psw));

        ServiceView serviceView = new ServiceView(this);
        mTitleBar.addRightMenu(serviceView);

        // Both step fragments are created once, up front, so switching back to a step reuses the
        // same instance.
        fragments = Arrays.asList(ResetFundsPwdStep1Fragment.newInstance(),
                ResetFundsPwdStep2Fragment.newInstance());
        addFragment(R.id.fl_content, fragments.get(currentIndex));

    }

    /**
     * Accepts only 0 or 1; any other index throws IndexOutOfBoundsException from the list.
     */
    public void changeFragment(int index){
        addFragment(R.id.fl_content, fragments.get(index));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_reset_funds_pwd;
    }

    public static void start(Context context){
        Intent starter = new Intent(context, ResetFundsPwdActivity.class);
        context.startActivity(starter);
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Set by step 1 only after the server accepts the entered details, before the switch to step
     * 2.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }
}
