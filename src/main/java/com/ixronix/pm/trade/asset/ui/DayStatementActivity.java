/*
 * Shows the daily statement list for the current trade account, loaded page by page from the
 * history funds statement query, and opens a detail screen for the date of a tapped row.
 * loadDefault and loadMore both go through loadStatements, which posts the account number, a
 * 365-day window, the page size and the page number. Inside the HTTP observer it then switches on
 * the load type: 1 for the first page, 3 for further pages. currentPage is shared state:
 * loadDefault resets it to 1, loadMore asks for the page after it, and only a non-empty further
 * page advances it. convertItem fills each row and derives the income total from the parsed profit
 * and fee fields.
 */
package com.ixronix.pm.trade.asset.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.SimpleListBaseActivity;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.trade.asset.data.AssetService;
import com.ixronix.pm.trade.asset.data.entity.DayStatementListEntity;

import java.util.List;

/**
 * 日结单列表
 */
@Route(path = "/trade/check_day_list")
public class DayStatementActivity extends SimpleListBaseActivity<DayStatementListEntity.DayStatementEntity> {
    /**
     * Last page appended with success. loadMore requests currentPage + 1 and the counter is bumped
     * only after that page comes back non-empty, so a failed or empty request leaves it in place
     * and the same page is asked for again.
     */
    private int currentPage = 1;
    /**
     * Rows requested per page, sent as paginal_num; a reply holding fewer rows than this is taken
     * as the last page.
     */
    private int pageSize = 3;

    public static void start(Context mContext) {
        ARouter.getInstance().build("/trade/check_day_list").navigation(mContext);
    }

