/*
 * Moves money out of an account shown next to an exchange account: it displays both balances and
 * the transferable amount, limits the amount input, and runs a submit flow. A tap on submit asks
 * the presenter for a time check. When showTransferTimeLimit receives true, it compares the amount
 * with the shown transferable value and opens a password dialog whose submit calls
 * presenter.transferOut. The success and failure callbacks open IIAccountTransferOutResultActivity
 * and dismiss that dialog. Balances are queried in initView and again on a TransferEvent or
 * ChargeOrWithdrawEvent with flag 1, received between onCreate and onDestroy.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.KeyboardUtils;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.mine.tradeaccount.ui.ResetFundsPwdActivity;
import com.ixronix.pm.trade.asset.data.entity.TodayFundsEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.contract.AccountTransferOutContract;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ICABIAccountBindBandCardEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ICBCAccountBalanceEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ICBCIIAccountBindBankcardListEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.event.ChargeOrWithdrawEvent;
import com.ixronix.pm.trade.transfer.icbctransfer.event.TransferEvent;
import com.ixronix.pm.trade.transfer.icbctransfer.presenter.AccountTransferOutPresenter;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.FundsTransferResultEntity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.TransferTimeAndQuotaEntity;
import com.ixronix.pm.web.WebActivity;
import com.ixronix.pm.widget.MoneyRemindPopupWindow;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/trade/icbc_iiaccount_transfer_out")
public class IIAccountTransferOutFragment extends LoadBaseFragment<AccountTransferOutContract.Presenter>
        implements AccountTransferOutContract.View{

    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @BindView(R.id.tv_electronic_accounts)
    TextView tvElectronicAccounts;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.iv_exchange_logo)
    ImageView ivExchangeLogo;
    @BindView(R.id.tv_exchange_accounts)
    TextView tvExchangeAccounts;
    @BindView(R.id.tv_exchange_balance)
    TextView tvExchangeBalance;
    @BindView(R.id.constraintLayout2)
    ConstraintLayout constraintLayout2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.iv_money)
    ImageView ivMoney;
    @BindView(R.id.et_in_amount)
    EditText etInAmount;
    @BindView(R.id.tv_transfer_help)
    TextView tvTransferHelp;
    @BindView(R.id.tv_can_transfer_money)
    TextView tvCanTransferMoney;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_tips_in_out_time)
    TextView tvTipsInOutTime;
    @BindView(R.id.main_view)
    LinearLayout mainView;

    /**
     * Gets the raw amount text on every change; it stays null until initView creates it and is
     * dismissed whenever the fragment becomes invisible.
     */
    private MoneyRemindPopupWindow remindPopup;
    /**
     * 密码弹窗
     */
    private PasswordDialog passwordDialog;

    public static IIAccountTransferOutFragment newInstance() {
        return (IIAccountTransferOutFragment) ARouter.getInstance()
                .build("/trade/icbc_iiaccount_transfer_out").navigation();
    }

    @Override
    protected void objectInject() {
        // initView adds its text subscription to this compositeDisposable and calls this
        // presenter, so both are used there.
        presenter = new AccountTransferOutPresenter<>();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initView() {

        remindPopup = new MoneyRemindPopupWindow(activity);
        // Every text change toggles bold text and the submit button, passes the text to the popup,
        // then trims extra decimals.
        compositeDisposable.add(
                RxTextView.textChanges(etInAmount)
                        .subscribe(text -> {
                            // Empty text disables submit, so a blank amount cannot start the flow
                            // from the button.
                            if (TextUtils.isEmpty(text)) {
                                etInAmount.getPaint().setFakeBoldText(false);
                                StyleControlUtil.setButtonStatus(activity, btnSubmit, false);
                            } else {
                                etInAmount.getPaint().setFakeBoldText(true);
                                StyleControlUtil.setButtonStatus(activity, btnSubmit, true);
                            }

                            String string = text.toString();
                            remindPopup.showUp(etInAmount, string);

                            int indexOfPlot = string.indexOf(".");
                            // No dot, or a dot in first position as in ".123", skips the trimming.
                            if (indexOfPlot<=0) return;

                            // keep at most two decimal places
                            int afterLength = string.length() - indexOfPlot - 1;
                            // Example: for "12.345" the dot is at 2 and three digits follow it, so
                            // delete(5, 6) removes the final '5' and leaves "12.34". The deletion
                            // changes the text, which emits again and repeats the check.
                            if (afterLength>2){
                                etInAmount.getText().delete(indexOfPlot+3,indexOfPlot+4);
                            }
                        })
        );

        // Initial load of both balances, which the show...Success callbacks below write into the
        // balance fields.
        presenter.queryICBCAccountBalance();
        presenter.queryExchangeAccountBalance();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so both @Subscribe methods receive events for
        // the fragment's whole lifetime, including while it is invisible.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(TransferEvent event){
        // Only flag 1 refreshes both balances; any other flag is ignored.
        if(event.getFlag()==1){
            presenter.queryICBCAccountBalance();
            presenter.queryExchangeAccountBalance();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ChargeOrWithdrawEvent event){
        // Refreshes only the first account's balance; the exchange balance is left as it is.
        if(event.getFlag()==1){
            presenter.queryICBCAccountBalance();
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.i_icbc_transfer_out_frag;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();

        // remindPopup is null until initView runs, hence the check.
        if (remindPopup!=null){
            remindPopup.dismiss();
        }

        KeyboardUtils.hideSoftInput(activity);
    }

    @Override
    public void showQueryExchangeAccountBalanceSuccess(TodayFundsEntity entity) {
        // The shown exchange balance is curr_bal plus float_surplus, each with 0.0 as the default
        // passed to convertToDouble; e.g. "100.5" and "20" show 120.5 formatted. curr_can_get
        // becomes the value that showTransferTimeLimit later compares the input against.
        double balance = MathUtil.convertToDouble(entity.curr_bal,0.0D) +
                MathUtil.convertToDouble(entity.float_surplus,0.0D);
        tvExchangeBalance.setText(FormatUtils.formatPrice(balance));
        //可出金
        tvCanTransferMoney.setText(FormatUtils.formatPrice(entity.curr_can_get));
    }

    @Override
    public void showQueryICBCAccountBalanceSuccess(ICBCAccountBalanceEntity entity) {
        String accountBalance = entity.getAccountBalance();
        // An empty balance leaves whatever tvBalance showed before.
        if (!TextUtils.isEmpty(accountBalance)){
            tvBalance.setText(MathUtil.get2Decimal(accountBalance));
        }
    }

    @Override
    public void showTransferLimit(TransferTimeAndQuotaEntity entity) {
        tvTipsInOutTime.setText(entity.getTimeInfo());
    }

    @Override
    public void showTransferOutFail(String msg) {
        // Opens the failure result with the message, then dismisses the password dialog, which is
        // null if no dialog was ever created.
        IIAccountTransferOutResultActivity.start(activity, false, msg, IIAccountTransferOutResultActivity.FROM_IIACCOUNT);
        if (passwordDialog!=null){
            passwordDialog.dismiss();
        }
    }

    @Override
    public void showTransferOutSuccess(FundsTransferResultEntity entity) {
        //清空输入框
        etInAmount.setText("");
        // This post also reaches this fragment's own TransferEvent subscriber, which re-queries
        // both balances.
        EventBus.getDefault().post(new TransferEvent(1));

        // Queries the exchange balance once more 3000 ms later, on the thread that runs this
        // method.
        new Handler().postDelayed(this::refreshBalances, 3000);

        IIAccountTransferOutResultActivity.start(activity, true, null, IIAccountTransferOutResultActivity.FROM_IIACCOUNT);
        if (passwordDialog!=null){
            passwordDialog.dismiss();
        }
    }

    private void refreshBalances(){
        presenter.queryExchangeAccountBalance();
    }

    @Override
    public void showTransferTimeLimit(boolean isInTime) {
        // When false, nothing happens here: no toast and no dialog.
        if (isInTime){
            String money = tvCanTransferMoney.getText().toString().trim();
            // While the transferable field still holds the loading string, the flow stops with a
            // toast.
            if (TextUtils.equals(money, activity.getString(R.string.trade_query_loading))){
                ToastUtil.showToast(getString(R.string.trade_no_transfer_money));
                return;
            }

            // Both sides go through convertToDouble. An input of 500 against a shown 300.00 stops
            // with a toast, while 300 passes because the check is strictly greater than.
            if (MathUtil.convertToDouble(etInAmount.getText().toString().trim()) > MathUtil.convertToDouble(money)) {
                ToastUtil.showToast(getString(R.string.trade_transfer_money_out_tips));
                return;
            }

            // A new dialog is built on each passing check and replaces the field that the transfer
            // callbacks dismiss.
            passwordDialog = new PasswordDialog(activity);
            passwordDialog.setCallBack(new PasswordDialog.CallBack() {
                @Override
                public void onSubmit(String password) {
                    // The amount is read from the field when the password is submitted, not when
                    // the dialog opened.
                    String transferMoney = etInAmount.getText().toString().trim();
                    presenter.transferOut(transferMoney, password);
                }

                @Override
                public void onCancel() {
                    passwordDialog.dismiss();
                }

                @Override
                public void onForgetPassword() {
                    ResetFundsPwdActivity.start(activity);
                }
            });

            passwordDialog.show();
        }
    }

    @OnClick({R.id.tv_withdraw, R.id.tv_transfer_help, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps, on top of the debouncing listener set by the binding class.
        if (ClickFilter.isDoubleClick(view)) return;

        switch (view.getId()) {
            case R.id.tv_withdraw:
                IIAccountWithdrawActivity.start(activity);
                break;
            case R.id.tv_transfer_help:
                WebActivity.startWebActivity(activity, "出入金帮助", CacheManager.getInstance().getICBCTransferExplain());
                break;
            case R.id.btn_submit:
                // Only asks for a time check, with the literal "2"; nothing is transferred until
                // showTransferTimeLimit receives true and a password is submitted.
                presenter.verifyTransferTimeLimit("2");
                break;
        }
    }

    /**
     * These four callbacks are required by the base class and the contract but do nothing on this
     * screen.
     */
    @Override
    public <T> void onLoadDefaultSuccess(T data) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public void showICBCIAccountBindBankcard(ICABIAccountBindBandCardEntity result) {

    }

    @Override
    public void showICBCIIAccountBindBankcard(ICBCIIAccountBindBankcardListEntity result) {

    }
}
