/*
 * Hosts a two-tab trading screen, an asset tab and a place-order tab, swapped inside one
 * container, with the tab titles restyled to match. Launch extras pick the first tab and decide
 * how the order fragment is built. initView maps the fragments created by objectInject, so both
 * fragments must exist before initView runs. EventBus events switch tabs and show or hide an
 * account-information reminder that is inflated lazily from a ViewStub. On resume, the presenter's
 * after-confirmation status query can lead to a margin warning dialog, and a one-time notice
 * dialog may appear on entry.
 */
package com.ixronix.pm.trade;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.R;
import com.ixronix.pm.base.MessageEvent;
import com.ixronix.pm.baseui.LoadBaseActivity;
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
import com.ixronix.pm.trade.order.data.entity.PlaceOrderParam;
import com.ixronix.pm.trade.order.ui.PlaceOrderFragment;
import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/trade/gold")
public class GoldActivity extends LoadBaseActivity<TradeContract.Presenter> implements TradeContract.View, GoldCallback {

    public static final String PAGE_TYPE = "pageType";

    /**
     * Both tab constants serve as keys of fragmentsByPageType and as the values pageType holds.
     */
    public static final String TAB_ASSET = "asset";
    public static final String TAB_PLACE_ORDER = "order";
    /**
     * The three reminder views stay null until inflateRemindView first inflates the stub.
     */
    private View remindView;
    private TextView remindText;
    private TextView remindButton;

    @BindView(R.id.tv_title_funds)
    TextView mTvTitleFunds;
    @BindView(R.id.tv_title_order)
    TextView mTvTitleOrder;
    @BindView(R.id.ll_guide_tips)
    LinearLayout mLlGuideTips;
    @BindView(R.id.vs_add_open_info_remind)
    ViewStub mVsAddOpenInfoRemind;

    /**
     * The injector may leave this null or set it to an unknown string; initView then falls back to
     * the order tab.
     */
    @Autowired(name = "pageType")
    String pageType;

    /**
     * If non-empty, this takes precedence over placeOrderParam when objectInject builds the order
     * fragment.
     */
    @Autowired(name = "placeOrderProductCode")
    String productCode;

    @Autowired(name = "placeOrderParam")
    PlaceOrderParam placeOrderParam;

    private AssetFragment assetFragment;
    private PlaceOrderFragment placeOrderFragment;
    /**
     * Built in initView from the fragment references as they are at that moment, so a fragment
     * created later would not be in it.
     */
    private Map<String, Fragment> fragmentsByPageType;

    /**
     * With no page type given, initView's fallback opens the order tab.
     */
    public static void start(Context context){
        ARouter.getInstance().build("/trade/gold").navigation(context);
    }

    public static void start(Context context, String pageType){
        ARouter.getInstance().build("/trade/gold").withString(GoldActivity.PAGE_TYPE,pageType).navigation(context);
    }

    /**
     * The placeOrderParam extra is used only when no product code arrives, since objectInject
     * checks the product code first.
     */
    public static void startPlaceOrder(Context context, PlaceOrderParam placeOrderParam){
        ARouter.getInstance().build("/trade/gold").withString(GoldActivity.PAGE_TYPE,GoldActivity.TAB_PLACE_ORDER).withParcelable("placeOrderParam",placeOrderParam).navigation(context);
    }

    public static void startPlaceOrder(Context context, String productCode){
        ARouter.getInstance().build("/trade/gold").withString(GoldActivity.PAGE_TYPE,GoldActivity.TAB_PLACE_ORDER).withString("placeOrderProductCode",productCode).navigation(context);
    }

    /**
     * Does the same work as switchTab, then posts a sticky message so a subscriber that registers
     * after this call still receives the product and exchange details.
     */
    @Override
    public void changeTab(String productCode, String exchId, String exchType, int source) {
        pageType = TAB_PLACE_ORDER;
        switchFragment(R.id.gold_fl_content,fragmentsByPageType.get(TAB_PLACE_ORDER));
        updateTabStyle(pageType);
        EventBus.getDefault().postSticky(new MessageEvent.TradeAssetMessage(productCode,exchId,exchType,source,true,1));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_trade;
    }

    @Override
    protected void initView() {
        // Only the two tab keys are mapped; any other pageType has no fragment.
        fragmentsByPageType = new HashMap<>();
        fragmentsByPageType.put(TAB_ASSET,assetFragment);
        fragmentsByPageType.put(TAB_PLACE_ORDER,placeOrderFragment);

        // Example: a pageType of "foo" or null is not a key, so the screen opens on "order".
        if(pageType == null || !fragmentsByPageType.containsKey(pageType)){
            pageType = TAB_PLACE_ORDER;
        }
        switchTab(pageType);

        // Runs once here, and again when a SupportUploadIDCardEvent arrives.
        updateRemindView();
        showHuaXiaTransferHint();
    }

