/*
 * Shows a dialog for a forced update that the user cannot dismiss. The constructor sizes the
 * window and blocks cancelling, then callers push progress through update, which drives the bar,
 * the percentage text and a "done / total" size line built by formatSize.
 */
package com.ixronix.pm.home.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.util.MathUtil;

public class ForceUpdateDialog extends Dialog {

    private ProgressBar progressBar;
    private TextView sizeText;
    private TextView percentText;

    public ForceUpdateDialog(Context context) {
        super(context, R.style.AppCompatAlertDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_force_update, null);
        progressBar = view.findViewById(R.id.progress_bar);
        percentText = view.findViewById(R.id.text_view_percent);
        sizeText = view.findViewById(R.id.text_view_size);

        setContentView(view);

        //auto scale
        int margin = context.getResources().getDimensionPixelSize(R.dimen.dialog_width_margin);
        // The width is the display width less the margin on both sides, so the gaps left and right
        // are equal.
        int width = context.getResources().getDisplayMetrics().widthPixels - margin * 2;
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = width;
        window.setAttributes(params);

        // Neither an outside touch nor the back key closes it, so it stays until code dismisses
        // it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public void update(int percent, int downloadedSize) {

        progressBar.setProgress(percent);
        percentText.setText(percent + "%");

        // The second argument is treated as the total, and the first figure is that total scaled
        // by percent. For example, 50 and 2048 show 1024 bytes over 2048 bytes.
        sizeText.setText(formatSize((float)percent / 100 * downloadedSize) + " / " + formatSize(downloadedSize));
    }

    private String formatSize(float sizeBytes) {
        String ret;
        String unit;
        float size;
        // Each branch picks the largest unit below the next power of 1024. For example, 1536 bytes
        // lands in KB as 1.5, and anything from 1024^3 up is shown in GB.
        if (sizeBytes < 1024) {
            size = sizeBytes;
            unit = "B";
        } else if (sizeBytes < 1024 * 1024) {
            size = sizeBytes / 1024;
            unit = "KB";
        } else if (sizeBytes < 1024 * 1024 * 1024) {
            float sizeMB = sizeBytes / 1024 / 1024;
            unit = "MB";
            size = sizeMB;
        } else {
            float sizeGB = sizeBytes / 1024 / 1024 / 1024;
            unit = "GB";
            size = sizeGB;
        }
        ret = MathUtil.get2Decimal(size) + unit;
        return ret;
    }
}
