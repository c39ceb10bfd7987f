/*
 * Shows the result of a withdrawal. It receives success and reason through ARouter extras and only
 * changes the screen on failure, where it shows the failure status, icon and reason and hides the
 * second button. btn_one closes the screen, and btn_two opens the transfer screen.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.TextViewUtil;
import com.ixronix.pm.home.ui.widget.ServiceView;

/**
 * 类描述：II类账户提现结果界面
 */
@Route(path = "/trade/icbc_iiaccount_withdraw_result")
public class IIAccountWithdrawResultActivity extends BaseActivity {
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

    /**
     * Defaults to false, so a launch without the "success" extra shows the failure layout.
     */
    @Autowired(name = "success")
    boolean mSuccess;

    @Autowired(name = "reason")
    String mReason;

    public static void start(Context context, boolean success, String reason) {
        // A successful withdrawal passes reason as null; the failure path passes the response
        // text.
        ARouter.getInstance().build("/trade/icbc_iiaccount_withdraw_result")
                .withBoolean("success", success)
                .withString("reason", reason)
                .navigation(context);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_ii_account_withdraw_result;
    }

    @Override
    protected void objectInject() {

    }

    /**
     * On success nothing below changes, so the layout's own texts, icon and both buttons stay as
     * they are.
     */
    @Override
    protected void initView() {
        titleBar.setTitle("提现");
        titleBar.addRightMenu(new ServiceView(mContext));
        TextViewUtil.setTextViewGravity(tvHint);

        if (!mSuccess) {
            tvStatus.setText("提现失败");
            ivStatus.setImageResource(R.drawable.ic_fail);
            // A null reason leaves the hint empty.
            tvHint.setText(mReason);
            btnTwo.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_one, R.id.btn_two})
    public void onViewClicked(View view) {
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.btn_one:
                // Closes only this screen; the screen beneath it is shown again.
                finish();
                break;
            case R.id.btn_two:
                // Opens the transfer screen on TRANSFER_OUT; this screen stays on the back stack.
                IIAccountTransferActivity.start(mContext, IIAccountTransferActivity.TRANSFER_OUT);
                break;
        }
    }
}
