/*
 * Hosts a three-page pager for money in, money out and a third transfer page, with a tab strip
 * above it. objectInject builds the fragment list, the tab titles and the adapter. initView then
 * attaches that adapter, builds the tab strip and selects the page in mIndex, which the router
 * fills from the "index" extra. Because initView uses pagerAdapter and titles, objectInject must
 * run first. Tabs and pager stay in step through ViewPagerHelper.bind, and a tab tap moves the
 * pager. The static start methods open this screen by its route path and pass the page index.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.ui;

import com.ixronix.pm.R;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.base.ComFPAdapter;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.uikit.magicindicator.MagicIndicator;
import com.ixronix.pm.uikit.magicindicator.ViewPagerHelper;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description : 工行iAccount出入金
 */
@Route(path = "/trade/icbc_iaccount_transfer")
public class IAccountTransferActivity extends LoadBaseActivity {

    //当前显示页的索引
    @Autowired(name = "index")
    int mIndex;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Page indexes that match the order in which objectInject adds fragments, so TRANSFER_OUT (1)
     * selects the second page.
     */
    public static final int TRANSFER_IN = 0;
    public static final int TRANSFER_OUT = 1;
    public static final int TRANSFER_SERIES = 2;

    /**
     * Passed to the adapter; list order defines page positions and must line up with the titles
     * list.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private ComFPAdapter pagerAdapter;
    private List<String> titles;

    @Override
    protected int attachLayoutRes() {
        return R.layout.tr_activity_iaccount_transfer;
    }

    @Override
    protected void objectInject() {
        // Fragments are created through the router by their own paths; the order of these three
        // adds fixes pages 0, 1 and 2.
        fragments.add(IAccountTransferInFragment.newInstance());
        fragments.add(IAccountTransferOutFragment.newInstance());
        fragments.add(IAccountTransferSeriesFragment.newInstance());

        //Tabs
        titles = Arrays.asList(getString(R.string.tr_into_money), getString
                (R.string.tr_out_money), getString(R.string.tr_out_money_series));
        // Built from the fragment list above, so the pager shows exactly these three pages in this
        // order.
        pagerAdapter = new ComFPAdapter(getSupportFragmentManager(), fragments);
    }

    @Override
    protected void initView() {
        titleBar.setTitle("出入金");
        //客服入口
        titleBar.addRightMenu(new ServiceView(this));
        viewPager.setAdapter(pagerAdapter);
        //导航指示器
        initNavigator();
        // Runs after the tab strip is bound so the strip follows the preselected page; ViewPager
        // clamps an index outside 0..2 to the nearest page.
        viewPager.setCurrentItem(mIndex);
    }

    /**
     * Builds the tab strip: one title view per entry in titles plus one underline indicator, then
     * ties the strip to the pager.
     */
    private void initNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count comes from titles, which must have as many entries as fragments (three
                // here) or tabs and pages fall out of step.
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(mContext, R.color.sk_primary_blue));
                indicator.setLineWidth(SizeUtils.dp2px(14));
                indicator.setLineHeight(SizeUtils.dp2px(3));
                indicator.setRoundRadius(SizeUtils.dp2px(14));
                // MODE_EXACTLY draws the underline at the fixed 14dp width set above rather than
                // at the title text's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(mContext);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.sk_txt_title));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.sk_primary_blue_dark));
                simplePagerTitleView.setBoldOnSelected(true);
                // index is captured per tab, so tapping the second tab calls switchPage(1, v).
                simplePagerTitleView.setOnClickListener(v -> switchPage(index, v));
                return simplePagerTitleView;
            }
        });
        // Adjust mode spreads the tabs across the full width of the strip instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the indicator so the underline follows
        // swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * 切换页面
     */
    private void switchPage(int pageIndex, View v) {
        // v is not read; the new page reaches the tab strip through the binding made in
        // initNavigator.
        viewPager.setCurrentItem(pageIndex);
    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    /**
     * Opens the screen on the first page, the money-in tab.
     */
    public static void start(Context context) {
        start(context, TRANSFER_IN);
    }

    /**
     * Routes to this activity's path with the "index" extra, which the generated injector copies
     * into mIndex.
     */
    public static void start(Context context, int index) {
        ARouter.getInstance().build("/trade/icbc_iaccount_transfer")
                .withInt("index", index)
                .navigation(context);
    }
}
