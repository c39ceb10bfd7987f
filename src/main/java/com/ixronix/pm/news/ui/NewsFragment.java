/*
 * Shows the news section as a row of category tabs over a ViewPager of child pages. initView sets
 * up the title bar and calls loadNewsTypes, and a successful response goes to setupViewPager.
 * setupViewPager stores the categories in newsTypes, builds one page per category into fragments,
 * and wires the tab navigator and the pager adapter, which both read those two shared lists. The
 * tab shown at start comes from the selectedNewsType argument that objectInject reads, and
 * showNews or setNewsCategory move to another tab later. loadNewsTypes needs objectInject to have
 * run first, because it adds to the compositeDisposable created there.
 */
package com.ixronix.pm.news.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseFragment;
import com.ixronix.pm.baseui.interf.IMarketPushFragment;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.baseui.utils.StatusBarUtil;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.DeviceUtil;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.dataaccesslib.network.http.HttpMGoldVClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.home.ui.widget.MessageView;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.news.data.NewsService;
import com.ixronix.pm.commonlib.constant.enums.NewsType;
import com.ixronix.pm.news.data.entity.NewsTypeEntity;
import com.ixronix.pm.news.data.entity.NewsTypeId;
import com.ixronix.pm.news.data.entity.NewsTypeResult;
import com.ixronix.pm.uikit.magicindicator.MagicIndicator;
import com.ixronix.pm.uikit.magicindicator.ViewPagerHelper;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯Fragment页面
 */
public class NewsFragment extends BaseFragment implements IMarketPushFragment {

