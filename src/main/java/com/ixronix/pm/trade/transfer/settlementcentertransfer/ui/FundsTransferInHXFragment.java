/*
 * Fills a read-only in-transfer page from the stored trade account: bank name and icon, the
 * sub-account holder, number and settlement bank, plus a copy action for the number. The time and
 * limit tips arrive later through onLoadDefaultSuccess. The submit and failure callbacks of the
 * shared view contract stay inert because nothing is sent from this page.
 */
package com.ixronix.pm.trade.transfer.settlementcentertransfer.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.commonlib.account.TradeAccountEntity;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.enums.OpenBankListEnum;
import com.ixronix.pm.opentd.util.AccountUtil;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.contract.FundsTransferInContract;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.FundsTransferResultEntity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.TransferTimeAndQuotaEntity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.presenter.FundsTransferInPresenter;

/**
 * 银行子账号入金：已开子账号（has_bank_sub_acct 为 "1"）的客户从自己的银行卡向子账号汇款入金，
 * 本页展示收款子账号（户名、账号、结算银行）与入金时间及限额，可复制账号。
 */
public class FundsTransferInHXFragment extends LoadBaseFragment<FundsTransferInContract.Presenter>
        implements FundsTransferInContract.View {

    /**
     * Kept as fields because they are filled after initView, when the default load returns.
     */
    private TextView tvTipsInOutFundLimit;
    private TextView tvTipsInOutTime;

    public static FundsTransferInHXFragment newInstance() {
        return new FundsTransferInHXFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_funds_transfer_in_hx;
    }

    @Override
    protected void objectInject() {
        presenter = new FundsTransferInPresenter();
    }

    @Override
    protected void initView() {
        // A null bank name falls back to the generic debit-card label, and the icon is looked up
        // from the bank number through OpenBankListEnum.
        TradeAccountEntity account = TradeAccountManager.getAccount();
        ((TextView) rootView.findViewById(R.id.tv_bank_name)).setText(account.td_bank_name == null ? getString(R.string.funds_transfer_debit_card) : account.td_bank_name);
        ((ImageView) rootView.findViewById(R.id.iv_bank_icon)).setImageResource(OpenBankListEnum.getBankByBankNo(account.td_bank_no).mIcon);
        ((TextView) rootView.findViewById(R.id.tv_sub_acct_name)).setText(nonNull(account.sub_acct_name));
        ((TextView) rootView.findViewById(R.id.tv_sub_acct_no)).setText(nonNull(account.sub_acct_no));
        ((TextView) rootView.findViewById(R.id.tv_sette_bank_name)).setText(nonNull(account.sette_bank_name));
        tvTipsInOutFundLimit = rootView.findViewById(R.id.tv_tips_in_out_fund_limit);
        tvTipsInOutTime = rootView.findViewById(R.id.tv_tips_in_out_time);
        // The lambda reads sub_acct_no at click time from the account object fetched above.
        rootView.findViewById(R.id.tv_copy_sub_acct_no).setOnClickListener(v -> copySubAccountNo(account.sub_acct_no));
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private void copySubAccountNo(String subAcctNo) {
        // A null or empty number copies nothing and shows no toast.
        if (TextUtils.isEmpty(subAcctNo)) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("sub_acct_no", subAcctNo));
        ToastUtil.showToast("账号已复制");
    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {
        // The cast assumes the default load delivers a TransferTimeAndQuotaEntity; any other type
        // throws ClassCastException.
        TransferTimeAndQuotaEntity entity = (TransferTimeAndQuotaEntity) data;
        tvTipsInOutFundLimit.setText(entity.getLimitInfo());
        tvTipsInOutTime.setText(entity.getTimeInfo());
    }

    /**
     * On failure the tip views keep their current text.
     */
    @Override
    public void onLoadDefaultFail() {
    }

    @Override
    public void showFundsTransferInSucceeded(ResultBean<FundsTransferResultEntity> resultBean) {
        // 子账号入金由客户在银行端汇款，本页不提交转账
    }

    /**
     * Passes the message unchanged to the shared account helper, which owns the dialog.
     */
    @Override
    public void showAddOpenInfoDialog(String msg) {
        AccountUtil.showAddOpenInfoDialog(mActivity, msg);
    }
}
