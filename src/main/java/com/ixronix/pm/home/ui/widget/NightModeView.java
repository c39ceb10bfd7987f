/*
 * Image button that flips the app between night and day mode on each tap. It then shows a toast
 * and forwards the tap to an optional extra listener.
 */
package com.ixronix.pm.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.manager.NightModeManager;
import com.ixronix.pm.commonlib.util.ViewsUtils;
import com.ixronix.pm.widget.night.NightToastKT;

public class NightModeView extends AppCompatImageView {

    private View.OnClickListener clickListener;

    public NightModeView(@NonNull Context context) {
        this(context, null);
    }

    public NightModeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NightModeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.setImageResource(R.drawable.ic_night_mode);

        // The view's own click listener is taken by the toggle. Callers should add behaviour
        // through setmOnClickListener, because setOnClickListener would replace the toggle.
        setOnClickListener(view -> {
            toggleNightMode(view);
        });


    }

    private void toggleNightMode(View view) {
        //更改夜间模式
        NightModeManager.getInstance().setNightModeChange(ViewsUtils.getActivityFromView(this), !NightModeManager.getInstance().isNightMode(), false);
        // The toast is posted 100 ms later rather than shown at once.
        this.postDelayed(() -> NightToastKT.a.showToast(),100);

        if (clickListener != null)
            clickListener.onClick(view);
    }

    public void setmOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
