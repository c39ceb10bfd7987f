/*
 * Lets the user move money out of an account: it shows the bound bank card, the amount that can be
 * taken out and a time notice, all filled in through view callbacks, and it guards an amount
 * field. initView starts the balance and bound-card queries. The submit click asks the presenter
 * to verify the transfer time with "2". When showTransferTimeLimit is called with true, it checks
 * the amount against the shown balance and then opens a PasswordDialog whose submit calls
 * presenter.transferOut. Success or failure opens IIAccountTransferOutResultActivity and closes
 * the dialog; success also posts TransferEvent(1), which this fragment itself receives through
 * EventBus, so the balance is queried again.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.KeyboardUtils;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.StringUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.enums.OpenBankListEnum;
import com.ixronix.pm.mine.tradeaccount.ui.ResetFundsPwdActivity;
import com.ixronix.pm.trade.asset.data.entity.TodayFundsEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.contract.AccountTransferOutContract;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ICABIAccountBindBandCardEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ICBCAccountBalanceEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ICBCIIAccountBindBankcardListEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.event.TransferEvent;
import com.ixronix.pm.trade.transfer.icbctransfer.presenter.AccountTransferOutPresenter;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.FundsTransferResultEntity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.TransferTimeAndQuotaEntity;
import com.ixronix.pm.widget.MoneyRemindPopupWindow;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/trade/icbc_iaccount_transfer_out")
public class IAccountTransferOutFragment extends LoadBaseFragment<AccountTransferOutContract.Presenter> implements AccountTransferOutContract.View {

    /**
     * Obtains the instance through the ARouter path declared on the class, so the cast holds only
     * while that path maps to this fragment.
     */
    public static IAccountTransferOutFragment newInstance() {
        return (IAccountTransferOutFragment) ARouter.getInstance().build("/trade/icbc_iaccount_transfer_out").navigation();
    }

    @BindView(R.id.iv_pay_bank_icon)
    ImageView ivPayBankIcon;
    @BindView(R.id.tv_bind_bank_name)
    TextView tvBindBankName;
    @BindView(R.id.iv_money)
    ImageView ivMoney;
    @BindView(R.id.et_in_amount)
    EditText etInAmount;
    @BindView(R.id.tv_transfer_money_limit)
    TextView tvTransferMoneyLimit;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_tips_in_out_time)
    TextView tvTipsInOutTime;
    @BindView(R.id.main_view)
    LinearLayout mainView;
    @BindView(R.id.tv_can_transfer_money)
    TextView tvCanTransferMoney;

    /**
     * Created in initView and updated on every amount change; dismissed when the fragment becomes
     * invisible.
     */
    private MoneyRemindPopupWindow moneyRemindPopup;
    /**
     * Replaced with a new dialog on each verified submit; the success and failure callbacks
     * dismiss whichever one is current.
     */
    private PasswordDialog passwordDialog;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_icbci_account_transfer_out;
    }

    @Override
    protected void objectInject() {
        // The presenter and the disposable container are created here because initView uses both.
        presenter = new AccountTransferOutPresenter<>();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initView() {
        moneyRemindPopup = new MoneyRemindPopupWindow(mActivity);

        // Each text change, including the deletions made by this code, toggles bold text and the
        // submit button, updates the amount popup and trims decimals.
        compositeDisposable.add(RxTextView.textChanges(etInAmount).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence name) throws Exception {
                if (TextUtils.isEmpty(name)) {
                    etInAmount.getPaint().setFakeBoldText(false);
                    StyleControlUtil.setButtonStatus(mActivity, btnSubmit, false);
                } else {
                    etInAmount.getPaint().setFakeBoldText(true);
                    StyleControlUtil.setButtonStatus(mActivity, btnSubmit, true);
                }

                String value = name.toString();
                moneyRemindPopup.showUp(etInAmount, value);

                // keep at most two decimal places
                int dot = value.indexOf(".");
                // dot is -1 when there is no point and 0 when the text starts with one, as in
                // ".555"; both cases skip the trim.
                if (dot <= 0)
                    return;
                if (value.length() - dot - 1 > 2) {
                    etInAmount.getText().delete(dot + 3, dot + 4);
                }
            }
        }));

        // Run once per view setup; the balance query is also re-run by TransferEvent flag 1 and by
        // the delayed refresh after a successful transfer.
        presenter.queryExchangeAccountBalance();
        presenter.queryICBCIAccountBindBankCard();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscriber stays active for the
        // whole fragment lifetime, including while the fragment is hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(TransferEvent event) {
        // Only flag 1 triggers a balance reload, and other flags are ignored; this fragment posts
        // flag 1 itself after a successful transfer.
        if (event.getFlag() == 1) {
            presenter.queryExchangeAccountBalance();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // The null check covers a call that comes before initView has created the popup.
        if (moneyRemindPopup != null) {
            moneyRemindPopup.dismiss();
        }

        KeyboardUtils.hideSoftInput(mActivity);
    }

    @Override
    public void showICBCIAccountBindBankcard(ICABIAccountBindBandCardEntity entity) {

        // The bank name and icon come from the enum entry matched by bank number; the label shows
        // that name followed by the account number as cut by cutOutBehindNDigit with 4.
        OpenBankListEnum bankByBankNo = OpenBankListEnum.getBankByBankNo(entity.getBankNo());
        String fullName = String.format("%s(尾号%s)", bankByBankNo.mBankName, StringUtil.cutOutBehindNDigit(entity.getAccountNo(), 4));
        tvBindBankName.setText(fullName);
        ivPayBankIcon.setImageResource(bankByBankNo.mIcon);
    }

    @Override
    public void showICBCIIAccountBindBankcard(ICBCIIAccountBindBankcardListEntity entity) {

    }

    @Override
    public void showQueryExchangeAccountBalanceSuccess(TodayFundsEntity entity) {
        // showTransferTimeLimit later parses this text back into a number, so the display format
        // must stay readable by MathUtil.convertToDouble.
        tvCanTransferMoney.setText(FormatUtils.formatPrice(entity.curr_can_get));
    }

    @Override
    public void showQueryICBCAccountBalanceSuccess(ICBCAccountBalanceEntity entity) {
    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public <T> void onLoadDefaultSuccess(T t) {

    }

    @Override
    public void showTransferLimit(TransferTimeAndQuotaEntity entity) {
        tvTipsInOutTime.setText(entity.getTimeInfo());
    }

    @Override
    public void showTransferTimeLimit(boolean isMeetTransfer) {
        // When isMeetTransfer is false, nothing happens here: no dialog and no message.
        if (isMeetTransfer) {
            String currentBalanceText = tvCanTransferMoney.getText().toString().trim();
            // If the balance label still equals the total_stroke_number string, the user is asked
            // to retry the balance query and no dialog opens.
            if (TextUtils.equals(currentBalanceText, mActivity.getString(R.string.total_stroke_number))) {
                ToastUtil.showToast(getString(R.string.money_can_out_query_retry));
                return;
            }

            // Example: an input of "150" against a shown balance of "100.00" gives 150 > 100, so a
            // message is shown and the method stops; equal amounts pass.
            double inputMoneyDouble = MathUtil.convertToDouble(etInAmount.getText().toString().trim());
            double canOutMoneyDouble = MathUtil.convertToDouble(currentBalanceText);
            if (inputMoneyDouble > canOutMoneyDouble) {
                ToastUtil.showToast(getString(R.string.money_over_can_out_tip));
                return;
            }

            // The dialog is created only after both checks pass; onSubmit re-reads the field, so
            // the amount sent is whatever the field holds when the password is submitted.
            passwordDialog = new PasswordDialog(mActivity);
            passwordDialog.setCallBack(new PasswordDialog.CallBack() {
                @Override
                public void onCancel() {
                    passwordDialog.dismiss();
                }

                @Override
                public void onForgetPassword() {
                    // Opens the password reset screen without closing the dialog.
                    ResetFundsPwdActivity.start(mActivity);
                }

                @Override
                public void onSubmit(String password) {
                    String transferOutMoney = etInAmount.getText().toString().trim();
                    presenter.transferOut(transferOutMoney, password);
                }
            });
            passwordDialog.show();
        }
    }

    @Override
    public void showTransferOutSuccess(FundsTransferResultEntity entity) {
        // Clearing the field fires the text watcher, which disables the submit button again.
        etInAmount.setText("");

        // This fragment's own onEventBus receives the event and reloads the balance at once; the
        // delayed call below queries it again three seconds later.
        EventBus.getDefault().post(new TransferEvent(1));

        new Handler().postDelayed(() -> refreshAccountBalance(), 3 * 1000);

        // The success result opens as FROM_IACCOUNT and the failure result as FROM_IIACCOUNT.
        IIAccountTransferOutResultActivity.start(mActivity, true, null, IIAccountTransferOutResultActivity.FROM_IACCOUNT);
        if (passwordDialog != null) {
            passwordDialog.dismiss();
        }
    }

    @Override
    public void showTransferOutFail(String msg) {
        // The presenter's failure message is passed to the result screen, and the dialog closes
        // after that screen starts.
        IIAccountTransferOutResultActivity.start(mActivity, false, msg, IIAccountTransferOutResultActivity.FROM_IIACCOUNT);
        if (passwordDialog != null) {
            passwordDialog.dismiss();
        }
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Double clicks are filtered here as well as by the debouncing listener set in the
        // binding.
        if (ClickFilter.isDoubleClick(btnSubmit)) return;
        // The transfer itself starts only after showTransferTimeLimit is called with true.
        presenter.verifyTransferTimeLimit("2");
    }

    /**
     * Used by the delayed refresh in showTransferOutSuccess.
     */
    private void refreshAccountBalance() {
        presenter.queryExchangeAccountBalance();
    }
}
