/*
 * Shows an account risk screen: a risk image and message, the debt_call amount, up to four main
 * and four secondary risk labels, and a pager of four period pages under four tabs. objectInject
 * builds the pages and the presenter, and initView gathers the bound rows into lists, wires the
 * pager and selects the first period. Risk data arrives through onLoadDefaultSuccess, which draws
 * the level first and then the labels. mHasPosition, filled from the "hasPosition" extra, decides
 * whether a calm account shows as healthy or as no risk. Tab taps and swipes both go through
 * selectPeriod, which keeps the tab highlight and the pager page in step.
 */
package com.ixronix.pm.trade.asset.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.CastUtil;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.trade.asset.contract.RiskDeatialContract;
import com.ixronix.pm.trade.asset.data.entity.RiskStatusEntity;
import com.ixronix.pm.trade.asset.presenter.RiskDetailPresenter;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.ui.FundsTransferActivity;
import com.ixronix.pm.uikit.WrapContentHeightViewPager;
import com.ixronix.pm.web.WebActivity;
import com.tendcloud.tenddata.TCAgent;

import java.util.Arrays;
import java.util.List;

/**
 * 风险详情
 */
@Route(path= "/trade/icbc_risk_detail")
public class RiskDetailActivity extends LoadBaseActivity implements RiskDeatialContract.View {
    @BindView(R.id.iv_risk)
    ImageView mIvRisk;
    @BindView(R.id.iv_to_explain)
    ImageView mIvToExplain;
    @BindView(R.id.iv_to_tips_explain)
    ImageView mIvToTipsExplain;
    @BindView(R.id.tv_risk_state)
    TextView mTvRiskState;
    @BindView(R.id.tv_after_confirmed)
    TextView mTvAfterConfirmed;
    @BindView(R.id.tv_in_funds)
    TextView mTvInFunds;
    @BindView(R.id.tv_force_system)
    TextView mTvForceSystem;
    @BindView(R.id.tv_one_month)
    TextView tvOneMonth;
    @BindView(R.id.tv_three_month)
    TextView tvThreeMonth;
    @BindView(R.id.tv_half_year)
    TextView tvHalfYear;
    @BindView(R.id.tv_one_year)
    TextView tvOneYear;
    @BindView(R.id.viewPager)
    WrapContentHeightViewPager viewPager;
    @BindView(R.id.tv_main_label)
    TextView mTvMainLabel;
    @BindView(R.id.ll_main_item_1)
    LinearLayout mLlMainItem1;
    @BindView(R.id.ll_main_item_2)
    LinearLayout mLlMainItem2;
    @BindView(R.id.ll_main_item_3)
    LinearLayout mLlMainItem3;
    @BindView(R.id.ll_main_item_4)
    LinearLayout mLlMainItem4;
    @BindView(R.id.tv_main_item_1)
    TextView mTvMainItem1;
    @BindView(R.id.tv_main_item_2)
    TextView mTvMainItem2;
    @BindView(R.id.tv_main_item_3)
    TextView mTvMainItem3;
    @BindView(R.id.tv_main_item_4)
    TextView mTvMainItem4;
    @BindView(R.id.ll_main_line_1)
    LinearLayout mLlMainLine1;
    @BindView(R.id.ll_main_line_2)
    LinearLayout mLlMainLine2;
    @BindView(R.id.tv_minor_label)
    TextView mTvMinorLabel;
    @BindView(R.id.ll_minor_item_1)
    LinearLayout mLlMinorItem1;
    @BindView(R.id.ll_minor_item_2)
    LinearLayout mLlMinorItem2;
    @BindView(R.id.ll_minor_item_3)
    LinearLayout mLlMinorItem3;
    @BindView(R.id.ll_minor_item_4)
    LinearLayout mLlMinorItem4;
    @BindView(R.id.tv_minor_item_1)
    TextView mTvMinorItem1;
    @BindView(R.id.tv_minor_item_2)
    TextView mTvMinorItem2;
    @BindView(R.id.tv_minor_item_3)
    TextView mTvMinorItem3;
    @BindView(R.id.tv_minor_item_4)
    TextView mTvMinorItem4;
    @BindView(R.id.ll_minor_line_1)
    LinearLayout mLlMinorLine1;
    @BindView(R.id.ll_minor_line_2)
    LinearLayout mLlMinorLine2;

    /**
     * true: 有持仓；false: 无持仓
     */
    @Autowired(name = "hasPosition")
    boolean mHasPosition;

