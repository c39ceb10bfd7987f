/*
 * Lists the user's trades page by page over a chosen date window. SPD-channel accounts get a
 * drop-down that switches between one day and 180 days. Other accounts open a calendar from the
 * filter menu icon, and picking a range there sets queryType to 2. Each load sends the page,
 * window length, queryType and range to the presenter. Each response picks its empty message from
 * queryType before the rows reach dealRspSucceeded.
 */
package com.ixronix.pm.trade.asset.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.SimpleBackActivity;
import com.ixronix.pm.base.mvp.RMVPFragment;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.AnimUtils;
import com.ixronix.pm.enums.OpenChannelEnum;
import com.ixronix.pm.trade.asset.contract.QueryTransactionContract;
import com.ixronix.pm.trade.asset.presenter.QueryTransactionPresenter;
import com.ixronix.pm.trade.asset.ui.adapter.QueryTransactionAdapter;
import com.ixronix.pm.trade.order.data.entity.TransactionImproveListBean;
import com.ixronix.pm.widget.CalendarSelectPopView;
import com.ixronix.pm.widget.ListConcisePopView;

import java.util.Arrays;
import java.util.List;

/**
 * 成交查询
 */
public class QueryTransactionFragment extends RMVPFragment<QueryTransactionContract.View, QueryTransactionPresenter,
        TransactionImproveListBean.TransactionImproveBean, QueryTransactionAdapter>
        implements QueryTransactionContract.View {

    @BindView(R.id.main_view)
    LinearLayout mMainView;
    @BindView(R.id.ll_pf_select)
    LinearLayout mLlPfSelect;
    @BindView(R.id.tv_pf_date)
    TextView mTvPfDate;
    @BindView(R.id.iv_arrow_more)
    ImageView mIvArrowMore;

    /**
     * queryType is 1 until a calendar range is picked and 2 afterwards. queryDays starts at 15 and
     * becomes 1 or 180 from the drop-down, and dateMode remembers the drop-down position.
     */
    private int queryType = 1;
    private int queryDays = 15;
    private String startDate;
    private String endDate;
    private int dateMode;

    @Override
    protected QueryTransactionAdapter getAdapter() {
        return new QueryTransactionAdapter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_query_transaction;
    }

    @Override
    public boolean isHasEmptyView() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The last-update tag and the history empty message are set only in the calendar branch;
        // SPD accounts get an empty message only once a response arrives.
        if (TextUtils.equals(OpenChannelEnum.SPD.areaCode, UserAccountManager.getChannelAreaCode())) {
            queryDays = 1;
            mTvPfDate.setText("当日记录");
            mLlPfSelect.setVisibility(View.VISIBLE);
            mLlPfSelect.setOnClickListener(v -> showDateModePop(v));
        } else {
            ((SimpleBackActivity) mActivity).initMenuIcon(R.drawable.menu_icon_filter, v -> {
                showCalendarPop(v);
            });
            mSwipeRefresh.setLastUpdateTimeRelateObject(this);
            mStateView.setEmptyMessage(R.drawable.icon_empty_view, R.string.my_transaction_no_data_text_history);

        }

    }

    @Override
    protected void reqListData() {
        requestTransactions(currPage, queryDays);
    }

    private void requestTransactions(int pageNo, int dateDiffCount) {
        if (mPresenter != null) {
            // startDate and endDate stay null until a calendar range is picked, and the two
            // trailing nulls leave the other filters unset.
            mPresenter.reqTransactionImprove(bindToLifecycle(), reqCount, pageNo,
                    dateDiffCount, queryType, startDate, endDate, null, null);
        }
    }

    @Override
    public void rspTransactionImproveSucceeded(List<TransactionImproveListBean.TransactionImproveBean> list, int qType) {
        // This checks the fragment's own queryType, not the qType returned with the rows.
        if (queryType == 1) {
            mStateView.setEmptyMessage(R.drawable.icon_empty_view, R.string.my_transaction_no_data_text);
        } else {
            mStateView.setEmptyMessage(R.drawable.icon_empty_view, R.string.my_transaction_no_data_text_history);
        }
        dealRspSucceeded(list, qType);
    }

    private void showDateModePop(View view) {
        // The arrow rotates when the pop-up opens, and the dismiss listener resets it.
        AnimUtils.startRotateAnim(mIvArrowMore);
        ListConcisePopView listConcisePopView = new ListConcisePopView(mContext, Arrays.asList("今日记录", "历史记录"),
                dateMode, selectPosition -> onDateModeSelected(selectPosition));
        listConcisePopView.setOnDismissListener(() -> resetArrowAnim());
        listConcisePopView.show();

    }

    private void resetArrowAnim() {
        AnimUtils.endRotateAnim(mIvArrowMore);
    }

    private void showCalendarPop(View clickView) {
        new CalendarSelectPopView(mContext, startDate, endDate, (which, result) -> {
            onDateRangeSelected(which, result);
        }).show();
    }


    private void onDateRangeSelected(int which, String[] result) {
        if (which != -1) {
            startDate = result[0];
            endDate = result[1];
            // Type 2 also selects the history empty message for later responses, and no code sets
            // queryType back to 1.
            queryType = 2;
            refresh();
        }
    }

    private void onDateModeSelected(int selectPosition) {

        // 0 gives a one-day window and 1 a 180-day window, each updating the label and reloading
        // the list; other positions do nothing.
        if (selectPosition == 0) {
            queryDays = 1;
            mTvPfDate.setText("今日记录");
            refresh();
            dateMode = selectPosition;
        } else if (selectPosition == 1) {
            queryDays = 180;
            mTvPfDate.setText("历史记录");
            refresh();
            dateMode = selectPosition;
        }


    }
}
