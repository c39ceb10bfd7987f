/*
 * Lets the user move money in from the bound bank card by entering an amount and a fund password
 * and submitting them to FundsTransferInPresenter. initView shows the card's bank name and logo
 * from TradeAccountManager and starts the input listeners: one trims the amount to two decimals,
 * and a combined stream of both fields enables the submit button only while neither is empty.
 * submitTransfer checks the amount against maxTransferAmount and the password length before the
 * presenter takes over, and the presenter reports back through onLoadDefaultSuccess,
 * showFundsTransferInSucceeded and showAddOpenInfoDialog. The fragment is on EventBus from
 * onViewCreated to onDestroyView, and a flag 3 account event redraws the card and reloads the
 * limits.
 */
package com.ixronix.pm.trade.transfer.settlementcentertransfer.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.baseui.utils.OnDialogClickListener;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.account.TradeAccountEntity;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.enums.OpenBankListEnum;
import com.ixronix.pm.mine.tradeaccount.event.TradeAccountInfoEvent;
import com.ixronix.pm.mine.tradeaccount.ui.ResetFundsPwdActivity;
import com.ixronix.pm.opentd.util.AccountUtil;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.contract.FundsTransferInContract;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.FundsTransferResultEntity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.TransferTimeAndQuotaEntity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.presenter.FundsTransferInPresenter;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 银行转入
 */
