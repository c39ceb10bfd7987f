/*
 * Shows a futures account's funds summary, its open positions and a paged quick-action menu,
 * acting as the view half of an asset presenter. When it becomes visible it asks the presenter for
 * assets and positions and starts the timed refreshes, and it stops them when hidden. Position
 * results refill the shared positions list and resubscribe market data whenever the set of product
 * codes changes. Market ticks are merged into the markets list and combined with positions and the
 * stored close profit to give the floating profit and loss. Tapping a position's close action
 * opens a close pop view, then a confirmation dialog whose confirm sends a declaration; on
 * success, assets are re-queried two seconds later.
 */
package com.ixronix.pm.futures.asset.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixronix.pm.R;
import com.ixronix.pm.R2;
import com.ixronix.pm.base.ComFPAdapter;
import com.ixronix.pm.baseui.PullBaseFragment;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.util.FutureUrlSelectUtil;
import com.ixronix.pm.futures.asset.constant.PositionDirection;
import com.ixronix.pm.futures.asset.contract.AssetContract;
import com.ixronix.pm.futures.asset.data.entity.Asset2Entity;
import com.ixronix.pm.futures.asset.data.entity.DeclarationBean;
import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity;
import com.ixronix.pm.futures.asset.data.entity.QuickIconBean;
import com.ixronix.pm.futures.asset.other.AssetItemClickListener;
import com.ixronix.pm.futures.asset.presenter.AssetPresenter;
import com.ixronix.pm.futures.asset.ui.adapter.TradeAssetPositionAdapter;
import com.ixronix.pm.futures.order.data.entity.MarketPriceOrder;
import com.ixronix.pm.futures.order.data.entity.TradeTypeBean;
import com.ixronix.pm.futures.order.enums.ExchTypeEnum;
import com.ixronix.pm.futures.order.util.DialogUtils;
import com.ixronix.pm.futures.order.util.ProdCodeManager;
import com.ixronix.pm.futures.order.util.TradeUtil;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.opentd.util.AccountUtil;
import com.ixronix.pm.uikit.magicindicator.MagicIndicator;
import com.ixronix.pm.uikit.magicindicator.ViewPagerHelper;
import com.ixronix.pm.widget.CircleFillNavigator;
import com.ixronix.pm.widget.CloseFuturesPositionPopView;
import com.ixronix.pm.widget.SListView;
import com.ixronix.pm.widget.StateView;
import com.tendcloud.tenddata.TCAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/futures/trade/asset")
public class FuturesAssetFragment extends PullBaseFragment<AssetContract.Presenter> implements AssetContract.View {
    @BindView(R2.id.lv_position)
    SListView lvPosition;//持仓
    @BindView(R2.id.ll_position)
    LinearLayout llPosition;//持仓信息
    @BindView(R2.id.ll_asset_detail)

