/*
 * Connects IIAccountTransferOutFragment's @BindView fields to views found under a root view and
 * routes taps on withdraw, help and submit to onViewClicked. The constructor fills every field and
 * installs three DebouncingOnClickListener instances, keeping the clickable views in its own
 * fields. unbind reverses this once: it nulls the fragment's fields and removes the listeners. A
 * second call throws, because target is cleared on the first.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class IIAccountTransferOutFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private IIAccountTransferOutFragment target;

    /**
     * These are kept so unbind can detach the listeners even though it nulls the fragment's
     * matching fields.
     */
    private View viewTvWithdraw;
    private View viewTvTransferHelp;
    private View viewBtnSubmit;

    @UiThread
    public IIAccountTransferOutFragment_ViewBinding(final IIAccountTransferOutFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if source lacks the id or the view has another type, naming the field
        // in the message.
        target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
        target.tvElectronicAccounts = Utils.findRequiredViewAsType(source, R.id.tv_electronic_accounts, "field 'tvElectronicAccounts'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        // Clickable views are found and cast in two steps, so the same View can be stored here and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
        target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
        viewTvWithdraw = view;
        // Forwards to onViewClicked, where ClickFilter adds a further repeat-tap check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        target.ivExchangeLogo = Utils.findRequiredViewAsType(source, R.id.iv_exchange_logo, "field 'ivExchangeLogo'", ImageView.class);
        target.tvExchangeAccounts = Utils.findRequiredViewAsType(source, R.id.tv_exchange_accounts, "field 'tvExchangeAccounts'", TextView.class);
        target.tvExchangeBalance = Utils.findRequiredViewAsType(source, R.id.tv_exchange_balance, "field 'tvExchangeBalance'", TextView.class);
        target.constraintLayout2 = Utils.findRequiredViewAsType(source, R.id.constraintLayout2, "field 'constraintLayout2'", ConstraintLayout.class);
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        target.ivMoney = Utils.findRequiredViewAsType(source, R.id.iv_money, "field 'ivMoney'", ImageView.class);
        target.etInAmount = Utils.findRequiredViewAsType(source, R.id.et_in_amount, "field 'etInAmount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_transfer_help, "field 'tvTransferHelp' and method 'onViewClicked'");
        target.tvTransferHelp = Utils.castView(view, R.id.tv_transfer_help, "field 'tvTransferHelp'", TextView.class);
        viewTvTransferHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCanTransferMoney = Utils.findRequiredViewAsType(source, R.id.tv_can_transfer_money, "field 'tvCanTransferMoney'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.tvTipsInOutTime = Utils.findRequiredViewAsType(source, R.id.tv_tips_in_out_time, "field 'tvTipsInOutTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        viewBtnSubmit = view;
        // A tap on submit reaches onViewClicked, which starts the transfer-time check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IIAccountTransferOutFragment target = this.target;
        // Guards against a second unbind, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these leaves the fragment holding no views after unbind.
        target.ivBankLogo = null;
        target.tvElectronicAccounts = null;
        target.tvBalance = null;
        target.tvWithdraw = null;
        target.textView7 = null;
        target.constraintLayout = null;
        target.imageView2 = null;
        target.ivExchangeLogo = null;
        target.tvExchangeAccounts = null;
        target.tvExchangeBalance = null;
        target.constraintLayout2 = null;
        target.textView3 = null;
        target.ivMoney = null;
        target.etInAmount = null;
        target.tvTransferHelp = null;
        target.tvCanTransferMoney = null;
        target.tvHint = null;
        target.tvTipsInOutTime = null;
        target.btnSubmit = null;
        target.mainView = null;

        // The listeners are removed through the stored views, because the fragment's fields were
        // already nulled above.
        viewTvWithdraw.setOnClickListener(null);
        viewTvWithdraw = null;
        viewTvTransferHelp.setOnClickListener(null);
        viewTvTransferHelp = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
