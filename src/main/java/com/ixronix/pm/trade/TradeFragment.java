/*
 * Runs the trade home screen, which has two tabs. Tab 0 is the asset view and tab 1 is the
 * order-placing view, and each is swapped into one container by clicks, changeTab or a sticky
 * tab-change event. initData creates the presenter and both child fragments, and initView then
 * wraps them in the fragments list, so that list stays null until a view exists. The fragment is
 * an EventBus subscriber from onCreate to onDestroy, and events plus account fields decide whether
 * a reminder banner, inflated only when first needed, is shown. Each time the screen becomes
 * visible, some accounts query a status through the presenter, which may call back
 * showAfterConfirmedHint.
 */
package com.ixronix.pm.trade;

import com.ixronix.pm.R;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.base.MessageEvent.LogoutUnregister;
import com.ixronix.pm.base.MessageEvent.MessageTradeChangeTab;
import com.ixronix.pm.base.MessageEvent.MessageTradeChangeTabByProdCode;
import com.ixronix.pm.base.MessageEvent.TradeAssetMessage;
import com.ixronix.pm.base.MessageEvent.TradeImproveChangeTradeTabMessage;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.baseui.utils.OnDialogClickListener;
import com.ixronix.pm.baseui.utils.StatusBarUtil;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.DatetimeUtil;
import com.ixronix.pm.commonlib.util.PreferenceUtil;
import com.ixronix.pm.mine.tradeaccount.ui.UploadIdCardRenewActivity;
import com.ixronix.pm.opentd.event.AddOpenInfoEvent;
import com.ixronix.pm.opentd.event.AddOpenInfoReUploadIDCardSucceedEvent;
import com.ixronix.pm.opentd.event.SupportUploadIDCardEvent;
import com.ixronix.pm.opentd.ui.AddOpenInfoActivity;
import com.ixronix.pm.opentd.util.AccountUtil;
import com.ixronix.pm.trade.asset.ui.AssetFragment;
import com.ixronix.pm.trade.order.ui.PlaceOrderFragment;
import com.tendcloud.tenddata.TCAgent;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：交易首页
 */
@Route(path = "/trade/home")
public class TradeFragment extends LoadBaseFragment<TradeContract.Presenter> implements TradeContract.View {
    @BindView(R.id.tv_title_funds)
    TextView mTvTitleFunds;

    @BindView(R.id.tv_title_order)
    TextView mTvTitleOrder;

    @BindView(R.id.ll_guide_tips)
    LinearLayout mLlGuideTips;

    @BindView(R.id.vs_add_open_info_remind)
    ViewStub mVsAddOpenInfoRemind;

    /**
     * Banner inflated from mVsAddOpenInfoRemind. It is null until first needed and is reset in
     * initView. remindTextView and remindActionView are its children and are set at the same
     * moment in inflateRemindView.
     */
    private View remindView;
    private TextView remindTextView;
    private TextView remindActionView;


    /**
     * Index into fragments: 0 is the asset tab and 1 is the order tab. It defaults to 0 and
     * survives view rebuilds, so initView reopens the last chosen tab.
     */
    private int currentTab;

    /**
     * Fixed-size list from Arrays.asList, built in initView. It is null before the first view
     * build, which switchTab checks.
     */
    private List<Fragment> fragments;

