/*
 * Runs a top-up screen. The user types an amount, the presenter's charge call handles it, and the
 * presenter reports back through the View callbacks with the outcome, the first bound bank card
 * and the account balance. Each text change sets the submit button state and holds the amount to
 * two decimals. Charge outcomes open IIAccountChargeResultActivity, and a success also posts a
 * ChargeOrWithdrawEvent that this screen receives itself to refresh the balance.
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
import com.ixronix.pm.enums.OpenBankListEnum;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.mine.tradeaccount.event.TradeAccountInfoEvent;
import com.ixronix.pm.mine.tradeaccount.ui.icbc.ChangeIcbcBankCardActivity;
import com.ixronix.pm.trade.asset.data.entity.TodayFundsEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.contract.IIAccountChargeContract;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ChargeOrWithdrawSuccessEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ICABIAccountBindBandCardEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ICBCAccountBalanceEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ICBCIIAccountBindBankcardListEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.event.ChargeOrWithdrawEvent;
import com.ixronix.pm.trade.transfer.icbctransfer.presenter.IIAccountChargePresenter;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.TransferTimeAndQuotaEntity;
import com.ixronix.pm.widget.MoneyRemindPopupWindow;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/trade/icbc_iiaccount_charge")
public class IIAccountChargeActivity extends LoadBaseActivity<IIAccountChargeContract.Presenter>
        implements IIAccountChargeContract.View {

    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.iv_icbc_bank_icon)
    ImageView ivIcbcBankIcon;
    @BindView(R.id.tv_icbc_bank_name)
    TextView tvIcbcBankName;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.iv_money)
    ImageView ivMoney;
    @BindView(R.id.et_in_amount)
    EditText etInAmount;
    @BindView(R.id.iv_bind_bank_icon)
    ImageView ivBindBankIcon;
    @BindView(R.id.tv_bind_bank_name)
    TextView tvBindBankName;
    @BindView(R.id.iv_go_bank)
    ImageView ivGoBank;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.main_view)
    LinearLayout mainView;

    private MoneyRemindPopupWindow moneyRemindPopup;
    /**
     * Holds the latest no-card dialog so the flag 7 TradeAccountInfoEvent can close it. It stays
     * null until that dialog is first shown.
     */
    private Dialog noBankCardDialog;

    /**
     * Cancel closes the dialog and finishes this screen, since nothing can be done without a card.
     * The bind button opens the card-change screen but leaves the dialog up, and the flag 7 event
     * closes it later.
     */
    private void showUnboundBankCardDialog() {
        noBankCardDialog = DialogUtil.showDialog(mContext, "提示", "抱歉，您当前未绑定银行卡，无法进行充值/提现操作",
                "取消", new OnDialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        dialog.dismiss();
                        finish();
                    }
                }, "绑定银行卡", new OnDialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        ChangeIcbcBankCardActivity.start(mContext);
                    }
                }, true, false);
    }
    public static void start(Context context) {
        ARouter.getInstance().build("/trade/icbc_iiaccount_charge").navigation(context);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_iiaccount_charge;
    }

    /**
     * RxTextView.textChanges also emits the current text when subscribed, so the submit button
     * state is set once at start, before any typing.
     */
    @Override
    protected void initView() {
        titleBar.setTitle("充值");
        titleBar.addRightMenu(new ServiceView(mContext));
        moneyRemindPopup = new MoneyRemindPopupWindow(mContext);
        Disposable disposable = RxTextView.textChanges(etInAmount)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // An empty field clears the fake-bold text and disables submit. Any other
                        // text, even a lone point, bolds it and enables submit.
                        if (TextUtils.isEmpty(charSequence)) {
                            etInAmount.getPaint().setFakeBoldText(false);
                            StyleControlUtil.setButtonStatus(mContext, btnSubmit, false);
                        } else {
                            etInAmount.getPaint().setFakeBoldText(true);
                            StyleControlUtil.setButtonStatus(mContext, btnSubmit, true);
                        }


                        String value = charSequence.toString();
                        moneyRemindPopup.showUp(etInAmount, value);

                        // With no point, or a point in the first position, this returns early, so
                        // the two-decimal limit applies only when digits come before the point.
                        int indexOfPoint = value.indexOf(".");
                        if (indexOfPoint <= 0) {
                            return;
                        }

                        // 限制小数点后面只有两位
                        if (value.length() - indexOfPoint - 1 > 2) {
                            // Removes the character just after the second decimal. The delete
                            // fires this listener again, so extra digits are trimmed one per pass:
                            // "12.345" has its point at 2 and three decimals, delete(5, 6) gives
                            // "12.34", and the next pass finds two decimals and stops.
                            etInAmount.getText().delete(indexOfPoint + 3, indexOfPoint + 4);
                        }

                    }
                });
        // mCompositeDisposable is created in objectInject, so objectInject has to run before
        // initView or this add fails on null.
        mCompositeDisposable.add(disposable);

    }

    @Override
    protected void objectInject() {
        mPresenter = new IIAccountChargePresenter<>();
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    /**
     * Registering here and unregistering in onDestroy bound the window in which both onEventBus
     * handlers receive events.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ChargeOrWithdrawEvent event) {
        // Flag 1 marks a finished top-up, including the one this screen posts from
        // showChargeSuccess, and triggers a new balance query.
        if (event.getFlag() == 1) { // 充值成功
            mPresenter.queryICBCAccountBalance();
        }
    }

    @OnClick({R.id.tv_record, R.id.btn_submit})
    public void onViewClicked(View view) {

        // Taps that ClickFilter sees as a double click are dropped before either action runs.
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_record:    // 充值/提现记录
                IIAccountChargeWithdrawRecordActivity.start(mContext);
                break;

            case R.id.btn_submit:   // 提交
                // No check is done here; the trimmed text goes straight to charge, whose outcome
                // comes back through showChargeFail or showChargeSuccess.
                String inAmount = etInAmount.getText().toString().trim();
                mPresenter.charge(inAmount);
                break;

            default:
                break;
        }
    }

    @Override
    public void showChargeFail(String msg) {
        IIAccountChargeResultActivity.start(mContext, false, msg);
    }

    @Override
    public void showChargeSuccess(ChargeOrWithdrawSuccessEntity entity) {
        // Clearing the field fires the text listener, which disables submit until a new amount is
        // typed.
        etInAmount.setText("");
        // The result screen opens first. The event posted next reaches this screen's own flag 1
        // handler, which queries the balance again.
        IIAccountChargeResultActivity.start(mContext, true, null);
        //刷新 工银账户资产
        EventBus.getDefault().post(new ChargeOrWithdrawEvent(1));
    }

    @Override
    public void showICBCIAccountBindBankcard(ICABIAccountBindBandCardEntity listentity) {

    }

    /**
     * Only the first card in the list is used. An empty list, a null first entry or one with no
     * account number all show the no-card dialog instead.
     */
    @Override
    public void showICBCIIAccountBindBankcard(ICBCIIAccountBindBankcardListEntity listentity) {
        final List<ICBCIIAccountBindBankcardListEntity.ICBCBindBandcardEntity> entityList =
                listentity.getIcbcBindBandcardEntities();

        if (CollectionUtil.isEmpty(entityList)) {  // 未绑定银行卡
            showUnboundBankCardDialog();
            return;
        }

        // 只取第一张
        ICBCIIAccountBindBankcardListEntity.ICBCBindBandcardEntity entity = entityList.get(0);

        if (entity == null || TextUtils.isEmpty(entity.getAccountNo())) {
            showUnboundBankCardDialog();
            return;
        }

        // The enum found by the card's bank number gives both the name and the icon. The label is
        // that name, then the account number cut by StringUtil.cutOutBehindNDigit with 4, in
        // parentheses.
        OpenBankListEnum bankEnum = OpenBankListEnum.getBankByBankNo(entity.getBankNo());
        String name = String.format("%s(尾号%s)", bankEnum.mBankName, StringUtil.cutOutBehindNDigit(entity.getAccountNo(), 4));
        tvBindBankName.setText(name);
        ivBindBankIcon.setImageResource(bankEnum.mIcon);

    }

    @Override
    public void showQueryICBCAccountBalanceSuccess(ICBCAccountBalanceEntity entity) {
        String accBalance = entity.getAccountBalance();

        // An empty balance string leaves the previous balance text in place. Otherwise
        // MathUtil.get2Decimal formats it before display.
        if (!TextUtils.isEmpty(accBalance)) {
            tvBalance.setText(MathUtil.get2Decimal(accBalance));
        }
    }

    @Override
    public void showQueryExchangeAccountBalanceSuccess(TodayFundsEntity entity) {

    }

    @Override
    public void showTransferTimeLimit(boolean isNoLimit) {

    }

    @Override
    public void showTransferLimit(TransferTimeAndQuotaEntity entity) {

    }

    /**
     * 绑定状态变化时关闭未绑卡弹窗并重新查询绑定的银行卡
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(TradeAccountInfoEvent event) {
        if(event.getFlag()== 7){
            if(noBankCardDialog!=null){
                noBankCardDialog.dismiss();
            }
            // The new query reaches showICBCIIAccountBindBankcard, which fills the card row or
            // shows the dialog again if there is still no card.
            mPresenter.queryICBCIIAccountBindBankCard();
        }
    }
}
