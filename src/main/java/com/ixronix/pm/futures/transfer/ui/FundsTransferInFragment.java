/*
 * Runs the bank-to-futures form. initView asks the presenter for the signed bank list, and
 * showQueryBankSucceed takes the first card and asks whether a bank password is needed.
 * showBankPwdEdit answers by toggling the bank-password row. The single-transfer limit and time
 * tips arrive separately through onLoadDefaultSuccess. On submit the inputs are checked in a fixed
 * order, a TransferDialog confirms, and the host activity, cast to TransferCallback, is told to
 * show the dealing state before the presenter sends the transfer. Success and error callbacks then
 * hand the outcome back to the host.
 */
package com.ixronix.pm.futures.transfer.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.futures.order.util.UIUtil;
import com.ixronix.pm.futures.transfer.contract.FundsTransferInContract;
import com.ixronix.pm.futures.transfer.data.entity.BankListEntity;
import com.ixronix.pm.futures.transfer.data.entity.FundsTransferResultEntity;
import com.ixronix.pm.futures.transfer.data.entity.TransferTimeAndQuotaEntity;
import com.ixronix.pm.futures.transfer.enums.PingAnBankEnum;
import com.ixronix.pm.futures.transfer.presenter.FundsTransferInPresenter;

/**
 * 银行转期货（入金）：签约银行、金额（不超过单笔上限）、资金密码，银行要求时还要银行密码；
 * 确认后结果页先显示处理中，受理结果回来后显示成功或失败（TransferCallback，由宿主FundsTransferActivity实现）。
 */
