/*
 * Shows account fund figures and a four-period pager of earnings pages. objectInject builds four
 * child pages numbered 1 to 4 and the presenter, and initView wires the pager and selects period
 * 1. Period tabs and page swipes both go through selectPeriod, which marks one tab selected and
 * bold and moves the pager, so tabs and pages stay in step. When the presenter hands over today's
 * funds, showTodayFunds derives net assets, usable funds and the fund usage rate from the entity's
 * string fields and fills the text views.
 */
package com.ixronix.pm.trade.asset.ui;

import com.ixronix.pm.R2;
import com.ixronix.pm.R;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.trade.asset.contract.AccountAnalysisContract;
import com.ixronix.pm.trade.asset.data.entity.TodayFundsEntity;
import com.ixronix.pm.trade.asset.presenter.AccountAnalysisPresenter;

import java.util.Arrays;
import java.util.List;

@Route(path = "/trade/icbc_account_analysis_fragment")
public class AccountAnalysisFragment extends LoadBaseFragment implements AccountAnalysisContract.View {
    @BindView(R2.id.tv_1_month)
    TextView tvOneMonth;
    @BindView(R2.id.tv_3_month)
    TextView tvThreeMonth;
    @BindView(R2.id.tv_6_month)
    TextView tvHalfYear;
    @BindView(R2.id.tv_1_year)
    TextView tvOneYear;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;

    @BindView(R2.id.tv_funds_use_rate)
    TextView tvFundsUseRate;
    @BindView(R2.id.tv_net_asset)
    TextView tvNetAsset;
    @BindView(R2.id.tv_floating_profit_loss)
    TextView tvFloatingProfitLoss;
    @BindView(R2.id.tv_curr_can_use)
    TextView tvCurrCanUse;
    @BindView(R2.id.tv_holding_margin)
    TextView tvHoldingMargin;
    @BindView(R2.id.tv_trading_frozen_funds)
    TextView tvTradingFrozenFunds;

    /**
     * Page i holds the child built with argument i + 1, which matches the period numbers used by
     * selectPeriod.
     */
    private List<Fragment> fragments;

    public static AccountAnalysisFragment newInstance() {
        return (AccountAnalysisFragment) ARouter.getInstance()
                .build("/trade/icbc_account_analysis_fragment")
                .navigation();
    }

    @Override
    protected void objectInject() {
        fragments = Arrays.asList(
                EarningsAndTermEndBenefitFragment.newInstance(1),
                EarningsAndTermEndBenefitFragment.newInstance(2),
                EarningsAndTermEndBenefitFragment.newInstance(3),
                EarningsAndTermEndBenefitFragment.newInstance(4)
        );
        // presenter is a base-class field and is created here together with the pages.
        presenter = new AccountAnalysisPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_account_analysis;
    }

    @Override
    protected void initView() {
        // Swipes report a zero-based position, which becomes a period by adding one, so swiping to
        // page 2 selects period 3 and bolds tvHalfYear.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectPeriod(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The child fragment manager is used because the pages are nested inside this fragment's
        // own pager.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // The pager starts on page 0 without firing onPageSelected, so the first tab is marked
        // explicitly here; this runs after setAdapter so setCurrentItem has pages to move to.
        selectPeriod(1);
    }

    /**
     * Period runs from 1 to 4 and maps to page period - 1, and any other value changes nothing. A
     * tab tap moves the pager, and the listener then calls this again with the same period, which
     * sets the same state.
     */
    private void selectPeriod(int period) {
        switch (period) {
            case 1:
                tvOneMonth.setSelected(true);
                tvThreeMonth.setSelected(false);
                tvHalfYear.setSelected(false);
                tvOneYear.setSelected(false);
                tvOneMonth.getPaint().setFakeBoldText(true);
                tvThreeMonth.getPaint().setFakeBoldText(false);
                tvHalfYear.getPaint().setFakeBoldText(false);
                tvOneYear.getPaint().setFakeBoldText(false);
                viewPager.setCurrentItem(0);
                break;
            case 2:
                tvOneMonth.setSelected(false);
                tvThreeMonth.setSelected(true);
                tvHalfYear.setSelected(false);
                tvOneYear.setSelected(false);
                tvOneMonth.getPaint().setFakeBoldText(false);
                tvThreeMonth.getPaint().setFakeBoldText(true);
                tvHalfYear.getPaint().setFakeBoldText(false);
                tvOneYear.getPaint().setFakeBoldText(false);
                viewPager.setCurrentItem(1);
                break;
            case 3:
                tvOneMonth.setSelected(false);
                tvThreeMonth.setSelected(false);
                tvHalfYear.setSelected(true);
                tvOneYear.setSelected(false);
                tvOneMonth.getPaint().setFakeBoldText(false);
                tvThreeMonth.getPaint().setFakeBoldText(false);
                tvHalfYear.getPaint().setFakeBoldText(true);
                tvOneYear.getPaint().setFakeBoldText(false);
                viewPager.setCurrentItem(2);
                break;
            case 4:
                tvOneMonth.setSelected(false);
                tvThreeMonth.setSelected(false);
                tvHalfYear.setSelected(false);
                tvOneYear.setSelected(true);
                tvOneMonth.getPaint().setFakeBoldText(false);
                tvThreeMonth.getPaint().setFakeBoldText(false);
                tvHalfYear.getPaint().setFakeBoldText(false);
                tvOneYear.getPaint().setFakeBoldText(true);
                viewPager.setCurrentItem(3);
                break;
        }
    }

