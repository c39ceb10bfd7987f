/*
 * Runs the withdrawal screen for the II-class account. The user types an amount, it is checked
 * against the shown balance, and a password is entered in a PasswordDialog before the presenter
 * sends the withdrawal. Results come back through the contract's View callbacks: balance and
 * bound-card queries fill the screen, and withdraw success or failure opens
 * IIAccountWithdrawResultActivity. EventBus links the steps: after a success the screen posts
 * ChargeOrWithdrawEvent(1) and also receives it to refresh the balance, and a
 * TradeAccountInfoEvent with flag 7 re-checks the bound card. Registration happens in onCreate and
 * is undone in onDestroy.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.baseui.utils.OnDialogClickListener;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.StringUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.enums.OpenBankListEnum;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.mine.tradeaccount.event.TradeAccountInfoEvent;
import com.ixronix.pm.mine.tradeaccount.ui.ResetFundsPwdActivity;
import com.ixronix.pm.mine.tradeaccount.ui.icbc.ChangeIcbcBankCardActivity;
import com.ixronix.pm.trade.asset.data.entity.TodayFundsEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.contract.IIAccountWithdrawContract;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ChargeOrWithdrawSuccessEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ICABIAccountBindBandCardEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ICBCAccountBalanceEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ICBCIIAccountBindBankcardListEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.event.ChargeOrWithdrawEvent;
import com.ixronix.pm.trade.transfer.icbctransfer.presenter.IIAccountWithdrawPresenter;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.TransferTimeAndQuotaEntity;
import com.ixronix.pm.widget.MoneyRemindPopupWindow;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：II类账户提现界面
 */