    LinearLayout llAssetDetail;
    @BindView(R2.id.refreshLayout)

    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.tv_total_funds)

    TextView tvTotalFunds;
    @BindView(R2.id.tv_fund_utilization_rate)

    TextView tvFundUtilizationRate;
    @BindView(R2.id.tv_floating_profit_and_loss)

    TextView tvFloatingProfitAndLoss;
    @BindView(R2.id.tv_can_use_capital)

    TextView tvCanUseCapital;
    @BindView(R2.id.tv_position_margin)

    TextView tvPositionMargin;
    @BindView(R2.id.tv_frozen_capital)

    TextView tvFrozenCapital;
    @BindView(R2.id.state_view_position)

    StateView stateViewPosition;//持仓界面的空布局
    @BindView(R2.id.assetMenuViewPager)

    ViewPager assetMenuViewPager;
    @BindView(R2.id.assetMenuIndicator)

    MagicIndicator assetMenuIndicator;
    @BindView(R2.id.rl_asset_menu)

    RelativeLayout rlAssetMenu;
    @BindView(R2.id.mFlPositionParent)

    FrameLayout mFlPositionParent;
    @BindView(R2.id.label_open_price)

    TextView labelOpenPrice;
    @BindView(R2.id.tv_last)

    TextView tvLast;
    @BindView(R2.id.tv_label1)

    TextView tvLabel1;
    @BindView(R2.id.tvFundsClearing)

    TextView tvFundsClearing;
    @BindView(R2.id.tv_asset_detail)

    TextView tvAssetDetail;
    @BindView(R2.id.iv_asset_detail_arrow)

    ImageView ivAssetDetailArrow;
    @BindView(R2.id.tv_close_profit)

    TextView tvCloseProfit;

    /**
     * Number of quick-menu icons per ViewPager page; initQuickMenu splits the icon list into
     * ceil(size / pageSize) pages.
     */
    private int pageSize = 8;


    private TradeAssetPositionAdapter positionAdapter;
    /**
     * Created once in objectInject, handed to the adapter's constructor, and later cleared and
     * refilled in place by showPosition rather than reassigned; the click listener indexes it with
     * the row position.
     */
    private List<PositionList3Entity.PositionEntity> positions;//接口返回的持仓数据
    /**
     * Quotes accumulated by TradeUtil.amendmentMarketData from each showMarket batch; read
     * together with positions to compute per-position profit.
     */
    private List<MarketEntity> markets;//行情数据
    //行情刷新品种集合
    private List<String> prodCodes = new ArrayList<>();
    /**
     * Set to 2 when the close-today row action is chosen.
     */
    private int closeType;

    /**
     * Holds the most recent confirmation dialog so submitDeclaration can dismiss it; each
     * showDeclareDialog call replaces it.
     */
    private Dialog declarationDialog;
    /**
     * Realized profit from the latest asset snapshot; showMarket adds it to the summed position
     * profit to get the floating figure.
     */
    private double closeProfit;
    /**
     * This field and available are both taken from entity.available on every asset snapshot.
     */
    private double availableMoney;
    private double available;

    /**
     * Installs the position row click handler; it uses positionAdapter and positions, which are
     * created in objectInject.
     */
    private void initListener() {
        positionAdapter.setOnItemClickListener(new AssetItemClickListener() {
            @Override
            public void onItemClick(int position, int itemType) {
                // A tap that ClickFilter reports as a double click is ignored, so a quick repeat
                // does not open a second pop view.
                if (ClickFilter.isDoubleClick()) {
                    return;
                }
                // The row position indexes positions directly, so it has to match the adapter's
                // row order.
                final PositionList3Entity.PositionEntity data = positions.get(position);
                final String marketCode = TradeUtil.getMarketCode(data.instrumentID);
                String exchCode = null;
                String quantity = null;
                // Item type 1 is the plain close action, which offers both yesterday's and today's
                // lots minus what is frozen.
                if (itemType == 1) {
                    int instrumentA = MathUtil.convert2Int(data.ydPosition);
                    int ydPositionFrozen = MathUtil.convert2Int(data.ydPositionFrozen);
                    int todayPosition = MathUtil.convert2Int(data.todayPosition);
                    int todayPositionFrozen = MathUtil.convert2Int(data.todayPositionFrozen);
                    // Example: ydPosition 5, ydPositionFrozen 1, todayPosition 3,
                    // todayPositionFrozen 2 gives tdClose = 5 + 3 - 1 - 2 = 5 and ydClose = 5 - 1
                    // = 4.
                    int tdClose = instrumentA + todayPosition - ydPositionFrozen - todayPositionFrozen;
                    int ydClose = instrumentA - ydPositionFrozen;
                    int closeNum = tdClose;
                    // With the flag equal to "1", today's lots are excluded and only yesterday's
                    // unfrozen lots are offered, 4 in the example above.
                    if (TextUtils.equals(data.hasCloseTodayPosi, "1")) {//后端用0和1标识 0代表不是屏蔽 1代表要屏蔽 平今仓
                        closeNum = ydClose;
                    }
                    // A short position is closed with CLOSE_MORE and a long one with CLOSE_EMPTY;
                    // any other direction leaves exchCode and quantity null, and those nulls are
                    // still handed to the pop view.
                    if (MathUtil.convert2Int(data.posiDirection) == PositionDirection.SHORT) {
                        exchCode = ExchTypeEnum.CLOSE_MORE.mExchCode;
                        quantity = String.valueOf(closeNum);
                    } else if (MathUtil.convert2Int(data.posiDirection) == PositionDirection.LONG) {
                        exchCode = ExchTypeEnum.CLOSE_EMPTY.mExchCode;
                        quantity = String.valueOf(closeNum);
                    }
                    // Analytics event recording which instrument was quick-closed.
                    HashMap<String, Object> marketPriceMap = new HashMap<>();
                    marketPriceMap.put("品种名称", data.instrumentID);
                    TCAgent.onEvent(ApplicationProvider.provide(),
                            ApplicationProvider.provide().getString(R.string.kh_event_quick_close),
                            ApplicationProvider.provide().getString(R.string.kh_label_close_position_item5), marketPriceMap);
                } else if (itemType == 2) {
                    // Item type 2 closes only today's lots: quantity is todayPosition minus
                    // todayPositionFrozen, e.g. 3 - 2 = 1 with the numbers above.
                    closeType = 2;
                    int todayPosition = MathUtil.convert2Int(data.todayPosition) - MathUtil.convert2Int(data.todayPositionFrozen);
                    if (MathUtil.convert2Int(data.posiDirection) == PositionDirection.SHORT) {
                        exchCode = ExchTypeEnum.CLOSE_TODAY_MORE.mExchCode;
                        quantity = String.valueOf(todayPosition);
                    } else if (MathUtil.convert2Int(data.posiDirection) == PositionDirection.LONG) {
                        exchCode = ExchTypeEnum.CLOSE_TODAY_EMPTY.mExchCode;
                        quantity = String.valueOf(todayPosition);
                    }
                    HashMap<String, Object> marketPriceMap = new HashMap<>();
                    marketPriceMap.put("品种名称", data.instrumentID);
                    TCAgent.onEvent(ApplicationProvider.provide(),
                            ApplicationProvider.provide().getString(R.string.kh_event_quick_close),
                            ApplicationProvider.provide().getString(R.string.kh_label_close_position_item5), marketPriceMap);
                }
                // exchCode and quantity are reassigned above, so final copies are needed for the
                // lambda below to capture them.
                final String finalExchCode = exchCode;
                final String finalQuantity = quantity;
                // The pop view is opened with the computed quantity; its callback returns the
                // user's price settings, amount and price order, and the amount it returns is what
                // reaches the confirmation dialog.
                CloseFuturesPositionPopView closeFuturesPositionPopView = new CloseFuturesPositionPopView(mActivity, data.instrumentID, finalExchCode, finalQuantity, marketCode, (priceMode, reCalcMode, instalimitPriceType, amount, priceOrder) -> submitClosePosition(marketCode, finalExchCode, data, priceMode, reCalcMode, instalimitPriceType, amount, priceOrder), 1);
                closeFuturesPositionPopView.show();
            }

            // No action for this callback.
            @Override
            public void onItemShowClick(int position) {

            }

            // Of the pop view's results, only amount and priceOrder are passed on; priceMode,
            // reCalcMode and instalimitPriceType are not used in building the declaration.
            private void submitClosePosition(String marketCode, String exchCode, PositionList3Entity.PositionEntity data,
                                             String priceMode, String reCalcMode, String instalimitPriceType, String amount, MarketPriceOrder priceOrder) {
                showDeclareDialog(marketCode, exchCode, data.instrumentID, amount, priceOrder);
            }
        });
    }

    public static FuturesAssetFragment newInstance() {
        return (FuturesAssetFragment) ARouter.getInstance().build("/futures/trade/asset").navigation();
    }

    /**
     * Builds seven icons, or six when FutureUrlSelectUtil.isXHFuture() is true, each carrying an
     * integer code for the menu fragment, then pages them pageSize at a time.
     */
    private void initQuickMenu() {
        List<QuickIconBean> mList = new ArrayList<>();
        mList.add(new QuickIconBean("下单", R.mipmap.futures_icon_place_order, 106));
        mList.add(new QuickIconBean(getString(R.string.futures_transfer), R.mipmap.futures_icon_transfer, 100));
        mList.add(new QuickIconBean(getString(R.string.trade_delegate_manage), R.mipmap.futures_icon_delegate, 101));
        mList.add(new QuickIconBean(getString(R.string.transaction_record), R.mipmap.futures_icon_transaction, 102));
        mList.add(new QuickIconBean(getString(R.string.settlement_bill), R.mipmap.futures_icon_settlement, 109));
        mList.add(new QuickIconBean(getString(R.string.same_day_funds), R.mipmap.futures_icon_same_day_funds, 110));
        if (!FutureUrlSelectUtil.isXHFuture()) {
            mList.add(new QuickIconBean(getString(R.string.account_analysis), R.mipmap.futures_icon_account_analysis, 111));
        }
        List<Fragment> fragments = new ArrayList<>();
        // Dividing by a double avoids integer truncation: 7 icons give ceil(7 / 8.0) = 1 page,
        // whereas 7 / 8 in int arithmetic would be 0.
        int pageCount = (int) Math.ceil(mList.size() / (double) pageSize);
        int pageIndex = 0;
        for (int i = 0; i < pageCount; i++) {
            // For page i, the range is from i * 8 up to min(i * 8 + 8, size); with 7 icons, page 0
            // takes subList(0, 7).
            int startIndex = Math.min(pageIndex * pageSize, mList.size() - 1);
            int endIndex = Math.min(pageIndex * pageSize + pageSize, mList.size());
            // Copying the subList gives each page fragment its own ArrayList instead of a view
            // backed by mList.
            ArrayList<QuickIconBean> left = new ArrayList<>(mList.subList(startIndex, endIndex));
            FuturesAssetMenuFragment itemFragment = FuturesAssetMenuFragment.newInstance(left);
            fragments.add(itemFragment);
            pageIndex++;
        }
        assetMenuViewPager.setAdapter(new ComFPAdapter(getChildFragmentManager(), fragments));
        CircleFillNavigator mCircleFillNavigator = new CircleFillNavigator(mActivity);
        mCircleFillNavigator.setRadius(SizeUtils.dp2px(2.5F));
        // One dot per page, matching the number of fragments given to the pager.
        mCircleFillNavigator.setCircleCount(pageCount);
        mCircleFillNavigator.setNormalCircleColor(getResources().getColor(R.color.tabNormal));
        mCircleFillNavigator.setSelectedCircleColor(getResources().getColor(R.color.tabSelected));
        // With a single page, the dot indicator is hidden.
        assetMenuIndicator.setVisibility(pageCount <= 1 ? View.GONE : View.VISIBLE);
        assetMenuIndicator.setNavigator(mCircleFillNavigator);
        // Links indicator and pager so the selected dot follows page swipes.
        ViewPagerHelper.bind(assetMenuIndicator, assetMenuViewPager);
    }

    /**
     * Private and called only from the confirm callback built in showDeclareDialog, after
     * declarationDialog has been assigned there; it dismisses the dialog, has the presenter send
     * the order with the trade type looked up from exchCode, and logs an analytics event.
     */
    private void submitDeclaration(String marketCode, String prodCode, String exchCode, String quantity, MarketPriceOrder priceOrder) {
        //下单提交
        declarationDialog.dismiss();
        mPresenter.declaration(marketCode, prodCode, exchCode, quantity, TradeTypeBean.getTypeBean(exchCode), priceOrder);
        HashMap<String, Object> umeng = new HashMap<>();
        umeng.put("品种名称", prodCode);
        TCAgent.onEvent(ApplicationProvider.provide(),
                ApplicationProvider.provide().getString(R.string.kh_event_quick_close),
                ApplicationProvider.provide().getString(R.string.kh_label_close_position_item6), umeng);
    }

    /**
     * Builds the confirmation dialog with a title and body text derived from exchCode, and stores
     * it in declarationDialog before showing it so submitDeclaration can dismiss it later.
     */
    private void showDeclareDialog(final String marketCode, final String exchCode, final String prodCode, final String quantity, MarketPriceOrder priceOrder) {

        String exchTitle = TradeUtil.getExchTitle(exchCode);
        DialogUtils.DialogSureCallBack dialogSureCallBack = () -> submitDeclaration(marketCode, prodCode, exchCode, quantity, priceOrder);

        declarationDialog = DialogUtils.getTradeImproveDialog(mActivity, exchTitle,
                prodCode, quantity, TradeUtil.getDeclarationText(exchCode), null, priceOrder, dialogSureCallBack);
        declarationDialog.show();
    }

    /**
     * Renders one asset snapshot for both the single query path (showAsset) and the timed refresh
     * path; it hides the clearing notice shown by showAssetClearing and sets floating P&L to "--"
     * until the next showMarket recomputes it.
     */
    @SuppressLint("SetTextI18n")
    private void showAssetInfo(Asset2Entity entity) {
        tvFundsClearing.setVisibility(View.GONE);
        // Kept in a field because showMarket needs it to compute floating P&L.
        closeProfit = MathUtil.convert2Double(entity.closeProfit);
        double positionProfit = MathUtil.convert2Double(entity.positionProfit);
        tvFloatingProfitAndLoss.setText("--");
        // availableMoney is assigned inside the setText argument, so the field and the label get
        // the same value.
        tvCanUseCapital.setText(FormatUtils.formatFundsPrice(availableMoney = MathUtil.convert2Double(entity.available)));//可用资金
        // Margins and frozen commission are taken as absolute values, so a negative server value
        // still displays as positive.
        double currMarginDouble = Math.abs(MathUtil.convert2Double(entity.currMargin));
        double frozenMarginDouble = Math.abs(MathUtil.convert2Double(entity.frozenMargin));
        double frozenCommissionDouble = Math.abs(MathUtil.convert2Double(entity.frozenCommission));
        tvPositionMargin.setText(FormatUtils.formatFundsPrice(currMarginDouble));//持仓保证金
        tvFrozenCapital.setText(FormatUtils.formatFundsPrice(frozenMarginDouble + frozenCommissionDouble));//冻结保证金 +  冻结手续费
        available = MathUtil.convert2Double(entity.available);
        // Total funds is rebuilt from components rather than read from entity.balance: prior
        // balance, minus withdrawals, plus deposits, minus prior credit and mortgage, plus close
        // and position profit, minus commission, then the fund mortgage in/out terms. Example:
        // preBalance 1000, deposit 200, closeProfit 50, commission 10 and the rest 0 gives 1240.
        double totalFunds = MathUtil.convert2Double(entity.preBalance) - MathUtil.convert2Double(entity.withdraw)
                + MathUtil.convert2Double(entity.deposit) - MathUtil.convert2Double(entity.preCredit)
                - MathUtil.convert2Double(entity.preMortgage) + MathUtil.convert2Double(entity.closeProfit)
                + MathUtil.convert2Double(entity.positionProfit) - MathUtil.convert2Double(entity.commission)
                - MathUtil.convert2Double(entity.preFundMortgageIn) + MathUtil.convert2Double(entity.preFundMortgageOut)
                + MathUtil.convert2Double(entity.fundMortgageIn) - MathUtil.convert2Double(entity.fundMortgageOut);//总资金
        tvTotalFunds.setText(FormatUtils.formatPrice(totalFunds));
        String balance = entity.balance;
        String sAvailable = entity.available;
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Rate = (balance - available) / balance, e.g. balance 1000 and available 750 give 0.25,
        // shown as "25.00%"; if either string is empty, "--" is shown instead.
        if (!TextUtils.isEmpty(balance) && !TextUtils.isEmpty(sAvailable)) {
            double balanceD = Double.parseDouble(balance);
            double sAvailableD = Double.parseDouble(sAvailable);
            double result = (balanceD - sAvailableD) / balanceD;
            // The utilization rate is written to tvFundUtilizationRate, which showAssetClearing
            // also resets.
            tvFundUtilizationRate.setText(decimalFormat.format(result * 100) + "%");
        } else {
            tvFundUtilizationRate.setText("--");
        }
    }

    /**
     * Creates the presenter, both lists and the adapter over positions; initView and initListener
     * use these objects.
     */
    @Override
    protected void objectInject() {
        mPresenter = new AssetPresenter();//持仓界面的Presenter
        positions = new ArrayList<>();
        markets = new ArrayList<>();
        positionAdapter = new TradeAssetPositionAdapter(mActivity, positions);//listview组件，适配持仓数据
    }

    /**
     * Attaches the adapter, builds the quick menu, then installs the row click listener.
     */
    @Override
    protected void initView() {
        lvPosition.setAdapter(positionAdapter);//listview组件为持仓界面中的持仓table表格，里面包含所有持仓列表
        initQuickMenu();//初始化快捷菜单
        initListener();
    }

    /**
     * Hands the pull-to-refresh container to the base class with load-more turned off, leaving
     * only pull-down.
     */
    @Override
    protected SmartRefreshLayout onAttachRefreshLayout() {
        refreshLayout.setEnableLoadMore(false);
        return refreshLayout;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_futures_asset;
    }

    /**
     * Stops both timed refresh loops while hidden; onSupportVisible starts them again.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mPresenter.stopMarketRefresh();
        mPresenter.stopAssetRefresh();
    }

    /**
     * Queries assets once, starts the timed asset refresh, requests positions, and restarts market
     * refresh with the last known prodCodes if there are any; showPosition resubscribes if the
     * fresh positions give different codes.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mPresenter.queryAsset();
        mPresenter.startAssetRefresh();//启动资产刷新
        mPresenter.reqPositionList();//刷新持仓
        if (!CollectionUtil.isEmpty(prodCodes)) {
            mPresenter.startMarketRefresh(prodCodes);//启动行情刷新
        }
    }

    /**
     * The base refresh and load callbacks are left empty; this view is updated through showAsset,
     * showPosition and showMarket.
     */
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

    @Override
    public <T> void onLoadDefaultSuccess(T o) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    /**
     * Bound to the asset detail row's click; it reads the view id but takes no action with it.
     */
    @OnClick({R2.id.ll_asset_detail})

    public void onViewClicked(View view) {
        int id = view.getId();

    }


    /**
     * Position list responses take the same path as showPosition.
     */
    @Override
    public void rspPositionListSucceeded(List<PositionList3Entity.PositionEntity> positionEntityList) {
        showPosition(positionEntityList);
    }

    @Override
    public void showQuickClosePosition(List<MarketEntity> markets) {
    }

    /**
     * Unwraps the result bean and renders it through showAssetInfo, the same path as the timed
     * refresh.
     */
    @Override
    public void showAsset(ResultBean<Asset2Entity> resultBean) {
        showAssetInfo(resultBean.data);
    }

    /**
     * Makes the clearing notice visible and blanks every summary figure; the next showAssetInfo
     * hides the notice again.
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

    /**
     * After the success alert, assets are re-queried after a 2000 ms delay posted on tvTotalFunds.
     */
    @Override
    public void showDeclarationSuccess(DeclarationBean response) {
        showAlert(getString(R.string.kh_label_future_declaration_success));
        tvTotalFunds.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.queryAsset();
                AccountUtil.currentAccIsSettlementCenterChannel();
            }
        }, 2000);

    }

    @Override
    public void showMarket(final List<MarketEntity> marketEntityList) {
        // The merge and view updates are posted to the UI thread because this callback may arrive
        // on another thread, while showPosition changes the same lists there.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Merges the incoming quotes into markets in place, then recomputes position
                // profits; pair.first is the summed position profit and pair.second decides
                // whether the adapter is refreshed.
                TradeUtil.amendmentMarketData(markets, marketEntityList);
                Pair<Float, Boolean> pair = TradeUtil.setPositionProfit(positions, markets);
                // Floating P&L = summed position profit + closeProfit, e.g. 120.5 + (-20) = 100.5,
                // which is shown as "+" followed by the formatted value; zero and negative values
                // use the formatter's output unchanged.
                float totalPositionProfit = (float) (pair.first + closeProfit);
                if (pair.second) {
                    positionAdapter.notifyDataOfControlFrequency(1);
                }
                if (totalPositionProfit > 0) {
                    tvFloatingProfitAndLoss.setText(String.format("+%s", FormatUtils.formatFundsPrice(totalPositionProfit)));
                } else if (totalPositionProfit < 0) {
                    tvFloatingProfitAndLoss.setText(FormatUtils.formatFundsPrice(totalPositionProfit));
                } else {
                    tvFloatingProfitAndLoss.setText(FormatUtils.formatFundsPrice(totalPositionProfit));
                }
            }
        });
    }

    /**
     * Refills positions in place (a null list leaves it empty), registers the product codes with
     * ProdCodeManager, resubscribes only when the codes differ from prodCodes, updates the empty
     * state, then recomputes profit against the current markets.
     */
    @Override
    public void showPosition(List<PositionList3Entity.PositionEntity> list) {
        positions.clear();
        if (list != null) {
            positions.addAll(list);//持仓数据记录
        }
        List<String> newProdCodes = TradeUtil.getProdCodes(positions);//行情品种
        ProdCodeManager.getInstance().compareProdCodes(newProdCodes);
        if (!CollectionUtil.isEqual(newProdCodes, prodCodes)) {//品种列表不同需要重新申请订阅
            // prodCodes is replaced rather than mutated, so onSupportVisible restarts market
            // refresh with the latest list.
            prodCodes = newProdCodes;
            mPresenter.startMarketRefresh(prodCodes);//启动行情刷新
        }
        if (positions.size() > 0) {//判断持仓列表是否为空
            // Shows the list when there are positions and the empty placeholder otherwise.
            stateViewPosition.setState(0);
        } else {
            stateViewPosition.setState(4,
                    "您目前暂无持仓...",
                    R.drawable.ic_state_empty);//持仓列表为空显示界面
        }
        // Profit is computed with whatever quotes are already in markets, without waiting for the
        // next tick.
        Pair<Float, Boolean> pair = TradeUtil.setPositionProfit(positions, markets);
        if (pair.second) {
            positionAdapter.notifyDataOfControlFrequency(1);
        }
    }

    /**
     * The timed refresh renders through the same showAssetInfo path as the single query.
     */
    @Override
    public void showTimingRefreshAssetSuccess(Asset2Entity entity) {
        showAssetInfo(entity);
    }

}
