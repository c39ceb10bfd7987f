/*
 * Shows a list of pick-up goods applications for a date range and lets the user open one or revoke
 * it. Loading starts by asking the presenter for the trade date. Both the success and the failure
 * callback call refresh, which ends in reqListData and queries from startDate to endDate. The
 * range starts at today's local date, is replaced by the trade date when it arrives, and can be
 * changed through the calendar pop-up on the filter menu icon. A confirmed revoke sends the row's
 * local_sheet_no, and success reloads the list one second later.
 */
package com.ixronix.pm.trade.asset.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.SimpleBackActivity;
import com.ixronix.pm.base.UIManager;
import com.ixronix.pm.base.mvp.RMVPFragment;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.trade.asset.contract.PickUpGoodsQueryContract;
import com.ixronix.pm.trade.asset.data.entity.PickUpGoodsQueryListBean;
import com.ixronix.pm.trade.asset.data.entity.TradeDateBean;
import com.ixronix.pm.trade.asset.presenter.PickUpGoodsQueryPresenter;
import com.ixronix.pm.trade.asset.ui.adapter.PickUpGoodsQueryAdapter;
import com.ixronix.pm.widget.CalendarSelectPopView;
import com.ixronix.pm.widget.StateView;

import java.util.List;

public class PickUpGoodsQueryFragment extends RMVPFragment<PickUpGoodsQueryContract.View, PickUpGoodsQueryPresenter, PickUpGoodsQueryListBean.PickUpGoodsQueryBean, PickUpGoodsQueryAdapter>
        implements PickUpGoodsQueryContract.View {
    @BindView(R.id.main_view)
    LinearLayout mMainView;
    @BindView(R.id.state_view)
    StateView mStateView;
    /**
     * All three dates start as today's date and are overwritten together by the trade date; only
     * startDate and endDate bound the list query.
     */
    private String tradeDate;
    private String startDate;
    private String endDate;

    public static PickUpGoodsQueryFragment newInstance() {
        PickUpGoodsQueryFragment fragment = new PickUpGoodsQueryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_pick_up_goods_query;
    }

    @Override
    protected PickUpGoodsQueryAdapter getAdapter() {
        return new PickUpGoodsQueryAdapter();
    }

    @Override
    protected boolean isHasEmptyView() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The dashes are stripped so the date has digits only, and the first range covers just
        // this one day until the trade-date answer replaces it.
        String date = TimeUtils.getToday().replace("-", "");
        tradeDate = date;
        startDate = date;
        endDate = date;
        ((SimpleBackActivity) mActivity).initMenuIcon(R.drawable.menu_icon_filter, v -> {
            showCalendarPop(v);
        });
    }

    @Override
    protected void initData() {
        // The list is not requested here, because both trade-date callbacks call refresh, so the
        // first query waits until the trade date succeeds or fails.
        requestTradeDate();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mAdapter.setRevokeCallBackListener(position -> {
            showRevokeDialog(position);
        });
        mAdapter.setOnItemClickListener((position, itemId) -> {
            openDetail(position, itemId);
        });
    }

    @Override
    protected void reqListData() {
        requestQuery(startDate, endDate);
    }

    private void requestTradeDate() {
        if (mPresenter != null) {
            mPresenter.reqTradeDate(bindToLifecycle());
        }
    }

    private void requestQuery(String startDate, String endDate) {

        if (mPresenter != null) {
            mPresenter.reqPickUpGoodsQuery(bindToLifecycle(), startDate, endDate);
        }
    }

    private void requestRevoke(int position) {
        // Nothing is sent when checkLogin returns false or the presenter is gone. The row is read
        // by position when the user confirms, so position must still index mDataList.
        if (checkLogin() && mPresenter != null) {
            mPresenter.reqPickUpGoodsRevoke(bindToLifecycle(), mDataList.get(position).local_sheet_no);
        }
    }

    @Override
    public void rspPickUpGoodsQuerySucceeded(List<PickUpGoodsQueryListBean.PickUpGoodsQueryBean> list) {
        dealRspSucceeded(list);
    }

    @Override
    public void rspPickUpGoodsRevokeSucceeded(ResultBean<PickUpGoodsQueryListBean> bean) {
        showAlert("撤销成功");
        // The Handler posts on the calling thread's looper, and the list reloads one second after
        // the alert, so the revoked row's new state comes from a fresh query.
        new Handler().postDelayed(() -> reloadAfterRevoke(), 1000);
    }

    @Override
    public void rspTradeDateSucceeded(ResultBean<TradeDateBean> result) {
        String tDate = result.data.exch_date;
        tradeDate = tDate;
        startDate = tDate;
        endDate = tDate;
        refresh();
    }

    @Override
    public void rspTradeDateFailed(ResultBean<TradeDateBean> result) {
        // On failure the range stays at today's local date and the list still loads.
        refresh();
    }

    private void showCalendarPop(View clickView) {
        new CalendarSelectPopView(mContext, startDate, endDate, (which, result) -> {
            onDateRangeSelected(which, result);
        }).show();
    }

    private void showRevokeDialog(int position) {
        DialogUtils.showMessage(mActivity, "是否撤销该提货申请？", new String[]{"确定"}, which -> {
            onRevokeConfirm(position, which);
        }).show();
    }

    private void reloadAfterRevoke() {
        refresh();
    }

    private void openDetail(int position, long itemId) {
        Bundle bundle = new Bundle();
        // The whole row goes to the detail screen as a Serializable under the key pick.
        bundle.putSerializable("pick", mDataList.get(position));
        UIManager.showPickUpGoodsDetail(mContext, bundle);
    }

    // revoke confirm ok
    private void onRevokeConfirm(int position, int which) {
        // Any which other than -1 counts as confirming, and -1 skips the revoke.
        if (which != -1) {
            requestRevoke(position);
        }
    }

    private void onDateRangeSelected(int which, String[] result) {
        // result[0] becomes the start and result[1] the end; when which is -1, both the range and
        // the list stay as they were.
        if (which != -1) {
            startDate = result[0];
            endDate = result[1];
            refresh();
        }
    }
}
