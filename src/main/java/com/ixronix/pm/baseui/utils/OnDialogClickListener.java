/*
 * Callback that gets the dialog and the clicked button view.
 */
package com.ixronix.pm.baseui.utils;

import android.app.Dialog;
import android.view.View;

/**
 * 对话框点击事件
 */

public interface OnDialogClickListener {

    void onClick(Dialog dialog, View v);
}
