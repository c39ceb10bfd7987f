/*
 * Shows the money-in page: the bound bank card, an amount field and a submit button, driven by a
 * presenter through the contract's View callbacks. initView watches the amount text and asks for
 * the bound card. Submit asks the presenter to check the transfer time window, and a password
 * dialog appears only when it answers in-time; the dialog's submit sends amount and password.
 * Success or failure opens the result screen and closes the dialog, and success also clears the
 * amount and posts a TransferEvent. compositeDisposable is created in objectInject and holds the
 * text subscription.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.ui;

import com.ixronix.pm.R2;
import com.ixronix.pm.R;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.KeyboardUtils;
import com.ixronix.pm.commonlib.util.StringUtil;
import com.ixronix.pm.enums.OpenBankListEnum;
import com.ixronix.pm.mine.tradeaccount.ui.ResetFundsPwdActivity;
import com.ixronix.pm.trade.asset.data.entity.TodayFundsEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.contract.AccountTransferInContract;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ICABIAccountBindBandCardEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ICBCAccountBalanceEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ICBCIIAccountBindBankcardListEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.event.TransferEvent;
import com.ixronix.pm.trade.transfer.icbctransfer.presenter.AccountTransferInPresenter;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.FundsTransferResultEntity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.TransferTimeAndQuotaEntity;
import com.ixronix.pm.widget.MoneyRemindPopupWindow;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

/**
 * Description : iAccount转入页
 */
@Route(path = "/trade/icbc_iaccount_transfer_in")
public class IAccountTransferInFragment extends LoadBaseFragment<AccountTransferInContract.Presenter> implements AccountTransferInContract.View {


    @BindView(R2.id.iv_pay_bank_icon)
    ImageView ivPayBankIcon;
    @BindView(R2.id.tv_bind_bank_name)
    TextView tvBindBankName;
    @BindView(R2.id.iv_money)
    ImageView ivMoney;
    @BindView(R2.id.et_in_amount)
    EditText etInAmount;
    @BindView(R2.id.tv_tips_money_limit)
    TextView tvTipsMoneyLimit;
    @BindView(R2.id.tv_tips_in_out_time)
    TextView tvTipsInOutTime;
    @BindView(R2.id.btn_submit)
    Button btnSubmit;
    @BindView(R2.id.main_view)
    LinearLayout mainView;

    /**
     * Created in initView; dismissed whenever the page becomes invisible.
     */
    private MoneyRemindPopupWindow moneyRemindWindow;
    /**
     * Null until the time check first passes; replaced by a new dialog on each later in-time
     * result.
     */
    private PasswordDialog passwordDialog;


    public static IAccountTransferInFragment newInstance() {
        return (IAccountTransferInFragment) ARouter.getInstance()
                .build("/trade/icbc_iaccount_transfer_in").navigation();
    }

    @Override
    protected void objectInject() {
        presenter = new AccountTransferInPresenter<>();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.tr_fragment_iaccount_transfer_in;
    }

    @Override
    protected void initView() {
        // Created before the text subscription because RxTextView emits the current text on
        // subscribe, and that first emission already calls showUp.
        moneyRemindWindow = new MoneyRemindPopupWindow(mActivity);
        //输入金额监听
        compositeDisposable.add(RxTextView.textChanges(etInAmount).subscribe(charSequence -> {
            // Submit is enabled whenever the field has any text; the amount's value is not
            // validated here.
            if (TextUtils.isEmpty(charSequence)) {
                etInAmount.getPaint().setFakeBoldText(false);
                StyleControlUtil.setButtonStatus(mActivity, btnSubmit, false);

            } else {
                etInAmount.getPaint().setFakeBoldText(true);
                StyleControlUtil.setButtonStatus(mActivity, btnSubmit, true);
            }

            //显示弹窗提醒框
            String money = charSequence.toString();
            moneyRemindWindow.showUp(etInAmount, money);

            //小数位数判断
            int index = money.indexOf(".");
            if (index <= 0) return;
            if (money.length() - index - 1 > 2) {
                etInAmount.getText().delete(index + 3, index + 4);
            }
        }));
        // The answer arrives in showICBCIAccountBindBankcard, which fills the bank name and icon.
        presenter.queryICBCIAccountBindBankCard();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (moneyRemindWindow != null) {
            moneyRemindWindow.dismiss();
        }
        // Leaving the page hides the popup and the keyboard so neither lingers over another tab.
        KeyboardUtils.hideSoftInput(mActivity);
    }

