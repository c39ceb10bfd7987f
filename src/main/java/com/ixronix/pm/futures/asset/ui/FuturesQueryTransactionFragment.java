/*
 * Shows a paged list of futures transaction records for a date range, with a calendar menu icon
 * for changing that range. initView fills startDate and endDate, and reqListData sends them to the
 * presenter with the current page. The success callback picks the empty-state text from queryType
 * and hands the rows to dealRspSucceeded. A range chosen in the calendar popup replaces both dates
 * and triggers refresh(), so the list reloads from the new range.
 */
package com.ixronix.pm.futures.asset.ui;


import com.ixronix.pm.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixronix.pm.base.SimpleBackActivity;
import com.ixronix.pm.base.mvp.RMVPFragment;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.futures.asset.contract.QueryTransactionContract;
import com.ixronix.pm.futures.asset.presenter.QueryTransactionPresenter;
import com.ixronix.pm.futures.asset.ui.adapter.QueryTransactionAdapter;
import com.ixronix.pm.futures.order.data.entity.TransactionImproveList2Bean;
import com.ixronix.pm.widget.CalendarSelectPopView;

import java.util.List;

/**
 * 期货交易记录
 *
 */
public class FuturesQueryTransactionFragment extends RMVPFragment<QueryTransactionContract.View, QueryTransactionPresenter, TransactionImproveList2Bean.TransactionImproveBean, QueryTransactionAdapter>
        implements QueryTransactionContract.View {

    @BindView(R.id.ll_main_view)
    LinearLayout mMainView;
    //日历选择器
    @BindView(R.id.ll_pf_select)
    LinearLayout mLlPfSelect;
    @BindView(R.id.tv_pf_date)
    TextView mTvPfDate;
    @BindView(R.id.iv_arrow_more)
    ImageView mIvArrowMore;

    private String startDate;
    private String endDate;

    /**
     * Only the value 1 switches the empty-state text to query_no_transaction in the success
     * callback. The starting value 2, and the reset to 2 after a calendar choice, both keep
     * today_no_transaction.
     */
    private int queryType = 2;
    /**
     * Sent as the page size with every request made by requestTransactions.
     */
    private int pageSize = 15;

    @Override
    protected QueryTransactionAdapter getAdapter() {
        return new QueryTransactionAdapter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_futures_query_transaction;
    }

    @Override
    protected void initView(View mRootView) {
        super.initView(mRootView);
        endDate = TimeUtils.getCurDate("yyyyMMdd");
        // startDate is ten days before endDate, so the initial range covers the ten days up to today;
        // both use the yyyyMMdd format that the presenter and the calendar popup receive.
        startDate = TimeUtils.getNextDate(endDate, -10, "yyyyMMdd");
        // 设置日历弹窗
        ((SimpleBackActivity) mActivity).initMenuIcon(R.mipmap.ic_calendar_menu, view -> showCalendarPopup(view));
        mSwipeRefresh.setLastUpdateTimeRelateObject(this);
        // Default empty text for the first load; rspTransactionImproveSucceeded sets it again on
        // each response.
        mStateView.setEmptyMessage(R.drawable.ic_state_nothing,
                R.string.today_no_transaction);
    }

    @Override
    protected void reqListData() {
        requestTransactions(currPage, pageSize);
    }

    private void requestTransactions(int page, int pageSize) {
        if (mPresenter != null) {
            // Does nothing while no presenter is attached. bindToLifecycle() ties the request to
            // this fragment's lifecycle, and the two trailing nulls are passed unchanged on every
            // call.
            mPresenter.reqTransactionImprove(bindToLifecycle(), reqCount, page, pageSize, queryType, startDate, endDate, null, null);
        }
    }

    @Override
    public void rspComplete() {
        this.hideOtherProgress();
    }

    @Override
    public boolean isHasEmptyView() {
        return true;
    }

    @Override
    public void rspTransactionImproveSucceeded(List<TransactionImproveList2Bean.TransactionImproveBean> bean, int currPage) {
        // The message is set before dealRspSucceeded runs, so an empty page already shows the text
        // that matches queryType.
        if(queryType == 1){
            mStateView.setEmptyMessage(R.drawable.ic_state_nothing,
                    R.string.query_no_transaction);
        }else {
            mStateView.setEmptyMessage(R.drawable.ic_state_nothing,
                    R.string.today_no_transaction);
        }
        dealRspSucceeded(bean, currPage);
        // Cleared after dealRspSucceeded has handled the page, so every successful response ends
        // with no further page marked as available.
        hasMoreDate = false;
    }

    private void showCalendarPopup(View view) {
        // The popup opens on the current range and reports the pressed button id together with a
        // two-element array holding the new start and end dates.
        CalendarSelectPopView popView = new CalendarSelectPopView(mContext, startDate, endDate, (btnId, dates) -> {
            // -1 means the popup was cancelled
            if (btnId != -1) {
                startDate = dates[0];
                endDate = dates[1];
                // Each calendar choice returns to query type 2 before the list reloads.
                queryType = 2;
                refresh();
            }
        });
        popView.show();
    }
}