    /**
     * Filled by NewsFragment_ViewBinding from the views with ids magic_indicator and viewPager.
     */
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Null until the category response arrives; it is set even when the response list is empty or
     * null, and the navigator adapter's getCount reads it lazily.
     */
    private List<NewsTypeEntity> newsTypes;
    /**
     * Holds one page per entry of newsTypes, in the same order, so a tab index, a page position
     * and a category index all match.
     */
    private List<Fragment> fragments;
    /**
     * Null when the fragment was made with the no-argument newInstance, which leaves the first tab
     * selected.
     */
    private String selectedNewsType;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_news;
    }

    /**
     * An empty Bundle is still set so that getArguments() in objectInject is not null; the lookup
     * there then yields null for selectedNewsType.
     */
    public static NewsFragment newInstance() {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The key here must match the one objectInject reads back.
     */
    public static NewsFragment newInstance(String selectedNewsType) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putString("selectedNewsType", selectedNewsType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * setupViewPager calls this only once newsTypes is non-empty, because the adapter's count and
     * titles read that list directly. A tab click moves the pager through selectPage, and
     * ViewPagerHelper.bind links the indicator to the pager.
     */
    private void initNavigator() {
        CommonNavigator navigator = new CommonNavigator(mActivity);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return newsTypes.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(mActivity);
                titleView.setText(newsTypes.get(index).title);
                // The size of 15 is in dip because of COMPLEX_UNIT_DIP.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                titleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.baseui_text_gray_999999));
                titleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.baseui_text_black_333333));
                titleView.setBoldOnSelected(true);
                titleView.setOnClickListener(v -> selectPage(index, v));
                return titleView;
            }

            private void selectPage(int index, View v) {
                viewPager.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.baseui_text_black_333333));
                indicator.setLineWidth(SizeUtils.dp2px(18));
                indicator.setLineHeight(SizeUtils.dp2px(3));
                indicator.setRoundRadius(SizeUtils.dp2px(15));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        navigator.setAdjustMode(true);
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Returns the position of the last category whose type equals the argument. It returns 0 when
     * nothing matches, when the type is null, or when categories are not loaded yet. For types [a,
     * b, a] and "a" the loop does not stop early and returns 2.
     */
    private int getTypeIndex(String type) {
        if (type == null || newsTypes == null) return 0;
        int index = 0;
        for (int i = 0; i < newsTypes.size(); i++) {
            if (TextUtils.equals(type, newsTypes.get(i).type)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Sends the terminal type and the app version as a JSON string, wrapped by
     * RequestParamsCreator under the NEWS_TYPE code. The response passes through RxUtil's
     * scheduler helper and handleResult before onSuccess, and the subscription is kept in
     * compositeDisposable.
     */
    private void loadNewsTypes() {
        JSONObject object = new JSONObject();
        object.put("termtype", "1");
        object.put("appversion", DeviceUtil.getAppVersion());
        String params = object.toJSONString();
        compositeDisposable.add(HttpMGoldVClient.getService(NewsService.class)
                .getNewsType(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.NEWS_TYPE, params))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<NewsTypeResult>>() {
                    @Override
                    public void onSuccess(ResultBean<NewsTypeResult> entity) {
                        // The list may be null or empty; setupViewPager then stores it and returns
                        // without building tabs.
                        setupViewPager(entity.data.list);
                    }
                }));
    }

    private void setupViewPager(List<NewsTypeEntity> types) {
        // Assigned before the empty check, so getTypeIndex and the navigator see the latest
        // response even when it has no entries.
        this.newsTypes = types;
        if (CollectionUtil.isEmpty(types)) return;
        initNavigator();
        fragments = new ArrayList<>();
        Fragment fragment;
        // Stays 0 when selectedNewsType is null or matches no category; when several categories
        // match, the last one wins.
        int index = 0;
        for (int i = 0; i < types.size(); i++) {
            NewsTypeEntity entity = types.get(i);
            if (selectedNewsType != null && TextUtils.equals(selectedNewsType, entity.type)) {
                index = i;
            }
            // A type with zero or one subcategory gets a flat list with a null sub id. Only two or
            // more subcategories get the nested SubNewsFragment.
            // The flash-news and front-page columns have pages of their own.
            if (TextUtils.equals(entity.type, NewsType.FLASH_NEWS.getType())) {
                fragment = new FlashNewsFragment();
            } else if (TextUtils.equals(entity.type, NewsType.IMPORTANT_NEWS.getType())) {
                fragment = new ImportantNewsFragment();
            } else if (CollectionUtil.isEmpty(entity.list) || entity.list.size() == 1) {
                fragment = NewsListFragment.newInstance(new NewsTypeId(entity.type, null));
            } else {
                fragment = SubNewsFragment.newInstance(entity.type, entity.list);
            }
            fragments.add(fragment);
        }
        // Each page selection reports the event_news event through TCAgent, labelled with that
        // category's title. position indexes types because pages and types are built one to one.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                TCAgent.onEvent(ApplicationProvider.provide(), NewsFragment.this.getString(R.string.event_news), types.get(position).title);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The pages live in the child fragment manager, which is why
        // onRestoreInstanceStateNullable clears that manager.
        viewPager.setAdapter(new InfoPagerAdapter(getChildFragmentManager()));
        // Set after the adapter so the pager has pages to move to.
        viewPager.setCurrentItem(index);
    }

    @Override
    protected void objectInject() {
        // Created here because loadNewsTypes, called from initView, adds its subscription to it.
        compositeDisposable = new CompositeDisposable();
        // Works with both newInstance variants, since each sets a Bundle; a null value means no
        // tab is preselected.
        selectedNewsType = getArguments().getString("selectedNewsType");
    }

    @Override
    protected void onRestoreInstanceStateNullable(Bundle savedInstanceState) {
        super.onRestoreInstanceStateNullable(savedInstanceState);
        // On recreation the child manager brings back the old pages. FragmentPagerAdapter would
        // reuse those it finds by tag instead of calling getItem, leaving them out of step with
        // the freshly built fragments list. Removing them all lets the new instances attach.
        // commitAllowingStateLoss skips the saved-state check that commit enforces.
        if (savedInstanceState != null) {
            FragmentManager fm = getChildFragmentManager();
            List<Fragment> fragments = fm.getFragments();
            FragmentTransaction ft = fm.beginTransaction();
            for (int i = fragments.size() - 1; i >= 0; i--) {
                ft.remove(fragments.get(i));
            }
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    protected void initView() {
        // The title text size of 20 is in sp, the TextView default unit.
        titleBar.hideNavigation();
        TextView tv = titleBar.addLeftTextMenu("资讯", null, Gravity.CENTER_VERTICAL);
        tv.getPaint().setFakeBoldText(true);
        tv.setTextSize(20);
        tv.setTextColor(ContextCompat.getColor(mActivity, R.color.baseui_text_black_333333_2));
        titleBar.addRightMenu(new MessageView(mActivity), 8);
        titleBar.addRightMenu(new ServiceView(mActivity), 0);
        // Starts the category request; tabs and pages appear only after it succeeds.
        loadNewsTypes();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        StatusBarUtil.initStatusBar(mActivity);
    }

    @Override
    public boolean getMarketPush() {
        return false;
    }

    /**
     * 切换到第一个资讯分类
     */
    public void setNewsCategory(String newsCategory) {
        // The argument is not read; the null check covers calls made before the views are bound.
        if (viewPager != null) {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    /**
     * 显示指定类型资讯
     */
    public void showNews(String showNews) {
        // Unknown types, or types asked for before categories load, fall back to the first tab
        // through getTypeIndex.
        if (isAdded() && showNews != null) {
            viewPager.setCurrentItem(getTypeIndex(showNews));
        }
    }

    /**
     * Serves the prebuilt pages from fragments by position. FragmentPagerAdapter asks getItem only
     * for a position whose fragment is not already in the child manager.
     */
    class InfoPagerAdapter extends FragmentPagerAdapter {

        public InfoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }
}
