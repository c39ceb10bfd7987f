/*
 * Builds the market tab screen. The title bar gets a bold title, a search button and a service
 * view. When the presenter delivers the market type list, that list feeds both a tab strip and a
 * ViewPager with one list page per type. A sticky SwitchMarketListEvent selects a tab by matching
 * its code against type labels, and each page change reports an analytics event with the type's
 * remark. Search opens a product picker for a result, and a picked product opens the quote detail
 * page.
 */
package com.ixronix.pm.market.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindDimen;
import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.baseui.utils.StatusBarUtil;
import com.ixronix.pm.commonlib.activityresult.ActivityResult;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.futures.order.ui.ProductListActivity;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.data.MarketTypeEntity;
import com.ixronix.pm.market.event.SwitchMarketListEvent;
import com.ixronix.pm.market.presenter.MarketPresenter;
import com.ixronix.pm.market.ui.contract.MarketContract;
import com.ixronix.pm.uikit.magicindicator.MagicIndicator;
import com.ixronix.pm.uikit.magicindicator.ViewPagerHelper;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.tendcloud.tenddata.TCAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketFragment extends LoadBaseFragment<MarketPresenter> implements MarketContract.View {

    @BindView(R.id.layout_root)
    LinearLayout layoutRoot;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindDimen(R.dimen.text_size_h14)
    int mTabTitleTextSize;

    /**
     * Last code received from a switch event; it is kept so a type list that arrives later can
     * still select it.
     */
    private String selectedCode;
    /**
     * Null until showMarketTypeList runs; the tab adapter, the pager adapter and the page listener
     * all index into it.
     */
    private List<MarketTypeEntity> marketTypes;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_market;
    }

    @Override
    protected View onAttachLoadStatusView() {
        return layoutRoot;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void objectInject() {
        presenter = new MarketPresenter();
    }

    @Override
    protected void initView() {
        titleBar.hideNavigation();
        TextView tvTitleName = titleBar.addLeftTextMenu(mActivity.getResources().getString(R.string.market), null, Gravity.CENTER_VERTICAL);
        tvTitleName.getPaint().setFakeBoldText(true);
        tvTitleName.setTextSize(20);
        tvTitleName.setTextColor(ContextCompat.getColor(mActivity, R.color.baseui_text_black_333333_2));
        // The search icon opens the product picker and waits for its result.
        titleBar.addRightImageMenu(R.drawable.ic_menu_search, this::openProductList);
        titleBar.addRightMenu(new ServiceView(mActivity), 0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reports the selected type's remark to analytics; this assumes marketTypes is
                // set, which holds once pages exist.
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_market), marketTypes.get(position).remark);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void openProductList(View view) {
        // The picked product comes back through onProductSelected.
        ActivityResult.of(mActivity).forResult(new Intent(mActivity, ProductListActivity.class),
                this::onProductSelected);
    }

    private void onProductSelected(int resultCode, Intent data) {
        // Acts only on RESULT_OK with data and a non-null "selectedProduct" extra, and opens it in
        // portrait by default.
        if (resultCode == Activity.RESULT_OK && data != null) {
            MarketEntity selectedProduct = (MarketEntity) data.getSerializableExtra("selectedProduct");
            if (selectedProduct != null) { //跳转到行情详情页
                MarketDetailActivity.start(mActivity, selectedProduct);
            }
        }
    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        StatusBarUtil.initStatusBar(mActivity);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers after the view exists and unregisters in onDestroyView. Because the subscriber
        // is sticky, the last posted event arrives right at registration, possibly before the type
        // list loads.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventBus(SwitchMarketListEvent event) {
        this.selectedCode = event.getCode();
        // If types are not loaded yet, only the code is stored; showMarketTypeList applies it
        // later.
        if (!CollectionUtil.isEmpty(marketTypes)) {
            this.viewPager.setCurrentItem(getSelectedPosition());
        }
    }

    @Override
    public void showMarketTypeList(List<MarketTypeEntity> marketTypes) {
        this.marketTypes = marketTypes;
        // The tab strip is rebuilt each time, but the pager adapter is set only while the fragment
        // is added, since it needs the child fragment manager.
        initNavigator();
        if (isAdded()) {
            this.viewPager.setAdapter(new InfoPagerAdapter(getChildFragmentManager()));
            // Opens the tab that matches selectedCode, or the first tab.
            this.viewPager.setCurrentItem(getSelectedPosition());
        }
    }

    private void initNavigator() {
        // Each tab shows the type's remark in bold 13sp text, and tapping it moves the pager to
        // that tab.
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return marketTypes.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(mActivity);
                simplePagerTitleView.setText(marketTypes.get(index).remark);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.baseui_text_gray_999999_7));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.baseui_tab_selected_text_color));
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setOnClickListener(view -> selectPage(index, view));
                return simplePagerTitleView;
            }

            private void selectPage(int index, View view) {
                viewPager.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The underline is fixed at 18dp wide and 3dp high with a 15dp corner radius.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.baseui_tab_indicator_color));
                indicator.setLineWidth(SizeUtils.dp2px(18));
                indicator.setLineHeight(SizeUtils.dp2px(3));
                indicator.setRoundRadius(SizeUtils.dp2px(15));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY); //修改Tab滚动条宽度
                return indicator;
            }
        });
        this.magicIndicator.setNavigator(commonNavigator);
        // Keeps the tab strip in step with pager scrolling and page selection.
        ViewPagerHelper.bind(this.magicIndicator, this.viewPager);
    }

    /**
     * Returns the first position whose label equals selectedCode, or 0. For example, labels [A, B,
     * C] with code B give 1, and an empty or unknown code gives 0.
     */
    private int getSelectedPosition() {
        int index = 0;
        if (!TextUtils.isEmpty(selectedCode) && !CollectionUtil.isEmpty(marketTypes)) {

            for (int i = 0; i < marketTypes.size(); i++) {
                if (TextUtils.equals(selectedCode, marketTypes.get(i).label)) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * One page per market type, each a MarketListFragment built from the type's label;
     * FragmentPagerAdapter calls getItem only for positions that do not already have a fragment.
     */
    class InfoPagerAdapter extends FragmentPagerAdapter {

        public InfoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return marketTypes.size();
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public Fragment getItem(int position) {
            return MarketListFragment.newInstance(marketTypes.get(position).label);
        }
    }
}
