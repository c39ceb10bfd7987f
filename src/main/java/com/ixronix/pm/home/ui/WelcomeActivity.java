/*
 * Shows a four-page swipe guide and leads from it to the main screen. A push payload bundle
 * arrives through the router under "push_parameter" and is passed to MainActivity unchanged.
 * Tapping the enter button and pressing back both end the guide the same way.
 */
package com.ixronix.pm.home.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.commonlib.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/welcome")
public class WelcomeActivity extends BaseActivity{

    /**
     * Uses the same key that start passes to withBundle, and it is null when start was given null.
     */
    @Autowired(name = "push_parameter")
    Bundle mPushBundle;
    @BindView(R.id.bannerGuideContent)
    BGABanner bannerGuideContent;

    @Override
    protected boolean canSwipeBack() {
        return false;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void objectInject() {
    }

    @Override
    protected void initView() {
        // Binds the enter button by id, and its callback ends the guide.
        bannerGuideContent.setEnterSkipViewIdAndDelegate(R.id.btn_enter, 0,new BGABanner.GuideDelegate() {
            @Override
            public void onClickEnterOrSkip() {
                enterMainPage();
            }
        });
        List<View> views = new ArrayList<>();
        // The guide pages appear in this array's order, and each layout is inflated without a
        // parent.
        int[] layoutIds = new int[]{R.layout.view_welcome_page_a,R.layout.view_welcome_page_b,R.layout.view_welcome_page_c,R.layout.view_welcome_page_d};
        for (int i = 0; i < layoutIds.length; i++) {
            views.add(getLayoutInflater().inflate(layoutIds[i],null));
        }
        bannerGuideContent.setData(views);

    }

    @Override
    public void onBackPressedSupport() {
        // Back does not simply close the screen; it goes on to the main screen like the enter
        // button does.
        enterMainPage();
    }

    /**
     * Starts the main screen, stores hasShowWelcome as true, and then finishes this activity.
     */
    private void enterMainPage() {
        MainActivity.start(this,mPushBundle);
        PreferenceUtil.putBoolean("hasShowWelcome",true);
        finish();
    }

    public static void start(Context context, Bundle bundle){
        // This path must match the @Route annotation on this class.
        ARouter.getInstance().build("/main/welcome")
                .withBundle("push_parameter", bundle)
                .navigation(context);
    }
}
