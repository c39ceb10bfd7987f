/*
 * Shows the result of a transfer out. start puts success, reason and from into router extras,
 * which fill the @Autowired fields, and initView sets the status text, image, hint and two buttons
 * from them. FROM_IACCOUNT hides the hint and offers one button that finishes. FROM_IIACCOUNT on
 * success keeps the layout texts and wires both buttons; on failure it shows the reason with one
 * finishing button. Any other from value leaves everything below the title bar as the layout
 * defines it.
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

@Route(path = "/trade/icbc_iiaccount_transfer_out_result")
public class IIAccountTransferOutResultActivity extends BaseActivity {

    /**
     * These values are passed as "from"; the transfer-out fragment passes FROM_IIACCOUNT.
     */
    public static final int FROM_IACCOUNT = 1;
    public static final int FROM_IIACCOUNT = 2;

    /**
     * These names must match the keys used in start, or the fields keep their defaults.
     */
    @Autowired(name = "success")
    boolean mSuccess;
    @Autowired(name = "reason")
    String mReason;
    @Autowired(name = "from")
    int mFrom;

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
     * reason may be null, as on the fragment's success path; it is read only on the FROM_IIACCOUNT
     * failure branch.
     */
    public static void start(Context context, boolean isSuccess, String reason, int from) {
        ARouter.getInstance().build("/trade/icbc_iiaccount_transfer_out_result")
                .withBoolean("success", isSuccess)
                .withString("reason", reason)
                .withInt("from", from)
                .navigation(context);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.i_icbc_transfer_out_result_act;
    }

    @Override
    protected void initView() {
        titleBar.setTitle("出金");
        titleBar.addRightMenu(new ServiceView(mContext));

        // For FROM_IACCOUNT a failure replaces the layout's default success status and image.
        if (mFrom == FROM_IACCOUNT) {
            tvHint.setVisibility(View.GONE);

            if (!mSuccess) {
                tvStatus.setText("出金失败");
                ivStatus.setImageResource(R.mipmap.ic_transfer_failed);
            }
            btnOne.setText("继续出金");
            btnOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickFilter.isDoubleClick(v)) return;

                    finish();
                }
            });

            btnTwo.setVisibility(View.GONE);
        } else if (mFrom == FROM_IIACCOUNT) {
            TextViewUtil.setTextViewGravity(tvHint);
            // Success keeps the layout's status and hint texts. The first button opens
            // IIAccountWithdrawActivity without finishing this screen, and the second closes it.
            if (mSuccess) {
                btnOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickFilter.isDoubleClick(v)) return;

                        IIAccountWithdrawActivity.start(mContext);
                    }
                });

                btnTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickFilter.isDoubleClick(v)) return;

                        finish();
                    }
                });
            } else {
                tvStatus.setText("出金失败");
                ivStatus.setImageResource(R.mipmap.ic_transfer_failed);
                // A null reason leaves the hint showing empty text.
                tvHint.setText(mReason);

                btnOne.setText("继续出金");
                btnOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickFilter.isDoubleClick(v)) return;

                        finish();
                    }
                });

                btnTwo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void objectInject() {

    }
}