@Route(path = "/trade/funds_transfer_in")
public class FundsTransferInFragment extends LoadBaseFragment<FundsTransferInContract.Presenter>
        implements FundsTransferInContract.View {
    @BindView(R.id.tv_bank_name) TextView tvBankName;
    @BindView(R.id.iv_bank_icon) ImageView ivBankIcon;
    @BindView(R.id.et_transfer_amount) EditText mEtTransferAmount;
    @BindView(R.id.et_transfer_password) EditText mEtTransferPassword;
    @BindView(R.id.btn_submit) Button mBtnSubmit;
    @BindView(R.id.tv_tips_in_out_fund_limit) TextView tvTipsInOutFundLimit;
    @BindView(R.id.tv_tips_in_out_time) TextView tvTipsInOutTime;

    /**
     * Fallback single-transfer cap, used until onLoadDefaultSuccess replaces it with the server's
     * max balance. It is compared numerically and also shown in the "元" toast.
     */
    private String maxTransferAmount = "50000";

    private void initListener() {
        // Pressing the keyboard's Go action on the password field submits directly, bypassing the
        // submit button's enabled state.
        mEtTransferPassword.setOnEditorActionListener((view, actionId, event) -> onEditorAction(view, actionId, event));
        mEtTransferAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String financeText = s.toString();
                int posDot = financeText.indexOf(".");
                // Nothing is trimmed when there is no dot or the dot is the first character, so
                // ".555" is left as typed.
                if (posDot <= 0) return;
                // Worked example: "12.345" has the dot at 2 and 6 - 2 - 1 = 3 decimals, so the
                // character at index 5 is deleted, giving "12.34". The delete calls
                // afterTextChanged again, so a pasted "1.23456" loses one character per pass until
                // "1.23" remains.
                if (financeText.length() - posDot - 1 > 2) {
                    //删除多余输入的字（不会显示出来）
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });
        // RxTextView.textChanges emits each field's current text on subscription, so combineLatest
        // sets the button state immediately and again after every edit in either field.
        mCompositeDisposable.add(Observable.combineLatest(RxTextView.textChanges(mEtTransferAmount), RxTextView.textChanges(mEtTransferPassword),
                (amount, password) -> isInputValid(amount, password))
                .subscribe(isValid -> updateSubmitButton(isValid)));
    }

    /**
     * Returning true for IME_ACTION_GO consumes the action; every other action returns false and
     * gets the default editor handling.
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_GO:
                submitTransfer();
                return true;
            case EditorInfo.IME_NULL:
                return false;
            default:
                return false;
        }
    }

    /**
     * The instance comes from ARouter's route table, and the cast holds only while
     * "/trade/funds_transfer_in" maps to this class.
     */
    public static FundsTransferInFragment newInstance() {
        return (FundsTransferInFragment) ARouter.getInstance().build("/trade/funds_transfer_in").navigation();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_funds_transfer_in;
    }

    /**
     * Besides deciding validity, this bolds each field while it holds text, so the font follows
     * input even when the button state does not change.
     */
    private Boolean isInputValid(CharSequence t1, CharSequence t2) throws Exception {
        //设置字体是否需要加粗
        mEtTransferAmount.getPaint().setFakeBoldText(!TextUtils.isEmpty(t1));
        mEtTransferPassword.getPaint().setFakeBoldText(!TextUtils.isEmpty(t2));
        return !TextUtils.isEmpty(t1) && !TextUtils.isEmpty(t2);
    }

    private void updateSubmitButton(Boolean isValid) throws Exception {
        StyleControlUtil.setButtonStatus(mActivity,mBtnSubmit, isValid);
    }

    private void submitTransfer() {
        mEtTransferPassword.clearFocus();
        // The amount is trimmed before comparison; an amount above the cap stops here with a toast
        // naming the cap.
        String transferAmount = mEtTransferAmount.getText().toString().trim();
        if (MathUtil.convertToDouble(transferAmount) > MathUtil.convertToDouble(maxTransferAmount)) {
            ToastUtil.showToast(String.format("单笔入金不能超过%s元", maxTransferAmount));
            return;
        }
        String transferPassword = mEtTransferPassword.getText().toString().trim();
        // 6-16 位资金密码
        if (transferPassword.length() < 6 || transferPassword.length() > 16) {
            ToastUtil.showToast("请输入6-16位资金密码");
            return;
        }

        // Only amounts within the cap and passwords of allowed length reach the presenter, whose
        // result arrives in showFundsTransferInSucceeded.
        presenter.transferInFunds(transferAmount, transferPassword);
    }

    @Override
    protected void objectInject() {
        // Must exist before initListener adds the combined input subscription to it.
        mCompositeDisposable = new CompositeDisposable();
        presenter = new FundsTransferInPresenter();
    }

    @Override
    protected void initView() {
        TradeAccountEntity account = TradeAccountManager.getAccount();
        //银行名称
        tvBankName.setText(account.td_bank_name==null?getString(R.string.funds_transfer_tips_not_bind_bank_card):account.td_bank_name);
        //银行 Logo
        ivBankIcon.setImageResource(OpenBankListEnum.getBankByBankNo(account.td_bank_no).mIcon);

        initListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventBus(TradeAccountInfoEvent event) {
        // Only flag 3 refreshes the page; other flags are ignored.
        if (event.getFlag() == 3) {
            // Calling initView again re-reads the account so a changed bank card's name and logo
            // are shown.
            initView();
            presenter.onLoadDefault();
        }
    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {
        TransferTimeAndQuotaEntity tquotaEntity = ((TransferTimeAndQuotaEntity) data);
        tvTipsInOutFundLimit.setText(tquotaEntity.getLimitInfo());
        tvTipsInOutTime.setText(tquotaEntity.getTimeInfo());
        // The server's max balance replaces the 50000 fallback; for example with "20000", an
        // amount of 30000 is rejected with "单笔入金不能超过20000元".
        maxTransferAmount = tquotaEntity.getMaxBal();
    }

    @Override
    public void onLoadDefaultFail() {

    }

    @OnClick({R.id.btn_submit, R.id.tv_find_funds_password, R.id.view_transfer_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // A rapid repeat tap is dropped before validation, so one tap sends at most one
                // request.
                if (ClickFilter.isDoubleClick(view)) return;
                submitTransfer();
                // The event is logged after submitTransfer returns, whether or not its checks
                // passed.
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_transfer),ApplicationProvider.provide().getString(R.string.ta_transfer_submit));
                break;
            case R.id.tv_find_funds_password:
                ResetFundsPwdActivity.start(mActivity);
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_transfer),ApplicationProvider.provide().getString(R.string.ta_find_funds_password));
                break;
            case R.id.view_transfer_click:
                // Tapping this area only hides the keyboard.
                hideSoftInput();
                break;
        }
    }


    @Override
    public void showFundsTransferInSucceeded(ResultBean<FundsTransferResultEntity> resultBean) {
        //1.清除界面数据
        mEtTransferAmount.setText("");
        // Emptying both fields makes the combined text stream report invalid input, which disables
        // the submit button again.
        mEtTransferPassword.setText("");
        //2.弹窗
        DialogUtil.showDialog(mActivity, "入金已受理", "银行处理中，预计2分钟内返回结果", "完成", "查看详情", new OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, View view) {
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_transfer),ApplicationProvider.provide().getString(R.string.ta_transfer_dialog_confirm));
            }
        }, new OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, View view) {
                final FundsTransferResultEntity data = resultBean.data;
                if (data != null) {
                    FundsTransferSeriesDetailActivity.start(mActivity, data.getSerialNo());
                }
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_transfer),ApplicationProvider.provide().getString(R.string.ta_transfer_result));
            }
        });
    }

    @Override
    public void showAddOpenInfoDialog(String msg) {
        // The message from the presenter is shown through AccountUtil's dialog for adding missing
        // account opening information.
        AccountUtil.showAddOpenInfoDialog(mActivity,msg);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registration here pairs with the unregister in onDestroyView, so events are received
        // only while the view exists.
        EventBus.getDefault().register(this);
    }
}
