/*
 * Lets the user move money from an electronic bank account into the trading account. initView
 * wires the amount field to the submit button state, a money reminder popup and a two-decimal
 * limit. It then asks the presenter for both balances, which come back through
 * showQueryICBCAccountBalanceSuccess and showQueryExchangeAccountBalanceSuccess. Tapping submit
 * asks the presenter to verify the transfer time with "1". showTransferTimeLimit(true) then checks
 * the displayed balance against the amount and opens a password dialog whose submit calls
 * presenter.transferIn. Both result callbacks open the result activity and dismiss that dialog,
 * and success also posts TransferEvent(1), which this fragment receives itself to reload both
 * balances.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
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
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.baseui.utils.OnDialogClickListener;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.KeyboardUtils;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.mine.tradeaccount.ui.ResetFundsPwdActivity;
import com.ixronix.pm.trade.asset.data.entity.TodayFundsEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.contract.AccountTransferInContract;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ICABIAccountBindBandCardEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ICBCAccountBalanceEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ICBCIIAccountBindBankcardListEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.event.ChargeOrWithdrawEvent;
import com.ixronix.pm.trade.transfer.icbctransfer.event.TransferEvent;
import com.ixronix.pm.trade.transfer.icbctransfer.presenter.AccountTransferInPresenter;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.FundsTransferResultEntity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.TransferTimeAndQuotaEntity;
import com.ixronix.pm.web.WebActivity;
import com.ixronix.pm.widget.MoneyRemindPopupWindow;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能说明：交易账户入金
 */
@Route(path = "/trade/icbc_iiaccount_transfer_in")
public class IIAccountTransferInFragment extends LoadBaseFragment<AccountTransferInContract.Presenter> implements AccountTransferInContract.View {

