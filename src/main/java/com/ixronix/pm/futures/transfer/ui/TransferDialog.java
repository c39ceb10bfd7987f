/*
 * Confirms a funds transfer before it is sent. The constructor sets the content view and looks up
 * the title, the two content lines and the two buttons. The cancel button only dismisses the
 * dialog. showTransferInfo fills the title by direction and the two texts, installs the caller's
 * confirm listener and shows the dialog.
 */
package com.ixronix.pm.futures.transfer.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixronix.pm.R;

public class TransferDialog extends Dialog {

    private TextView tvTitle, tvContent, tvSubContent;
    private TextView tvBottomCancel, tvBottomConfirm;

    public TransferDialog(Context context) {
        // Applies the app's MyDialog theme.
        super(context, R.style.MyDialog);
        this.setContentView(R.layout.layout_transfer_check_dialog);
        tvTitle = findViewById(R.id.tvDialogTitle);
        tvContent = findViewById(R.id.tvDialogContent);
        tvSubContent = findViewById(R.id.tvDialogSubContent);
        tvBottomCancel = findViewById(R.id.tvDialogLeft);
        tvBottomConfirm = findViewById(R.id.tvDialogRight);

        tvBottomCancel.setOnClickListener(this::onCancelClick);
    }

    // 取消 关闭弹窗
    private void onCancelClick(View v) {
        dismiss();
    }

    public void showTransferInfo(
            boolean isOut,
            String confirmString,
            String transferInfoString
            , View.OnClickListener onClickListener) {
        // isOut true gives the futures-to-bank title; false gives bank-to-futures.
        tvTitle.setText(isOut ? R.string.futures_to_bank : R.string.bank_to_futures);
        tvContent.setText(confirmString);
        tvSubContent.setText(transferInfoString);
        // Replaces any earlier confirm listener; this class does not dismiss the dialog on
        // confirm, so the listener must do it if needed.
        tvBottomConfirm.setOnClickListener(onClickListener);
        show();
    }
}
