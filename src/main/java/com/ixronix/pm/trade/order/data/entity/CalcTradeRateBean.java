/*
 * Holds order-page quantity and price figures as strings that start empty rather than null, plus a
 * static helper that tints a numeric text by trade side for display.
 */
package com.ixronix.pm.trade.order.data.entity;


import com.ixronix.pm.R;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

@Keep
public class CalcTradeRateBean {

    public String currCanUse = "";
    public String openMoreHand = "";
    public String openMorePrice = "";
    public String openEmptyHand = "";
    public String openEmptyPrice = "";
    public String buyPrice = "";
    public String buyHand = "";

    /**
     * Null input gives an empty builder; otherwise the original text is returned, coloured only
     * when it has at least two characters, is not the "--" placeholder and a Context is given.
     */
    public static SpannableStringBuilder getColorData(Context context, String initialValue, int colorType) {
        if (initialValue == null) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(initialValue);
        if (TextUtils.isEmpty(initialValue) || "--".equals(initialValue) || initialValue.length() == 1 || context == null)
            return builder;
        // Gray is the fallback for any colorType other than 0, 1 or 2.
        int colorResID = R.color.baseui_text_gray_999999;

        if (colorType == 0) {
            colorResID = R.color.trade_text_transaction_open_more;
        } else if (colorType == 1) {
            colorResID = R.color.trade_text_transaction_open_empty;
        } else if (colorType == 2) {
            colorResID = R.color.trade_text_transaction_close;
        }
        int color = ContextCompat.getColor(context, colorResID);
        // colour every character except the last one (the unit)
        builder.setSpan(new ForegroundColorSpan(color), 0, initialValue.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }

}
