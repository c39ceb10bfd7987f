/*
 * Shows one day's statement detail for the current trade account: asset figures, earnings,
 * transfers, position and profit lists, and a paged transaction list. The screen is the view for
 * DayStatementDetailPresenter, which is built with the date routed in as mDate. The presenter
 * calls back the show methods and the load-success callbacks, and the screen only formats and
 * binds the values. Changing the day, from the calendar popup or through
 * showQueryTradeDateSuccess, updates mDate and the date label, clears the transaction list, then
 * calls changeQueryDate on the presenter. The position and profit lists each switch a per-view
 * LoadSir empty state kept in emptyStateServices.
 */
package com.ixronix.pm.trade.asset.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.Convertor;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.PullBaseActivity;
import com.ixronix.pm.baseui.loadcallback.NoDataCallback;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.commonlib.util.CastUtil;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.DatetimeUtil;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.enums.OpenChannelEnum;
import com.ixronix.pm.opentd.util.AccountUtil;
import com.ixronix.pm.trade.asset.contract.DayStatementDetailContract;
import com.ixronix.pm.trade.asset.data.entity.DayStatementDetailEntity;
import com.ixronix.pm.trade.asset.data.entity.TransactionListEntity;
import com.ixronix.pm.trade.asset.presenter.DayStatementDetailPresenter;
import com.ixronix.pm.trade.asset.ui.adapter.DayStatementPositionAdapter;
import com.ixronix.pm.trade.asset.ui.adapter.DayStatementProfitAdapter;
import com.ixronix.pm.trade.asset.ui.adapter.DayStatementTransactionAdapter;
import com.ixronix.pm.web.WebActivity;
import com.ixronix.pm.widget.DividerItemDecoration;
import com.ixronix.pm.widget.popupwindow.SelectCalendarPopupWindow;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日结单详情
 */
@Route(path = "/trade/check_day_detail")
public class DayStatementDetailActivity extends PullBaseActivity<DayStatementDetailContract.Presenter> implements DayStatementDetailContract.View {