@Route(path = "/trade/icbc_iiaccount_withdarw")
public class IIAccountWithdrawActivity extends LoadBaseActivity<IIAccountWithdrawContract.Presenter>
        implements IIAccountWithdrawContract.View {
    /**
     * These view fields are assigned by IIAccountWithdrawActivity_ViewBinding and set back to null
     * by its unbind, so they must not be used after that.
     */
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.iv_bind_bank_icon)
    ImageView ivBindBankIcon;
    @BindView(R.id.tv_bind_bank_name)
    TextView tvBindBankName;
    @BindView(R.id.iv_money)
    ImageView ivMoney;
    @BindView(R.id.et_in_amount)
    EditText etInAmount;
    @BindView(R.id.iv_electronic_accounts_icon)
    ImageView ivElectronicAccountsIcon;
    @BindView(R.id.tv_electronic_accounts_name)
    TextView tvElectronicAccountsName;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.main_view)
    LinearLayout mainView;

    /**
     * Created once in initView and handed the current amount text on every change of the field.
     */
    private MoneyRemindPopupWindow moneyRemindPopup;
    /**
     * Holds the latest password dialog so the withdraw success and failure callbacks can dismiss
     * it; each accepted submit tap replaces it with a new instance.
     */
    private PasswordDialog passwordDialog;
    /**
     * Set by showUnboundCardDialog so that a TradeAccountInfoEvent with flag 7 can close it; it
     * stays null until that dialog has been shown.
     */
    private Dialog unboundCardDialog;

    public static void start(Context context) {
        // The path must match the @Route value on this class, or ARouter finds no destination.
        ARouter.getInstance().build("/trade/icbc_iiaccount_withdarw")
                .navigation(context);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_ii_account_withdraw;
    }

    @Override
    protected void initView() {
        titleBar.setTitle("提现");
        titleBar.addRightMenu(new ServiceView(mContext));

        moneyRemindPopup = new MoneyRemindPopupWindow(mContext);
        // Runs for the initial text that RxTextView emits on subscribe and for every later edit;
        // the subscription is kept in mCompositeDisposable.
        mCompositeDisposable.add(RxTextView.textChanges(etInAmount).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence sequence) throws Exception {
                // An empty field disables btnSubmit and removes the bold look. Any non-empty text
                // enables the button.
                if (TextUtils.isEmpty(sequence)) {
                    //不是粗体
                    etInAmount.getPaint().setFakeBoldText(false);
                    StyleControlUtil.setButtonStatus(mContext, btnSubmit, false);
                } else {
                    //设置为粗体
                    etInAmount.getPaint().setFakeBoldText(true);
                    StyleControlUtil.setButtonStatus(mContext, btnSubmit, true);
                }

                String money = sequence.toString();
                moneyRemindPopup.showUp(etInAmount, money);
                // sPos is -1 when there is no dot. Both that case and a dot at index 0 end the
                // check, so only text such as "12.3" reaches the trimming.
                int sPos = money.indexOf(".");

                int diff = 2;//保留小数点后两位
                if (sPos <= 0) {
                    return;
                }

                // The amount is limited to two decimals. For "12.345": sPos=2, 6-2-1=3>2, so
                // delete(5,6) removes the "5". The delete changes the text, which runs this
                // consumer again. A pasted "1.2345" therefore loses one character per pass until
                // it reads "1.23".
                if ((money.length()) - sPos - 1 > diff) {
                    etInAmount.getText().delete(sPos + diff + 1, sPos + diff + 2);
                }
            }
        }));
    }

    @Override
    protected void objectInject() {
        mPresenter = new IIAccountWithdrawPresenter<>();
        // initView adds the text-watch subscription to this container, so it has to exist before
        // then.
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for both @Subscribe methods below to receive events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This screen posts ChargeOrWithdrawEvent(1) itself in showWithdrawSuccess, so a successful
     * withdrawal leads back here and triggers a fresh balance query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ChargeOrWithdrawEvent event) {
        if (event.getFlag() == 1) {
            //更新余额
            mPresenter.queryICBCAccountBalance();
        }
    }

    @OnClick({R.id.tv_record, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Drops a repeated tap on the same view, on top of the debouncing listener attached by the
        // view binding.
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_record:
                IIAccountChargeWithdrawRecordActivity.start(mContext);
                break;
            case R.id.btn_submit:
                //如果大于余额
                if (MathUtil.convertToDouble(etInAmount.getText().toString().trim()) > MathUtil.convertToDouble(tvBalance.getText().toString().trim())) {
                    ToastUtil.showToast("抱歉，输入金额超过最大可提金额");
                    return;
                }
                // The dialog is not dismissed on submit; it stays open until showWithdrawSuccess
                // or showWithdrawFail closes it.
                passwordDialog = new PasswordDialog(mContext);
                passwordDialog.setCallBack(new PasswordDialog.CallBack() {
                    @Override
                    public void onCancel() {
                        passwordDialog.dismiss();
                    }


                    @Override
                    public void onForgetPassword() {
                        // The password dialog stays open while the reset screen is on top.
                        ResetFundsPwdActivity.start(mContext);
                    }

                    @Override
                    public void onSubmit(String password) {
                        // The amount is read again when the password is submitted, so edits made
                        // after the balance check are the ones sent.
                        String money = etInAmount.getText().toString().trim();
                        mPresenter.withdraw(money, password);
                    }
                });
                passwordDialog.show();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(TradeAccountInfoEvent event) {
        // On flag 7, any open unbound-card dialog is closed and the bound card is queried again.
        // The new result either fills the card row or shows the dialog again.
        if (event.getFlag() == 7) {
            if (unboundCardDialog != null) {
                unboundCardDialog.dismiss();
            }
            mPresenter.queryICBCIIAccountBindBankCard();
        }
    }

    /**
     * The contract callbacks that this screen does not use are left empty.
     */
    @Override
    public void showQueryExchangeAccountBalanceSuccess(TodayFundsEntity entity) {

    }

    @Override
    public void showQueryICBCAccountBalanceSuccess(ICBCAccountBalanceEntity entity) {
        String balance = entity.getAccountBalance();
        // An empty balance leaves the previous text, which the submit check then keeps comparing
        // against.
        if (!TextUtils.isEmpty(balance)) {
            tvBalance.setText(MathUtil.get2Decimal(balance));
        }
    }

    @Override
    public void showICBCIAccountBindBankcard(ICABIAccountBindBandCardEntity entity) {

    }

    @Override
    public void showICBCIIAccountBindBankcard(ICBCIIAccountBindBankcardListEntity map) {
        // Only the first card in the list is shown. An empty list, a null first entry, or an entry
        // with no account number all lead to the unbound-card dialog.
        List<ICBCIIAccountBindBankcardListEntity.ICBCBindBandcardEntity> list = map.getIcbcBindBandcardEntities();
        if (!CollectionUtil.isEmpty(list)) {
            ICBCIIAccountBindBankcardListEntity.ICBCBindBandcardEntity entity = list.get(0);
            if (entity == null || TextUtils.isEmpty(entity.getAccountNo())) {
                showUnboundCardDialog();
                return;
            }

            OpenBankListEnum openBankListEnum = OpenBankListEnum.getBankByBankNo(entity.getBankNo());
            String name = openBankListEnum.mBankName;
            String accountNoEnd = StringUtil.cutOutBehindNDigit(entity.getAccountNo(), 4);
            // Builds "<bank name>(尾号<suffix>)", with the suffix taken from the account number by
            // StringUtil.cutOutBehindNDigit with 4.
            String bankName = String.format("%s(尾号%s)", name, accountNoEnd);
            tvBindBankName.setText(bankName);
            ivBindBankIcon.setImageResource(openBankListEnum.mIcon);
        } else {
            showUnboundCardDialog();
        }
    }

    @Override
    public void showTransferLimit(TransferTimeAndQuotaEntity entity) {

    }

    @Override
    public void showTransferTimeLimit(boolean result) {

    }

    @Override
    public void showWithdrawSuccess(ChargeOrWithdrawSuccessEntity entity) {
        // Clearing the field also runs the text watcher, which disables btnSubmit again.
        etInAmount.setText("");
        IIAccountWithdrawResultActivity.start(mContext, true, null);
        //发送充值、提现后更新余额通知
        EventBus.getDefault().post(new ChargeOrWithdrawEvent(1));
        if (passwordDialog != null) {
            passwordDialog.dismiss();
        }
    }

    @Override
    public void showWithdrawFail(String response) {
        // The response text becomes the reason shown in the hint of the result screen.
        IIAccountWithdrawResultActivity.start(mContext, false, response);
        if (passwordDialog != null) {
            passwordDialog.dismiss();
        }
    }

    @Override
    public <T> void onLoadDefaultSuccess(T var) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    private void showUnboundCardDialog() {
        // Cancel closes the dialog and finishes this screen. The bind button opens
        // ChangeIcbcBankCardActivity and leaves the dialog up, to be closed by the flag-7 event.
        unboundCardDialog = DialogUtil.showDialog(mContext, "提示",
                "抱歉，您当前未绑定银行卡，无法进行充值/提现操作",
                "取消",
                new OnDialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        dialog.dismiss();
                        finish();
                    }
                },
                "绑定银行卡",
                new OnDialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        ChangeIcbcBankCardActivity.start(mContext);
                    }
                }, true, false);
    }
}
