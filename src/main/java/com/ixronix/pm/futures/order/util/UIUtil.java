/*
 * A stateless holder of static input helpers that cannot be instantiated. fixPrice returns early
 * on null text or a null field, and it writes to the field only when the text actually changes.
 */
package com.ixronix.pm.futures.order.util;

import android.widget.EditText;

/**
 * 下单、平仓输入框的公共处理
 */
public class UIUtil {

    private UIUtil() {
    }

    /**
     * 把正在输入的价格截到合约的小数位数：accuracy为0时不允许小数点，以"."开头时补"0"。
     * 例如accuracy为1时"3520.55"改为"3520.5"。文字有改动时重设输入框并把光标放到末尾；
     * 在TextWatcher.onTextChanged中调用，重设后的文字不再需要改动，所以不会循环。
     */
    public static void fixPrice(CharSequence s, EditText editText, int accuracy) {
        if (s == null || editText == null) {
            return;
        }
        String text = s.toString();
        String fixed = text;
        int dot = text.indexOf('.');
        if (dot >= 0) {
            if (accuracy <= 0) {
                // With accuracy 0, everything from the dot on is dropped, so "3520.5" becomes
                // "3520" and ".5" becomes an empty string.
                fixed = text.substring(0, dot);
            } else if (text.length() - dot - 1 > accuracy) {
                fixed = text.substring(0, dot + accuracy + 1);
            }
            // This runs after truncation. With accuracy 1, ".55" is cut to ".5" and then becomes
            // "0.5".
            if (fixed.startsWith(".")) {
                fixed = "0" + fixed;
            }
        }
        if (!fixed.equals(text)) {
            editText.setText(fixed);
            editText.setSelection(fixed.length());
        }
    }
}
