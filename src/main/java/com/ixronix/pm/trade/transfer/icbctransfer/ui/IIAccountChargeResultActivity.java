/*
 * Shows the top-up result that start passes as the "success" and "reason" extras, which the
 * ARouter injector copies into mSuccess and mReason. initView reads mSuccess to choose between two
 * setups of the same views. Success keeps the defaults and offers two buttons, while failure shows
 * the reason and leaves a single button that closes the screen.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.TextViewUtil;
import com.ixronix.pm.home.ui.widget.ServiceView;

/**
 * 充值结果
 */
@Route(path = "/trade/icbc_iiaccount_charge_result")
public class IIAccountChargeResultActivity extends BaseActivity {
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.btn_one)
    Button btnOne;
    @BindView(R.id.btn_two)
    Button btnTwo;


    @Autowired(name = "success")
    boolean mSuccess;
    @Autowired(name = "reason")
    String mReason;

    public static void start(Context context, boolean success, String reason) {
        ARouter.getInstance().build("/trade/icbc_iiaccount_charge_result")
                .withBoolean("success", success)
                .withString("reason", reason)
                .navigation(context);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_iiaccount_charge_result;
    }

    @Override
    protected void objectInject() {

    }

    @Override
    protected void initView() {
        titleBar.setTitle("充值");
        titleBar.addRightMenu(new ServiceView(mContext));
        TextViewUtil.setTextViewGravity(tvHint);
        // The success path keeps the layout's default status text and icon. Button one opens the
        // transfer screen on TRANSFER_IN, and button two closes this screen.
        if (mSuccess) {
            btnOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ClickFilter.isDoubleClick(view)) {
                        return;
                    }
                    IIAccountTransferActivity.start(mContext, IIAccountTransferActivity.TRANSFER_IN);
                }
            });
            btnTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ClickFilter.isDoubleClick(view)) {
                        return;
                    }
                    finish();
                }
            });
        } else {    // 充值失败
            // The failure branch replaces the layout's status text and icon and puts the reason
            // from the extra into the hint.
            tvStatus.setText("充值失败");
            ivStatus.setImageResource(R.drawable.ic_transfer_fail);
            tvHint.setText(mReason);
            btnOne.setText("继续充值");

            // finish closes this result so the user is back on the screen that opened it, ready to
            // enter another amount.
            btnOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ClickFilter.isDoubleClick(view)) {
                        return;
                    }
                    finish();
                }
            });

            // With the second button gone, the relabelled first button is the only action on
            // failure.
            btnTwo.setVisibility(View.GONE);
        }
    }
}