    /**
     * The four period pages, indexes 0 to 3, which match selectPeriod's periods 1 to 4.
     */
    private List<Fragment> fragments;
    /**
     * Filled in initView in display order so that showRiskLabels can reach row i by index. Each
     * text list lines up with its layout list.
     */
    private List<LinearLayout> mainItemLayouts;
    private List<TextView> mainItemTexts;
    private List<LinearLayout> minorItemLayouts;
    private List<TextView> minorItemTexts;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_risk_detail;
    }

    /**
     * Opens this screen through its route and passes the hasPosition extra that the generated
     * injector copies into mHasPosition.
     */
    public static void start(Context context, boolean hasPosition) {
        ARouter.getInstance()
                .build("/trade/icbc_risk_detail")
                .withBoolean("hasPosition", hasPosition)
                .navigation(context);
    }

    @Override
    protected void initView() {
        titleBar.setTitle("账户分析");

        mainItemLayouts = Arrays.asList(mLlMainItem1, mLlMainItem2, mLlMainItem3, mLlMainItem4);
        mainItemTexts = Arrays.asList(mTvMainItem1, mTvMainItem2, mTvMainItem3, mTvMainItem4);
        minorItemLayouts = Arrays.asList(mLlMinorItem1, mLlMinorItem2, mLlMinorItem3, mLlMinorItem4);
        minorItemTexts = Arrays.asList(mTvMinorItem1, mTvMinorItem2, mTvMinorItem3, mTvMinorItem4);
        //如果没有持仓，显示无风险
        if (!mHasPosition){
            // Without a position, the no-risk image and text are shown at once. showRiskLevel may
            // replace them when data arrives.
            mIvRisk.setImageResource(R.mipmap.ic_risk_none);
            mTvRiskState.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_gray_545454));
            mTvRiskState.setText("无风险");
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pager pages are 0-based while selectPeriod takes 1 to 4, hence the +1. This way
                // a swipe updates the tab highlight the same way a tab tap does.
                selectPeriod(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // getCount and getItem read fragments, so objectInject must have filled it before the
        // pager asks for pages.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

        });
        // Starts on period 1, which highlights the first tab and shows page 0.
        selectPeriod(1);

    }

    @Override
    protected void objectInject() {
        // Each page is created with the period number it stands for, from 1 to 4, in pager order.
        fragments = Arrays.asList(
                TradeStabilityFragment.newInstance(1),
                TradeStabilityFragment.newInstance(2),
                TradeStabilityFragment.newInstance(3),
                TradeStabilityFragment.newInstance(4)
        );
        mPresenter = new RiskDetailPresenter();
    }

    /**
     * A failed load leaves the screen as initView drew it.
     */
    @Override
    public void onLoadDefaultFail() {
    }

    @Override
    public void onLoadDefaultSuccess(Object data) {
        // The payload is treated as a RiskStatusEntity. The level is drawn before the labels.
        RiskStatusEntity riskStatusEntity = CastUtil.cast(data);
        showRiskLevel(riskStatusEntity);
        showRiskLabels(riskStatusEntity);
    }

    @OnClick({R.id.iv_to_explain, R.id.tv_in_funds, R.id.tv_force_system, R.id.iv_to_tips_explain, R.id.iv_to_overview_explain, R.id.tv_one_month, R.id.tv_three_month, R.id.tv_half_year, R.id.tv_one_year})
    public void onViewClicked(View view) {
        // The four period tabs map to periods 1 to 4. The other ids open web pages whose URLs come
        // from CacheManager, or open the funds-transfer screen.
        switch (view.getId()) {
            case R.id.tv_one_month:
                selectPeriod(1);
                break;
            case R.id.tv_three_month:
                selectPeriod(2);
                break;
            case R.id.tv_half_year:
                selectPeriod(3);
                break;
            case R.id.tv_one_year:
                selectPeriod(4);
                break;
            case R.id.iv_to_explain:
                //风险详情
                WebActivity.startWebActivity(mContext,"风险详情", CacheManager.getInstance().getAssetsRisk());
                break;
            case R.id.tv_in_funds:
                //入金
                FundsTransferActivity.start(mContext);
                // Only the deposit action sends an analytics event from this screen.
                sendTalkingDataEvent(R.string.event_id_trade_asset, R.string.ta_risk_in_funds);
                break;
            case R.id.tv_force_system:
                //了解强制平仓制度
                WebActivity.startWebActivity(mContext,"详情", CacheManager.getInstance().getNewsUrl()+5828+"?cat=12", 2);
                break;
            case R.id.iv_to_tips_explain:
                //名词解释
                WebActivity.startWebActivity(mContext,"名词解释", CacheManager.getInstance().getAssetsTips());
                break;
            case R.id.iv_to_overview_explain:
                //名词解释
                WebActivity.startWebActivity(mContext,"名词解释", CacheManager.getInstance().getAssetsOverview());
                break;
            default:
                break;
        }
    }

    // 埋点上报
    private void sendTalkingDataEvent(int id1, int id2) {
        // Both resource ids are resolved to strings through the application context, then sent as
        // event id and label.
        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(id1), ApplicationProvider.provide().getString(id2));
    }


    /**
     * 显示风险等级信息
     */
    protected void showRiskLevel(RiskStatusEntity riskStatusEntity) {
        // Skips all drawing while this bound view is null.
        if (mTvAfterConfirmed == null) {
            return;
        }
        String riskStr = "无风险";
        // risk_degree2, parsed as a float, picks the band. The bands are tested from highest down,
        // so a value lands in the first threshold it exceeds. For example, 0.5 fails > 1.25 and >
        // 1 but passes > 0, which gives the margin-call image. -0.3 gives the warning image. -2
        // falls into the healthy band, which shows the none image and the default no-risk text
        // when there is no position.
        float riskState = MathUtil.convert2Float(riskStatusEntity.risk_degree2);
        if (riskState > 1.25) {
            mIvRisk.setImageResource(R.mipmap.ic_risk_force_close);
            riskStr = "进入强平状态，将面临强制平仓的风险，请立即进行入金。";
        } else if (riskState > 1) {
            mIvRisk.setImageResource(R.mipmap.ic_risk_force_close);
            riskStr = "进入强平状态，将面临强制平仓的风险，请立即进行入金。";
        } else if (riskState > 0) {
            mIvRisk.setImageResource(R.mipmap.ic_risk_margin_call);
            riskStr = "进入追保状态，请及时追加保证金，合理控制仓位，以防进入强平状态";
        } else if (riskState > -0.6) {
            mIvRisk.setImageResource(R.mipmap.ic_risk_warning);
            riskStr = "进入预警状态，将可能面临追保风险，请合理控制仓位。";
        } else if (riskState > -1000) {
            if (!mHasPosition) {
                mIvRisk.setImageResource(R.mipmap.ic_risk_none);
            } else {
                mIvRisk.setImageResource(R.mipmap.ic_risk_healthy);
                riskStr = "资产状态良好";
            }
        } else {
            // At or below -1000 the image is the none image and the text stays at the default
            // no-risk message.
            mIvRisk.setImageResource(R.mipmap.ic_risk_none);
        }
        // The text colour is reset to gray on every call, and debt_call is formatted with
        // formatPrice whatever the band.
        mTvRiskState.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_gray_545454));
        mTvAfterConfirmed.setText(FormatUtils.formatPrice(riskStatusEntity.debt_call));
        mTvRiskState.setText(riskStr);
    }

    /**
     * 显示主要和次要风险标签
     *
     * @param riskStatusEntity
     */
    private void showRiskLabels(RiskStatusEntity riskStatusEntity) {
        // Each label is a list whose element 1 is the shown text, and main row i shows label i.
        // Rows are only made visible here and never hidden again, so a second call keeps the rows
        // revealed by the first.
        List<List<String>> riskLabels = riskStatusEntity.risk_label;
        if (riskLabels != null && riskLabels.size() > 0) {
            mTvMainLabel.setText("经系统智能检测发现，您账户的主要潜在风险为：");
            for (int i = 0; i < riskLabels.size(); i++) {
                mainItemLayouts.get(i).setVisibility(View.VISIBLE);
                mainItemTexts.get(i).setText(riskLabels.get(i).get(1));
            }
        }

        // Secondary labels follow the same pattern and also reveal the minor header. The main
        // header only gets its text here, and its visibility is left unchanged.
        List<List<String>> secondaryRiskLabels = riskStatusEntity.risk_secondary_label;
        if (secondaryRiskLabels != null && secondaryRiskLabels.size() > 0) {
            mTvMinorLabel.setVisibility(View.VISIBLE);
            for (int i = 0; i < secondaryRiskLabels.size(); i++) {
                minorItemLayouts.get(i).setVisibility(View.VISIBLE);
                minorItemTexts.get(i).setText(secondaryRiskLabels.get(i).get(1));
            }
        }
    }

    //选择时间段
    private void selectPeriod(int period) {
        // Each case selects and bolds one tab, clears the other three, and moves the pager to page
        // period minus one. A value outside 1 to 4 changes nothing.
        switch (period) {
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
        }
    }
}
