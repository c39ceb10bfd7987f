/*
 * Shows the outcome of a transfer into the trading account. start routes here with "success" and
 * "reason" extras, which are injected into mSuccess and mReason. For success, initView keeps the
 * layout's default state; when mSuccess is false it switches to the failure text, failure icon and
 * reason, and hides the second button. The first button closes the page, and the second opens
 * GoldActivity with "order" and then closes it.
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
import com.ixronix.pm.trade.GoldActivity;

/**
 * 功能说明：交易账户入金结果
 */
@Route(path = "/trade/icbc_iiaccount_transfer_in_result")
public class IIAccountTransferInResultActivity extends BaseActivity {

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

  public static final int FROM_IACCOUNT = 1;
  public static final int FROM_IIACCOUNT = 2;
  /**
   * Filled from the "success" extra; it stays false when that extra is missing.
   */
  @Autowired(name = "success")
  boolean mSuccess;
  /**
   * Failure message shown in tvHint; the fragment passes null on success.
   */
  @Autowired(name = "reason")
  String mReason;

  public static void start(Context context, boolean success, String reason) {
    ARouter.getInstance().build("/trade/icbc_iiaccount_transfer_in_result")
        .withBoolean("success", success)
        .withString("reason", reason)
        .navigation(context);
  }

  @Override
  protected int attachLayoutRes() {
    return R.layout.icbc_iiaccount_transfer_in_result_activity;
  }

  @Override
  protected void objectInject() {

  }

  @Override
  protected void initView() {
    titleBar.setTitle("入金");
    titleBar.addRightMenu(new ServiceView(mContext));
    TextViewUtil.setTextViewGravity(tvHint);
    // Success changes nothing here, so the layout's own text and icon show the success state.
    if (!mSuccess) {
      tvStatus.setText("入金失败");
      ivStatus.setImageResource(R.drawable.ic_pay_failed);
      tvHint.setText(mReason);
      btnTwo.setVisibility(View.GONE);
    }
  }

  @OnClick({R.id.btn_one, R.id.btn_two})
  public void onViewClicked(View view) {
    //防抖动
    if (ClickFilter.isDoubleClick(view)) return;
    switch (view.getId()) {
      case R.id.btn_one:
        finish();
        break;
      case R.id.btn_two:
        // Passes "order" to GoldActivity.start, then finishes so that pressing back does not
        // return to this result page.
        GoldActivity.start(mContext, "order");
        finish();
        break;
      default:
        break;
    }
  }
}