    @Override
    protected void initView() {
        super.initView();
        titleBar.setTitle("日结单");
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Quick repeated taps are dropped so the detail screen is not opened twice.
                if (ClickFilter.isDoubleClick()) {
                    return;
                }

                DayStatementListEntity.DayStatementEntity dayStatementEntity = (DayStatementListEntity.DayStatementEntity) adapter.getData().get(position);
                String date = dayStatementEntity.getExchDate();
                // The detail screen is opened with the row's exchange date; a row without a date
                // does nothing on click.
                if (!TextUtils.isEmpty(date)) {
                    DayStatementDetailActivity.start(mContext, date);
                }

            }
        });
    }

    /**
     * Does nothing because pull-to-refresh is turned off in onAttachRefreshLayout, so data is
     * fetched only through loadDefault and loadMore.
     */
    @Override
    protected void refresh() {
    }

    @Override
    protected void loadDefault() {
        // The page counter is reset here so that a later loadMore continues from page 2.
        currentPage = 1;
        loadStatements(1, 1);
    }

    @Override
    protected void loadMore() {
        // Type 3 marks a load-more request, whose rows the success handler appends instead of
        // replacing the list.
        loadStatements(3, currentPage + 1);
    }

    @Override
    protected SmartRefreshLayout onAttachRefreshLayout() {
        refreshLayout.setEnableRefresh(false);
        return refreshLayout;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, DayStatementListEntity.DayStatementEntity item) {
        TextView tvIncome = helper.getView(R.id.tvIncome);
        TextView tvProfit = helper.getView(R.id.tvProfit);
        TextView tvServiceCharge = helper.getView(R.id.tvServiceCharge);
        TextView tvDeferredFees = helper.getView(R.id.tvDeferredFees);
        TextView tvOtherFees = helper.getView(R.id.tvOtherFees);
        TextView tvDate = helper.getView(R.id.tvDate);
        ImageView ivCopy = helper.getView(R.id.ivCopy);

        ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        tvDate.setText(TimeUtils.formatDate(item.getExchDate(), "/"));

        double profit = MathUtil.convert2Double(item.getMarkSurplus());
        double serviceCharge = MathUtil.convert2Double(item.getRealExchFare());
        double deferredFees = MathUtil.convert2Double(item.getDeferFee());
        double otherFees = MathUtil.convert2Double(item.getOtherFare());
        double dayIncome= MathUtil.convert2Double(item.getDayIncrInte());

        // Other fees add the daily interest to the other charge and take the deferral fee back
        // out; for example, other -1, deferral -2 and interest 0.5 give -1 + 2 + 0.5 = 1.5.
        double totalOtherFees = otherFees - deferredFees + dayIncome;

        // Because totalOtherFees already subtracts deferredFees, adding deferredFees here cancels
        // it out, so income equals profit + service charge + other fee + daily interest; with
        // profit 100, service -5 and the figures above, 100 - 5 - 2 + 1.5 = 94.5.
        tvIncome.setText(FormatUtils.formatPrice(profit + serviceCharge + deferredFees + totalOtherFees));
        // The sign of the profit picks the style: a positive value gets a leading + and c_f44, a
        // negative one keeps its own minus sign with c_0ca, and zero uses c_565656.
        if (profit > 0) {
            tvProfit.setText(String.format("+%s", FormatUtils.formatPrice(profit)));
            tvProfit.setTextColor(ContextCompat.getColor(mContext, R.color.c_f44));
        } else if (profit < 0) {
            tvProfit.setText(FormatUtils.formatPrice(profit));
            tvProfit.setTextColor(ContextCompat.getColor(mContext, R.color.c_0ca));
        } else {
            tvProfit.setText(FormatUtils.formatPrice(profit));
            tvProfit.setTextColor(ContextCompat.getColor(mContext, R.color.c_565656));
        }
        tvServiceCharge.setText(FormatUtils.formatPrice(serviceCharge));
        tvDeferredFees.setText(FormatUtils.formatPrice(deferredFees));
        tvOtherFees.setText(FormatUtils.formatPrice(totalOtherFees));
    }

    @Override
    protected int attachItemLayoutRes() {
        return R.layout.item_day_statement;
    }

    /**
     * @param type 加载状态
     * @param page 页码
     */
    private void loadStatements(final int type, final int page) {
        // Field names follow the backend request; curr_page is added as a number, while every
        // other value is a string.
        JsonObject json = new JsonObject();
        json.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        json.addProperty("days", "365");                /** 查看日期 **/
        json.addProperty("query_type", "1");
        json.addProperty("paginal_num", String.valueOf(pageSize));
        json.addProperty("curr_page", page);
        String content = json.toString();
        LogUtil.d("hhhhhhh:" + page);
        // The subscription is kept in mCompositeDisposable. The reply passes through the scheduler
        // helper and the result handler before onSuccess sees it, and the load type is also handed
        // to HttpObserver.
        mCompositeDisposable.add(
                HttpAppGoldvClient.getService(AssetService.class)
                        .getDayStatementList(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.HISTORY_FUNDS_STATEMENT_QUERY, content))
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxResultUtil.handleResult())
                        .subscribeWith(new HttpObserver<ResultBean<DayStatementListEntity>>(this, type) {
                            @Override
                            public void onSuccess(ResultBean<DayStatementListEntity> result) {
                                DayStatementListEntity dayStatementEntity = result.data;
                                // A null data payload makes onSuccess do nothing, so the list and
                                // its paging state stay as they were.
                                if (dayStatementEntity != null) {
                                    List<DayStatementListEntity.DayStatementEntity> list = dayStatementEntity.getDayStatementEntities();

                                    switch (type) {
                                        case 1:
                                            // An empty first page switches the screen to the
                                            // no-data state instead of showing an empty list.
                                            if (CollectionUtil.isEmpty(list)) {
                                                setNoData(true);
                                            } else {
                                                DayStatementActivity.this.onLoadDefaultSuccess(list);
                                                // A reply shorter than a full page ends paging: with
                                                // pageSize 3, a reply of 2 rows turns load more off,
                                                // and 3 rows keep it on.
                                                if (list.size() < pageSize) {
                                                    setHasMore(false);
                                                } else {
                                                    setHasMore(true);
                                                }
                                            }
                                            break;
                                        case 3:
                                            if (!CollectionUtil.isEmpty(list)) {
                                                currentPage++;
                                                DayStatementActivity.this.onLoadMoreSuccess(list);
                                                if (list.size() < pageSize) {
                                                    setHasMore(false);
                                                } else {
                                                    setHasMore(true);
                                                }
                                            } else {
                                                // An empty further page ends paging without moving
                                                // currentPage.
                                                setHasMore(false);
                                            }
                                            break;
                                    }
                                }
                            }
                        })
        );
    }
}
