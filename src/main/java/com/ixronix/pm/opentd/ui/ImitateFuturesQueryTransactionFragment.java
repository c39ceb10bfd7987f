/*
 * Shows a paged list of simulated futures trades for a fixed date window, using the same request
 * and response flow as the order list but with no row actions. reqListData sends currPage and
 * pageSize to the presenter. Its success callback picks the empty-state text from queryType, hands
 * the rows to dealRspSucceeded and turns load-more off.
 */
package com.ixronix.pm.opentd.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.mvp.RMVPFragment;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateTransactionResponse;
import com.ixronix.pm.opentd.presenter.ImitateQueryTransactionPresenter;
import com.ixronix.pm.opentd.ui.adapter.ImitateQueryTransactionAdapter;
import com.ixronix.pm.opentd.ui.contract.ImitateQueryTransactionContract;

import java.util.List;

public class ImitateFuturesQueryTransactionFragment extends RMVPFragment<ImitateQueryTransactionContract.View,
        ImitateQueryTransactionPresenter, ImitateTransactionResponse, ImitateQueryTransactionAdapter>
        implements ImitateQueryTransactionContract.View {
    @BindView(R.id.main_view)
    LinearLayout mMainView;
    @BindView(R.id.ll_pf_select)
    LinearLayout mLlPfSelect;
    @BindView(R.id.tv_pf_date)
    TextView mTvPfDate;
    @BindView(R.id.iv_arrow_more)
    ImageView mIvArrowMore;
    /** 成交起始日期*/
    private String startDate;
    /** 成交截止日期*/
    private String endDate;
    /** 查询类型*/
    private int queryType = 2;
    /** 分页条目要求*/
    private int pageSize = 15;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_futures_query_transaction;
    }

    @Override
    protected ImitateQueryTransactionAdapter getAdapter() {
        return new ImitateQueryTransactionAdapter();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        //默认查询近十日数据
        endDate = TimeUtils.getCurDate("yyyyMMdd");
        // The yyyyMMdd bounds are set only here, so every page request reuses the same window,
        // with the start offset -10 from today's end date.
        startDate = TimeUtils.getNextDate(endDate, -10, "yyyyMMdd");
        mSwipeRefresh.setLastUpdateTimeRelateObject(this);

        // This is only the initial empty text; each successful response sets it again based on
        // queryType.
        mStateView.setEmptyMessage(R.drawable.ic_state_nothing, R.string.today_no_transaction);
    }

    @Override
    protected void reqListData() {
        // currPage from the base class is passed as the start argument and pageSize (15) as the
        // length.
        requestTransactions(currPage, pageSize);
    }

    @Override
    public void rspComplete() {
        hideOtherProgress();
    }

    @Override
    public boolean isHasEmptyView() {
        return true;
    }

    /**
     * 分页请求成交列表
     */
    private void requestTransactions(int start,int length){
        if (mPresenter!=null){
            // Arguments are passed as end date then start date, followed by two null filters. The
            // null check skips the call when there is no presenter yet.
            mPresenter.reqTransactionImprove(bindToLifecycle(),reqCount,start,length,queryType,endDate,startDate,null,null);
        }
    }


    @Override
    public void rspTransactionImproveSucceeded(List<ImitateTransactionResponse> data, int totalPage) {
        // With the default queryType of 2, the else branch runs, so the today_no_transaction text
        // stays in place.
        if(queryType == 1){
            mStateView.setEmptyMessage(R.drawable.ic_state_nothing, R.string.query_no_transaction);
        }else{
            mStateView.setEmptyMessage(R.drawable.ic_state_nothing, R.string.today_no_transaction);

        }
        dealRspSucceeded(data, totalPage);
        // Set after dealRspSucceeded, so load-more stays off whatever page count comes back.
        hasMoreDate = false;//加载更多无效
    }
}
