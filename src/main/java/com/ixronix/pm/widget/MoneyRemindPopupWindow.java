/*
 * Shows a small label just above an amount field that names the place value of the highest digit
 * in the integer part. unitOf turns the text into that label, and showUp places, moves or
 * dismisses the popup for each new text.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 金额输入提示：在输入框上方显示整数部分的数位（个、十、百、千、万 ...），
 * 方便核对金额大小。输入为空或不是数字时关闭。
 */
public class MoneyRemindPopupWindow extends PopupWindow {

    private static final String[] UNITS = {"个", "十", "百", "千", "万", "十万", "百万", "千万",
            "亿", "十亿", "百亿", "千亿", "万亿"};

    private final TextView textView;

    public MoneyRemindPopupWindow(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setGravity(Gravity.CENTER);
        int padding = (int) (6 * density);
        textView.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC333333);
        background.setCornerRadius(4 * density);
        textView.setBackground(background);
        setContentView(textView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not focusable, so typing keeps going to the amount field.
        setFocusable(false);
        setOutsideTouchable(false);
    }

    /**
     * The unit of the highest digit of the integer part, e.g. "12345.6" gives "万"; null when the
     * text is empty or not an amount.
     */
    static String unitOf(String money) {
        if (TextUtils.isEmpty(money)) {
            return null;
        }
        // Only the text before the first dot counts, so ".5" leaves an empty integer and yields
        // null.
        String integer = money.contains(".") ? money.substring(0, money.indexOf('.')) : money;
        // Strips leading zeros but keeps one digit: "007" becomes "7" and "000" becomes "0".
        integer = integer.replaceFirst("^0+(?=\\d)", "");
        // A sign or comma fails the match, so "-12" returns null.
        if (integer.isEmpty() || !integer.matches("\\d+")) {
            return null;
        }
        // The digit count minus one indexes the table; fourteen or more digits clamp to its last
        // entry.
        return UNITS[Math.min(integer.length(), UNITS.length) - 1];
    }

    /**
     * Shows the unit just above the anchor, left aligned with it, or dismisses when there is none.
     */
    public void showUp(View anchor, String money) {
        String unit = unitOf(money);
        if (unit == null || anchor.getWindowToken() == null) {
            dismiss();
            return;
        }
        textView.setText(unit);
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // showAsDropDown puts the popup under the anchor, so shifting it up by the anchor's height
        // plus the label's measured height puts the label's bottom on the anchor's top.
        int yOff = -(anchor.getHeight() + textView.getMeasuredHeight());
        if (isShowing()) {
            // Passing -1 for width and height keeps the current size while moving a popup that is
            // already showing.
            update(anchor, 0, yOff, -1, -1);
        } else {
            showAsDropDown(anchor, 0, yOff);
        }
    }
}
