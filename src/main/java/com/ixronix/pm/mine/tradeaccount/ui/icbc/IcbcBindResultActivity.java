/*
 * Shows the outcome of an ICBC card unbind from a status passed in the Intent; start() puts it
 * there, and the confirm button only closes the page.
 */
package com.ixronix.pm.mine.tradeaccount.ui.icbc;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.BaseRxActivity;

/**
 * 工行卡解绑结果：1 解绑成功，2 人脸识别未通过，3 解绑失败。
 */
public class IcbcBindResultActivity extends BaseRxActivity {

    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FACE_FAILED = 2;
    public static final int STATUS_UNBIND_FAILED = 3;
    private static final String EXTRA_STATUS = "status";

    public static void start(Context context, int status) {
        Intent intent = new Intent(context, IcbcBindResultActivity.class);
        intent.putExtra(EXTRA_STATUS, status);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_icbc_bind_result;
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing extra reads as STATUS_UNBIND_FAILED, so the page shows failure rather than
        // success.
        int status = getIntent().getIntExtra(EXTRA_STATUS, STATUS_UNBIND_FAILED);
        mTitleBar.setTitle(getString(R.string.change_icbc_bank_card));
        ImageView ivResult = findViewById(R.id.iv_result);
        TextView tvResult = findViewById(R.id.tv_result);
        TextView tvTip = findViewById(R.id.tv_result_tip);
        // Only STATUS_SUCCESS counts as success; any other value, including one outside 1 to 3,
        // gets the failure icon and tip.
        boolean success = status == STATUS_SUCCESS;
        ivResult.setImageResource(success ? R.mipmap.ic_icbc_success : R.mipmap.ic_icbc_dissuccess);
        // The headline has three outcomes: success, status 2 gets the face-check text, and 3 or
        // any unknown value gets the general failure text.
        tvResult.setText(success ? R.string.icbc_unbind_result_success
                : status == STATUS_FACE_FAILED ? R.string.icbc_unbind_result_face_failed : R.string.icbc_unbind_result_failed);
        tvTip.setText(success ? R.string.icbc_unbind_result_success_tip : R.string.icbc_unbind_result_failed_tip);
        findViewById(R.id.btn_confirm).setOnClickListener(v -> finish());
    }
}