@Route(path = "/futures/trade/funds_transfer_in")
public class FundsTransferInFragment extends LoadBaseFragment<FundsTransferInContract.Presenter>
        implements FundsTransferInContract.View {

    /**
     * Passed to the host's showDealing. FundsTransferSeriesDetailActivity reads the same string in
     * a record's tradeCode as bank-to-futures.
     */
    static final String TRADE_CODE_IN = "202001";

    private ImageView ivBankIcon;
    private TextView tvBankName;
    private EditText etTransferAmount;
    private EditText etTransferPassword;
    private View llBankPassword;
    private EditText etBankPassword;
    private TextView tvTipsFundLimit;
    private TextView tvTipsTime;
    private Button btnSubmit;

    /**
     * Null until showQueryBankSucceed finds a card, and submit is refused while it is null. It
     * supplies bankID and bankBranchID to the transfer request.
     */
    private BankListEntity.Bank bank;
    /** 单笔上限，限额查询后替换；为空时不限 */
    private String maxBal;

    public static FundsTransferInFragment newInstance() {
        return new FundsTransferInFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_futures_funds_transfer;
    }

    @Override
    protected void objectInject() {
        presenter = new FundsTransferInPresenter();
    }

    @Override
    protected void initView() {
        ivBankIcon = rootView.findViewById(R.id.iv_bank_icon);
        tvBankName = rootView.findViewById(R.id.tv_bank_name);
        etTransferAmount = rootView.findViewById(R.id.et_transfer_amount);
        etTransferPassword = rootView.findViewById(R.id.et_transfer_password);
        llBankPassword = rootView.findViewById(R.id.ll_bank_password);
        etBankPassword = rootView.findViewById(R.id.et_bank_password);
        tvTipsFundLimit = rootView.findViewById(R.id.tv_tips_in_out_fund_limit);
        tvTipsTime = rootView.findViewById(R.id.tv_tips_in_out_time);
        btnSubmit = rootView.findViewById(R.id.btn_submit);
        // Only the transfer-out page shows the withdrawable amount.
        rootView.findViewById(R.id.tv_trans_available).setVisibility(View.GONE);
        // The same layout serves both directions; the transfer-all shortcut belongs to the
        // transfer-out page too.
        rootView.findViewById(R.id.tv_transfer_all).setVisibility(View.GONE);
        // Hidden until checkBankPwd answers. Its visibility is the flag onSubmitClick reads to
        // decide whether a bank password is required.
        llBankPassword.setVisibility(View.GONE);
        // Caps the amount at two decimals as the user types.
        etTransferAmount.addTextChangedListener(new AmountWatcher(etTransferAmount));
        btnSubmit.setOnClickListener(this::onSubmitClick);
        // Starts the chain bank list → showQueryBankSucceed → checkBankPwd → showBankPwdEdit.
        presenter.queryBank();
    }

    private void onSubmitClick(View v) {
        // Drops a quick second tap, so one click cannot open two confirm dialogs.
        if (ClickFilter.isDoubleClick(v)) return;
        hideSoftInput();
        final String amount = etTransferAmount.getText().toString().trim();
        final String password = etTransferPassword.getText().toString().trim();
        final String bankPassword = etBankPassword.getText().toString().trim();
        // Checks run bank, amount, limit, fund password, bank password; the first one that fails
        // shows its toast and stops the submit.
        if (bank == null) {
            ToastUtil.showToast("未查询到签约银行卡");
            return;
        }
        // Any amount that converts to zero or less is refused.
        if (MathUtil.convertToDouble(amount) <= 0) {
            ToastUtil.showToast("请输入转入金额");
            return;
        }
        // The comparison is strict. With maxBal "50000", an amount of "50000" passes and
        // "50000.01" is refused. An empty maxBal skips the check.
        if (!TextUtils.isEmpty(maxBal) && MathUtil.convertToDouble(amount) > MathUtil.convertToDouble(maxBal)) {
            ToastUtil.showToast("单笔转账不能超过" + maxBal);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast("请输入资金密码");
            return;
        }
        // A bank password is demanded only when the bank asked for one and the row is showing.
        if (llBankPassword.getVisibility() == View.VISIBLE && TextUtils.isEmpty(bankPassword)) {
            ToastUtil.showToast("请输入银行密码");
            return;
        }
        TransferDialog dialog = new TransferDialog(activity);
        // The first argument is false here and true on the transfer-out page; the bank name comes
        // from PingAnBankEnum by bankID.
        dialog.showTransferInfo(false, getString(R.string.futures_transfer_confirm_in, amount),
                PingAnBankEnum.getBankByBankNo(bank.bankID).mBankName, view -> {
                    // The activity must implement TransferCallback, or the casts in this class
                    // throw ClassCastException.
                    dialog.dismiss();
                    ((TransferCallback) activity).showDealing(TRADE_CODE_IN, amount);
                    // Sends the values read when submit was tapped, not the fields' current text,
                    // so edits made while the dialog is open are ignored.
                    presenter.transferInFunds(amount, password, bank.bankID, bank.bankBranchID, bankPassword);
                });
    }

    @Override
    public void showQueryBankSucceed(ResultBean<BankListEntity> result) {
        // With no card, bank stays null and checkBankPwd is never called, so the bank-password row
        // stays hidden and every submit stops at the bank check.
        if (result.data == null || CollectionUtil.isEmpty(result.data.list)) {
            return;
        }
        // Only the first signed card is ever used.
        bank = result.data.list.get(0);
        PingAnBankEnum bankEnum = PingAnBankEnum.getBankByBankNo(bank.bankID);
        tvBankName.setText(bankEnum.mBankName);
        ivBankIcon.setImageResource(bankEnum.mIcon);
        presenter.checkBankPwd(bank.bankID);
    }

    @Override
    public void showBankPwdEdit(boolean show) {
        llBankPassword.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFundsTransferInSucceeded(ResultBean<FundsTransferResultEntity> result) {
        // Clears the inputs, so a second transfer needs the amount and both passwords entered
        // again.
        etTransferAmount.setText("");
        etTransferPassword.setText("");
        etBankPassword.setText("");
        ((TransferCallback) activity).showSucceed(result.data);
    }

    @Override
    public void showTransferError(String errorCode, String amount, String msg) {
        ((TransferCallback) activity).showError(errorCode, amount, msg);
    }

    /** 入金时间及限额（默认加载的结果） */
    @Override
    public <T> void onLoadDefaultSuccess(T data) {
        // Other data types are ignored, so only a TransferTimeAndQuotaEntity changes the tips and
        // the limit.
        if (data instanceof TransferTimeAndQuotaEntity) {
            TransferTimeAndQuotaEntity entity = (TransferTimeAndQuotaEntity) data;
            tvTipsFundLimit.setText(entity.getLimitInfo());
            tvTipsTime.setText(entity.getTimeInfo());
            // Replaces the limit that onSubmitClick checks; an empty value turns the limit check
            // off.
            maxBal = entity.getMaxBal();
        }
    }

    @Override
    public void onLoadDefaultFail() {
    }

    /** 金额最多两位小数 */
    static class AmountWatcher implements android.text.TextWatcher {
        private final EditText editText;

        AmountWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every edit, limiting the text to two decimals; FundsTransferOutFragment
            // reuses this watcher.
            UIUtil.fixPrice(s, editText, 2);
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
        }
    }
}
