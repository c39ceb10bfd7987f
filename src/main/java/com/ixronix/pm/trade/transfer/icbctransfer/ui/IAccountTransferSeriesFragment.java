/*
 * Shows a paged list of fund transfer records; each row shows an in or out amount with a colored
 * status tag. loadFirstPage, refresh and loadMore all call requestTransferSeries with flags 1, 2
 * and 3. The response is routed by that flag to the empty state, a list replacement or an append,
 * and setHasMore is set by whether a full page of pageSize rows came back. By default the query
 * covers a span of days; choosing a range in the calendar header switches queryType to 2, stores
 * the dates and reloads the first page. loadMore pages by passing the last row's bank sequence
 * number and trade date as the starting point.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.SimpleListBaseFragment;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.trade.transfer.icbctransfer.data.ICBCTransferService;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.FundsTransferSeriesListBean;
import com.ixronix.pm.trade.util.TransformManager;
import com.ixronix.pm.widget.CalendarSelectPopView;
import com.ixronix.pm.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/trade/icbc_iaccount_transfer_series")
public class IAccountTransferSeriesFragment extends SimpleListBaseFragment<FundsTransferSeriesListBean.FundsTransferSeriesBean> {

    public static IAccountTransferSeriesFragment newInstance() {
        return (IAccountTransferSeriesFragment) ARouter.getInstance().build("/trade/icbc_iaccount_transfer_series").navigation();
    }

    /**
     * Set only by a calendar choice and sent only while queryType is 2; also passed back to
     * CalendarSelectPopView as its initial range.
     */
    private String startDate;
    private String endDate;

    /**
     * The page size is sent as paginal_num and also serves as the hasMore threshold: a response
     * with at least 5 rows counts as a full page.
     */
    private int pageSize = 5;
    /**
     * Starts at 1, which sends days; a calendar choice sets it to 2 and nothing sets it back, so
     * later refreshes and load-mores keep the chosen range.
     */
    private int queryType = 1; //默认
    /**
     * The span sent as days while queryType is 1.
     */
    private String days = "15";

    // flag: 1 首次加载，2 下拉刷新，3 加载更多
    private void requestTransferSeries(final int flag, int queryType, String days, String bkSeqNo, String exchDate) {
        // Builds the request body from the account fields in TradeAccountManager, the page size
        // and query type, then either the date range or the day span, then the paging cursor,
        // which is null for flags 1 and 2.
        JSONObject jsonObject = new JSONObject();
        //存入参
        //操作标识，默认传1
        jsonObject.put("oper_flag", "1");
        //资金账户
        jsonObject.put("acct_no", TradeAccountManager.getTdAcctNo());
        //营业部号
        jsonObject.put("branch_id", TradeAccountManager.getAccount().branch_id);
        //用户id
        jsonObject.put("user_id", TradeAccountManager.getAccountUid());
        //每页条数
        jsonObject.put("paginal_num", String.valueOf(pageSize));
        //查询方式，1-按天查询 2-按区间
        jsonObject.put("query_type", String.valueOf(queryType));
        //查询方式为2时传开始日期、结束日期
        if (this.queryType == 2) {
            jsonObject.put("start_date", startDate);
            jsonObject.put("end_date", endDate);
        } else {
            //跨度天数
            jsonObject.put("days", days);
        }
        //银行流水号，分页查询时作为查询起始点
        jsonObject.put("bk_seq_no", bkSeqNo);
        //交易日期，分页查询时作为查询起始点
        jsonObject.put("exch_date", exchDate);
        // The JSON text is passed as conn_param, together with the TRANSFER_IN_SERIES request
        // code, to build the parameter map.
        String conn_param = jsonObject.toJSONString();
        // Added to compositeDisposable so that the request is tied to the fragment's disposal; the
        // response passes through the scheduler helper and handleResult before it reaches the
        // observer.
        compositeDisposable.add(HttpAppGoldvClient.getService(ICBCTransferService.class).
                getFundsTransferSeries(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.TRANSFER_IN_SERIES, conn_param))
                .compose(RxUtil.<ResultBean<FundsTransferSeriesListBean>>rxSchedulerHelper())
                .compose(RxResultUtil.<FundsTransferSeriesListBean>handleResult())
                .subscribeWith(new HttpObserver<ResultBean<FundsTransferSeriesListBean>>(this, flag) {

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        LogUtil.d(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ResultBean<FundsTransferSeriesListBean> resultBean) {
                        // The list is read from resultBean.data; a missing query_value is treated
                        // as an empty list.
                        List<FundsTransferSeriesListBean.FundsTransferSeriesBean> list = resultBean.data.query_value;
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // Example with pageSize 5: flag 1 with 0 rows shows the no-data state;
                        // with 5 rows it shows them and allows more; with 3 rows it shows them and
                        // stops paging.
                        switch (flag) {
                            case 1:
                                if (CollectionUtil.isEmpty(list)) {
                                    setNoData(true);
                                } else {
                                    IAccountTransferSeriesFragment.this.onLoadDefaultSuccess(list);
                                    if (list.size() >= pageSize) {
                                        setHasMore(true);
                                    } else {
                                        setHasMore(false);
                                    }
                                }
                                break;
                            // A refresh replaces the list even when the response is empty, without
                            // the no-data state that flag 1 uses.
                            case 2:
                                IAccountTransferSeriesFragment.this.onLoadDefaultSuccess(list);
                                if (list.size() >= pageSize) {
                                    setHasMore(true);
                                } else {
                                    setHasMore(false);
                                }
                                break;
                            // Load-more appends only non-empty pages; an empty page still sets
                            // hasMore to false, since 0 < pageSize.
                            case 3:
                                if (!CollectionUtil.isEmpty(list)) {
                                    IAccountTransferSeriesFragment.this.onLoadMoreSuccess(list);
                                }
                                if (list.size() >= pageSize) {
                                    setHasMore(true);
                                } else {
                                    setHasMore(false);
                                }
                                break;
                        }
                    }
                })
        );
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_icbci_transfer_series;
    }

    @Override
    protected void initView() {
        super.initView();

        // The header is inflated with no parent and then added at position 0 of headerContainer,
        // so it sits above any other header views.
        View headerView = mActivity.getLayoutInflater().inflate(R.layout.header_icbci_transfer_series, null);
        View layoutCalendar = headerView.findViewById(R.id.layout_calendar);
        layoutCalendar.setOnClickListener(new View.OnClickListener() {
            // A btnType of -1 leaves the dates and query type unchanged; any other value stores
            // the range, switches to range queries and reloads from the first page.
            private void onDateRangeChosen(int btnType, String[] dateRange) {
                if (btnType != -1) {
                    startDate = dateRange[0];
                    endDate = dateRange[1];

                    //更改查询方式
                    queryType = 2;

                    loadFirstPage();
                }
            }

            @Override
            public void onClick(View view) {
                // Repeated taps are filtered so that only one popup opens.
                if (ClickFilter.isDoubleClick(view)) return;

                CalendarSelectPopView pop = new CalendarSelectPopView(mActivity, startDate, endDate,
                        (btnType, dates) -> onDateRangeChosen(btnType, dates));
                pop.setLimitDuration(false);
                pop.show();
            }
        });
        headerContainer.addView(headerView, 0);

        // 添加分割线
        DividerItemDecoration decor = new DividerItemDecoration(mActivity, 0);
        // Divider lines are inset by 16 dp at both ends.
        decor.setHorizontalLineMargin(SizeUtils.dp2px(16), SizeUtils.dp2px(16));
        recyclerView.addItemDecoration(decor);
    }

    @Override
    protected void convert(BaseViewHolder helper, FundsTransferSeriesListBean.FundsTransferSeriesBean item) {
        RoundTextView tvHandleResult = (RoundTextView) helper.getView(R.id.rtv_handle_result);
        TextView tvTransferType = (TextView) helper.getView(R.id.tv_transfer_type);
        TextView tvTransferAmount = (TextView) helper.getView(R.id.tv_transfer_amount);
        TextView tvDate = (TextView) helper.getView(R.id.tv_date);
        TextView tvHandleMessage = (TextView) helper.getView(R.id.tv_handle_message);

        // Only rows with access_way "1" or "2" get an amount and a status; rows with any other
        // value get only the date.
        tvDate.setText(item.o_date);

        //入金
        if (TextUtils.equals(item.access_way, "1")) {
            // In amounts get a leading plus sign; out amounts below are shown without one.
            tvTransferAmount.setText(String.format("+%s", TransformManager.formatDecimal2(item.exch_bal)));
            tvTransferType.setText(R.string.money_in_title);

            // 入账标志，0-未入账，1-已入账，2-入账失败，3-冲正
            if ("0".equals(item.in_account_flag)) {
                tvHandleResult.setText("未入账");
                tvHandleResult.setTextColor(ContextCompat.getColor(mActivity, R.color.text_status_yellow));
                tvHandleResult.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.text_status_yellow));
                tvHandleMessage.setVisibility(View.GONE);

            } else if ("1".equals(item.in_account_flag)) {
                tvHandleResult.setText("已入账");
                tvHandleResult.setTextColor(ContextCompat.getColor(mActivity, R.color.text_status_red));
                tvHandleResult.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.text_status_red));
                tvHandleMessage.setVisibility(View.GONE);

            } else if ("2".equals(item.in_account_flag)) {
                tvHandleResult.setText("入账失败");
                tvHandleResult.setTextColor(ContextCompat.getColor(mActivity, R.color.text_status_green));
                tvHandleResult.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.text_status_green));
                // Only the failure state shows the bank's response message; every other state
                // hides the message line.
                tvHandleMessage.setText(item.bk_rsp_msg);
                tvHandleMessage.setVisibility(View.VISIBLE);

            } else if ("3".equals(item.in_account_flag)) {
                tvHandleResult.setText("入账冲正");
                tvHandleResult.setTextColor(ContextCompat.getColor(mActivity, R.color.text_status_blue));
                tvHandleResult.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.text_status_blue));
                tvHandleMessage.setVisibility(View.GONE);
            }
            //出金
        } else if (TextUtils.equals(item.access_way, "2")) {
            tvTransferAmount.setText(String.format("%s", TransformManager.formatDecimal2(item.exch_bal)));
            tvTransferType.setText(R.string.money_out_title);

            // 出账标志，0-未出账，1-已出账，2-出账失败，3-出账冲正
            if ("0".equals(item.in_account_flag)) {
                // Out rows read the same in_account_flag field and use the same color for each
                // code as in rows: 0 yellow, 1 red, 2 green, 3 blue.
                tvHandleResult.setText("未出账");
                tvHandleResult.setTextColor(ContextCompat.getColor(mActivity, R.color.text_status_yellow));
                tvHandleResult.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.text_status_yellow));
                tvHandleMessage.setVisibility(View.GONE);

            } else if ("1".equals(item.in_account_flag)) {
                tvHandleResult.setText("已出账");
                tvHandleResult.setTextColor(ContextCompat.getColor(mActivity, R.color.text_status_red));
                tvHandleResult.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.text_status_red));
                tvHandleMessage.setVisibility(View.GONE);

            } else if ("2".equals(item.in_account_flag)) {
                tvHandleResult.setText("出账失败");
                tvHandleResult.setTextColor(ContextCompat.getColor(mActivity, R.color.text_status_green));
                tvHandleResult.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.text_status_green));
                tvHandleMessage.setText(item.bk_rsp_msg);
                tvHandleMessage.setVisibility(View.VISIBLE);

            } else if ("3".equals(item.in_account_flag)) {
                tvHandleResult.setText("出账冲正");
                tvHandleResult.setTextColor(ContextCompat.getColor(mActivity, R.color.text_status_blue));
                tvHandleResult.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.text_status_blue));
                tvHandleMessage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected View getRefreshView() {
        return refreshLayout;
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        // Load-more stays enabled even when the rows do not fill the screen, so a short first page
        // can still be pulled up for more.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        return refreshLayout;
    }

    @Override
    protected void loadFirstPage() {
        // Flag 1 with no cursor; queryType and days come from the fields, so after a calendar
        // choice this reloads the chosen range.
        requestTransferSeries(1, queryType, days, null, null);
    }

    @Override
    protected void refresh() {
        // Flag 2 restarts from the first page with no cursor.
        requestTransferSeries(2, queryType, days, null, null);
    }

    @Override
    protected void loadMore() {
        // The last loaded row supplies the cursor: its bk_seq_no and exch_date become the starting
        // point of the next page.
        List<FundsTransferSeriesListBean.FundsTransferSeriesBean> list = adapter.getData();
        // With no rows loaded there is no cursor, so no request is sent.
        if (list.size() > 0) {
            FundsTransferSeriesListBean.FundsTransferSeriesBean secuTransItemBean = list.get(list.size() - 1);
            String bkSeqNo = secuTransItemBean.bk_seq_no;
            String exchDate = secuTransItemBean.exch_date;
            requestTransferSeries(3, queryType, days, bkSeqNo, exchDate);
        }
    }
}