    @OnClick(R2.id.btn_submit)
    public void onViewClicked() {
        // A repeat tap that ClickFilter flags is ignored; the binding's debouncing listener
        // filters clicks as well.
        if (ClickFilter.isDoubleClick(btnSubmit)) return;
        // The presenter's reply arrives in showTransferTimeLimit, which decides whether the
        // password dialog opens.
        presenter.verifyTransferTimeLimit("1");
    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {
    }

    @Override
    public void onLoadDefaultFail() {
    }

    @Override
    public void showQueryICBCAccountBalanceSuccess(ICBCAccountBalanceEntity entity) {

    }

    @Override
    public void showQueryExchangeAccountBalanceSuccess(TodayFundsEntity entity) {

    }

    @Override
    public void showICBCIIAccountBindBankcard(ICBCIIAccountBindBankcardListEntity entity) {

    }

    @Override
    public void showICBCIAccountBindBankcard(ICABIAccountBindBandCardEntity entity) {
        // The bank comes from the entity's bank number, and the enum entry supplies both the
        // display name and the icon resource.
        OpenBankListEnum bankListEnum = OpenBankListEnum.getBankByBankNo(entity.getBankNo());
        // Text is the bank name followed by what StringUtil.cutOutBehindNDigit returns for the
        // account number and 4, wrapped in "(尾号…)".
        String str = String.format("%s(尾号%s)", bankListEnum.mBankName, StringUtil.cutOutBehindNDigit(entity
                .getAccountNo(), 4));
        tvBindBankName.setText(str);
        ivPayBankIcon.setImageResource(bankListEnum.mIcon);
    }

    @Override
    public void showTransferLimit(TransferTimeAndQuotaEntity transferTimeAndQuotaEntity) {
        tvTipsInOutTime.setText(transferTimeAndQuotaEntity.getTimeInfo());
    }

    @Override
    public void showTransferInSucceeded(FundsTransferResultEntity entity) {
        // Clearing the field emits empty text, which switches submit off again.
        etInAmount.setText("");
        //发送刷新页面事件
        EventBus.getDefault()
                .post(new TransferEvent(1));

        IIAccountTransferInResultActivity.start(mActivity, true, null);
        // Closed after the result screen starts; the null check covers a result arriving with no
        // dialog created.
        if (passwordDialog != null) passwordDialog.dismiss();
    }

    @Override
    public void showTransferInFail(String errMsg) {
        IIAccountTransferInResultActivity.start(mActivity, false, errMsg);
        if (passwordDialog != null) passwordDialog.dismiss();
    }

    @Override
    public void showTransferTimeLimit(boolean isInTime) {
        // A false result does nothing here: no dialog appears and this method shows no message.
        if (isInTime) {
            passwordDialog = new PasswordDialog(mActivity);
            passwordDialog.setCallBack(new PasswordDialog.CallBack() {
                @Override
                public void onCancel() {
                    passwordDialog.dismiss();
                }

                @Override
                public void onSubmit(String password) {
                    //do submit http
                    String inAmount = etInAmount.getText().toString().trim();
                    // The amount is read and trimmed at submit time. The dialog stays open until
                    // the presenter reports success or failure.
                    presenter.transferIn(inAmount, password);
                }

                @Override
                public void onForgetPassword() {
                    // The reset screen opens without closing the dialog.
                    ResetFundsPwdActivity.start(mActivity);
                }
            });
            passwordDialog.show();
        }
    }
}
