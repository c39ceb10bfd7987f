/*
 * Shows a pull-to-refresh list of fund transfer records with total in and out amounts above it,
 * and a popup of four time ranges. The presenter loads the list; a default load or refresh goes
 * through fillSummary, which replaces the rows and, until a range is picked, recomputes the totals
 * from that page. A load-more result is appended without touching the totals. Picking a range sets
 * durationPicked and asks the presenter for both the list and the range totals, which arrive in
 * showTransferInOutTotalMoney. Tapping a row opens the detail activity, and the list reloads on
 * resume and whenever the fragment becomes visible.
 */
package com.ixronix.pm.futures.transfer.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixronix.pm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixronix.pm.baseui.PullBaseFragment;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.CastUtil;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.futures.transfer.contract.FundsTransferSeriesContract;
import com.ixronix.pm.futures.transfer.data.entity.FundsTransferSeriesListBean;
import com.ixronix.pm.futures.transfer.data.entity.StatisticsTheDurationTransferMoneyEntity;
import com.ixronix.pm.futures.transfer.presenter.FundsTransferSeriesPresenter;
import com.ixronix.pm.futures.transfer.ui.adapter.FundsTransferSeriesAdapter;
import com.ixronix.pm.widget.DividerItemDecoration;
import com.ixronix.pm.widget.popupwindow.SingleChoiceWindow;
import com.tendcloud.tenddata.TCAgent;

import java.util.Arrays;
import java.util.List;

/**
 * newInstance builds this same path string, so the two must stay identical.
 */
