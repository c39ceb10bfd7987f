/*
 * Shows the trading account's asset screen: a fund summary, a risk badge, a paged quick-action
 * menu, and two tabs listing open positions and spot inventory, with close, quick-close and
 * take-profit/stop-loss actions on positions. The presenter pushes data in through the
 * AssetContract.View callbacks: showAsset binds the funds and fills both lists, showMarket
 * recomputes floating profit from live quotes, and showRiskStatus and showConditionBillDialog
 * drive the risk badge and the condition-bill popups. Polling starts in onSupportVisible and stops
 * in onSupportInvisible. totalBalance and canUseBalance cache the last server figures so each
 * quote tick can recompute the totals without a new asset query, while quickClosePosition and
 * pendingQuickCloseStatus carry a quick-close request across the asynchronous quote query.
 * EventBus events hide or refresh the banner that asks the user to complete account information.
 */
package com.ixronix.pm.trade.asset.ui;

import com.ixronix.pm.R2;
import com.ixronix.pm.R;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixronix.pm.base.ComFPAdapter;
import com.ixronix.pm.base.MessageEvent;
import com.ixronix.pm.baseui.PullBaseFragment;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.baseui.utils.OnDialogClickListener;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.DatetimeUtil;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.PreferenceUtil;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.enums.ExchTypeEnum;
import com.ixronix.pm.enums.OpenChannelEnum;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.mine.tradeaccount.ui.TradeAccountInfoActivity;
import com.ixronix.pm.mine.tradeaccount.ui.UploadIdCardRenewActivity;
import com.ixronix.pm.opentd.event.AddOpenInfoEvent;
import com.ixronix.pm.opentd.event.AddOpenInfoReUploadIDCardSucceedEvent;
import com.ixronix.pm.opentd.event.SupportUploadIDCardEvent;
import com.ixronix.pm.opentd.ui.AddOpenInfoActivity;
import com.ixronix.pm.opentd.util.AccountUtil;
import com.ixronix.pm.tools.tab.TabLayout;
import com.ixronix.pm.trade.AfterConfirmedStatusEntity;
import com.ixronix.pm.trade.GoldCallback;
import com.ixronix.pm.trade.asset.contract.AssetContract;
import com.ixronix.pm.trade.asset.data.entity.AssetEntity;
import com.ixronix.pm.trade.asset.data.entity.CheckFullStopStateBean;
import com.ixronix.pm.trade.asset.data.entity.ConditionBillListEntity;
import com.ixronix.pm.trade.asset.data.entity.DeclarationBean;
import com.ixronix.pm.trade.asset.data.entity.PositionListEntity;
import com.ixronix.pm.trade.asset.data.entity.QuickIconBean;
import com.ixronix.pm.trade.asset.data.entity.RiskStatusEntity;
import com.ixronix.pm.trade.asset.data.entity.TodayFundsEntity;
import com.ixronix.pm.trade.asset.other.AssetItemClickListener;
import com.ixronix.pm.trade.asset.presenter.AssetPresenter;
import com.ixronix.pm.trade.asset.ui.adapter.TradeAssetInventoryAdapter;
import com.ixronix.pm.trade.asset.ui.adapter.TradeAssetPositionAdapter;
import com.ixronix.pm.trade.order.data.entity.TradeInventoryListEntity;
import com.ixronix.pm.trade.order.data.entity.TradeTypeBean;
import com.ixronix.pm.trade.util.TakeProfitStopLossTestManagerNew;
import com.ixronix.pm.trade.util.TradeRateManager;
import com.ixronix.pm.trade.util.TradeUtil;
import com.ixronix.pm.trade.util.TransformManager;
import com.ixronix.pm.uikit.magicindicator.MagicIndicator;
import com.ixronix.pm.uikit.magicindicator.ViewPagerHelper;
import com.ixronix.pm.widget.CheckFullStopPopSettingView;
import com.ixronix.pm.widget.CheckFullStopPopStateView;
import com.ixronix.pm.widget.CircleFillNavigator;
import com.ixronix.pm.widget.ClosePositionPopView;
import com.ixronix.pm.widget.SListView;
import com.ixronix.pm.widget.StateView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered as the ARouter route "/trade/asset", which newInstance uses to build the fragment.
 */
@Route(path = "/trade/asset")
public class AssetFragment extends PullBaseFragment<AssetContract.Presenter> implements AssetContract.View {

    /**
     * Created on the first take-profit/stop-loss action, not up front. onDestroy releases it and
     * sets it back to null.
     */
    private TakeProfitStopLossTestManagerNew takeProfitManager;

    @BindView(R2.id.stateViewInventory)
    StateView stateViewInventory;

    @BindView(R2.id.tvPositionMargin)
    TextView tvPositionMargin;

