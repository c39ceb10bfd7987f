/*
 * Runs the futures-to-bank form on the same layout as the transfer-in page. Three answers come in
 * separately and fill shared fields: the signed bank, whose first card triggers the bank-password
 * check; the asset query, whose withdrawQuota sets available; and the time and quota answer, which
 * sets maxBal. Submit validates the inputs against those fields, confirms in a TransferDialog, and
 * tells the host, cast to TransferCallback, to show the dealing state before the presenter sends
 * the request. After a success the asset is queried again, so the withdrawable amount shown stays
 * current.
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
import com.ixronix.pm.futures.asset.data.entity.Asset2Entity;
import com.ixronix.pm.futures.transfer.contract.FundsTransferOutContract;
import com.ixronix.pm.futures.transfer.data.entity.BankListEntity;
import com.ixronix.pm.futures.transfer.data.entity.FundsTransferResultEntity;
import com.ixronix.pm.futures.transfer.data.entity.TransferTimeAndQuotaEntity;
import com.ixronix.pm.futures.transfer.enums.PingAnBankEnum;
import com.ixronix.pm.futures.transfer.presenter.FundsTransferOutPresenter;
import com.ixronix.pm.trade.util.TransformManager;

/**
 * 期货转银行（出金）：金额不超过可取资金（withdrawQuota）和单笔上限，资金密码，银行要求时还要银行密码；
 * 确认后结果页先显示处理中，受理结果回来后显示成功或失败。
 */
