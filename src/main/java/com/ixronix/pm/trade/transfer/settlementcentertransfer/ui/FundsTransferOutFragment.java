/*
 * Runs the transfer-out form. Every step reads two fields: availableAmount, replaced by each
 * today-funds reply, and maxTransferAmount, replaced by a quota reply that carries a non-empty
 * cap. initView wires decimal trimming and button enabling, and submitTransfer checks the input
 * against both values before calling the presenter. A successful transfer clears the form and asks
 * for today's funds again, so the available amount is refreshed.
 */
package com.ixronix.pm.trade.transfer.settlementcentertransfer.ui;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.baseui.utils.OnDialogClickListener;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.account.TradeAccountEntity;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.enums.OpenBankListEnum;
import com.ixronix.pm.trade.asset.data.entity.TodayFundsEntity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.contract.FundsTransferOutContract;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.FundsTransferResultEntity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.TransferTimeAndQuotaEntity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.presenter.FundsTransferOutPresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 转出到银行：金额不超过可转出资金和单笔上限，资金密码 6-16 位。
 */
public class FundsTransferOutFragment extends LoadBaseFragment<FundsTransferOutContract.Presenter>
        implements FundsTransferOutContract.View {

    /**
     * initView uses these views, so they must be assigned before it runs.
     */
    ImageView ivBankIcon;
    TextView tvBankName;
    EditText etTransferAmount;
    TextView tvTransAvailable;
    EditText etTransferPassword;
    TextView tvTipsInOutFundLimit;
    TextView tvTipsInOutTime;
    Button btnSubmit;

    /**
     * 可转出资金（今日资金 curr_can_get），查询到之前为 0
     */
    private String availableAmount = "0";
    /**
     * 单笔出金上限，出金限额查询后替换
     */
    private String maxTransferAmount = "50000";

    public static FundsTransferOutFragment newInstance() {
        return new FundsTransferOutFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_funds_transfer_out;
    }

    @Override
    protected void objectInject() {
        // Created here because initView adds the button-state subscription to it.
        mCompositeDisposable = new CompositeDisposable();
        presenter = new FundsTransferOutPresenter();
    }

    @Override
    protected void initView() {
        TradeAccountEntity account = TradeAccountManager.getAccount();
        tvBankName.setText(account.td_bank_name == null ? getString(R.string.funds_transfer_debit_card) : account.td_bank_name);
        ivBankIcon.setImageResource(OpenBankListEnum.getBankByBankNo(account.td_bank_no).mIcon);
        // Shows a formatted 0 until the first today-funds reply arrives.
        showAvailable();
        etTransferAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                int posDot = text.indexOf(".");
                // 最多两位小数
                if (posDot > 0 && text.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });
        // textChanges emits each field's current text on subscribe, so the button state is set at
        // once. It only requires both fields to be non-empty; the real limits are checked in
        // submitTransfer.
        mCompositeDisposable.add(Observable.combineLatest(RxTextView.textChanges(etTransferAmount), RxTextView.textChanges(etTransferPassword),
                (amount, password) -> !TextUtils.isEmpty(amount) && !TextUtils.isEmpty(password))
                .subscribe(isValid -> StyleControlUtil.setButtonStatus(mActivity, btnSubmit, isValid)));
    }

    private void showAvailable() {
        tvTransAvailable.setText(String.format("可转出金额 %s元", FormatUtils.formatPrice(availableAmount)));
    }

    private void submitTransfer() {
        etTransferPassword.clearFocus();
        String amount = etTransferAmount.getText().toString().trim();
        double value = MathUtil.convertToDouble(amount);
        // A zero or negative amount stops here, so the later comparisons only see positive values.
        if (value <= 0) {
            ToastUtil.showToast("请输入转出金额");
            return;
        }
        // Example: with availableAmount "1000", an input of 1200 is refused here, before the cap
        // is checked. With 80000 available and the default cap, 60000 passes this check and is
        // refused by the next.
        if (value > MathUtil.convertToDouble(availableAmount)) {
            ToastUtil.showToast(getString(R.string.funds_transfer_out_fund_not_more_than_residue));
            return;
        }
        if (value > MathUtil.convertToDouble(maxTransferAmount)) {
            ToastUtil.showToast(String.format("单笔出金不能超过%s", maxTransferAmount));
            return;
        }
        String password = etTransferPassword.getText().toString().trim();
        // Length is measured after trim, so surrounding spaces never count toward the 6-16 range.
        if (password.length() < 6 || password.length() > 16) {
            ToastUtil.showToast("请输入6-16位资金密码");
            return;
        }
        // The trimmed text is sent, not the parsed double, so the presenter receives exactly what
        // was typed.
        presenter.reqFundsTransferOut(amount, password);
    }

    /**
     * Handles every click on this page by view id. Only submit is filtered for double taps, the
     * all-out link puts the formatted available amount into the field, and any other view just
     * hides the keyboard.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_submit) {
            if (ClickFilter.isDoubleClick(view)) return;
            submitTransfer();
        } else if (id == R.id.tv_select_time_icon) {
            // 全部转出
            etTransferAmount.setText(FormatUtils.formatPrice(availableAmount));
            etTransferAmount.setSelection(etTransferAmount.getText().length());
        } else {
            hideSoftInput();
        }
    }

    @Override
    public void showFundsTransferOutSucceeded(ResultBean<FundsTransferResultEntity> resultBean) {
        // Clearing both fields disables the submit button through the combined text subscription.
        etTransferAmount.setText("");
        etTransferPassword.setText("");
        // The fresh value reaches availableAmount in showTodayFundsQuerySucceeded.
        presenter.reqTodayFundsQuery();
        DialogUtil.showDialog(mActivity, "出金已受理", "银行处理中，预计2分钟内返回结果", "完成", "查看详情", new OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, View view) {
            }
        }, new OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, View view) {
                // The detail page opens only when the reply carried a result to take the serial
                // number from.
                FundsTransferResultEntity data = resultBean.data;
                if (data != null) {
                    FundsTransferSeriesDetailActivity.start(mActivity, data.getSerialNo());
                }
            }
        });
    }

    @Override
    public void showTodayFundsQuerySucceeded(TodayFundsEntity todayFundsEntity) {
        // A missing or empty curr_can_get becomes "0", which makes every positive amount fail the
        // available check.
        availableAmount = TextUtils.isEmpty(todayFundsEntity.curr_can_get) ? "0" : todayFundsEntity.curr_can_get;
        showAvailable();
    }

    @Override
    public void showTransferTimeAndQuotaOut(TransferTimeAndQuotaEntity entity) {
        tvTipsInOutFundLimit.setText(entity.getLimitInfo());
        tvTipsInOutTime.setText(entity.getTimeInfo());
        // An empty cap keeps the previous limit, so the 50000 default survives a reply without
        // maxBal.
        if (!TextUtils.isEmpty(entity.getMaxBal())) {
            maxTransferAmount = entity.getMaxBal();
        }
    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {
    }

    @Override
    public void onLoadDefaultFail() {
    }
}
