/*
 * Shows a screen with two tabs: a title strip above a pager, with each tab holding one analysis
 * fragment. objectInject fills the parallel title and fragment lists. initView sets the screen
 * title, builds the tab strip and then gives the pager an adapter over the same fragment list.
 * Taps on a title move the pager, and the indicator follows the pager through the helper binding,
 * so the strip and the pager stay in step.
 */
package com.ixronix.pm.trade.asset.ui;


import com.ixronix.pm.R;
import com.ixronix.pm.R2;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.uikit.NoScrollViewPager;
import com.ixronix.pm.uikit.magicindicator.MagicIndicator;
import com.ixronix.pm.uikit.magicindicator.ViewPagerHelper;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.Arrays;
import java.util.List;

/**
 * This route path must match the one built in start, or navigation finds no target.
 */
@Route(path = "/trade/icbc_account_analysis_activity")
public class AccountAnalysisActivity extends BaseActivity {
    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.view_pager)
    NoScrollViewPager viewPager;

    /**
     * Index i of titles labels page i of fragments, so both lists must have the same length;
     * getCount reads only fragments.
     */
    private List<String> titles;
    private List<Fragment> fragments;

    /**
     * Opens this screen through the router by its path rather than by an explicit intent.
     */
    public static void start(Context context) {
        ARouter.getInstance()
                .build("/trade/icbc_account_analysis_activity")
                .navigation(context);
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Gives one title per fragment, so the two lists set in objectInject yield two
                // titles.
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A new title view is built for each index, and the final index is captured so the
                // click lambda switches to its own page.
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(mContext);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.baseui_text_gray_999999_7));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.baseui_tab_selected_text_color));
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setOnClickListener(v -> switchPage(index, v));

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(mContext, R.color.baseui_tab_indicator_color));
                indicator.setLineWidth(SizeUtils.dp2px(18));
                indicator.setLineHeight(SizeUtils.dp2px(3));
                indicator.setRoundRadius(SizeUtils.dp2px(15));
                // With MODE_EXACTLY the line is drawn at the fixed 18dp width under the selected
                // title rather than spanning it.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }

            // The clicked view is unused; only the captured index decides the page.
            private void switchPage(int index, View v) {
                viewPager.setCurrentItem(index);
            }
        });
        // Adjust mode is read when the navigator is attached, so it is set before setNavigator.
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator; without this the line
        // would not follow page changes made through setCurrentItem.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void objectInject() {
        // Both lists are built here, before initView reads them; Arrays.asList gives fixed-size
        // lists, so pages cannot be appended later.
        titles = Arrays.asList("账户分析","交易情况分析");
        fragments = Arrays.asList(AccountAnalysisFragment.newInstance(),TradeConditionAnalysisFragment.newInstance());
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_account_analysis;
    }

    @Override
    protected void initView() {
        titleBar.setTitle("账户分析");
        initIndicator();
        // Hands out the same fragment instances created in objectInject, by position; its count
        // comes from the same list as the navigator's.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
    }
}