    @Override
    protected void objectInject() {
        // Example: a product code of "AU" builds the fragment from the code even when a
        // placeOrderParam is also present. With neither, the default fragment is built.
        mPresenter = new TradePresenter();
        assetFragment = AssetFragment.newInstance();

        if(!TextUtils.isEmpty(productCode)){
            placeOrderFragment = PlaceOrderFragment.newInstance(productCode);
        }else if(placeOrderParam != null){
            placeOrderFragment = PlaceOrderFragment.newInstance(placeOrderParam);
        }else{
            placeOrderFragment = PlaceOrderFragment.newInstance();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the activity's whole lifetime; the LogoutUnregister handler may
        // unregister earlier.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so a tab request posted before this activity existed still applies. Case 1 also
     * passes the product code on to the order tab. Any value other than 1 or 2 opens the asset tab.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onEventBus(MessageEvent.TradeImproveChangeTradeTabMessage event) {
        // Removing the sticky event means it is handled once and is not redelivered when a
        // subscriber registers again.
        EventBus.getDefault().removeStickyEvent(event);
        switch (event.tabType){
            case 1:
                switchTab(GoldActivity.TAB_PLACE_ORDER);
                EventBus.getDefault().postSticky(new MessageEvent.MessageTradeChangeTabByProdCode(event.prodCode));
                break;
            case 2:
                switchTab(GoldActivity.TAB_PLACE_ORDER);
                break;
            default:
                switchTab(GoldActivity.TAB_ASSET);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only accounts on the settlement-center channel query this status, and they do so on
        // every resume.
        if(AccountUtil.currentAccIsSettlementCenterChannel()) {
            mPresenter.queryAfterConfirmedStatus();
        }

        // Re-applied on each resume, so the status bar look is restored after returning from
        // another screen.
        StatusBarUtil.initStatusBar(mContext);
    }

    @OnClick({R.id.tv_title_funds, R.id.tv_title_order, R.id.iv_navigation})
    public void onViewClicked(View view) {
        // Ignores repeat taps that ClickFilter treats as a double click, so a fast second tap does
        // not switch tabs again or finish twice.
        if(ClickFilter.isDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_navigation:
                finish();
                break;
            case R.id.tv_title_funds:
                switchTab(TAB_ASSET);

                // Records an analytics event: the first string is the category and the second
                // marks the funds title; the order title uses the _05 string below.
                TCAgent.onEvent(ApplicationProvider.provide(),getString(R.string.service_locus_03_07), getString(R.string.service_locus_03_07_04));
                break;
            case R.id.tv_title_order:
                switchTab(TAB_PLACE_ORDER);

                TCAgent.onEvent(ApplicationProvider.provide(),getString(R.string.service_locus_03_07), getString(R.string.service_locus_03_07_05));
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    public <T> void onLoadDefaultSuccess(T object) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public void showAfterConfirmedHint(AfterConfirmedStatusEntity afterConfirmedStatusEntity) {
        // The dialog shows only when isRecovery is "1". It fills in the last exchange date,
        // reformatted to a year-month-day pattern, and the last usable balance, and warns that
        // positions may be closed. Confirming calls the presenter's afterConfirmedHintConfirm.
        if(TextUtils.equals(afterConfirmedStatusEntity.getIsRecovery(),"1")) {
            DialogUtil.showLeftContentAndTitleDialog(mContext,"尊敬的客户：",
                    String.format("　　您的可用资金在今日(%s)结算后为%s，建议您追加保证金或自行减仓。若行情继续向您的持仓不利的方向发展，会员单位有权根据合同约定，对您的持仓做部分或全部平仓处理。", DatetimeUtil.convertTimeFormat(afterConfirmedStatusEntity.getLastExchDate(), DatetimeUtil.DEFAULT_DATE_FORMAT,
                            "yyyy年MM月dd日"),afterConfirmedStatusEntity.getLastCanUseBal())
                    , "确定", new OnDialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            mPresenter.afterConfirmedHintConfirm();
                        }
                    },false,false);
        }
    }

    /**
     * Stores the tab first, so later calls such as updateTabStyle and changeTab see the current
     * tab. Callers pass only the two tab constants, so the map lookup always finds a fragment.
     */
    private void switchTab(String pageType) {
        this.pageType = pageType;
        switchFragment(R.id.gold_fl_content,fragmentsByPageType.get(pageType));
        updateTabStyle(pageType);
    }

    /**
     * Any value other than TAB_ASSET gets the order-tab styling. The two titles swap between the
     * plain and _6 colors, with left-side drawables in the asset case and right-side drawables
     * otherwise.
     */
    private void updateTabStyle(String pageType) {
        if(TextUtils.equals(pageType,TAB_ASSET)) {
            mTvTitleOrder.setTextColor(getResources().getColor(R.color.color_eb444e));
            mTvTitleOrder.setBackground(getResources().getDrawable(R.drawable.bg_title_red_left));
            mTvTitleFunds.setTextColor(getResources().getColor(R.color.color_eb444e_6));
            mTvTitleFunds.setBackground(getResources().getDrawable(R.drawable.bg_title_white_left));
        } else {
            mTvTitleOrder.setTextColor(getResources().getColor(R.color.color_eb444e_6));
            mTvTitleOrder.setBackground(getResources().getDrawable(R.drawable.bg_title_white_right));
            mTvTitleFunds.setTextColor(getResources().getColor(R.color.color_eb444e));
            mTvTitleFunds.setBackground(getResources().getDrawable(R.drawable.bg_title_red_right));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageEvent.LogoutUnregister event) {
        // Flag 1 stops all event delivery to this activity before onDestroy.
        if(event.flag == 1) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(AddOpenInfoEvent event) {
        // Only flag 4 hides the reminder; other flags leave it as it is.
        if (event.getFlag() == 4) {
            hideRemindView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(AddOpenInfoReUploadIDCardSucceedEvent event) {
        hideRemindView();
    }

    /**
     * No threadMode means the default POSTING mode, so this runs on the poster's thread;
     * updateRemindView touches views and needs the main thread.
     */
    @Subscribe
    public void onEventBus(SupportUploadIDCardEvent event) {
        updateRemindView();
    }

    /**
     * A cert_status of "5" wins over pop_alert, so an account with both sees the ID-card message.
     * Setting the click listener each time keeps the button in step with the case currently shown.
     */
    private void updateRemindView() {
        if (TextUtils.equals(TradeAccountManager.getAccount().cert_status, "5")) {
            inflateRemindView();
            remindView.setVisibility(View.VISIBLE);
            remindText.setText("您的身份信息提交审核未通过，请重新提交");
            remindButton.setOnClickListener(this::onIdCardRenewClick);
        } else if (!TextUtils.isEmpty(TradeAccountManager.getAccount().pop_alert)) {
            inflateRemindView();
            remindView.setVisibility(View.VISIBLE);
            // The text depends on whether photo upload is supported, but both texts lead to the
            // same AddOpenInfoActivity.
            if (TradeAccountManager.isSupportUploadPhoto()) {
                remindText.setText("您的信息资料提交失败，请重新提交");
            } else {
                remindText.setText("您有信息资料待完善，请及时提交");
            }
            remindButton.setOnClickListener(this::onOpenInfoClick);
        } else {
            hideRemindView();
        }
    }

    private void onIdCardRenewClick(View view) {
        UploadIdCardRenewActivity.start(mContext);
    }

    private void onOpenInfoClick(View view) {
        Intent intent = new Intent(mContext, AddOpenInfoActivity.class);
        startActivity(intent);
    }

    /**
     * The null check covers the case where the stub was never inflated, for example when no
     * reminder was ever needed.
     */
    private void hideRemindView() {
        if (remindView != null) {
            remindView.setVisibility(View.GONE);
        }
    }

    private void inflateRemindView() {
        // A ViewStub can be inflated only once; the remindView check prevents a second inflate.
        // The stub check covers a stub that has been unbound to null.
        if (remindView == null && mVsAddOpenInfoRemind != null) {
            remindView = mVsAddOpenInfoRemind.inflate();
            remindButton = (TextView) remindView.findViewById(R.id.tv_remind);
            remindText = (TextView) remindView.findViewById(R.id.tv_remind_text);
        }
    }

    /**
     * All three conditions must hold: the account has a bank sub-account ("1"), the preference
     * flag is still at its default true, and the cached notice text is non-empty.
     */
    private void showHuaXiaTransferHint() {
        if (TextUtils.equals("1", TradeAccountManager.getAccount().has_bank_sub_acct)
                && PreferenceUtil.getBoolean("isFirstShowHxTransferHintDialog", true)
                && !TextUtils.isEmpty(CacheManager.getInstance().getHuaXiaAcountToastContent())) {
            // The flag is cleared before the dialog is shown, so the notice appears at most once
            // for as long as that preference is stored.
            PreferenceUtil.putBoolean("isFirstShowHxTransferHintDialog", false);
            String content = CacheManager.getInstance().getHuaXiaAcountToastContent();
            DialogUtil.showDialog(mContext, "关于调整华夏电子账户入金模式的通知", content, "确定", null, false, true);
        }
    }
}
