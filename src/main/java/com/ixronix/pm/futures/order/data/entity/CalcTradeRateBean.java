/*
 * Carries strings computed for order entry, such as available funds and how many lots a long or
 * short position could open at what price. getColorData wraps any such string in a colored span.
 * Every String field starts as "", so it can be read before any value is set.
 */
package com.ixronix.pm.futures.order.data.entity;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import com.ixronix.pm.R;

@Keep
public class CalcTradeRateBean {




    /**
     * 当前可用
     */
    public String currCanUse = "";
    /**
     * 多开多少手
     */
    public String openMoreHand = "";
    public String openMorePrice = "";
    public String openEmptyHand = "";
    public String openEmptyPrice = "";
    public String buyPrice = "" ;
    public  String buyHand ="";
    public int openMoreHandWithMargin = 0;
    public String openMorePriceWithMargin = "";



    /**
     * 根据颜色等级为data设置前景色
     * @param context
     * @param data
     * @param colorLevel
     * @return
     */
    public static SpannableStringBuilder getColorData(Context context, String data, int colorLevel) {
        // A null string becomes an empty builder, so callers always get a non-null result.
        if(data == null) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder ssb = null;
        ssb = new SpannableStringBuilder(data);
        // Empty text, the "--" placeholder and any one-character text such as "0" are returned
        // without a span.
        if (TextUtils.isEmpty(data) || "--".equals(data) || data.length() == 1) {  //空值
            ;
        } else {
            // Without a context no color resource can be resolved, so the text is returned
            // uncolored.
            if(context == null) {
                return ssb;
            }
            int color = 0;
            // Levels 0, 1 and 2 pick three color resources; any other level, such as -1 or 3,
            // falls back to gray_999999.
            if (colorLevel == 0) {
                color = ContextCompat.getColor(context, R.color.color_e83f3f);
            } else if (colorLevel == 1) {
                color = ContextCompat.getColor(context, R.color.color_25c77e);
            } else if (colorLevel == 2) {
                color = ContextCompat.getColor(context, R.color.color_1c65fc);
            } else {
                color = ContextCompat.getColor(context, R.color.gray_999999);
            }
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            // The span covers the whole text, e.g. 0 to 4 for "12.5". Being exclusive-inclusive,
            // it also colors text later appended at the end.
            ssb.setSpan(colorSpan, 0, data.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return ssb;
    }
}
