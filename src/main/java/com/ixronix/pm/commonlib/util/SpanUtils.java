/*
 * Accumulates styled text in one SpannableStringBuilder. segmentStart marks where the latest
 * append began, and every style call spans from there to the current end. The builder and the
 * optional TextView belong to the instance, so one chain builds one text, and create() comes after
 * all appends.
 */
package com.ixronix.pm.commonlib.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

/**
 * 富文本拼接：append 开始一段文字，随后的 setXxx 作用于最近 append 的那一段；
 * with(TextView) 创建时，create() 会把结果设置到该 TextView。
 */
public class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private TextView textView;
    private int segmentStart;
    /**
     * Set by setClickSpan so that create() knows to install LinkMovementMethod on the TextView.
     */
    private boolean hasClickSpan;

    public static SpanUtils with(TextView textView) {
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.textView = textView;
        return spanUtils;
    }

    public SpanUtils append(CharSequence text) {
        // Recorded before appending, so segmentStart up to length() covers exactly the new text.
        segmentStart = builder.length();
        builder.append(text == null ? "" : text);
        return this;
    }

    /**
     * 追加一段文字并换行
     */
    public SpanUtils appendLine(CharSequence text) {
        append(text);
        // The line separator lies after segmentStart, so styles set after appendLine also cover
        // it.
        builder.append(System.getProperty("line.separator", "\n"));
        return this;
    }

    /**
     * 追加宽度为 size 像素的空白
     */
    public SpanUtils appendSpace(final int size) {
        append(" ");
        // The span replaces the single space with size pixels of width and draws nothing there.
        builder.setSpan(new ReplacementSpan() {
            @Override
            public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
                return size;
            }

            @Override
            public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                             int bottom, Paint paint) {
            }
        }, segmentStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    private SpanUtils span(Object what) {
        // EXCLUSIVE_EXCLUSIVE keeps later appends outside this span, so a style does not spread
        // into the next segment.
        builder.setSpan(what, segmentStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public SpanUtils setBackgroundColor(int color) {
        return span(new BackgroundColorSpan(color));
    }

    public SpanUtils setUnderline() {
        return span(new UnderlineSpan());
    }

    /**
     * 可点击文字；with(TextView) 时 create() 会给 TextView 设置 LinkMovementMethod
     */
    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        hasClickSpan = true;
        return span(clickSpan);
    }

    public SpannableStringBuilder create() {
        if (textView != null) {
            if (hasClickSpan) {
                // Without LinkMovementMethod, ClickableSpans receive no taps; the transparent
                // highlight hides the press color.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setHighlightColor(Color.TRANSPARENT);
            }
            textView.setText(builder);
        }
        // The same builder is returned on every call, so further appends also change the returned
        // object.
        return builder;
    }
}
