/*
 * Lists the missing opening items with a done or to-do mark read from TradeAccountManager, and
 * runs each one from here. The risk test opens its own screen. The authorisation page swaps in
 * over the list in the same container and returns to it through next or back. The face check is a
 * chain of presenter calls: get a token, run detection, verify the face, then submit with the
 * stored token and the verify request id. EventBus events refresh the marks whenever another page
 * reports a finished item.
 */
package com.ixronix.pm.opentd.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.mine.tradeaccount.ui.UploadIdCardRenewActivity;
import com.ixronix.pm.opentd.constant.OpenInfoPageType;
import com.ixronix.pm.opentd.data.entity.TDOpenBusiBean;
import com.ixronix.pm.opentd.event.AddOpenInfoEvent;
import com.ixronix.pm.opentd.event.AddOpenInfoReUploadIDCardSucceedEvent;
import com.ixronix.pm.opentd.event.CloseOpenInfoEvent;
import com.ixronix.pm.opentd.presenter.AddAuthFacePresenter;
import com.ixronix.pm.opentd.ui.contract.AddAuthFaceContract;
import com.ixronix.pm.opentd.util.AddOpenInfoUtil;
import com.ixronix.pm.tools.facerecognition.FaceRecognition;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Completing the opening information a gold trade account still lacks (TradeAccountManager
 * pop_alert; opened from the trade pages' reminder and before the asset and order pages). Lists
 * the risk test (AddRiskTestActivity), the signed authorisation (StepSigningContractFragment,
 * with or without binding the bank card) and the identity check by face, whose result is
 * submitted as the completed information [U04301 U05601; failures U05602]. A failed face check
 * may let the user upload the ID card photos instead. The done marks follow AddOpenInfoEvent.
 */
public class AddOpenInfoActivity extends LoadBaseActivity<AddAuthFaceContract.Presenter>
        implements AddAuthFaceContract.View, OpenTdListener {

    private View itemsLayout;
    private View container;
    private TextView tvRiskState;
    private TextView tvContractState;
    private View btnRisk;
    private View btnContract;
    /**
     * Created in objectInject so it is ready before the face button can be pressed.
     */
    private FaceRecognition faceRecognition;
    /**
     * Token from the first step of the face check, kept here because the final submit needs it
     * again after the verify step.
     */
    private String bizToken;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_open_info;
    }

    @Override
    protected void objectInject() {
        mPresenter = new AddAuthFacePresenter<>();
        faceRecognition = new FaceRecognition(this);
    }

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.add_open_info_title);
        // The close icon is offered only when completing the information is not forced.
        if (!TradeAccountManager.isForceAddOpenInfo()) {
            titleBar.addRightImageMenu(R.drawable.ic_add_open_info_close, v -> closeWithoutFinishing());
        }
        itemsLayout = findViewById(R.id.ll_add_open_items);
        container = findViewById(R.id.fl_container);
        tvRiskState = findViewById(R.id.tv_add_open_risk_state);
        tvContractState = findViewById(R.id.tv_add_open_contract_state);
        btnRisk = findViewById(R.id.btn_add_open_risk);
        btnContract = findViewById(R.id.btn_add_open_contract);
        // The contract title and text depend on the bank-card state, matching the mode that
        // showContract later passes to the authorisation page.
        boolean bankBound = TradeAccountManager.hasAddBankInfo();
        ((TextView) findViewById(R.id.tv_add_open_contract_title)).setText(bankBound
                ? R.string.add_open_info_operate_title3_has_bind_bank_card : R.string.add_open_info_operate_title3_not_bind_bank_card);
        ((TextView) findViewById(R.id.tv_add_open_contract_content)).setText(bankBound
                ? R.string.add_open_info_operate_content3_has_bind_bank_card : R.string.add_open_info_operate_content3_not_bind_bank_card);

        btnRisk.setOnClickListener(v -> {
            if (!ClickFilter.isDoubleClick(v)) AddRiskTestActivity.start(this);
        });
        btnContract.setOnClickListener(v -> {
            if (!ClickFilter.isDoubleClick(v)) showContract();
        });
        findViewById(R.id.btn_add_open_auth_face).setOnClickListener(v -> {
            // Starts the face chain; the presenter answers through showGetTokenSuccess.
            if (!ClickFilter.isDoubleClick(v)) mPresenter.getBizToken();
        });
        refreshStates();
        // Registered only after the views exist, since both subscribers touch the state labels;
        // the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * A finished item shows its complete text and a disabled button, so it cannot be started
     * twice; an unfinished one shows the to-do text.
     */
    private void refreshStates() {
        boolean riskDone = TradeAccountManager.hasAddRiskTest();
        tvRiskState.setText(riskDone ? R.string.add_open_info_risk_test_complete : R.string.add_open_info_to_do);
        btnRisk.setEnabled(!riskDone);
        boolean contractDone = TradeAccountManager.hasAddSignContract();
        tvContractState.setText(contractDone ? R.string.add_open_info_signing_contract_complete : R.string.add_open_info_to_do);
        btnContract.setEnabled(!contractDone);
    }

    /** The authorisation page, signing only or with binding the bank card; it closes this screen when signed. */
    private void showContract() {
        int from = TradeAccountManager.hasAddBankInfo()
                ? OpenInfoPageType.ADD_OPEN_INFO_ALREADY_BIND_CARD : OpenInfoPageType.ADD_OPEN_INFO_NOT_BIND_CARD;
        // The list and the container are never visible together; onBackPressedSupport uses the
        // container's visibility to tell which one is showing.
        itemsLayout.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        switchFragment(R.id.fl_container, StepSigningContractFragment.newInstance(from));
    }

    private void showItems() {
        container.setVisibility(View.GONE);
        itemsLayout.setVisibility(View.VISIBLE);
        // The hosted page may have changed the title through setTitle, so the list's own title is
        // restored here.
        titleBar.setTitle(R.string.add_open_info_title);
        refreshStates();
    }

    /** Closing before submitting: the reminder stays, but the pages stop opening this screen unless it is forced. */
    private void closeWithoutFinishing() {
        // The close flag is saved and CloseOpenInfoEvent is posted before finishing, so other
        // pages learn of the close.
        TradeAccountManager.updateCloseAddOpenPage(true);
        EventBus.getDefault().post(new CloseOpenInfoEvent());
        finish();
    }

    @Override
    public void showGetTokenSuccess(String token) {
        bizToken = token;
        // Detection receives the same token; its result goes straight to verifyFace, which answers
        // through showFaceVerifySuccess.
        faceRecognition.preDetect(token, (detectToken, errorCode, message, resultCode) ->
                mPresenter.verifyFace(token, resultCode.getBytes()));
    }

    @Override
    public void showFaceVerifySuccess(String requestId) {
        // Relies on bizToken stored by showGetTokenSuccess earlier in the same chain.
        mPresenter.submitAuthFaceInfo(bizToken, requestId);
    }

    @Override
    public void showUploadIDCardDialog() {
        // Confirming opens the ID-card upload screen; a successful upload comes back through
        // AddOpenInfoReUploadIDCardSucceedEvent.
        DialogUtil.showDialog(this, null, getString(R.string.add_open_info_upload_id_card_msg), getString(R.string.ensure),
                (dialog, view) -> UploadIdCardRenewActivity.start(this));
    }

    @Override
    public void showSubmitError(Throwable throwable) {
        // A null throwable or an empty message shows nothing at all.
        if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
            ToastUtil.showToast(throwable.getMessage());
        }
    }

    @Override
    public void showSubmitSucceeded() {
        AddOpenInfoUtil.showSubmitedSucceedMsg(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(AddOpenInfoEvent event) {
        refreshStates();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(AddOpenInfoReUploadIDCardSucceedEvent event) {
        refreshStates();
    }

    @Override
    public void onLoadDefaultFail() {
    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {
    }

    @Override
    public void onBackPressedSupport() {
        // While the authorisation page is showing, back only returns to the list; from the list it
        // acts like the close icon, whether or not completion is forced.
        if (container.getVisibility() == View.VISIBLE) {
            back();
        } else {
            closeWithoutFinishing();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // OpenTdListener, for the authorisation page hosted here: back and next return to the list.
    @Override
    public void setTitle(String title) {
        titleBar.setTitle(title);
    }

    @Override
    public void next() {
        showItems();
    }

    @Override
    public void back() {
        showItems();
    }

    @Override
    public boolean hasRiskTest() {
        // Unlike AddBankAndContractActivity, this reports the account's real risk-test state to
        // the hosted page.
        return TradeAccountManager.hasAddRiskTest();
    }

    @Override
    public void setOpenStatus(boolean status) {
    }

    @Override
    public void setTradeLoginPassword(String password) {
    }

    @Override
    public String getTradeLoginPassword() {
        // The password and opening-data callbacks are no-ops here; a hosted page that asks for
        // them gets null.
        return null;
    }

    @Override
    public void setTransferPassword(String password) {
    }

    @Override
    public String getTransferPassword() {
        return null;
    }

    @Override
    public void saveTDOpenBusiBean(TDOpenBusiBean openBusiBean) {
    }

    @Override
    public TDOpenBusiBean getTdOpenBusiBean() {
        return null;
    }
}