@Route(path = "/futures/trade/funds_transfer_out")
public class FundsTransferOutFragment extends LoadBaseFragment<FundsTransferOutContract.Presenter>
        implements FundsTransferOutContract.View {

    /**
     * Passed to the host's showDealing. The detail page reads the same string in tradeCode as
     * futures-to-bank.
     */
    static final String TRADE_CODE_OUT = "202002";

    private ImageView ivBankIcon;
    private TextView tvBankName;
    private EditText etTransferAmount;
    private TextView tvTransAvailable;
    private EditText etTransferPassword;
    private View llBankPassword;
    private EditText etBankPassword;
    private TextView tvTipsFundLimit;
    private TextView tvTipsTime;

    /**
     * Null until showQureyBankSucceed finds a card, and submit is refused while it is null.
     */
    private BankListEntity.Bank bank;
    /** 可取资金，查询资产之前为0 */
    private String available = "0";
    /** 单笔上限，限额查询后替换；为空时不限 */
    private String maxBal;

    public static FundsTransferOutFragment newInstance() {
        return new FundsTransferOutFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_futures_funds_transfer;
    }

    @Override
    protected void objectInject() {
        presenter = new FundsTransferOutPresenter();
    }

    @Override
    protected void initView() {
        ivBankIcon = rootView.findViewById(R.id.iv_bank_icon);
        tvBankName = rootView.findViewById(R.id.tv_bank_name);
        etTransferAmount = rootView.findViewById(R.id.et_transfer_amount);
        tvTransAvailable = rootView.findViewById(R.id.tv_trans_available);
        etTransferPassword = rootView.findViewById(R.id.et_transfer_password);
        llBankPassword = rootView.findViewById(R.id.ll_bank_password);
        etBankPassword = rootView.findViewById(R.id.et_bank_password);
        tvTipsFundLimit = rootView.findViewById(R.id.tv_tips_in_out_fund_limit);
        tvTipsTime = rootView.findViewById(R.id.tv_tips_in_out_time);
        Button btnSubmit = rootView.findViewById(R.id.btn_submit);
        // Shown only once checkBankPwd reports that the bank needs a password; onSubmitClick reads
        // this visibility.
        llBankPassword.setVisibility(View.GONE);
        // Shows the label right away from the initial "0", before any asset arrives.
        showAvailable();
        etTransferAmount.addTextChangedListener(new FundsTransferInFragment.AmountWatcher(etTransferAmount));
        rootView.findViewById(R.id.tv_transfer_all).setOnClickListener(v -> {
            // Fills the amount with available formatted by TransformManager.formatDecimal2. The
            // new text still passes through AmountWatcher, and the cursor moves to the end so
            // further typing appends.
            etTransferAmount.setText(TransformManager.formatDecimal2(available));
            etTransferAmount.setSelection(etTransferAmount.getText().length());
        });
        btnSubmit.setOnClickListener(this::onSubmitClick);
    }

    private void showAvailable() {
        tvTransAvailable.setText("可取资金 " + TransformManager.formatDecimal2(available));
    }

    private void onSubmitClick(View v) {
        if (ClickFilter.isDoubleClick(v)) return;
        hideSoftInput();
        final String amount = etTransferAmount.getText().toString().trim();
        final String password = etTransferPassword.getText().toString().trim();
        final String bankPassword = etBankPassword.getText().toString().trim();
        // Parsed once and reused by the zero, available and limit checks.
        double value = MathUtil.convertToDouble(amount);
        if (bank == null) {
            ToastUtil.showToast("未查询到签约银行卡");
            return;
        }
        // Checks run bank, amount, available funds, single limit, fund password, bank password;
        // the first failure shows a toast and stops.
        if (value <= 0) {
            ToastUtil.showToast("请输入转出金额");
            return;
        }
        // Strict comparison. With available "1000", "1000" passes and "1000.01" is refused.
        if (value > MathUtil.convertToDouble(available)) {
            ToastUtil.showToast("转出金额不能超过可取资金");
            return;
        }
        // An empty maxBal, as before the quota answer arrives, skips this check.
        if (!TextUtils.isEmpty(maxBal) && value > MathUtil.convertToDouble(maxBal)) {
            ToastUtil.showToast("单笔转账不能超过" + maxBal);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast("请输入资金密码");
            return;
        }
        if (llBankPassword.getVisibility() == View.VISIBLE && TextUtils.isEmpty(bankPassword)) {
            ToastUtil.showToast("请输入银行密码");
            return;
        }
        TransferDialog dialog = new TransferDialog(activity);
        // True marks this as the transfer-out confirmation, against false on the transfer-in page.
        dialog.showTransferInfo(true, getString(R.string.futures_transfer_confirm_out, amount),
                PingAnBankEnum.getBankByBankNo(bank.bankID).mBankName, view -> {
                    dialog.dismiss();
                    ((TransferCallback) activity).showDealing(TRADE_CODE_OUT, amount);
                    // The host must implement TransferCallback, or the cast throws
                    // ClassCastException. The request carries the values read when submit was
                    // tapped.
                    presenter.reqFundsTransferOut(amount, password, bank.bankID, bank.bankBranchID, bankPassword);
                });
    }

    @Override
    public void showQureyBankSucceed(ResultBean<BankListEntity> result) {
        // An empty list leaves bank null, so no bank-password check is made and submit stops at
        // the bank check.
        if (result.data == null || CollectionUtil.isEmpty(result.data.list)) {
            return;
        }
        // Only the first signed card is used.
        bank = result.data.list.get(0);
        PingAnBankEnum bankEnum = PingAnBankEnum.getBankByBankNo(bank.bankID);
        tvBankName.setText(bankEnum.mBankName);
        ivBankIcon.setImageResource(bankEnum.mIcon);
        presenter.checkBankPwd(bank.bankID);
    }

    @Override
    public void showAsset(Asset2Entity asset) {
        // A null asset or an empty withdrawQuota keeps the previous value, though the label is
        // still redrawn.
        if (asset != null && !TextUtils.isEmpty(asset.withdrawQuota)) {
            available = asset.withdrawQuota;
        }
        showAvailable();
    }

    @Override
    public void showTransferTimeAndQuotaOut(TransferTimeAndQuotaEntity entity) {
        tvTipsFundLimit.setText(entity.getLimitInfo());
        tvTipsTime.setText(entity.getTimeInfo());
        // Replaces the limit that onSubmitClick checks; an empty value turns the limit check off.
        maxBal = entity.getMaxBal();
    }

    @Override
    public void showBankPwdEdit(boolean show) {
        llBankPassword.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFundsTransferOutSucceeded(ResultBean<FundsTransferResultEntity> result) {
        // Clears the inputs, so a second transfer needs the amount and both passwords again.
        etTransferAmount.setText("");
        etTransferPassword.setText("");
        etBankPassword.setText("");
        ((TransferCallback) activity).showSucceed(result.data);
        // The withdrawable funds changed.
        presenter.reqAsset();
    }

    @Override
    public void showTransferError(String errorCode, String amount, String msg) {
        ((TransferCallback) activity).showError(errorCode, amount, msg);
    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {
    }

    @Override
    public void onLoadDefaultFail() {
    }
}
