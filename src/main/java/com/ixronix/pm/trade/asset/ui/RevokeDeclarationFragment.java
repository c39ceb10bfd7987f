/*
 * Lists the current account's revocable orders in a paged list and lets the user revoke one. The
 * base list fragment calls reqListData, which asks the presenter for a page, and the presenter
 * answers through rspRevokeDeclarationFormSucceeded. Tapping a row's revoke control opens a
 * confirm dialog. The dialog re-checks that the row still holds the same order number before the
 * revoke request is sent. After a successful revoke, the list reloads two seconds later and a
 * DeclarationEvent is posted on the default EventBus.
 */
package com.ixronix.pm.trade.asset.ui;


import com.ixronix.pm.R;
import android.os.Handler;
import android.view.View;

import com.ixronix.pm.base.mvp.RMVPFragment;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.opentd.util.AccountUtil;
import com.ixronix.pm.trade.asset.contract.RevokeDeclarationContract;
import com.ixronix.pm.trade.asset.data.entity.DelegateListEntity;
import com.ixronix.pm.trade.asset.presenter.RevokeDeclarationPresenter;
import com.ixronix.pm.trade.asset.ui.adapter.RevokeDeclarationAdapter;
import com.ixronix.pm.trade.order.event.DeclarationEvent;
import com.tendcloud.tenddata.TCAgent;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class RevokeDeclarationFragment extends RMVPFragment<RevokeDeclarationContract.View, RevokeDeclarationPresenter, DelegateListEntity.DelegateEntity, RevokeDeclarationAdapter> implements RevokeDeclarationContract.View {
    @Override
    protected RevokeDeclarationAdapter getAdapter() {
        return new RevokeDeclarationAdapter();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Taps arrive as adapter positions. The dialog flow below checks the position against
        // mDataList again before using it.
        mAdapter.setOnRevokeListener(position -> showRevokeConfirm(position));
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Settlement-center accounts ask for up to 9999 rows per request and other accounts ask
        // for 50. reqDeclarationPage passes this value as the page size.
        if (AccountUtil.currentAccIsSettlementCenterChannel()) {
            reqCount = 9999;
        } else {
            reqCount = 50;
        }
        mStateView.setEmptyMessage(R.drawable.ic_state_nothing, R.string.trade_no_revocable_delegation);
    }

    @Override
    protected void reqListData() {
        reqDeclarationPage(currPage);
    }

    @Override
    public void rspRevokeDeclarationFormSucceeded(List<DelegateListEntity.DelegateEntity> delegateEntities, int currPage, boolean hasMore) {
        dealRspSucceeded(delegateEntities, currPage);
        // For settlement-center accounts the server's hasMore flag is not applied, so hasMoreDate
        // keeps whatever value dealRspSucceeded left.
        if (!AccountUtil.currentAccIsSettlementCenterChannel()) {
            hasMoreDate = hasMore;
        }

    }

    @Override
    public void rspRevokeSucceeded(BaseRspBean baseRspBean, int position) {
        showAlert(getString(R.string.trade_revoke_success));
        // Waits 2000 ms after the success alert, then reloads the list and posts
        // DeclarationEvent(2), so the alert is visible before the rows change.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh();
                EventBus.getDefault().post(new DeclarationEvent(2));
            }
        }, 2000);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_revoke_declaration;
    }

    /**
     * 撤单
     *
     * @param bean
     */
    private void revokeDeclaration(DelegateListEntity.DelegateEntity bean, int position) {
        // Sends nothing when checkLogin fails. The position goes along with the request so that
        // rspRevokeSucceeded gets it back.
        if (!checkLogin()) {
            return;
        }
        mPresenter.reqRevoke(bindToLifecycle(),bean.order_no, bean.prod_code, position);
    }


    /**
     * 申报撤单
     */
    private void onRevokeConfirmed(int position, int which) {
        // Index 0 is the dialog's only button. The size check covers a list that shrank while the
        // dialog was open, and the user is then told to refresh.
        if (which == 0) {
            if (position >= mDataList.size()) {
                showToast("该单号状态已变更,请重新刷新页面");
                return;
            }
            revokeDeclaration(mDataList.get(position), position);
        }
    }

    private void showRevokeConfirm(int position) {
        if (ClickFilter.isDoubleClick()) {
            return;
        }

        // Captured when the dialog opens, so the confirm handler can tell whether a refresh put a
        // different order at this position.
        final Object orderNo = mDataList.get(position).order_no;
        DialogUtils.showMessage(mActivity, getString(R.string.trade_revoke_confirm), new String[]
                {
                        getString(R.string.common_sure)
                }, i -> {
            // The row at this position must still be the order the dialog was opened for.
            if (i == 0 && position < mDataList.size() && !Objects.equals(mDataList.get(position).order_no, orderNo)) {
                showToast("该单号状态已变更,请重新刷新页面");
                return;
            }
            onRevokeConfirmed(position, i);
        }).show();
        // The analytics event is sent when the dialog opens, not when the revoke is confirmed.
        sendTalkingDataEvent(R.string.event_id_trade_revoke, R.string.ta_revoke_click);
    }

    // 埋点上报
    private void sendTalkingDataEvent(int eventIdRes, int labelRes) {
        // Resolves both string resources through the application context and reports them as event
        // id and label.
        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(eventIdRes), ApplicationProvider.provide().getString(labelRes));
    }


    private void reqDeclarationPage(int page) {
        // Does nothing while no presenter is attached. The three trailing arguments are always
        // null here.
        if (mPresenter == null) return;
        mPresenter.reqRevokeDeclarationForm(bindToLifecycle(), reqCount, page, null, null, null);
    }

    @Override
    protected boolean isHasEmptyView() {
        // Turns on the empty-state view whose image and message initView sets.
        return true;
    }
}
