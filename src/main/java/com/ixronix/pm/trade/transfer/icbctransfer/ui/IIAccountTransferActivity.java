/*
 * Hosts three ViewPager pages for the II class account (transfer in, transfer out and the transfer
 * record) with a tab strip bound to the pager. objectInject builds the page fragments, their
 * titles and the pager adapter. initView then attaches them, draws the tabs and opens the page
 * named by the EXTRA_INDEX extra. The activity issues no loads itself, so its load callbacks are
 * empty.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.ui;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixronix.pm.R;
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
 * 工行II类户出入金：转入（II类户→交易账户）、转出（交易账户→II类户）与转账记录三页。
 */
public class IIAccountTransferActivity extends LoadBaseActivity {

    /**
     * Read once in initView; when the extra is missing, the activity opens on TRANSFER_IN.
     */
    public static final String EXTRA_INDEX = "index";
    /**
     * These indexes equal the order in which objectInject adds the fragments, so reordering either
     * one changes which page start(context, index) opens.
     */
    public static final int TRANSFER_IN = 0;
    public static final int TRANSFER_OUT = 1;
    public static final int TRANSFER_SERIES = 2;

    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    private final List<Fragment> fragments = new ArrayList<>();
    private ComFPAdapter pagerAdapter;
    private List<String> titles;

    /**
     * Opens on the transfer-in page.
     */
    public static void start(Context context) {
        start(context, TRANSFER_IN);
    }

    /**
     * @param index 0 转入，1 转出，2 转账记录
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, IIAccountTransferActivity.class);
        intent.putExtra(EXTRA_INDEX, index);
        // Android needs FLAG_ACTIVITY_NEW_TASK when the caller is not an Activity.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.tr_activity_iaccount_transfer;
    }

    @Override
    protected void objectInject() {
        // The order of these adds, the titles list and the page constants must stay aligned, and
        // the tab count comes from titles, not from fragments.
        fragments.add(IIAccountTransferInFragment.newInstance());
        fragments.add(IIAccountTransferOutFragment.newInstance());
        fragments.add(IAccountTransferSeriesFragment.newInstance());
        titles = Arrays.asList(getString(R.string.tr_into_money), getString(R.string.tr_out_money),
                getString(R.string.tr_out_money_series));
        // Built here because initView sets this adapter on the pager and would otherwise pass
        // null.
        pagerAdapter = new ComFPAdapter(getSupportFragmentManager(), fragments);
    }

    @Override
    protected void initView() {
        titleBar.setTitle("出入金");
        titleBar.addRightMenu(new ServiceView(this));
        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(mContext, R.color.sk_primary_blue));
                // With MODE_EXACTLY the line keeps this fixed 14dp width instead of following the
                // title width, and a 14dp radius on a 3dp line gives rounded ends.
                indicator.setLineWidth(SizeUtils.dp2px(14));
                indicator.setLineHeight(SizeUtils.dp2px(3));
                indicator.setRoundRadius(SizeUtils.dp2px(14));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(mContext);
                titleView.setText(titles.get(index));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                titleView.setNormalColor(ContextCompat.getColor(mContext, R.color.sk_txt_title));
                titleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.sk_primary_blue_dark));
                titleView.setBoldOnSelected(true);
                // Tapping a tab moves the pager, and ViewPagerHelper.bind below carries pager
                // scrolling back to the indicator.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }
        });
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // This runs after the adapter is set. ViewPager clamps an out-of-range index; for example,
        // 5 opens the record page at index 2.
        viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_INDEX, TRANSFER_IN));
    }

    /**
     * This is a no-op because the activity itself issues no default load.
     */
    @Override
    public <T> void onLoadDefaultSuccess(T data) {
    }

    @Override
    public void onLoadDefaultFail() {
    }
}
