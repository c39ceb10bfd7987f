/*
 * Lists the futures orders that can still be revoked and revokes one after the user confirms in a
 * dialog. A tap on an adapter row opens the confirmation dialog. The dialog remembers the tapped
 * order number, and the confirm step checks that the same row still holds that order before
 * calling reqRevoke. After a successful revoke, a delayed task reloads the list and posts a
 * DeclarationEvent so that other listeners can update.
 */
package com.ixronix.pm.futures.asset.ui;


import com.ixronix.pm.R;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.ixronix.pm.base.mvp.RMVPFragment;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.futures.asset.contract.RevokeDeclarationContract;
import com.ixronix.pm.futures.asset.data.entity.DelegateListEntity;
import com.ixronix.pm.futures.asset.presenter.RevokeDeclarationPresenter;
import com.ixronix.pm.futures.asset.ui.adapter.RevokeDeclarationAdapter;
import com.ixronix.pm.futures.order.event.DeclarationEvent;
import com.ixronix.pm.opentd.util.AccountUtil;
import com.tendcloud.tenddata.TCAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FuturesRevokeDeclarationFragment extends RMVPFragment<RevokeDeclarationContract.View
		, RevokeDeclarationPresenter
		, DelegateListEntity.DelegateEntity
        , RevokeDeclarationAdapter>
		implements RevokeDeclarationContract.View{


	@Override
	protected RevokeDeclarationAdapter getAdapter() {
		return new RevokeDeclarationAdapter();
	}

	@Override
	protected void initListener() {
		super.initListener();
		mAdapter.setOnRevokeListener(position -> {
			showRevokeDialog(position);
		});
	}

	@Override
	protected void initView(View mRootView) {
		super.initView(mRootView);
		// Settlement-center-channel accounts ask for 9999 rows per request and all other accounts
		// ask for 50. The same account check decides below whether the server's hasMoreDate flag
		// is used.
		if(AccountUtil.currentAccIsSettlementCenterChannel()){
			reqCount = 9999;
		}else {
			reqCount = 50;
		}
		mStateView.setEmptyMessage(R.drawable.ic_state_nothing,
				R.string.trade_no_revocable_delegation);
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.fragment_futures_revoke_declaration;
	}

	@Override
	protected void reqListData() {
		requestRevokeDeclarations(currPage);
	}

	@Override
	protected boolean isHasEmptyView() {
		return true;
	}

	private void requestRevokeDeclarations(int page) {
		if (mPresenter == null) return;
		mPresenter.reqRevokeDeclarationForm(bindToLifecycle(), reqCount, page, null, null, null);
	}

	private void onRevokeConfirmed(int position, String orderNo, int buttonId) {
		// The dialog has a single button, and only button id 0 starts a revoke; any other id falls
		// through and does nothing.
		switch (buttonId) {
			case 0:
				// The list can change between opening the dialog and confirming, so a position
				// that no longer holds the tapped order is rejected with a prompt to refresh.
				if (position >= mDataList.size() || !TextUtils.equals(mDataList.get(position).order_no, orderNo)){
					showToast("该单号状态已变更,请重新刷新页面");
					return;
				}
				DelegateListEntity.DelegateEntity delegateEntity = mDataList.get(position);
				revokeOrder(delegateEntity, position);
				break;
		}
	}

	private void revokeOrder(DelegateListEntity.DelegateEntity entity, int position) {
		// Stops here without a request if checkLogin() fails.
		if (!checkLogin()) return;
		mPresenter.reqRevoke(bindToLifecycle(), entity.order_no, entity.prod_code, position);
	}

	private void showRevokeDialog(int position) {
		// A second tap within the double-click window is dropped, so only one dialog opens.
		if(ClickFilter.isDoubleClick()) return;
		// The order number is read when the dialog opens, so onRevokeConfirmed can tell whether
		// the row at this position has changed since then.
		final String orderNo = mDataList.get(position).order_no;
		DialogUtils.showMessage(mActivity
				, getString(R.string.trade_revoke_confirm)
				, new String [] {getString(R.string.common_sure)}
				, buttonId -> onRevokeConfirmed(position, orderNo, buttonId))
				.show();
		// Logs an analytics event for the revoke tap each time the dialog is shown.
		TCAgent.onEvent(ApplicationProvider.provide(),ApplicationProvider.provide().getString(R.string.event_id_trade_revoke),
				ApplicationProvider.provide().getString(R.string.ta_revoke_click));
	}

	@Override
	public void rspRevokeDeclarationFormSucceeded(List<DelegateListEntity.DelegateEntity> bean, int currPage, boolean hasMoreDate) {
		dealRspSucceeded(bean, currPage);
		// For settlement-center-channel accounts the server's flag is ignored, and hasMoreDate
		// keeps the value that dealRspSucceeded left.
		if (!AccountUtil.currentAccIsSettlementCenterChannel())
			this.hasMoreDate = hasMoreDate;
	}

	@Override
	public void rspRevokeSucceeded(BaseRspBean bean, int position) {
		showAlert(getString(R.string.trade_revoke_success));
		// The Handler uses the current thread's looper. After 2000 ms it reloads the list and
		// posts DeclarationEvent(2), giving the success alert time to show first.
		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				refresh();
				EventBus.getDefault().post(new DeclarationEvent(2));
			}
		},2000);
	}
}