    private AssetFragment assetFragment;
    private PlaceOrderFragment placeOrderFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.t_layout_fragment_trade;
    }

    public static TradeFragment newInstance() {
        // ARouter resolves the path in this class's @Route annotation. navigation returns Object,
        // so the cast depends on that path mapping to this class.
        return (TradeFragment) ARouter.getInstance().build("/trade/home").navigation();
    }

    @Override
    protected void initData() {
        // initView builds the fragments list from these two children, so they must already be set
        // when it runs.
        mPresenter = new TradePresenter();

        assetFragment = AssetFragment.newInstance();
        placeOrderFragment = PlaceOrderFragment.newInstance();
    }

    @Override
    protected void initView() {
        fragments = Arrays.asList(assetFragment,
                placeOrderFragment);
        updateTabStyle(currentTab);
        // Shows whichever tab currentTab holds, including one chosen by an event that arrived
        // before the view existed.
        replaceFragment(R.id.fl_container, fragments.get(currentTab));

        // A rebuilt view has a new stub, so the old inflated reminder no longer applies.
        remindView = null;
        refreshRemindView();

        // Runs on every view build, but its preference flag limits the dialog to a single showing.
        showHuaXiaTransferHint();
    }


    @Override
    public <T> void onLoadDefaultSuccess(T msgWhat) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, before any view exists, lets sticky events be replayed early.
        // switchTab tolerates that by only recording the tab.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky with POSTING: a stored message is delivered on the poster's thread, or immediately on
     * registration, which can come before initView. Example: tabType 1 opens tab 1 and re-posts
     * prodCode as a sticky event for the order side. tabType 2 opens tab 1 only, and 0 or any
     * unknown value opens tab 0.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onEventBus(TradeImproveChangeTradeTabMessage message) {
        switch (message.tabType) {
            case 1:
                switchTab(1);
                EventBus.getDefault().postSticky(new MessageTradeChangeTabByProdCode(message.prodCode));
                break;
            case 2:
                switchTab(1);
                break;
            case 0:
            default:
                switchTab(0);
                break;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //如果是一体化渠道，查询是否需要提示
        if (AccountUtil.currentAccIsSettlementCenterChannel()) {
            mPresenter.queryAfterConfirmedStatus();
        }
        StatusBarUtil.initStatusBar(mActivity);
    }


    private void switchTab(int tab) {
        // The tab is recorded first, so initView can apply it later when the list is not built
        // yet.
        currentTab = tab;
        if (fragments == null) {
            // View not built yet; initView opens currentTab.
            return;
        }
        replaceFragment(R.id.fl_container, fragments.get(tab));
        updateTabStyle(tab);
    }

    private void updateTabStyle(int tab) {
        // Tab 0 highlights the funds title, and every other value highlights the order title.
        if (tab == 0) {
            mTvTitleFunds.setTextColor(getResources().getColor(R.color.red_DD4D4D));
            mTvTitleFunds.setBackground(getResources().getDrawable(R.drawable.shape_orange_left_tab_bg));
            mTvTitleOrder.setTextColor(getResources().getColor(R.color.gray_m));
            mTvTitleOrder.setBackground(getResources().getDrawable(R.drawable.shape_white_right_tab_bg));
        } else {
            mTvTitleFunds.setTextColor(getResources().getColor(R.color.gray_m));
            mTvTitleFunds.setBackground(getResources().getDrawable(R.drawable.shape_white_left_tab_bg));
            mTvTitleOrder.setTextColor(getResources().getColor(R.color.red_DD4D4D));
            mTvTitleOrder.setBackground(getResources().getDrawable(R.drawable.shape_red_bed_tab_bg));
        }
    }

    @OnClick({R.id.tv_title_funds, R.id.tv_title_order})
    public void onViewClicked(View view) {
        // Repeated taps on the same view are dropped before any tab switch or analytics event.
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_title_funds:
                switchTab(0);
                // Records a tab-click analytics event labelled with the trade string resources.
                TCAgent.onEvent(ApplicationProvider.provide(), getString(R.string.trade), getString(R.string.click_acct_trade));
                break;
            case R.id.tv_title_order:
                switchTab(1);
                TCAgent.onEvent(ApplicationProvider.provide(), getString(R.string.trade), getString(R.string.click_trade_place));
                break;
        }
    }


    @Override
    public void showAfterConfirmedHint(AfterConfirmedStatusEntity status) {
        // The dialog appears only when isRecovery is exactly "1". TextUtils.equals returns false
        // for null, so a missing field shows nothing. The text fills in the exchange date,
        // converted from EXCH_DATE_PATTERN to a year-month-day form, and the last usable balance
        // as returned.
        if (TextUtils.equals(status.getIsRecovery(), "1")) {
            String msg = String.format("　　您的可用资金在今日(%s)结算后为%s，建议您追加保证金或自行减仓。若行情继续向您的持仓不利的方向发展，会员单位有权根据合同约定，对您的持仓做部分或全部平仓处理。", DatetimeUtil.convertTimeFormat(status.getLastExchDate(), DatetimeUtil.EXCH_DATE_PATTERN, "yyyy年MM月dd日"), status.getLastCanUseBal());
            DialogUtil.showLeftContentAndTitleDialog(mActivity, "尊敬的客户：", msg, "确定", new OnDialogClickListener() {
                @Override
                public void onClick(Dialog dialog, View v) {
                    //点击确定后提交确认
                    mPresenter.afterConfirmedHintConfirm();
                }
            }, false, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(LogoutUnregister message) {
        // Only type 1 stops event delivery early. Other logout types keep the subscription until
        // onDestroy.
        if (message.type == 1) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(AddOpenInfoEvent event) {
        // Only flag 4 hides the banner. Other flags leave it as it is.
        if (event.getFlag() == 4) {
            hideRemindView();
        }
    }

    /**
     * 补传身份证成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(AddOpenInfoReUploadIDCardSucceedEvent message) {
        hideRemindView();
    }

    @Subscribe
    public void onEventBus(SupportUploadIDCardEvent event) {
        // Re-evaluates the account fields, so the banner may appear, change text or hide.
        refreshRemindView();
    }

    private void hideRemindView() {
        // Nothing to hide when the stub was never inflated.
        if (remindView != null) {
            remindView.setVisibility(View.GONE);
        }
    }

    private void inflateRemindView() {
        // A ViewStub can inflate only once, so the remindView check prevents a second inflate
        // within one view. The stub check covers the time after its binding is cleared.
        if (remindView == null && mVsAddOpenInfoRemind != null) {
            remindView = mVsAddOpenInfoRemind.inflate();
            remindActionView = remindView.findViewById(R.id.tv_action);
            remindTextView = remindView.findViewById(R.id.tv_remind);
        }
    }

    /**
     * Priority order: cert_status "5" means identity review failed, and the action opens ID
     * re-upload. Otherwise a non-empty pop_alert shows text chosen by isSupportUploadPhoto, and
     * the action opens info completion. Otherwise the banner is hidden.
     */
    private void refreshRemindView() {
        if (TextUtils.equals(TradeAccountManager.getAccount().cert_status, "5")) {
            inflateRemindView();
            remindView.setVisibility(View.VISIBLE);
            remindTextView.setText("您的身份信息提交审核未通过，请重新提交");
            // Each refresh replaces the click listener, so the action always matches the text now
            // shown.
            remindActionView.setOnClickListener(v -> gotoIdCardRenew(v));
        } else if (!TextUtils.isEmpty(TradeAccountManager.getAccount().pop_alert)) {
            inflateRemindView();
            remindView.setVisibility(View.VISIBLE);
            if (TradeAccountManager.isSupportUploadPhoto()) {
                remindTextView.setText("您的信息资料提交失败，请重新提交");
            } else {
                remindTextView.setText("您有信息资料待完善，请及时提交");
            }
            remindActionView.setOnClickListener(v -> gotoOpenAccountInfo(v));
        } else {
            hideRemindView();
        }
    }

    /**
     * 去身份证重传
     */
    private void gotoIdCardRenew(View view) {
        UploadIdCardRenewActivity.start(mActivity);
    }

    /**
     * 前往开户资料完善
     */
    private void gotoOpenAccountInfo(View view) {
        startActivity(new Intent(mActivity, AddOpenInfoActivity.class));
    }


    /**
     * 华夏入金切换通知
     */
    private void showHuaXiaTransferHint() {
        // All three must hold: the account has a bank sub-account flag of "1", the dialog has not
        // been shown yet (default true), and cached notice text is non-empty.
        if (TextUtils.equals("1", TradeAccountManager.getAccount().has_bank_sub_acct) &&
                PreferenceUtil.getBoolean("isFirstShowHxTransferHintDialog", true) &&
                !TextUtils.isEmpty(CacheManager.getInstance().getHuaXiaAcountToastContent())) {
            // The flag is cleared before showing, so the notice is never repeated, however the
            // dialog is closed.
            PreferenceUtil.putBoolean("isFirstShowHxTransferHintDialog", false);
            String title = "关于调整华夏电子账户入金模式的通知";
            String msg = CacheManager.getInstance().getHuaXiaAcountToastContent();
            DialogUtil.showDialog(mActivity, title, msg, "确定", null, false, true);
        }
    }

    /**
     * 提供给外部调用的方法，切换到下单界面
     *
     * @param productCode     产品代码
     * @param productName     产品名称
     * @param fundAcct        资金账号
     * @param balanceDirction 购买方向
     */
    public void changeTab(String productCode, String productName, String fundAcct, int balanceDirction) {
        // Sets tab 1 directly without switchTab's null check, so callers must only use this after
        // initView has built fragments.
        int index = 1;
        currentTab = index;
        replaceFragment(R.id.fl_container, fragments.get(index));
        updateTabStyle(index);

        //这是一个粘性消息，表示该Event会一直保持在内存中，直到被移除掉。
        EventBus.getDefault().postSticky(new TradeAssetMessage(productCode,
                productName,
                fundAcct,
                balanceDirction,
                true, 1));

        // Announces the new tab index, here always 1, to non-sticky subscribers.
        EventBus.getDefault().post(new MessageTradeChangeTab(currentTab));
    }
}
