/*
 * Shows a paged list of deferred-direction records, requested by date window and not only by page
 * number. refresh and loadMore set startDate, endDate and currPage, then call reqListData, which
 * passes them to the presenter. The presenter's success callback sends the rows on to the
 * superclass's dealRspSucceeded. All dates are strings in the yyyyMMdd pattern.
 */
package com.ixronix.pm.trade.asset.ui;

import android.os.Bundle;
import android.view.View;

import com.ixronix.pm.R;
import com.ixronix.pm.base.SimpleBackActivity;
import com.ixronix.pm.base.mvp.RMVPFragment;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.trade.asset.contract.DeferredDirectionContract;
import com.ixronix.pm.trade.asset.data.entity.DeferredDirectionListBean;
import com.ixronix.pm.trade.asset.presenter.DeferredDirectionPresenter;
import com.ixronix.pm.trade.asset.ui.adapter.DeferredDirectionAdapter;
import com.ixronix.pm.web.WebActivity;

import java.util.List;

public class DeferredDirectionFragment extends RMVPFragment<DeferredDirectionContract.View, DeferredDirectionPresenter,
        DeferredDirectionListBean.DeferredDirectionBean, DeferredDirectionAdapter> implements DeferredDirectionContract.View{

    /**
     * Bounds of the next request. refresh or loadMore rebuilds them before each call to
     * reqListData.
     */
    private String startDate;
    private String endDate;
    String dateFormat = "yyyyMMdd";

    /**
     * Opens the fee details page in WebActivity at the URL held by CacheManager. It is the click
     * handler for the menu icon.
     */
    private void openFeeDetail(View view){
        WebActivity.startWebActivity(mContext, "费用详情", CacheManager.getInstance().getSubjectDefersUrl());
    }

    private void reqDeferredDirectionPage(int page){
        // bindToLifecycle ties the request to the fragment's lifecycle, so its result is not
        // delivered once that lifecycle ends.
        mPresenter.reqDeferredDirection(bindToLifecycle(), startDate, endDate, page);
    }

    public static DeferredDirectionFragment newInstance(){
        Bundle args = new Bundle();
        DeferredDirectionFragment fragment = new DeferredDirectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DeferredDirectionAdapter getAdapter() {
        return new DeferredDirectionAdapter();
    }

    @Override
    protected void initView(View view) {
        // The host activity must be a SimpleBackActivity, because the cast on the next line fails
        // otherwise.
        super.initView(view);
        ((SimpleBackActivity)mActivity).initMenuIcon(R.drawable.ic_question_gray, this::openFeeDetail);
    }

    @Override
    protected void loadMore() {
        if (hasMoreDate){
            currPage++;

            // The new window ends one day before the last loaded row and starts reqCount days
            // before that. For a last row on day D, it covers D-1-reqCount through D-1, so day D
            // is not requested again.
            endDate = TimeUtils.getNextDate(mDataList.get(mDataList.size()-1).exch_date, -1, dateFormat);
            startDate = TimeUtils.getNextDate(endDate, -reqCount, dateFormat);

            reqListData();
        }
    }

    @Override
    protected void refresh() {
        // Resets to page one with a window that ends on the current date and starts reqCount days
        // earlier.
        currPage = 1;
        endDate = TimeUtils.getCurDate(dateFormat);
        startDate = TimeUtils.getNextDate(endDate, -reqCount, dateFormat);

        reqListData();
    }

    @Override
    protected void reqListData() {
        reqDeferredDirectionPage(currPage);
    }

    @Override
    public void rspDeferredDirectionSucceeded(List<DeferredDirectionListBean.DeferredDirectionBean> data, int page) {
        dealRspSucceeded(data, page);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_deferred_direction;
    }
}
