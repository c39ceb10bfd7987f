/*
 * Shows one news category as a row of tabs above a pager of lists, with one page per subtype.
 * newInstance packs the category and its subtypes into the arguments, onAttach unpacks them, and
 * initView builds the tab navigator and one NewsListFragment per subtype in the same order, so tab
 * i maps to page i. The pages live in the child fragment manager. On a restore they are removed,
 * so the pager adapter fills itself from the freshly built list and not from old instances.
 */
package com.ixronix.pm.news.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseFragment;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.news.data.entity.NewsSubTypeEntity;
import com.ixronix.pm.news.data.entity.NewsTypeId;
import com.ixronix.pm.uikit.magicindicator.MagicIndicator;
import com.ixronix.pm.uikit.magicindicator.ViewPagerHelper;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class SubNewsFragment extends BaseFragment {
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Category key that is passed with every subtype to the page fragments; it is read from the
     * arguments in onAttach.
     */
    private String newsType;
    /**
     * Subtypes in display order; each entry yields one tab title and one page.
     */
    private List<NewsSubTypeEntity> newsTypeList;
    /**
     * Page fragments indexed like newsTypeList; stays null when initView returns early.
     */
    private List<Fragment> fragments;

    /**
     * The list is stored as a Serializable, which is why the parameter is an ArrayList rather than
     * any List.
     */
    public static SubNewsFragment newInstance(String newsType, ArrayList<NewsSubTypeEntity> newsTypeList) {
        SubNewsFragment fragment = new SubNewsFragment();
        Bundle arguments = new Bundle();
        arguments.putString("newsType", newsType);
        arguments.putSerializable("newsTypeList", newsTypeList);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void objectInject() {

    }

    @Override
    protected void onRestoreInstanceStateNullable(Bundle savedInstanceState) {
        super.onRestoreInstanceStateNullable(savedInstanceState);
        // FragmentPagerAdapter reuses a fragment it finds under a position's tag in the manager
        // and calls getItem only when none is found, so without this removal the restored
        // instances would be shown instead of the ones in fragments.
        if (savedInstanceState != null) {
            // drop restored child fragments so the pager rebuilds them
            FragmentManager fm = getChildFragmentManager();
            List<Fragment> fragments = fm.getFragments();
            FragmentTransaction ft = fm.beginTransaction();
            for (int i = fragments.size() - 1; i >= 0; i--) {
                ft.remove(fragments.get(i));
            }
            // commitAllowingStateLoss avoids the exception a plain commit throws if the manager's
            // state has already been saved.
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    protected void initView() {
        // With no subtypes, neither the navigator nor the adapter is set and fragments stays null,
        // so the pager shows nothing.
        if (CollectionUtil.isEmpty(newsTypeList)) {
            return;
        }
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return newsTypeList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                // Each title is built from the activity, and the tab index i is captured so that a
                // click selects the matching page.
                SimplePagerTitleView titleView = new SimplePagerTitleView(activity);
                titleView.setText(newsTypeList.get(i).title);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                titleView.setNormalColor(ContextCompat.getColor(activity, R.color.tab_normal));
                titleView.setSelectedColor(ContextCompat.getColor(activity, R.color.tab_selected));
                titleView.setBoldOnSelected(true);
                titleView.setOnClickListener(v -> selectPage(i, v));

                return titleView;
            }

            private void selectPage(int i, View v) {
                viewPager.setCurrentItem(i);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(Color.parseColor("#33CDA76E"));
                indicator.setRoundRadius(SizeUtils.dp2px(12));
                return indicator;
            }
        });

        navigator.setAdjustMode(true);
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);


        // Pages are created up front, one per subtype, each keyed by the category plus that
        // subtype's id.
        fragments = new ArrayList<>();
        for (NewsSubTypeEntity entity : newsTypeList) {
            fragments.add(NewsListFragment.newInstance(new NewsTypeId(newsType, entity.subtype)));
        }
        // The child fragment manager scopes the pages to this fragment, which is why the restore
        // step clears that manager.
        viewPager.setAdapter(new InfoPagerAdapter(getChildFragmentManager()));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the arguments were set by newInstance; otherwise getArguments returns null and
        // this throws. The list cast below is unchecked.
        newsType = getArguments().getString("newsType");
        newsTypeList = (List<NewsSubTypeEntity>) getArguments().getSerializable("newsTypeList");
    }

    /**
     * Serves the prebuilt pages; getItem is only reached for positions that have no fragment in
     * the manager yet.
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
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_sub_news;
    }
}
