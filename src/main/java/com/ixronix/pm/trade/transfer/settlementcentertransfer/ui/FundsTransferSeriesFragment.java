/*
 * Lists the user's funds-transfer records with pull-to-refresh and load-more, and shows the money
 * transferred in and out over a chosen period. Picking a period in the SingleChoiceWindow maps the
 * position to a day count, logs an analytics event, and asks the presenter for the first page of
 * records and for the period totals. The presenter answers through the View callbacks: refresh and
 * default loads replace the adapter's list, load-more appends to it, and
 * showTransferInOutTotalMoney fills the two total labels. Tapping a row opens
 * FundsTransferSeriesDetailActivity with that row's bean.
 */
package com.ixronix.pm.trade.transfer.settlementcentertransfer.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixronix.pm.baseui.PullBaseFragment;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.CastUtil;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.contract.FundsTransferSeriesContract;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.FundsTransferSeriesListBean;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.StatisticsTheDurationTransferMoneyEntity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.presenter.FundsTransferSeriesPresenter;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.ui.adapter.FundsTransferSeriesAdapter;
import com.ixronix.pm.widget.DividerItemDecoration;
import com.ixronix.pm.widget.popupwindow.SingleChoiceWindow;
import com.tendcloud.tenddata.TCAgent;

import java.util.Arrays;
import java.util.List;

@Route(path = "/trade/funds_transfer_series")
public class FundsTransferSeriesFragment extends PullBaseFragment<FundsTransferSeriesContract.Presenter>
    implements FundsTransferSeriesContract.View {

  /**
   * The instance comes from the ARouter route rather than a constructor, and the cast assumes the
   * route resolves to this fragment class.
   */
  public static FundsTransferSeriesFragment newInstance(){
    return (FundsTransferSeriesFragment)(ARouter.getInstance()
        .build("/trade/funds_transfer_series")
        .navigation());
  }

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.tv_time_duration)
  TextView tvTimeDuration;
  @BindView(R.id.iv_arrow)
  ImageView ivArrow;
  @BindView(R.id.tv_transfer_in_money)
  TextView tvTransferInMoney;
  @BindView(R.id.tv_transfer_out_money)
  TextView tvTransferOutMoney;

  private FundsTransferSeriesAdapter adapter;
  private SingleChoiceWindow durationWindow;
  private List<String> durationOptions;

  /**
   * The presenter, adapter and window are created here because initView uses all three of them.
   */
  @Override
  protected void objectInject() {
    presenter = new FundsTransferSeriesPresenter();
    adapter = new FundsTransferSeriesAdapter();
    durationWindow = new SingleChoiceWindow(mActivity);
    // Arrays.asList returns a fixed-size list, and the order of its entries must match positions 0
    // to 3 in the switch below.
    durationOptions = Arrays
        .asList("最近一周", "最近一个月", "最近半年", "最近一年");
  }

  @OnClick(R.id.ll_select_time)
  public void onViewClicked() {
    durationWindow.show();
  }

  @Override
  protected void initView() {
    durationWindow.setListContent(durationOptions);
    durationWindow.setOnItemClickListener((position) -> {
      // "7" is the default, covering position 0 and any position the switch does not list. For
      // example, position 2 sets days to "180" and the label to the third option.
      String days = "7";
      switch (position) {
        case 0:
          TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_transfer), ApplicationProvider.provide().getString(R.string.ta_series_one_week));
          break;
        case 1:
          days = "30";
          TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_transfer), ApplicationProvider.provide().getString(R.string.ta_series_one_month));
          break;
        case 2:
          days = "180";
          TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_transfer), ApplicationProvider.provide().getString(R.string.ta_series_half_year));
          break;
        case 3:
          days = "365";
          TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_transfer), ApplicationProvider.provide().getString(R.string.ta_series_half_year));
          break;
        default:
          TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_transfer), ApplicationProvider.provide().getString(R.string.ta_series_one_week));
          break;
      }
      // Unlike the switch default, this get throws for any position outside 0 to 3.
      tvTimeDuration.setText(durationOptions.get(position));
      // The record list and the totals are both requested with the same days string, so the two
      // always describe the same period.
      presenter.getFundsTransferSeries(1, 1, days);
      presenter.statisticsTheDurationTransferMoney(days);
    });
    adapter.setOnItemClickListener((adapter1, view, position) -> {
      // The cast relies on the adapter holding only FundsTransferSeriesBean items.
      FundsTransferSeriesListBean.FundsTransferSeriesBean bean = (FundsTransferSeriesListBean.FundsTransferSeriesBean)adapter1.getData().get(position);
      FundsTransferSeriesDetailActivity.start(mActivity, bean);
    });
    recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, 0));
    recyclerView.setAdapter(adapter);
  }

  @Override
  protected SmartRefreshLayout onAttachRefreshLayout() {
    // Load-more is turned on here so that paging goes through onLoadMoreSuccess, which appends
    // each page.
    refreshLayout.setEnableLoadMore(true);
    return refreshLayout;
  }

  @Override
  protected View onAttachLoadStatusView() {
    return refreshLayout;
  }

  @Override
  protected int attachLayoutRes() {
    return R.layout.fragment_funds_transfer_series;
  }

  @Override
  public <T> void onRefreshSuccess(T data) {
    setListData(data);
  }

  @Override
  public void onRefreshFail() {

  }

  @Override
  public <T> void onLoadMoreSuccess(T data) {
    List<FundsTransferSeriesListBean.FundsTransferSeriesBean> list = CastUtil.<List<FundsTransferSeriesListBean.FundsTransferSeriesBean>>cast(data);
    // addData appends the new page after the rows already shown.
    adapter.addData(list);
  }

  @Override
  public void onLoadMoreFail() {

  }

  @Override
  public <T> void onLoadDefaultSuccess(T data) {
    setListData(data);
  }

  @Override
  public void onLoadDefaultFail() {

  }

  private <T> void setListData(T data) {
    List<FundsTransferSeriesListBean.FundsTransferSeriesBean> list = CastUtil.<List<FundsTransferSeriesListBean.FundsTransferSeriesBean>>cast(data);
    // setNewData replaces the whole list, so a refresh or a new period drops the pages loaded
    // earlier.
    adapter.setNewData(list);
  }

  @Override
  public void showTransferInOutTotalMoney(StatisticsTheDurationTransferMoneyEntity data) {
    // A zero total is shown as plain "0.00" with no sign. A non-zero total gets "+" for money in
    // and "-" for money out in front of the formatPrice text.
    if(data.getTotalInBal() == 0) {
      tvTransferInMoney.setText("0.00");
    } else {
      tvTransferInMoney.setText(String.format("+%s", FormatUtils.formatPrice(data.getTotalInBal())));
    }
    if (data.getTotalOutBal() == 0) {
      tvTransferOutMoney.setText("0.00");
    } else {
      tvTransferOutMoney.setText(String.format("-%s", FormatUtils.formatPrice(data.getTotalOutBal())));
    }
  }
}
