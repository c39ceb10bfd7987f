/*
 * Shows four period tabs above a pager of four TradeConditionAnalysisTwoFragment pages, built with
 * arguments 1 to 4, and keeps the highlighted tab and the shown page in step. Tab clicks and page
 * swipes both end in selectTab. selectTab takes a 1-based tab number, restyles all four tabs and
 * moves the pager to that number minus one. objectInject builds the page list, and the adapter
 * that initView installs reads it.
 */
package com.ixronix.pm.trade.asset.ui;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseFragment;

import java.util.Arrays;
import java.util.List;

@Route(path = "/trade/icbc_condition_analysis")
public class TradeConditionAnalysisFragment extends BaseFragment {
    @BindView(R.id.tv_one_month)
    TextView tvOneMonth;
    @BindView(R.id.tv_three_month)
    TextView tvThreeMonth;
    @BindView(R.id.tv_half_year)
    TextView tvHalfYear;
    @BindView(R.id.tv_one_year)
    TextView tvOneYear;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<Fragment> fragments;

    /**
     * Accepts 1 to 4, and any other value falls through the switch and changes nothing. For
     * example, selectTab(3) makes only the half-year tab selected and bold and shows page 2.
     * setSelected drives state-based styling, while setFakeBoldText bolds the label through its
     * Paint.
     */
    private void selectTab(int i) {
        switch (i) {

            case 1: {
                tvOneMonth.setSelected(true);
                tvThreeMonth.setSelected(false);
                tvHalfYear.setSelected(false);
                tvOneYear.setSelected(false);

                tvOneMonth.getPaint().setFakeBoldText(true);
                tvThreeMonth.getPaint().setFakeBoldText(false);
                tvHalfYear.getPaint().setFakeBoldText(false);
                tvOneYear.getPaint().setFakeBoldText(false);

                // When this actually changes the page, the pager fires onPageSelected, which calls
                // selectTab again with the same number. That nested call asks for the page already
                // shown, so no further event fires.
                viewPager.setCurrentItem(0);
            }
            break;
            case 2: {
                tvOneMonth.setSelected(false);
                tvThreeMonth.setSelected(true);
                tvHalfYear.setSelected(false);
                tvOneYear.setSelected(false);

                tvOneMonth.getPaint().setFakeBoldText(false);
                tvThreeMonth.getPaint().setFakeBoldText(true);
                tvHalfYear.getPaint().setFakeBoldText(false);
                tvOneYear.getPaint().setFakeBoldText(false);

                viewPager.setCurrentItem(1);
            }
            break;
            case 3: {
                tvOneMonth.setSelected(false);
                tvThreeMonth.setSelected(false);
                tvHalfYear.setSelected(true);
                tvOneYear.setSelected(false);

                tvOneMonth.getPaint().setFakeBoldText(false);
                tvThreeMonth.getPaint().setFakeBoldText(false);
                tvHalfYear.getPaint().setFakeBoldText(true);
                tvOneYear.getPaint().setFakeBoldText(false);

                viewPager.setCurrentItem(2);

            }
            break;
            case 4: {
                tvOneMonth.setSelected(false);
                tvThreeMonth.setSelected(false);
                tvHalfYear.setSelected(false);
                tvOneYear.setSelected(true);

                tvOneMonth.getPaint().setFakeBoldText(false);
                tvThreeMonth.getPaint().setFakeBoldText(false);
                tvHalfYear.getPaint().setFakeBoldText(false);
                tvOneYear.getPaint().setFakeBoldText(true);

                viewPager.setCurrentItem(3);

            }
            break;
        }
    }

    public static TradeConditionAnalysisFragment newInstance() {
        return (TradeConditionAnalysisFragment) ARouter.getInstance().build("/trade/icbc_condition_analysis").navigation();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_icbc_condition_analysis;
    }

    /**
     * Builds the four pages once, as a fixed-size list. getCount and getItem read it, so it must
     * be filled before the pager asks for pages.
     */
    @Override
    protected void objectInject() {
        fragments = Arrays.asList(
                TradeConditionAnalysisTwoFragment.newInstance(1),
                TradeConditionAnalysisTwoFragment.newInstance(2),
                TradeConditionAnalysisTwoFragment.newInstance(3),
                TradeConditionAnalysisTwoFragment.newInstance(4)
        );

    }

    @Override
    protected void initView() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager reports a 0-based position and selectTab expects a 1-based tab, so
                // position 3 becomes tab 4, the one-year tab.
                selectTab(position + 1);
            }
        });
        // The child fragment manager nests the pages under this fragment. getItem returns the
        // prebuilt instances instead of creating new ones.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        // Styles the first tab directly, because page 0 is already current once the adapter is
        // set, and no page-selected event is certain for it.
        selectTab(1);
    }

    @OnClick({R.id.tv_one_month, R.id.tv_three_month, R.id.tv_half_year, R.id.tv_one_year})
    public void onViewClicked(View view) {
        // Maps each bound tab id to its 1-based number; any other id is ignored.
        switch (view.getId()) {
            case R.id.tv_one_month:
                selectTab(1);
                break;
            case R.id.tv_three_month:
                selectTab(2);

                break;
            case R.id.tv_half_year:
                selectTab(3);

                break;
            case R.id.tv_one_year:
                selectTab(4);

                break;
        }
    }
}