    /**
     * Maps each tab id to the period of its page: 1 month to 1, 3 months to 2, 6 months to 3 and 1
     * year to 4.
     */
    @OnClick({R2.id.tv_1_month, R2.id.tv_3_month, R2.id.tv_6_month, R2.id.tv_1_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_1_month:
                selectPeriod(1);
                break;
            case R.id.tv_3_month:
                selectPeriod(2);
                break;
            case R.id.tv_6_month:
                selectPeriod(3);
                break;
            case R.id.tv_1_year:
                selectPeriod(4);
                break;
        }
    }

    /**
     * Both load callbacks do nothing here; the screen values are set in showTodayFunds.
     */
    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public void onLoadDefaultSuccess(Object object) {

    }

    @Override
    public void showTodayFunds(TodayFundsEntity entity) {
        // Each string field is converted to double first. Margin and frozen amounts are shown as
        // absolute values, so a negative stored amount displays as positive.
        double currBal = MathUtil.convert2Double(entity.curr_bal);
        double positionAmount = MathUtil.convert2Double(entity.posi_margin);
        tvHoldingMargin.setText(FormatUtils.formatPrice(Math.abs(positionAmount)));
        double frozenAmount = MathUtil.convert2Double(entity.exch_froz_bal);
        tvTradingFrozenFunds.setText(FormatUtils.formatPrice(Math.abs(frozenAmount)));
        double floatSurplus = MathUtil.convert2Double(entity.float_surplus);
        // The sign picks the prefix and color: a positive value gets an explicit plus and the up
        // color, a negative one keeps its own minus with the down color, and zero gets gray.
        if (floatSurplus > 0) {
            tvFloatingProfitLoss.setText(String.format("+%s", FormatUtils.formatFundsPrice(entity.float_surplus)));
            tvFloatingProfitLoss.setTextColor(ContextCompat.getColor(mActivity, R.color.baseui_text_market_up));
        } else if (floatSurplus < 0){
            tvFloatingProfitLoss.setText(FormatUtils.formatFundsPrice(entity.float_surplus));
            tvFloatingProfitLoss.setTextColor(ContextCompat.getColor(mActivity, R.color.baseui_text_market_down));
        } else {
            tvFloatingProfitLoss.setText(FormatUtils.formatFundsPrice(entity.float_surplus));
            tvFloatingProfitLoss.setTextColor(ContextCompat.getColor(mActivity, R.color.baseui_text_gray_545454));
        }
        // Net assets are the balance plus the floating result, so a balance of 1000 with floating
        // -50 gives 950.
        double netAssets = currBal + floatSurplus;
        tvNetAsset.setText(FormatUtils.formatPrice(netAssets));
        double canUseMargin = MathUtil.convert2Double(entity.curr_can_use);
        // A floating profit is not added to the usable funds, a floating loss is deducted
        if (floatSurplus > 0) {
            tvCurrCanUse.setText(FormatUtils.formatPrice(canUseMargin));
        } else {
            // Usable 800 with floating -50 shows 750, while with floating +50 the 800 is shown
            // unchanged.
            tvCurrCanUse.setText(FormatUtils.formatPrice(canUseMargin + floatSurplus));
        }
        // The rate stays at 0% when the balance is zero or negative.
        String usefulNum = "0%";
        if (currBal > 0) {
            // The ratio is held plus frozen amounts over net assets, clamped to at most 1. Held
            // 300 and frozen 100 over net 950 give about 0.42 for the #0% pattern, while held 1200
            // over 950 is clamped to 1. A negative ratio, from net assets below zero, shows 100%.
            // Zero net assets give infinity, which is clamped to 1, or NaN when both amounts are
            // also zero, which fails the test and shows 100%.
            usefulNum = (Math.abs(positionAmount) + Math.abs(frozenAmount)) / netAssets >= 0 ? FormatUtils.formatPercent((Math.abs(positionAmount) + Math.abs(frozenAmount)) / netAssets > 1 ? 1 : (Math.abs(positionAmount) + Math.abs(frozenAmount)) / netAssets, "#0%") : "100%";
        }
        tvFundsUseRate.setText("资金使用率 " + usefulNum);
    }
}
