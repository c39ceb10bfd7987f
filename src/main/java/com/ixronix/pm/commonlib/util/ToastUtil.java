/*
 * Shows short toasts from any thread by posting to a main-thread Handler. The last toast is kept
 * in a static field so it can be cancelled when the next one appears.
 */
package com.ixronix.pm.commonlib.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 短时 Toast，可在任意线程调用；新提示会替换正在显示的提示
 */
public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast toast;

    public static void showToast(int resId) {
        showToast(ApplicationProvider.provide().getString(resId));
    }

    /**
     * 空文本不提示
     */
    public static void showToast(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // On the main thread the toast is shown at once without posting. Either way, show runs
        // only on the main thread, so the toast field is touched only there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(text);
        } else {
            MAIN.post(() -> show(text));
        }
    }

    private static void show(CharSequence text) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(ApplicationProvider.provide(), text, Toast.LENGTH_SHORT);
        toast.show();
    }
}