    @BindView(R.id.tvTradeCode)
    TextView tvTradeCode;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tvNetAsset)
    TextView tvNetAsset;
    @BindView(R.id.tvEarnestMoney)
    TextView tvEarnestMoney;
    @BindView(R.id.tvCanUseMoney)
    TextView tvCanUseMoney;
    @BindView(R.id.tvCanGetMoney)
    TextView tvCanGetMoney;
    @BindView(R.id.tvAfterwardsMoney)
    TextView tvAfterwardsMoney;

    @BindView(R.id.tvIncome)
    TextView tvIncome;
    @BindView(R.id.tvProfit)
    TextView tvProfit;
    @BindView(R.id.tvServiceCharge)
    TextView tvServiceCharge;
    @BindView(R.id.tvDeferredFees)
    TextView tvDeferredFees;
    @BindView(R.id.tvOtherFees)
    TextView tvOtherFees;

    @BindView(R.id.tvTransferInMoney)
    TextView tvTransferInMoney;
    @BindView(R.id.tvTransferOutMoney)
    TextView tvTransferOutMoney;
    @BindView(R.id.tvNetTransfer)
    TextView tvNetTransfer;

    @BindView(R.id.rvPosition)
    RecyclerView rvPosition;
    @BindView(R.id.rvProfit)
    RecyclerView rvProfit;
    @BindView(R.id.rvTransaction)
    RecyclerView rvTransaction;
    @BindView(R.id.groupAfterwardsMoney)
    Group groupAfterwardsMoney;
    @BindView(R.id.groupPositionProfit)
    Group groupPositionProfit;
    @BindView(R.id.clPosition)
    ConstraintLayout clPosition;
    @BindView(R.id.clProfit)
    ConstraintLayout clProfit;
    @BindView(R.id.clDate)
    ConstraintLayout clDate;
    @BindView(R.id.ivSelectDate)
    ImageView ivSelectDate;
    private SelectCalendarPopupWindow datePopupWindow;

    private DayStatementPositionAdapter positionAdapter;
    private DayStatementProfitAdapter profitAdapter;
    private DayStatementTransactionAdapter transactionAdapter;
    /**
     * A view has an entry here only once it has shown an empty result. showPositionList and
     * showProfitList look the view up here so they can switch it back to content after an earlier
     * empty result.
     */
    private final Map<View, LoadService<StatusCode>> emptyStateServices = new HashMap<>();

    /**
     * Filled from the "date" extra, which is null when the screen is opened through
     * start(Context). Later it is overwritten whenever another day is picked in the popup or
     * reported by the presenter.
     */
    @Autowired(name = "date")
    String mDate;

    public static void start(Context mContext) {
        ARouter.getInstance().build("/trade/check_day_detail")
                .withString("date", null)
                .navigation(mContext);
    }

    public static void start(Context mContext, String date) {
        ARouter.getInstance().build("/trade/check_day_detail")
                .withString("date", date)
                .navigation(mContext);
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_day_statement_detail;
    }

    @Override
    protected void objectInject() {
        // The presenter gets mDate as it is at this point; later date changes reach it only
        // through changeQueryDate.
        mPresenter = new DayStatementDetailPresenter(mDate);
        positionAdapter = new DayStatementPositionAdapter();
        profitAdapter = new DayStatementProfitAdapter();
        transactionAdapter = new DayStatementTransactionAdapter();
    }

    @Override
    protected void initView() {
        // Settlement-center accounts get the longer detail title.
        if (AccountUtil.currentAccIsSettlementCenterChannel()) {
            titleBar.setTitle("日结单详情");
        } else {
            titleBar.setTitle("日结单");
        }
        // The explanation web page opens only for settlement-center accounts; every other channel
        // gets a toast instead.
        titleBar.addRightImageMenu(R.drawable.ic_trade_explain, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickFilter.isDoubleClick()) {
                    return;
                }
                if (AccountUtil.currentAccIsSettlementCenterChannel()) {
                    WebActivity.startWebActivity(mContext, "名词解释", CacheManager.getInstance().getDayStatementExplainOfSettlementCenter());
                }else {
                    ToastUtil.showToast("该开户渠道暂不支持查看帮助");
                }
            }
        });

        tvTradeCode.setText(String.format("交易编码：%s", TradeAccountManager.getTdAcctNo()));
        tvDate.setText(TimeUtils.formatDate(mDate, "-"));

        // A single divider instance is shared by all three lists.
        DividerItemDecoration decoration = new DividerItemDecoration(this, 0);
        rvPosition.setAdapter(positionAdapter);
        rvPosition.addItemDecoration(decoration);

        rvProfit.setAdapter(profitAdapter);
        rvProfit.addItemDecoration(decoration);

        rvTransaction.setAdapter(transactionAdapter);
        rvTransaction.addItemDecoration(decoration);

        // For accounts opened through the SPD channel area code, the afterwards-money group and
        // the position and profit group are hidden.
        if (TextUtils.equals(OpenChannelEnum.SPD.areaCode, UserAccountManager.getChannelAreaCode())) {
            groupAfterwardsMoney.setVisibility(View.GONE);
            groupPositionProfit.setVisibility(View.GONE);
        }
    }

    /**
     * The transaction list is the view handed to the base class for load status display; this is
     * separate from the LoadSir empty states of the position and profit lists.
     */
    @Override
    protected View onAttachLoadStatusView() {
        return rvTransaction;
    }

    @Override
    protected SmartRefreshLayout onAttachRefreshLayout() {
        // Pull-to-refresh is off and load more is on, so the transaction list grows only by
        // loading more; the refresh callbacks below do nothing.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        return refreshLayout;
    }

    @Override
    public <T> void onRefreshSuccess(T result) {

    }

    @Override
    public void onRefreshFail() {

    }

    @Override
    public <T> void onLoadDefaultSuccess(T result) {
        // Results arrive untyped and are cast to transaction rows; the first page replaces the
        // adapter contents and later pages are appended.
        List<TransactionListEntity.TransactionEntity> list = CastUtil.cast(result);
        transactionAdapter.setNewData(list);
    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public <T> void onLoadMoreSuccess(T result) {
        List<TransactionListEntity.TransactionEntity> list = CastUtil.cast(result);
        transactionAdapter.addData(list);
    }

    @Override
    public void onLoadMoreFail() {

    }

    /**
     * All five asset amounts are formatted here, unlike showEarnings, which shows most of its
     * values as they arrive.
     */
    @Override
    public void showAsset(String netAsset, String earnestMoney, String canUseMoney, String canGetMoney, String afterwardsMoney) {
        tvNetAsset.setText(FormatUtils.formatPrice(netAsset));
        tvEarnestMoney.setText(FormatUtils.formatPrice(earnestMoney));
        tvCanUseMoney.setText(FormatUtils.formatPrice(canUseMoney));
        tvCanGetMoney.setText(FormatUtils.formatPrice(canGetMoney));
        tvAfterwardsMoney.setText(FormatUtils.formatPrice(afterwardsMoney));
    }


    @Override
    public void showEarnings(String income, String profit, String serviceFees, String deferredFees, String otherFees) {
        tvIncome.setText(income);

        // Only profit is parsed. A positive value gets a + prefix and c_f44, a negative value
        // shows unchanged with c_0ca, and a value that converts to 0 is replaced by
        // formatPrice(0f) in c_565656.
        double profitDouble = MathUtil.convert2Double(profit);
        if (profitDouble > 0) {
            tvProfit.setText(String.format("+%s", profit));
            tvProfit.setTextColor(ContextCompat.getColor(mContext, R.color.c_f44));
        } else if (profitDouble < 0) {
            tvProfit.setText(profit);
            tvProfit.setTextColor(ContextCompat.getColor(mContext, R.color.c_0ca));
        } else {
            tvProfit.setText(FormatUtils.formatPrice(0f));
            tvProfit.setTextColor(ContextCompat.getColor(mContext, R.color.c_565656));
        }
        // The fee strings are shown exactly as passed in, with no formatting here.
        tvServiceCharge.setText(serviceFees);
        tvDeferredFees.setText(deferredFees);
        tvOtherFees.setText(otherFees);
    }

    @Override
    public void showTransferMoney(String transferIn, String transferOut, String netTransferMoney) {
        tvTransferInMoney.setText(FormatUtils.formatPrice(transferIn));
        tvTransferOutMoney.setText(FormatUtils.formatPrice(transferOut));
        tvNetTransfer.setText(FormatUtils.formatPrice(netTransferMoney));
    }

    @Override
    public void showPositionList(List<DayStatementDetailEntity.AcctSettleDeferEntity> list) {
        // A non-empty list replaces the rows and, if this view showed no-data before, switches it
        // back to content; an empty list shows the no-data layout but does not clear the old rows
        // from the adapter.
        if (!CollectionUtil.isEmpty(list)) {
            positionAdapter.setNewData(list);
            LoadService<StatusCode> service = emptyStateServices.get(rvPosition);
            if (service != null) {
                service.showWithConvertor(StatusCode.LOAD_SUCCESS);
            }
        } else {
            // A null list also lands here, assuming CollectionUtil.isEmpty treats null as empty.
            showEmptyState(rvPosition);
        }
    }

    @Override
    public void showProfitList(List<DayStatementDetailEntity.AcctSettleSurplusEntity> list) {
        if (!CollectionUtil.isEmpty(list)) {
            profitAdapter.setNewData(list);
            LoadService<StatusCode> service = emptyStateServices.get(rvProfit);
            if (service != null) {
                service.showWithConvertor(StatusCode.LOAD_SUCCESS);
            }
        } else {
            showEmptyState(rvProfit);
        }
    }

    @Override
    public void showQueryTradeDateSuccess(String date) {
        tvDate.setText(TimeUtils.formatDate(date, "-"));
        mDate = date;
        transactionAdapter.setNewData(null);
        mPresenter.changeQueryDate(mDate);
    }

    /**
     * 在给定视图上显示无数据状态
     *
     * @param view
     */
    private void showEmptyState(View view) {
        // Registering LoadSir swaps the given view for a no-data layout. The mapper sends only
        // LOAD_NO_DATA to the empty callback and every other code to the success callback.
        // The view is registered once and its LoadService is kept for later use.
        LoadService<StatusCode> service = emptyStateServices.get(view);
        if (service == null) {
            // The reload listener is null, so tapping the no-data layout does not trigger a retry.
            service = LoadSir.getDefault().register(view, null,
                new Convertor<StatusCode>() {
                    @Override
                    public Class<? extends Callback> map(StatusCode statusCode) {
                        //根据状态码匹配返回具体的callback
                        if (statusCode == StatusCode.LOAD_NO_DATA) {
                            return NoDataCallback.class;
                        }
                        return SuccessCallback.class;
                    }
                }
            );
            emptyStateServices.put(view, service);
        }
        // No-data is shown on every call, whether the service was just created or reused.
        service.showWithConvertor(StatusCode.LOAD_NO_DATA);
    }


    @OnClick(R.id.ivSelectDate)
    public void onViewClicked() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        // The popup and its date listener are built on first use and kept for later taps.
        if (datePopupWindow == null) {
            datePopupWindow = new SelectCalendarPopupWindow(mContext);
            datePopupWindow.setOnDateSelectListener(new SelectCalendarPopupWindow.OnDateSelectListener() {
                @Override
                public void onDateSelected(Date date) {
                    // The date is stored in the DatetimeUtil.COMPACT_DATE_FORMAT format. Line 533 parses it back
                    // with that same format, so the two must match.
                    mDate = DatetimeUtil.convertDateToStr(date, DatetimeUtil.COMPACT_DATE_FORMAT);
                    tvDate.setText(TimeUtils.formatDate(mDate, "-"));
                    // Old rows are cleared before the new query so the previous day's transactions
                    // do not stay on screen.
                    transactionAdapter.setNewData(null);
                    mPresenter.changeQueryDate(mDate);
                }
            });
        }
        // Each time the popup opens, it preselects the day held in mDate and drops down below the
        // date row clDate.
        datePopupWindow.setSeleletedDate(DatetimeUtil.convertStrToDate(mDate, DatetimeUtil.COMPACT_DATE_FORMAT));
        datePopupWindow.showAsDropDown(clDate);

    }
}