    @BindView(R2.id.tvFundsClearing)
    TextView tvFundsClearing;

    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R2.id.ll_inventory)
    LinearLayout llInventory;

    @BindView(R2.id.stateViewPosition)
    StateView stateViewPosition;

    @BindView(R2.id.tvCanUseCapital)
    TextView tvCanUseCapital;

    @BindView(R2.id.tvFloatingProfitAndLoss)
    TextView tvFloatingProfitAndLoss;

    @BindView(R2.id.tvFundUtilizationRate)
    TextView tvFundUtilizationRate;

    @BindView(R2.id.tv_label1)
    TextView tvLabel1;

    @BindView(R2.id.tv_last)
    TextView tvLast;

    @BindView(R2.id.label_open_price)
    TextView labelOpenPrice;

    @BindView(R2.id.tvTotalFunds)
    TextView tvTotalFunds;

    @BindView(R2.id.tvRiskHint)
    TextView tvRiskHint;

    @BindView(R2.id.tvFrozenCapital)
    TextView tvFrozenCapital;

    @BindView(R2.id.tvRiskState)
    TextView tvRiskState;

    @BindView(R2.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R2.id.lvInventory)
    RecyclerView lvInventory;

    @BindView(R2.id.lvPosition)
    SListView lvPosition;

    @BindView(R2.id.rl_asset_menu)
    RelativeLayout rlAssetMenu;

    @BindView(R2.id.ll_asset_detail)
    LinearLayout llAssetDetail;

    @BindView(R2.id.asset_menu_view_pager)
    ViewPager assetMenuViewPager;

    @BindView(R2.id.asset_menu_indicator)
    MagicIndicator assetMenuIndicator;

    @BindView(R2.id.rl_risk_remind)
    RelativeLayout rlRiskRemind;

    @BindView(R2.id.ll_position)
    LinearLayout llPosition;

    @BindView(R2.id.fl_position_parent)
    FrameLayout mFlPositionParent;

    /**
     * Inflated only when updateRemindView needs the banner, so the three remind fields below stay
     * null until then.
     */
    @BindView(R2.id.vs_addopeninfo_remind)
    ViewStub mVsAddOpenInfoRemind;

    /**
     * Set together with remindActionText and remindView by inflateRemindView, and only after the
     * stub has been inflated.
     */
    private TextView remindContentText;
    private TextView remindActionText;
    private View remindView;

    private TradeAssetPositionAdapter positionAdapter;

    private TradeAssetInventoryAdapter inventoryAdapter;

    /**
     * Number of quick-action icons per menu page. With 9 icons initAssetMenu builds 2 pages (8 +
     * 1); with 7 icons it builds 1.
     */
    private int menuPageSize = 8;

    /**
     * Created once in objectInject and handed to the inventory adapter, so it is cleared and
     * refilled in place. Assigning a new list would leave the adapter showing the old one.
     */
    private List<TradeInventoryListEntity.TradeInventoryBean> inventoryList;

    //行情列表
    private List<MarketEntity> marketList;

    /**
     * Shared with positionAdapter in the same way as inventoryList, and also read by the click
     * handlers by row index. It must stay in step with what the adapter shows.
     */
    private List<PositionListEntity.PositionEntity> positionList;

    /**
     * Product codes of the current positions. Market refresh is restarted only when this set
     * changes. It starts empty, so onSupportVisible skips market refresh until showPosition has
     * filled it.
     */
    private List<String> prodCodes = new ArrayList<>();

    /**
     * 0 shows the position tab and 1 the inventory tab. initView selects the tab at this index
     * when it builds the tabs.
     */
    private int currentTabIndex;

    private Dialog confirmDialog;

    /**
     * Zero is read by showMarket as "not loaded yet", and in that case the total-funds text is
     * left alone.
     */
    private double totalBalance;  // 当前余额暂存
    private double canUseBalance; // 可用资金暂存

    /**
     * The position waiting for a quote in a quick close. It is set by click action 2 and read by
     * showQuickClosePosition.
     */
    private PositionListEntity.PositionEntity quickClosePosition;

    /**
     * 2 while a quick close waits for its quote. It is reset to 0 once a matching quote arrives,
     * so later quote pushes do not reopen the dialog.
     */
    private int pendingQuickCloseStatus;

    /**
     * Builds the confirmation rows for an order and shows them in a dialog; confirming calls
     * submitDeclaration. For a close-long or close-short with a known position, and with both
     * take-profit flags on, condition bills are queried at the same time so the presenter can warn
     * through showConditionBillForAlertSucceeded. Quick close passes a null entity, which skips
     * that query.
     */
    private void showTradeImproveDialog(String exchCode, String prodCode, String num,
                                        String openPrice, String tip, final PositionListEntity.PositionEntity entity) {

        //查询止盈止损单
        if(entity != null && ( TextUtils.equals(ExchTypeEnum.CLOSE_MORE.mExchCode, exchCode)||
                TextUtils.equals(ExchTypeEnum.CLOSE_EMPTY.mExchCode, exchCode)) && TradeAccountManager.isTakeProfitStopLossValid()
                && TradeAccountManager.hasAgreeTakeProfitStopLossNotification()){
            presenter.queryConditionBillListWhenClose(num, entity);
        }

        String[] splitTip;
        String[] splitContent;
        // This code gets only three columns and shows the raw prodCode rather than the product's
        // display name.
        if ("4012".equals(exchCode)) {
            String[] titleP3 = {"名称", "手数", "价格"};
            splitTip = titleP3;
            String[] contentP3 = {prodCode, num, openPrice};
            splitContent = contentP3;
        } else if ("4043".equals(exchCode) || "4044".equals(exchCode)) {
            String[] titleTing = {"名称", "手数", "方向", "价格"};
            splitTip = titleTing;
            String[] contentTing = {ProdCodeEnum.getEnumByProdCode(prodCode).mProdCodeName, num, ExchTypeEnum.getTradeTypeByTypeCode(exchCode).mTradeName, openPrice};
            splitContent = contentTing;
        } else {
            String[] title = {"名称", "手数", "价格", "预计金额"};
            splitTip = title;
            // Estimated amount is price times lots: openPrice "400.5" with num "2" gives 801.0,
            // which is then formatted by FormatUtils.formatPrice.
            double sum = MathUtil.convert2Double(openPrice) * MathUtil.convert2Double(num);
            String[] content = {ProdCodeEnum.getEnumByProdCode(prodCode).mProdCodeName, num, openPrice, FormatUtils.formatPrice(sum)};
            splitContent = content;
        }

        // Kept in a field so that submitDeclaration can dismiss it when the user confirms.
        confirmDialog = DialogUtils.getTradeImproveDialog(mActivity, tip, splitTip, splitContent, () -> {
            submitDeclaration(prodCode, exchCode, openPrice, num, entity);
        });
        confirmDialog.show();
    }

    /**
     * Does nothing if the stub was never inflated, so it can be called from any event handler.
     */
    private void hideRemindView() {
        if (remindView == null) {
            return;
        }
        remindView.setVisibility(View.GONE);
    }

    private void inflateRemindView() {
        // A ViewStub can be inflated only once. The remindView null check makes later calls reuse
        // the cached views instead of inflating again.
        if (remindView == null && mVsAddOpenInfoRemind != null) {
            remindView = mVsAddOpenInfoRemind.inflate();
            remindActionText = remindView.findViewById(R.id.tv_complete_addopeninfo);
            remindContentText = remindView.findViewById(R.id.tv_addopeninfo_remind_content);
        }
    }

    /**
     * Chooses the banner text from the trade account. The cert_status check comes before the
     * pop_alert check, so a failed verification wins even when pop_alert is also set. When neither
     * applies, the banner is hidden. Each branch that shows the banner also sets where the action
     * text leads.
     */
    private void updateRemindView() {
        if (TextUtils.equals(TradeAccountManager.getAccount().cert_status, "5")) {
            //资料验证失败
            inflateRemindView();
            remindView.setVisibility(View.VISIBLE);
            remindContentText.setText("您的身份信息提交审核未通过，请重新提交");
            remindActionText.setOnClickListener(view -> {
                onUploadIdCardClick(view);
            });
        } else if (!TextUtils.isEmpty(TradeAccountManager.getAccount().pop_alert)) {
            inflateRemindView();
            remindView.setVisibility(View.VISIBLE);
            // pop_alert only decides whether the banner shows; the wording depends on whether
            // photo upload is supported.
            if (TradeAccountManager.isSupportUploadPhoto()) {
                remindContentText.setText("您的信息资料提交失败，请重新提交");
            } else {
                remindContentText.setText("您有信息资料待完善，请及时提交");
            }
            remindActionText.setOnClickListener(view -> {
                onAddOpenInfoClick(view);
            });
        } else {
            hideRemindView();
        }
    }

    /**
     * Builds the quick-action icons and splits them into pages of menuPageSize. A
     * settlement-center account gets 8 icons, or 9 when take-profit/stop-loss is valid; any other
     * account gets 7. Each QuickIconBean carries a numeric code that goes to AssetMenuFragment
     * along with its page.
     */
    private void initAssetMenu() {
        List<QuickIconBean> beanList = new ArrayList<>();
        if(AccountUtil.currentAccIsSettlementCenterChannel()){
            beanList.add(new QuickIconBean("下单", R.mipmap.trade_icon_add, 106));
            beanList.add(new QuickIconBean("出入金", R.mipmap.trade_icon_deposit, 100));
            beanList.add(new QuickIconBean("撤单", R.mipmap.trade_icon_cancel, 107));
            if(TradeAccountManager.isTakeProfitStopLossValid()){
                beanList.add(new QuickIconBean("条件平仓单", R.mipmap.trade_icon_conditional_close, 108));
            }
            beanList.add(new QuickIconBean("委托单", R.mipmap.trade_icon_wt, 101));
            beanList.add(new QuickIconBean("成交单", R.mipmap.trade_icon_match, 102));
            beanList.add(new QuickIconBean("日结单", R.mipmap.trade_icon_dayorder, 103));
            beanList.add(new QuickIconBean("递延方向", R.mipmap.trade_icon_extend, 104));
            beanList.add(new QuickIconBean("提货", R.mipmap.trade_icon_value, 105));
        }else{
            beanList.add(new QuickIconBean("下单", R.mipmap.trade_icon_add, 106));
            beanList.add(new QuickIconBean("出入金", R.mipmap.trade_icon_deposit, 100));
            beanList.add(new QuickIconBean("撤单", R.mipmap.trade_icon_cancel, 107));
            beanList.add(new QuickIconBean("提货", R.mipmap.trade_icon_value, 105));
            beanList.add(new QuickIconBean("委托单", R.mipmap.trade_icon_wt, 101));
            beanList.add(new QuickIconBean("成交单", R.mipmap.trade_icon_match, 102));
            beanList.add(new QuickIconBean("递延方向", R.mipmap.trade_icon_extend, 104));
        }
        List<Fragment> fragmentList = new ArrayList<>();
        // The 1f makes this a float division, so 9 icons give ceil(1.125) = 2 pages. Integer
        // division would give 1, and the ninth icon would be lost.
        int pageCount = (int) Math.ceil(1f * beanList.size() / menuPageSize);
        for (int i = 0; i < pageCount; i++) {
            int start = i * menuPageSize;
            // For the last page of 9 icons, start is 8 and the end is min(16, 9) = 9, giving one
            // icon. The min on start keeps the start index inside the list.
            ArrayList<QuickIconBean> subList = new ArrayList<>(beanList.subList(Math.min(start, beanList.size() - 1), Math.min(start + menuPageSize, beanList.size())));
            AssetMenuFragment fragment = AssetMenuFragment.newInstance(subList);
            fragmentList.add(fragment);
        }

        // Uses the child fragment manager, so the menu pages belong to this fragment and not to
        // the host activity.
        assetMenuViewPager.setAdapter(new ComFPAdapter(getChildFragmentManager(), fragmentList));

        CircleFillNavigator circleFillNavigator = new CircleFillNavigator(mActivity);
        circleFillNavigator.setRadius(SizeUtils.dp2px(2.5f));
        circleFillNavigator.setCircleCount(pageCount);
        circleFillNavigator.setNormalCircleColor(getResources().getColor(R.color.trade_color_EEEFF4));
        circleFillNavigator.setSelectedCircleColor(getResources().getColor(R.color.trade_color_307df7));

        // The page dots are hidden when everything fits on one page.
        assetMenuIndicator.setVisibility(pageCount > 1 ? View.VISIBLE : View.GONE);
        assetMenuIndicator.setNavigator(circleFillNavigator);
        ViewPagerHelper.bind(assetMenuIndicator, assetMenuViewPager);
    }

    /**
     * Closes the confirmation dialog, then sends the order with a new client serial number and a
     * type bean taken from exchCode; the presenter answers through showDeclarationSuccess. A
     * TCAgent event then records the product code under the close-confirm label.
     */
    private void submitDeclaration(String prodCode, String exchCode, String openPrice, String num, final PositionListEntity.PositionEntity entity) {
        confirmDialog.dismiss();
        presenter.declaration(prodCode, exchCode, openPrice, num,
                TransformManager.getClientSerialNO(true), TradeTypeBean.getTypeBean(exchCode), entity);

        HashMap<String, Object> params = new HashMap<>();
        params.put("品种名称", prodCode);
        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.str_event_trade),
                ApplicationProvider.provide().getString(R.string.str_event_trade_pingcang_confirm_classify), params);
    }

    /**
     * The instance comes from the ARouter route declared on this class, and the cast assumes that
     * route still resolves to this fragment.
     */
    public static AssetFragment newInstance() {
        return (AssetFragment) ARouter.getInstance().build("/trade/asset").navigation();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.trade_fragment_asset;
    }

    /**
     * Pull-down refresh stays enabled, but load-more is switched off, so onLoadMoreSuccess and
     * onLoadMoreFail are not reached through this layout.
     */
    @Override
    protected SmartRefreshLayout onAttachRefreshLayout() {
        refreshLayout.setEnableLoadMore(false);
        return refreshLayout;
    }

    /**
     * The generic load and refresh callbacks are empty; data arrives through the
     * AssetContract.View methods further down.
     */
    @Override
    public <T> void onLoadDefaultSuccess(T o) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public <T> void onRefreshSuccess(T o) {

    }

    @Override
    public void onRefreshFail() {

    }

    @Override
    public <T> void onLoadMoreSuccess(T o) {

    }

    @Override
    public void onLoadMoreFail() {

    }

    /**
     * Creates the presenter, the three lists and the two adapters bound to those list instances.
     * initView attaches these adapters, so they must exist before it runs.
     */
    @Override
    protected void objectInject() {
        presenter = new AssetPresenter();
        inventoryList = new ArrayList<>();
        positionList = new ArrayList<>();
        marketList = new ArrayList<>();
        positionAdapter = new TradeAssetPositionAdapter(mActivity, positionList);
        inventoryAdapter = new TradeAssetInventoryAdapter(mActivity, inventoryList);
    }

    /**
     * Sets up labels and tabs, attaches the adapters, builds the menu, then wires the listeners
     * and updates the banner. Tabs are built before initListener, so selecting the first tab here
     * sends no analytics event.
     */
    @Override
    protected void initView() {
        // The risk banner shows only for settlement-center accounts, the same accounts for which
        // onSupportVisible queries risk status.
        if(AccountUtil.currentAccIsSettlementCenterChannel()){
            rlRiskRemind.setVisibility(View.VISIBLE);
        }else{
            rlRiskRemind.setVisibility(View.GONE);
        }
        //特定开户商，改为开仓均价
        if (TextUtils.equals(UserAccountManager.getChannelAreaCode(), OpenChannelEnum.SPD.areaCode)) {
            // For this channel the open-price label is renamed, the first column is widened to
            // weight 1.6, and the last-price column is hidden.
            labelOpenPrice.setText("开仓均价");
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.6f);
            tvLabel1.setLayoutParams(lp);
            tvLast.setVisibility(View.GONE);
        }

        // The titles start at zero counts; showPosition and showInventory rewrite them with real
        // counts.
        List<String> tabStrings = Arrays.asList("持仓(0)", "库存(0)");
        for (int i = 0, len = tabStrings.size(); i < len; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(tabStrings.get(i));
            tabLayout.addTab(tab);
            if (i == currentTabIndex) {
                tab.select();
            }
        }

        lvPosition.setAdapter(positionAdapter);
        lvInventory.setAdapter(inventoryAdapter);

        // Turning nested scrolling off leaves scrolling to the enclosing scroll container instead
        // of the list itself.
        lvInventory.setHasFixedSize(true);
        lvInventory.setNestedScrollingEnabled(false);
        initAssetMenu();
        initListener();
        updateRemindView();
        // Shows the bank sub-account deposit notice once; the conditions are checked inside.
        showHuaXiaTransferHint();
    }

    /**
     * Releases the take-profit helper and clears the field, so a later action would create a new
     * one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(takeProfitManager!=null){
            takeProfitManager.release();
            takeProfitManager = null;
        }
    }

    /**
     * A logout event with type 1 stops all EventBus delivery to this fragment, including the
     * banner events below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageEvent.LogoutUnregister event) {
        if (event.type == 1) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Stops the market, asset and condition-bill polling while the page is hidden.
     * Settlement-center accounts also request the post-settlement status, which comes back through
     * showAfterConfirmedHint.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        presenter.stopMarketRefresh();
        presenter.stopAssetRefresh();
        presenter.stopConditionBillStatusRefresh();
        if( AccountUtil.currentAccIsSettlementCenterChannel()){
            presenter.queryAfterConfirmedStatus();
        }
    }

    /**
     * Queries assets at once and then starts periodic refresh. Market refresh starts here only if
     * positions are already known; otherwise showPosition starts it once the product codes arrive.
     * Condition-bill status polling starts on every showing.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        presenter.queryAsset();
        if(AccountUtil.currentAccIsSettlementCenterChannel()){
            presenter.queryRiskStatus();
        }
        presenter.startAssetRefresh();
        if (!CollectionUtil.isEmpty(prodCodes)) {
            presenter.startMarketRefresh(prodCodes);
        }
        presenter.startConditionBillStatusRefresh();
    }

    /**
     * The risk-detail screen is told whether any positions are currently listed.
     */
    @OnClick({R2.id.tv_risk_rule, R2.id.rl_risk_remind})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_risk_rule) {
            TradeAccountInfoActivity.start(mActivity);
        } else if (id == R.id.rl_risk_remind) {
            // 风险详情
            RiskDetailActivity.start(mActivity, positionList.size() > 0);
        }
    }

    private void onUploadIdCardClick(View view) {
        UploadIdCardRenewActivity.start(mActivity);
    }

    private void onAddOpenInfoClick(View view) {
        startActivity(new Intent(mActivity, AddOpenInfoActivity.class));
    }

    /**
     * 华夏电子账户入金模式调整通知，仅首次展示
     */
    private void showHuaXiaTransferHint() {
        // Shows only when the account flag is "1", the preference has not been cleared, and cached
        // notice text exists. The flag is cleared before the dialog appears, so the notice shows
        // once even if it is never confirmed.
        if (TextUtils.equals("1", TradeAccountManager.getAccount().has_bank_sub_acct) && PreferenceUtil.getBoolean("isFirstShowHxTransferHintDialog", true) && !TextUtils.isEmpty(CacheManager.getInstance().getHuaXiaAcountToastContent())) {
            PreferenceUtil.putBoolean("isFirstShowHxTransferHintDialog", false);
            String des = CacheManager.getInstance().getHuaXiaAcountToastContent();
            DialogUtil.showDialog(mActivity, "关于调整华夏电子账户入金模式的通知", des, "确定",
                    null, false, true);
        }
    }

    /**
     * Fills the fund labels from one server snapshot. Example: float_surplus -50, curr_can_use
     * 1000, curr_bal 5000, posi_margin 2000, exch_froz_bal 500 gives available 950, total 4950,
     * and usage 2500 / 4950 ≈ 0.505, shown as "51%".
     */
    private void bindFundsInfo(TodayFundsEntity entity) {
        // Hides the clearing label that showAssetClearing may have shown earlier.
        tvFundsClearing.setVisibility(View.GONE);

        double floatSurplus = MathUtil.convert2Double(entity.float_surplus);
        //持仓浮动盈亏
        if (floatSurplus > 0) {
            tvFloatingProfitAndLoss.setText(String.format("+%s", FormatUtils.formatFundsPrice(entity.float_surplus)));
        } else if (floatSurplus < 0) {
            tvFloatingProfitAndLoss.setText(FormatUtils.formatFundsPrice(entity.float_surplus));
        } else {
            tvFloatingProfitAndLoss.setText(FormatUtils.formatFundsPrice(entity.float_surplus));
        }

        //可用资金
        double canUse = MathUtil.convert2Double(entity.curr_can_use);
        // The unadjusted figure is cached so that showMarket can apply a fresh floating profit
        // without counting the old one twice.
        canUseBalance = canUse;
        //同口径持仓浮动盈亏：浮亏时计入可用资金
        if (!(floatSurplus > 0)) {
            // Only losses are counted: with -50 floating, 1000 available shows as 950; with +50
            // floating, it stays 1000.
            canUse += floatSurplus;
        }
        tvCanUseCapital.setText(FormatUtils.formatFundsPrice(canUse));

        //持仓保证金
        double posiMargin = Math.abs(MathUtil.convert2Double(entity.posi_margin));
        //冻结金额
        double exchForzBal = Math.abs(MathUtil.convert2Double(entity.exch_froz_bal));
        //持仓保证金 占用保证金
        tvPositionMargin.setText(FormatUtils.formatFundsPrice(posiMargin));
        //冻结资金
        tvFrozenCapital.setText(FormatUtils.formatFundsPrice(exchForzBal));

        double currBal = MathUtil.convert2Double(entity.curr_bal);
        // Cached for showMarket, which adds live floating profit to it to get the total.
        totalBalance = currBal;
        double totalFunds = floatSurplus + currBal;
        //总资产
        tvTotalFunds.setText(FormatUtils.formatPrice(totalFunds));

        //资金使用率：余额<=0 显示0%；比例为负显示100%；比例大于1按100%显示
        String percent = "0%";
        if (currBal > 0) {
            // totalFunds can be negative when losses exceed the balance. The rate is then negative
            // and the label shows "100%"; a rate of 1.3 is capped at 1 and shows "100%".
            double rate = (posiMargin + exchForzBal) / totalFunds;
            if (rate >= 0) {
                percent = FormatUtils.formatPercent(rate > 1 ? 1 : rate, "#0%");
            } else {
                percent = "100%";
            }
        }
        tvFundUtilizationRate.setText(percent);
    }

    /**
     * Wires the tab switching and the item actions of both list adapters.
     */
    private void initListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any tab other than 0 shows the inventory list; each switch also sends a TCAgent
                // event.
                currentTabIndex = tab.getPosition();

                if (currentTabIndex == 0) {
                    llInventory.setVisibility(View.GONE);
                    llPosition.setVisibility(View.VISIBLE);
                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.str_event_trade),
                            ApplicationProvider.provide().getString(R.string.str_event_trade_hold_position));
                } else {
                    llInventory.setVisibility(View.VISIBLE);
                    llPosition.setVisibility(View.GONE);
                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.str_event_trade),
                            ApplicationProvider.provide().getString(R.string.str_event_trade_inventory));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Position rows report an action: 1 opens a close popup, 2 starts a quick close at the
        // best quote, and 3 opens the take-profit/stop-loss flow. Each path ends in a presenter
        // call or a dialog.
        positionAdapter.setOnItemClickListener(
                new AssetItemClickListener() {
                    private void closeLongPosition(PositionListEntity.PositionEntity entity, String prodCode, String id, String price, String num) {
                        showTradeImproveDialog(ExchTypeEnum.CLOSE_MORE.mExchCode, prodCode, num, price, ExchTypeEnum.CLOSE_MORE.mTradeName, entity);
                    }

                    private void closeShortPosition(PositionListEntity.PositionEntity entity, String prodCode, String id, String price, String num) {
                        showTradeImproveDialog(ExchTypeEnum.CLOSE_EMPTY.mExchCode, prodCode, num, price, ExchTypeEnum.CLOSE_EMPTY.mTradeName, entity);
                    }

                    private void checkConditionBills(){
                        presenter.queryConditionBillListWhenConditionClose();
                    }

                    @Override
                    public void onItemClick(final int position, int action) {
                        // Repeated taps arriving too quickly are dropped before any dialog or
                        // request starts.
                        if (ClickFilter.isDoubleClick()) {
                            return;
                        }
                        PositionListEntity.PositionEntity p = positionList.get(position);
                        if (action == 1) { // 平仓
                            // Long holdings are checked first, so a row holding both long and
                            // short lots offers closing the long side only. A row with neither
                            // opens no popup but is still logged.
                            if(MathUtil.convert2Int(p.long_amt)>0){
                                ClosePositionPopView longClosePop = new ClosePositionPopView(mActivity, p.prod_code, ExchTypeEnum.CLOSE_MORE.mExchCode,
                                        p.can_use_long, (prodCode, id, price, num) -> {
                                    closeLongPosition(p, prodCode, id, price, num);
                                },  0);
                                longClosePop.show();
                            }else if(MathUtil.convert2Int(p.short_amt)>0){
                                ClosePositionPopView shortClosePop = new ClosePositionPopView(mActivity, p.prod_code, ExchTypeEnum.CLOSE_EMPTY.mExchCode,
                                        p.can_use_short, (prodCode, id, price, num) -> {
                                    closeShortPosition(p, prodCode,id,price,num);
                                    }, 0);
                                shortClosePop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                                shortClosePop.show();
                            }

                            HashMap<String, Object> params = new HashMap<>();
                            params.put("品种名称", p.prod_code);
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.str_event_trade),
                                    ApplicationProvider.provide().getString(R.string.str_event_trade_position_clearing), params);
                        } else if (action == 2) { // 快平
                            // The position is stored and a quote is requested;
                            // showQuickClosePosition finishes the flow when the quote arrives.
                            pendingQuickCloseStatus = 2;
                            quickClosePosition = p;
                            presenter.queryNewestFiveRange(p.prod_code);

                            HashMap<String, Object> params = new HashMap<>();
                            params.put("品种名称", p.prod_code);
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.str_event_trade),
                                    ApplicationProvider.provide().getString(R.string.str_event_trade_position_quick), params);
                        }else if(action == 3){
                            // Stored before the status check so that showConditionBillDialog knows
                            // which position the returned bills belong to.
                            conditionBillPosition = p;
                            if (takeProfitManager == null) {
                                takeProfitManager = new TakeProfitStopLossTestManagerNew(mActivity, AssetFragment.this);
                            }
                            takeProfitManager.checkStatus(()->{
                                checkConditionBills();
                            });
                        }
                    }


                    @Override
                    public void onItemShowClick(int position) {
                    }
                });

        // Inventory rows report action 1 for a spot sell, handed to the host activity only if it
        // implements GoldCallback. Any other action opens pickup for the product matched by
        // variety_id.
        inventoryAdapter.setOnItemClickListener(new AssetItemClickListener() {


            @Override
            public void onItemClick(int position, int action) {

                TradeInventoryListEntity.TradeInventoryBean bean = inventoryList.get(position);

                if (action == 1) {//现货委托
                    if (mActivity instanceof GoldCallback) {
                        ((GoldCallback) mActivity).changeTab(ProdCodeEnum.getEnumByProdCodeId(bean.variety_id).mProdCode,
                                ExchTypeEnum.SPOT_SELL.mExchCode, bean.curr_can_use, 1);
                    }

                    HashMap<String, Object> params = new HashMap<>();
                    params.put("品种名称", bean.variety_id);
                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.str_event_trade),
                            ApplicationProvider.provide().getString(R.string.str_event_trade_inventory_sell), params);
                } else { // 提货
                    PickUpGoodsActivity.start(mActivity, ProdCodeEnum.getEnumByProdCodeId(inventoryList.get(position).variety_id).mProdCode);

                    HashMap<String, Object> params = new HashMap<>();
                    params.put("品种名称", bean.variety_id);

                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.str_event_trade),
                            ApplicationProvider.provide().getString(R.string.str_event_trade_inventory_receive), params);
                }
            }

            @Override
            public void onItemShowClick(int position) {
                // The adapter collapses the row's expanded area.
                inventoryAdapter.hideView(position);
            }
        });
    }


    /**
     * Replaces the position rows in place and updates the tab count and the empty state. When
     * floating profit is enabled and the set of products has changed, market refresh restarts with
     * the new codes. Profit is then recomputed from the last cached quotes, so rows have values
     * before the next tick.
     */
    @Override
    public void showPosition(List<PositionListEntity.PositionEntity> positions) {
        positionList.clear();
        if (positions != null) {
            positionList.addAll(positions);
        }

        if (AccountUtil.hasFloatProfitLoss()) {
            List<String> prodCodeList = TradeUtil.getProdCodes(positionList);
            // Restarting only on a change avoids resetting market refresh on every asset poll that
            // returns the same products.
            if (!CollectionUtil.isEqual(prodCodeList, prodCodes)) {
                prodCodes = prodCodeList;
                presenter.startMarketRefresh(prodCodes);
            }
        }

        if (positionList.size() > 0) {
            // positions is non-null here, because positionList can only be non-empty after being
            // filled from it.
            tabLayout.getTabAt(0).setText(String.format("持仓(%s)", positions.size() + ""));
            stateViewPosition.setState(0);
        } else {
            tabLayout.getTabAt(0).setText("持仓(0)");
            stateViewPosition.setState(4, "您目前暂无持仓...", R.drawable.common_image_empty);
        }

        TradeUtil.setPositionProfit(positionList, marketList);
        // Redraws the position rows through the adapter's frequency-controlled notify.
        positionAdapter.notifyDataOfControlFrequency(1);
    }

    /**
     * Replaces the inventory rows in place. A null or empty list shows the empty state and a count
     * of zero.
     */
    @Override
    public void showInventory(List<TradeInventoryListEntity.TradeInventoryBean> inventories) {
        inventoryList.clear();
        if (!CollectionUtil.isEmpty(inventories)) {
            inventoryList.addAll(inventories);
            tabLayout.getTabAt(1).setText(String.format("库存(%s)", "" + inventories.size()));
            stateViewInventory.setState(0);
        } else {
            tabLayout.getTabAt(1).setText("库存(0)");
            stateViewInventory.setState(4, "您目前暂无现货库存...", R.drawable.common_image_empty);
        }
        inventoryAdapter.notifyDataSetChanged();
    }

    /**
     * The success alert is shown first, then assets and risk are queried again after 2000 ms.
     * Posting on a view runs the re-query on the main thread.
     */
    @Override
    public void showDeclarationSuccess(DeclarationBean declarationBean) {
        showAlert(getString(R.string.trade_pop_sendorders_success));
        tvTotalFunds.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.queryAsset();
                if( AccountUtil.currentAccIsSettlementCenterChannel()){
                    presenter.queryRiskStatus();
                }
            }
        }, 2000);
    }

    /**
     * Binds the funds first, so totalBalance and canUseBalance are cached before showPosition
     * recomputes profit. The leverage margin is saved only when none is stored yet.
     */
    @Override
    public void showAsset(ResultBean<AssetEntity> asset) {
        bindFundsInfo(asset.data);
        showPosition(asset.data.query_value_defer);
        showInventory(asset.data.query_value_stor);
        if(!TradeRateManager.getInstance().hasLsMargin()){
            TradeRateManager.getInstance().saveLsMargin(asset.data.query_value_ls_margin);
        }

    }

    /**
     * Replaces every fund figure with a placeholder and shows the clearing label; the next
     * bindFundsInfo hides it again.
     */
    @Override
    public void showAssetClearing() {
        tvFundsClearing.setVisibility(View.VISIBLE);
        tvFloatingProfitAndLoss.setText("--");
        tvCanUseCapital.setText("--");
        tvPositionMargin.setText("--");
        tvFrozenCapital.setText("--");
        tvTotalFunds.setText("--");
        tvFundUtilizationRate.setText("--%");
    }

    @Override
    public void showMarket(List<MarketEntity> marketEntityList) {
        // The merge and UI update are posted to the main thread because market data may arrive on
        // another thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // New quotes are merged into the cached marketList, which showPosition also
                // reuses.
                TradeUtil.amendmentMarketData(marketList, marketEntityList);
                float floatSurplus = TradeUtil.setPositionProfit(positionList, marketList);
                positionAdapter.notifyDataOfControlFrequency(1);
                //持仓浮动盈亏
                if (floatSurplus > 0) {
                    tvFloatingProfitAndLoss.setText(String.format("+%s", FormatUtils.formatFundsPrice(floatSurplus)));
                } else if (floatSurplus < 0) {
                    tvFloatingProfitAndLoss.setText(FormatUtils.formatFundsPrice(floatSurplus));
                } else {
                    tvFloatingProfitAndLoss.setText(FormatUtils.formatFundsPrice(floatSurplus));
                }

                // Example: totalBalance 5000 and floating profit -80 give 4920 total;
                // canUseBalance 1000 gives 920 available. With +80, the total is 5080 and
                // available stays 1000.
                if (totalBalance != 0) {
                    //总资产
                    double totalFunds = totalBalance + floatSurplus;
                    tvTotalFunds.setText(FormatUtils.formatPrice(totalFunds));
                }

                // As with totalBalance, zero means no asset data has been bound yet, so the label
                // is left as it is.
                if (canUseBalance != 0) {
                    //可用资金
                    double canUse = canUseBalance;

                    //同口径持仓浮动盈亏：浮亏时计入可用资金
                    if (!(floatSurplus > 0)) {
                        canUse += floatSurplus;
                    }

                    tvCanUseCapital.setText(FormatUtils.formatFundsPrice(canUse));
                }
            }
        });
    }

    /**
     * Timed refresh updates only the lists; the fund labels keep moving through showMarket, which
     * uses the cached balances.
     */
    @Override
    public void showTimingRefreshAssetSuccess(AssetEntity assetEntity) {
        showPosition(assetEntity.query_value_defer);
        showInventory(assetEntity.query_value_stor);
        if(!TradeRateManager.getInstance().hasLsMargin()){
            TradeRateManager.getInstance().saveLsMargin(assetEntity.query_value_ls_margin);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(AddOpenInfoEvent event) {
        // Only flag 4 hides the banner; other flags are ignored.
        if (event.getFlag() == 4) {
            hideRemindView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(AddOpenInfoReUploadIDCardSucceedEvent event) {
        hideRemindView();
    }

    /**
     * Without a threadMode, EventBus delivers this on the thread that posted the event, and
     * updateRemindView then changes views.
     */
    @Subscribe
    public void onEventBus(SupportUploadIDCardEvent event) {
        updateRemindView();
    }

    /**
     * Ignores quote pushes unless a quick close is pending. For the matching product it confirms
     * closing all usable long lots at bid1, or all usable short lots at ask1. The entity is passed
     * as null, so no condition-bill check runs.
     */
    @Override
    public void showQuickClosePosition(List<MarketEntity> marketEntityList) {
        if (quickClosePosition == null || pendingQuickCloseStatus != 2) {
            return;
        }

        for (MarketEntity marketEntity : marketEntityList) {
            if (TextUtils.equals(quickClosePosition.prod_code, marketEntity.instID)) {
                // Cleared before the dialog opens, so a second matching push does not open another
                // dialog.
                pendingQuickCloseStatus = 0;

                if(MathUtil.convert2Int(quickClosePosition.long_amt)>0){
                    showTradeImproveDialog(ExchTypeEnum.CLOSE_MORE.mExchCode, quickClosePosition.prod_code,
                            quickClosePosition.can_use_long, marketEntity.bid1, "快速平仓", null);
                }else if(MathUtil.convert2Int(quickClosePosition.short_amt)>0){
                    showTradeImproveDialog(ExchTypeEnum.CLOSE_EMPTY.mExchCode, quickClosePosition.prod_code,
                            quickClosePosition.can_use_short, marketEntity.ask1, "快速平仓", null);
                }
            }
        }
    }

    /**
     * Maps risk_degree2 to a badge: 0.3 gives margin call, -0.2 gives warning, and -0.8 gives
     * safe. Only the margin-call and forced-liquidation levels show the hint text. The view check
     * returns early when the bound view is gone.
     */
    @Override
    public void showRiskStatus(ResultBean<RiskStatusEntity> resultBean) {
        RiskStatusEntity riskStatusEntity = resultBean.data;
        if(tvRiskState == null){
            return;
        }

        float risk = MathUtil.convert2Float(riskStatusEntity.risk_degree2);
        if(risk > 1){
            //强平 >1
            tvRiskState.setText("强平");
            tvRiskState.setTextColor(ContextCompat.getColor(mActivity, R.color.trade_color_FF4646));
            tvRiskState.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.trade_shape_corner_fill_red_fff3f3));
            tvRiskHint.setVisibility(View.VISIBLE);
            tvRiskHint.setTextColor(ContextCompat.getColor(mActivity, R.color.trade_color_FF4646));
            tvRiskHint.setText("账户面临强平风险");
        }else if(risk > 0){
            //追保 <=1  > 0
            tvRiskState.setText("追保");
            tvRiskState.setTextColor(ContextCompat.getColor(mActivity, R.color.trade_color_FF4646));
            tvRiskState.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.trade_shape_corner_fill_red_fff3f3_stroke_red_fc9d9d));
            tvRiskHint.setVisibility(View.VISIBLE);
            tvRiskHint.setTextColor(ContextCompat.getColor(mActivity, R.color.trade_color_FF4646));
            tvRiskHint.setText("账户面临追保风险");
        }else if(risk > -0.6){
            //预警 <= 0 > -0.6
            tvRiskState.setText("预警");
            tvRiskState.setTextColor(ContextCompat.getColor(mActivity, R.color.trade_color_ED8C00));
            tvRiskState.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.trade_shape_corner_fill_orange_fffacf));
            tvRiskHint.setVisibility(View.GONE);
        }else if(risk > -1000 ) {
            //安全 <= -0.6
            tvRiskState.setText(R.string.trade_riskstatus_safe);
            tvRiskState.setTextColor(ContextCompat.getColor(mActivity, R.color.trade_color_0BC17B));
            tvRiskState.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.trade_shape_corner_fill_green_muti));
            tvRiskHint.setVisibility(View.GONE);
        }else{
            //安全
            tvRiskState.setText(R.string.trade_riskstatus_safe);
            tvRiskState.setTextColor(ContextCompat.getColor(mActivity, R.color.trade_color_0BC17B));
            tvRiskState.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.trade_shape_corner_fill_green_muti));
            tvRiskHint.setVisibility(View.GONE);
        }
    }

    /**
     * Set by position action 3 and read when the condition bills come back.
     */
    private PositionListEntity.PositionEntity conditionBillPosition;
    @Override
    public void showConditionBillDialog(List<ConditionBillListEntity.ConditionBillEntity> conditionBillEntityList) {
        if(conditionBillPosition == null || conditionBillEntityList == null){
            ToastUtil.showToast("持仓数据获取异常,请重试");
            return;
        }
        ConditionBillListEntity.ConditionBillEntity checkedConditionBill = null;
        for(ConditionBillListEntity.ConditionBillEntity bill : conditionBillEntityList){
            if(TextUtils.equals(bill.prod_code, conditionBillPosition.prod_code) &&
                    ( (TextUtils.equals("s",bill.bs) && MathUtil.convert2Int(conditionBillPosition.long_amt)>0) ||
                            (TextUtils.equals("b",bill.bs) && MathUtil.convert2Int(conditionBillPosition.short_amt)>0))){
                checkedConditionBill = bill;
            }
        }
        if(checkedConditionBill != null && (TextUtils.equals("0", checkedConditionBill.state) ||
        TextUtils.equals("4", checkedConditionBill.state))){
            CheckFullStopStateBean bean = new CheckFullStopStateBean();
            bean.pre_order_no = checkedConditionBill.pre_order_no;
            bean.amount = checkedConditionBill.entr_amount;
            bean.profitPrice = checkedConditionBill.fixed_profit_price;
            bean.lossPrice = checkedConditionBill.fixed_loss_price;

            CheckFullStopPopStateView checkFullStopPopStateView = new CheckFullStopPopStateView(mActivity,conditionBillPosition,bean, 0);
            checkFullStopPopStateView.setOnConditionBillChangeListener(new CheckFullStopPopSettingView.OnConditionBillChangeListener() {
                @Override
                public void onSetSuccess() {
                    presenter.refreshConditionBillStatus();
                }

                @Override
                public void onModifySuccess() {
                    presenter.refreshConditionBillStatus();
                }

                @Override
                public void onDeleteSuccess() {
                    presenter.refreshConditionBillStatus();
                }
            });
            checkFullStopPopStateView.show();
        }else{
            CheckFullStopPopSettingView setPop = new CheckFullStopPopSettingView(mActivity, conditionBillPosition, 1);
            setPop.setOnConditionBillChangeListener(new CheckFullStopPopSettingView.OnConditionBillChangeListener() {
                @Override
                public void onSetSuccess() {
                    presenter.refreshConditionBillStatus();
                }

                @Override
                public void onModifySuccess() {

                }

                @Override
                public void onDeleteSuccess() {

                }
            });
            setPop.show();
        }
    }


    @Override
    public void showConditionBillForAlertSucceeded(PositionListEntity.PositionEntity position,ConditionBillListEntity.ConditionBillEntity billEntity) {
        Toast toast = Toast.makeText(mActivity, "当前平仓会导致该笔持仓的条件平仓单手数不足而失效哦。", Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void refreshConditionBillStatus(List<ConditionBillListEntity.ConditionBillEntity> conditionBillEntityList) {
        if(conditionBillEntityList  == null){
            return;
        }
        positionAdapter.notifyConditionBillStatusRefresh(conditionBillEntityList);
    }

    @Override
    public void showAfterConfirmedHint(AfterConfirmedStatusEntity statusEntity) {
        if(TextUtils.equals(statusEntity.getIsRecovery(),"1")){
            String content = String.format(
                    "　　您的可用资金在今日(%s)结算后为%s，建议您追加保证金或自行减仓。"+
                            "若行情继续向您的持仓不利的方向发展，会员单位有权根据合同约定，对您的持仓做部分或全部平仓处理。", DatetimeUtil.convertTimeFormat(statusEntity.getLastExchDate(), DatetimeUtil.EXCH_DATE_FORMAT, "yyyy年MM月dd日"),statusEntity.getLastCanUseBal());
            DialogUtil.showLeftContentAndTitleDialog(mActivity, "尊敬的客户：", content, "确定", new OnDialogClickListener() {
                @Override
                public void onClick(Dialog dialog, View v) {
                    presenter.afterConfirmedHintConfirm();
                }
            }, false,false);
        }
    }
}
