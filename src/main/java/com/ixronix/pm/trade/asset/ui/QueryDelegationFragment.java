/*
 * Lists the user's delegated orders page by page and lets them revoke one. Accounts whose channel
 * area code matches OpenChannelEnum.SPD pick a one-day or a 180-day window from a drop-down. Other
 * accounts pick a start and end date from a calendar opened by the filter menu icon, which
 * switches queryType from 1 to 2. Each load sends the page, window length, queryType and range to
 * the presenter, which is also given mDataList. A revoke removes the row at once, then two seconds
 * later reloads the list and posts a DeclarationEvent.
 */
package com.ixronix.pm.trade.asset.ui;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.SimpleBackActivity;
import com.ixronix.pm.base.mvp.RMVPFragment;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.AnimUtils;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.enums.OpenChannelEnum;
import com.ixronix.pm.trade.asset.contract.QueryDelegationContract;
import com.ixronix.pm.trade.asset.data.entity.DelegationImproveListBean;
import com.ixronix.pm.trade.asset.other.QueryDelegationItemDecoration;
import com.ixronix.pm.trade.asset.presenter.QueryDelegationPresenter;
import com.ixronix.pm.trade.asset.ui.adapter.QueryDelegationAdapter;
import com.ixronix.pm.trade.order.event.DeclarationEvent;
import com.ixronix.pm.widget.CalendarSelectPopView;
import com.ixronix.pm.widget.ListConcisePopView;
import com.tendcloud.tenddata.TCAgent;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QueryDelegationFragment extends RMVPFragment<QueryDelegationContract.View, QueryDelegationPresenter,  DelegationImproveListBean.DelegationImproveBean, QueryDelegationAdapter>
        implements QueryDelegationContract.View {

    @BindView(R.id.main_view)
    LinearLayout mMainView;
    @BindView(R.id.ll_pf_select)
    LinearLayout mLlPfSelect;
    @BindView(R.id.tv_pf_date)
    TextView mTvPfDate;
    @BindView(R.id.iv_arrow_more)
    ImageView mIvArrowMore;
    private String startDate;
    private String endDate;

    /**
     * queryType is 1 until a calendar range is chosen, then 2, and it also decides which empty
     * message is shown.
     */
    private int queryType = 1;
    /**
     * The window length in days: 15 by default, 1 for today's records and 180 for history.
     */
    private int queryDays = 15;
    /**
     * The drop-down position, 0 or 1, passed back to the pop-up so it opens on the current choice.
     */
    private int dateMode;


    @Override
    protected QueryDelegationAdapter getAdapter() {
        return new QueryDelegationAdapter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_query_delegation;
    }

    @Override
    protected boolean isHasEmptyView() {
        return true;
    }

    @Override
    protected void initListener() {
        super.initListener();

        mStateView.setOnClick(state -> {
            onStateClick(state);
        });

        mAdapter.setRevokeClickListener(position -> {
            onRevokeClick(position);
        });
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        final String sShouzhengPfOpenChannel = OpenChannelEnum.SPD.areaCode;
        // Only SPD-channel accounts get the visible mode selector, starting with a one-day window;
        // other accounts keep 15 days and use the calendar instead.
        if (TextUtils.equals(sShouzhengPfOpenChannel, UserAccountManager.getChannelAreaCode())) {
            queryDays = 1;
            mTvPfDate.setText("当日记录");
            mLlPfSelect.setVisibility(View.VISIBLE);
            mLlPfSelect.setOnClickListener(v -> showDateModePop(v));
        } else {
            ((SimpleBackActivity) mActivity).initMenuIcon(R.drawable.menu_icon_filter, v -> {
                showCalendarPop(v);
            });
        }
        mPresenter.setDataList(mDataList);
        mSwipeRefresh.setLastUpdateTimeRelateObject(this);
        mRecyclerView.addItemDecoration(new QueryDelegationItemDecoration(mContext, mDataList));
        mStateView.setEmptyMessage(R.drawable.icon_empty_view, R.string.my_delegation_no_data_text);
    }

    private void showDateModePop(View view) {
        // The arrow rotates when the pop-up opens, and the dismiss listener turns it back however
        // the pop-up closes.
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

    @Override
    protected void reqListData() {
        // currPage comes from the base list fragment, so the page number and the day window go out
        // together in every request.
        requestDelegation(currPage, queryDays);
    }

    private void requestDelegation(int pageNo, int dateDiffCount) {
        if (mPresenter != null) {
            mPresenter.reqDelegationImprove(bindToLifecycle(), reqCount, pageNo, dateDiffCount,
                    queryType, startDate, endDate, null, null, null);
        }
    }

    /**
     * The empty message is chosen from this fragment's queryType, not the qType passed back; the
     * rows and qType then go to dealRspSucceeded.
     */
    @Override
    public void rspDelegationImproveSucceeded(List<DelegationImproveListBean.DelegationImproveBean> list, int qType) {
        // set empty message
        if (queryType == 1) {
            mStateView.setEmptyMessage(R.drawable.icon_empty_view, R.string.my_delegation_no_data_text);
        } else {
            mStateView.setEmptyMessage(R.drawable.icon_empty_view, R.string.my_delegation_no_data_text_history);
        }
        // deal result
        dealRspSucceeded(list, qType);
    }

    @Override
    public void rspRevokeSucceeded(BaseRspBean result, int position) {
        showAlert(getString(R.string.trade_recall_success));
        // The row is removed locally so it disappears at once; a position that no longer fits the
        // list is caught and only logged.
        try {
            mDataList.remove(position);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When that was the last row, the state view is switched to state 1.
        if (CollectionUtil.isEmpty(mDataList)) {
            mStateView.setState(1);
        }

        // Two seconds later the list is reloaded and a DeclarationEvent with 2 is posted on the
        // default EventBus for other subscribers.
        new Handler().postDelayed(() -> postDeclarationEvent(), 2000);
    }

    private void postDeclarationEvent() {
        refresh();
        EventBus.getDefault().post(new DeclarationEvent(2));
    }

    // 撤销
    private void onRevokeConfirm(int position, int which) {
        // A which of -1 means the dialog was dismissed. A position of -1 means the clicked order is
        // no longer in the list.
        if (which != -1 && position != -1 && mPresenter != null) {
            // The row is read at confirmation time, so order_no and prod_code come from the row
            // found by order number. position also goes to the presenter and comes back in
            // rspRevokeSucceeded for the local removal.
            DelegationImproveListBean.DelegationImproveBean item = mDataList.get(position);
            mPresenter.reqRevoke(bindToLifecycle(), item.order_no, item.prod_code, position);
        }
    }

    // A reload brings new row objects, so the clicked order is found again by its order number.
    private int indexOfOrder(String orderNo) {
        // This is a linear scan where the first matching order_no wins, and -1 is returned when no
        // row matches.
        for (int i = 0; i < mDataList.size(); i++) {
            if (TextUtils.equals(mDataList.get(i).order_no, orderNo)) return i;
        }
        return -1;
    }

    private void onRevokeClick(int position) {
        // A second quick tap is filtered out, so only one confirm dialog opens.
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        // The bounds check rejects a stale adapter position. Only the order number is carried into
        // the dialog callback, not the index.
        if (position != -1 && position < mDataList.size()) {
            String orderNo = mDataList.get(position).order_no;
            DialogUtils.showMessage(mActivity, getString(R.string.back_revoke_confirm),
                    new String[]{"确定"}, which -> {
                        onRevokeConfirm(indexOfOrder(orderNo), which);
                    }).show();
            // The analytics event is recorded whenever the dialog opens, whether or not the user
            // confirms.
            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.dict_bubble), ApplicationProvider.provide().getString(R.string.reminder_revocation));
        } else {
            showToast("条目信息获取异常，请刷新后再试");
        }
    }

    private void onStateClick(int state) {
        // Tapping the state view reloads the list in states 2 and 3, and any other state ignores
        // the tap.
        switch (state) {
            case 2:
            case 3:
                refresh();
                break;
        }
    }

    private void onDateRangeSelected(int which, String[] result) {
        if (which != -1) {
            startDate = result[0];
            endDate = result[1];
            // A calendar range sets type 2, which also selects the history empty message for later
            // responses.
            queryType = 2;
            refresh();
        }
    }


    private void onDateModeSelected(int selectPosition) {
        // Position 0 gives a one-day window and 1 a 180-day window; any other value changes
        // nothing. dateMode is stored so the next pop-up opens on this choice.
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