    /**
     * The view fields below are filled by IIAccountTransferInFragment_ViewBinding and set back to
     * null by its unbind.
     */
    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @BindView(R.id.tv_electronic_accounts)
    TextView tvElectronicAccounts;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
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
    /**
     * Amount input. Its text drives the submit button, the reminder popup and the two-decimal trim
     * in initView, and it is read again when the password is submitted.
     */
    @BindView(R.id.et_in_amount)
    EditText etInAmount;
    @BindView(R.id.tv_transfer_help)
    TextView tvTransferHelp;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_tips_in_out_time)
    TextView tvTipsInOutTime;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.main_view)
    LinearLayout mainView;

    /**
     * Created in initView before the text subscription, because RxTextView.textChanges emits the
     * current text as soon as it is subscribed and the consumer calls showUp at once.
     */
    private MoneyRemindPopupWindow moneyRemindPopupWindow;
    /**
     * Most recently opened password dialog. It is null until the first one is shown, and both
     * transfer result callbacks dismiss it.
     */
    private PasswordDialog passwordDialog;

    public static IIAccountTransferInFragment newInstance() {
        return (IIAccountTransferInFragment) ARouter.getInstance().build("/trade/icbc_iiaccount_transfer_in").navigation();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.icbc_iiaccount_transfer_in_fragment;
    }

    @Override
    protected void objectInject() {
        // Both must exist before initView, which adds a subscription to compositeDisposable and
        // calls the presenter.
        presenter = new AccountTransferInPresenter<>();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initView() {
        moneyRemindPopupWindow = new MoneyRemindPopupWindow(mActivity);
        compositeDisposable.add(RxTextView.textChanges(etInAmount)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // The initial empty emission disables the submit button, so it is enabled
                        // only once something is typed.
                        if (TextUtils.isEmpty(charSequence)) {
                            etInAmount.getPaint().setFakeBoldText(false);
                            StyleControlUtil.setButtonStatus(mActivity, btnSubmit, false);
                        } else {
                            etInAmount.getPaint().setFakeBoldText(true);
                            StyleControlUtil.setButtonStatus(mActivity, btnSubmit, true);
                        }
                        String num = charSequence.toString();
                        moneyRemindPopupWindow.showUp(etInAmount, num);
                        int index = num.indexOf(".");
                        // No dot, or a dot at index 0, leaves the text untouched.
                        if (index <= 0) {
                            return;
                        }
                        // With more than two digits after the dot, the first extra digit is
                        // removed. The deletion fires another emission, so the check repeats:
                        // "12.3456" (dot at index 2) loses index 5 to give "12.346", then again to
                        // give "12.34".
                        if (num.length() - index - 1 > 2) {
                            Editable editable = etInAmount.getText();
                            editable.delete(index + 3, index + 4);
                        }
                    }
                }));
        // Initial load of both balances shown on this page.
        presenter.queryICBCAccountBalance();
        presenter.queryExchangeAccountBalance();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so balance refresh events also arrive
        // while the fragment is hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(TransferEvent event) {
        // Flag 1 is what showTransferInSucceeded posts, so a successful transfer made here
        // refreshes these balances too; other flags are ignored.
        if (event.getFlag() == 1) {
            presenter.queryICBCAccountBalance();
            presenter.queryExchangeAccountBalance();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Hiding the fragment closes the amount reminder popup and the soft keyboard so they do
        // not stay over another page.
        if (moneyRemindPopupWindow != null) moneyRemindPopupWindow.dismiss();
        KeyboardUtils.hideSoftInput(mActivity);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public <T> void onLoadDefaultSuccess(T t) {

    }

    @Override
    public void showQueryExchangeAccountBalanceSuccess(TodayFundsEntity data) {
        //交易账户可用资金=资金余额+浮盈
        double availableAmount = MathUtil.convertToDouble(data.curr_bal, 0.0)
                + MathUtil.convertToDouble(data.float_surplus, 0.0);
        // For example, curr_bal "1000.50" and float_surplus "-20.25" give 980.25. Each value is
        // converted with 0.0 passed as the fallback argument.
        tvExchangeBalance.setText(FormatUtils.formatPrice(availableAmount));

    }

    @Override
    public void showQueryICBCAccountBalanceSuccess(ICBCAccountBalanceEntity data) {
        String balance = data.getAccountBalance();
        // An empty balance leaves tvBalance's current text in place; showTransferTimeLimit later
        // parses that text.
        if (!TextUtils.isEmpty(balance)) {
            tvBalance.setText(MathUtil.get2Decimal(balance));
        }
    }

    @Override
    public void showTransferInFail(String data) {
        // The failure message is passed to the result page as its reason.
        IIAccountTransferInResultActivity.start(mActivity, false, data);
        if (passwordDialog != null) {
            passwordDialog.dismiss();
        }
    }

    @Override
    public void showTransferInSucceeded(FundsTransferResultEntity data) {
        // Clearing the amount also disables the submit button through the text subscription.
        etInAmount.setText("");
        // This fragment is registered itself, so the event reloads both balances here and also
        // reaches any other TransferEvent subscriber.
        EventBus.getDefault().post(new TransferEvent(1));
        IIAccountTransferInResultActivity.start(mActivity, true, null);
        if (passwordDialog != null) {
            passwordDialog.dismiss();
        }

    }

    @Override
    public void showTransferLimit(TransferTimeAndQuotaEntity data) {
        tvTipsInOutTime.setText(data.getTimeInfo());
    }

    @Override
    public void showTransferTimeLimit(boolean canTransfer) {
        // Nothing happens when canTransfer is false.
        if (canTransfer) {
            String balance = tvBalance.getText().toString().trim();
            // If the balance text equals the code_unbind_card string, a toast is shown and no
            // dialog opens.
            if (TextUtils.equals(balance, mActivity.getString(R.string.code_unbind_card))) {
                ToastUtil.showToast(getString(R.string.huituo_unbind_card_tips));
                return;
            }

            String amountStr = etInAmount.getText().toString().trim();
            // Both values are parsed from the displayed text. For example, balance "100.00" and
            // amount "150" give 100 < 150, so a dialog offers cancel or going to charge, and the
            // transfer stops.
            double balanceD = MathUtil.convert2Double(balance);
            double inAmountD = MathUtil.convert2Double(amountStr);
            if (balanceD < inAmountD) {
                DialogUtil.showDialog(mActivity, "提示", "余额不足，请先充值到您的工行电子账户，再进行入金操作", "取消", new OnDialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                }, "前往充值", new OnDialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        IIAccountChargeActivity.start(mActivity);

                    }
                }, true);

                return;
            }

            // A new dialog replaces passwordDialog on every submit that passes the checks above.
            passwordDialog = new PasswordDialog(mActivity);
            passwordDialog.setCallBack(new PasswordDialog.CallBack() {
                @Override
                public void onCancel() {
                    passwordDialog.dismiss();
                }

                @Override
                public void onForgetPassword() {
                    ResetFundsPwdActivity.start(mActivity);
                }

                @Override
                public void onSubmit(String password) {
                    // The amount is read again at submit time, so the field's current text is
                    // sent, not necessarily the text that was checked against the balance.
                    String amount = etInAmount.getText().toString().trim();
                    presenter.transferIn(amount, password);
                }
            });
            passwordDialog.show();
        }

    }

    @OnClick({R.id.tv_charge, R.id.tv_transfer_help, R.id.btn_submit})
    public void onViewClicked(View view) {
        //防抖动
        if (ClickFilter.isDoubleClick(view)) return;
        switch (view.getId()) {
            case R.id.tv_charge:
                IIAccountChargeActivity.start(mActivity);
                break;
            case R.id.tv_transfer_help:
                WebActivity.startWebActivity(mActivity, "出入金帮助", CacheManager.getInstance().getICBCTransferExplain());
                break;
            case R.id.btn_submit:
                // This only starts the time-limit check; the balance and password steps follow in
                // showTransferTimeLimit(true).
                presenter.verifyTransferTimeLimit("1");
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ChargeOrWithdrawEvent event) {
        // Only the electronic account balance is reloaded for a charge or withdrawal event with
        // flag 1.
        if (event.getFlag() == 1) {
            presenter.queryICBCAccountBalance();
        }
    }

    /**
     * Bind-card results are not used on this screen; this method and the one below do nothing.
     */
    @Override
    public void showICBCIIAccountBindBankcard(ICBCIIAccountBindBankcardListEntity data) {

    }

    @Override
    public void showICBCIAccountBindBankcard(ICABIAccountBindBandCardEntity data) {

    }
}