@Route(path = "/futures/trade/funds_transfer_series")
public class FundsTransferSeriesFragment extends PullBaseFragment<FundsTransferSeriesContract.Presenter> implements FundsTransferSeriesContract.View {

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_transfer_in_money)
    TextView tvTransferInMoney;
    @BindView(R.id.tv_transfer_out_money)
    TextView tvTransferOutMoney;
    @BindView(R.id.tv_time_duration)
    TextView tvTimeDuration;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    private FundsTransferSeriesAdapter adapter;
    private SingleChoiceWindow timeDurationWindow;
    private List<String> timeDurationOptions;
    /**
     * False until the user picks an entry in the popup; nothing here sets it back, so after the
     * first pick page sums no longer replace the totals.
     */
    private boolean durationPicked;

    public static FundsTransferSeriesFragment newInstance() {
        // ARouter resolves the path to this fragment class and returns a new instance; the cast
        // fails if the route points elsewhere.
        return (FundsTransferSeriesFragment) ARouter.getInstance().build("/futures/trade/funds_transfer_series").navigation();
    }

    /**
     * Until a range is picked, recomputes the in and out totals from the loaded page, so the
     * totals cover only the rows shown; then replaces the list contents.
     */
    private <T> void fillSummary(T s) {
        List<FundsTransferSeriesListBean.FundsTransferSeriesBean> list = CastUtil.cast(s);

        // 重新计算出入金合计
        double totalIn = 0;
        double totalOut = 0;
        // A null or empty list leaves both sums at zero, which still overwrite the totals until a
        // range is picked.
        if (!CollectionUtil.isEmpty(list)) {
            for (FundsTransferSeriesListBean.FundsTransferSeriesBean fundsTransferSeriesBean : list) {
                // Only code "202001" counts as money in and "202002" as money out, and only when
                // errorID is "0". Example: rows (202001, "100", "0"), (202001, "50", "-100") and
                // (202002, "30.5", "0") give totalIn 100 and totalOut 30.5.
                if ("202001".equals(fundsTransferSeriesBean.tradeCode) && "0".equals(fundsTransferSeriesBean.errorID)) {
                    totalIn += MathUtil.convertToDouble(fundsTransferSeriesBean.tradeAmount);
                } else if ("202002".equals(fundsTransferSeriesBean.tradeCode) && "0".equals(fundsTransferSeriesBean.errorID)) {
                    totalOut += MathUtil.convertToDouble(fundsTransferSeriesBean.tradeAmount);
                }
            }
        }
        // After a range is picked, the totals come from showTransferInOutTotalMoney, and page sums
        // must not overwrite them.
        if (!durationPicked) {
            tvTransferInMoney.setText("+" + MathUtil.get2Decimal(totalIn));
            tvTransferOutMoney.setText("-" + MathUtil.get2Decimal(totalOut));
        }


        // Runs after the totals are set.
        adapter.setNewData(list);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.funds_transfer_series_fragment;
    }

    @Override
    protected void objectInject() {
        presenter = new FundsTransferSeriesPresenter();
        adapter = new FundsTransferSeriesAdapter();
        // Needs mActivity to be set already, because the window is built here rather than in
        // initView().
        timeDurationWindow = new SingleChoiceWindow(mActivity);
        // The order here must match the switch in initView: position 0 is 7 days, 1 is 30, 2 is
        // 180 and 3 is 365.
        timeDurationOptions = Arrays.asList("最近一周", "最近一个月", "最近半年", "最近一年");
    }

    @Override
    protected void initView() {
        timeDurationWindow.setListContent(timeDurationOptions);
        // Maps the picked position to a day count passed as a string, logs an analytics event and
        // shows the chosen label.
        timeDurationWindow.setOnItemClickListener(position -> {
            String duration;
            switch (position) {
                case 0:
                    duration = "7";
                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.moduleReference), ApplicationProvider.provide().getString(R.string.ta_series_one_week));
                    break;
                case 1:
                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.moduleReference), ApplicationProvider.provide().getString(R.string.futures_funds_transfer_30));
                    duration = "30";
                    break;
                case 2:
                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.moduleReference), ApplicationProvider.provide().getString(R.string.ta_series_half_year));
                    duration = "180";
                    break;
                case 3:
                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.moduleReference), ApplicationProvider.provide().getString(R.string.ta_series_half_year));
                    duration = "365";
                    break;
                // Any other position falls back to 7 days.
                default:
                    duration = "7";
                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.moduleReference), ApplicationProvider.provide().getString(R.string.ta_series_one_week));
            }
            tvTimeDuration.setText(timeDurationOptions.get(position));
            // Set before the requests so that the list reply's fillSummary leaves the totals for
            // the range reply.
            durationPicked = true;
            // The list and the range totals are two separate presenter requests and may return in
            // either order.
            presenter.getFundsTransferSeries(1, 1, duration);

            // 统计指定时间段出入金
            presenter.statisticsTheDurationTransferMoney(duration);
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data is assumed to hold only FundsTransferSeriesBean rows, as
                // filled by fillSummary and onLoadMoreSuccess.
                FundsTransferSeriesListBean.FundsTransferSeriesBean listBean = (FundsTransferSeriesListBean.FundsTransferSeriesBean) adapter.getData().get(position);
                FundsTransferSeriesDetailActivity.start(mActivity, listBean);
            }
        });

        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, 0));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected View onAttachLoadStatusView() {
        // Loading and empty states are shown over the refresh layout.
        return refreshLayout;
    }

    @Override
    protected SmartRefreshLayout onAttachRefreshLayout() {
        // Pull-up paging is turned off here, leaving pull-down refresh.
        refreshLayout.setEnableLoadMore(false);
        return refreshLayout;
    }

    @OnClick(R.id.ll_select_time)
    public void onViewClicked() {
    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public <T> void onLoadDefaultSuccess(T t) {
        fillSummary(t);
    }

    @Override
    public void onRefreshFail() {

    }

    @Override
    public <T> void onRefreshSuccess(T t) {
        fillSummary(t);
    }

    @Override
    public void onLoadMoreFail() {

    }

    @Override
    public <T> void onLoadMoreSuccess(T t) {
        // Appends to the current rows; the totals are left as they are.
        List<FundsTransferSeriesListBean.FundsTransferSeriesBean> list = CastUtil.cast(t);
        adapter.addData(list);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onLoadDefault();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the fragment becomes visible it reloads the range the user last picked (7 days
        // until one is picked).
        presenter.onLoadDefault();
    }

    @Override
    public void showTransferInOutTotalMoney(StatisticsTheDurationTransferMoneyEntity entity) {
        // Exactly zero shows "0.00" with no sign; any other value gets a "+" (in) or "-" (out)
        // prefix on FormatUtils.formatPrice output, for example an out total of 1200 shows as "-"
        // followed by its formatted price.
        if (entity.getTotalInBal() == 0) {
            tvTransferInMoney.setText("0.00");
        } else {
            tvTransferInMoney.setText(String.format("+%s", FormatUtils.formatPrice(entity.getTotalInBal())));
        }

        if (entity.getTotalOutBal() == 0) {
            tvTransferOutMoney.setText("0.00");
        } else {
            tvTransferOutMoney.setText(String.format("-%s", FormatUtils.formatPrice(entity.getTotalOutBal())));
        }
    }
}
