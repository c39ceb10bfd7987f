/*
 * Paints the selected image and, when a state text is set, a translucent bottom bar with that text
 * centred in white over the image. Each show method stores one fixed message through setStateText,
 * and hideState stores null. Storing triggers a redraw, and onDraw skips the bar while the text is
 * null.
 */
package com.ixronix.pm.uikit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 证件照上传控件：显示所选图片，并在底部条上标出上传状态（上传中、失败、成功、重新选择）。
 */
public class UploadImageView extends AppCompatImageView {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String stateText;

    public UploadImageView(Context context) {
        this(context, null);
    }

    public UploadImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barPaint.setColor(Color.parseColor("#99000000"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The size is 13 scaled pixels, so it follows the user's font scale. At a scaledDensity of
        // 3 it is 39 px.
        textPaint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
    }

    private void setStateText(String text) {
        stateText = text;
        // The bar exists only in onDraw, so without invalidate a new state would not appear until
        // something else redrew the view.
        invalidate();
    }

    public String getStateText() {
        return stateText;
    }

    public void showUploadIng() {
        setStateText("上传中...");
    }

    /**
     * @param type 1 上传失败，点击重新选择；其他 上传失败，点击重新上传
     */
    public void showUploadFailAndAgain(int type) {
        // Only type 1 gets the reselect wording; every other value, 0 included, gets the reupload
        // wording.
        setStateText(type == 1 ? "上传失败，点击重新选择" : "上传失败，点击重新上传");
    }

    public void showUploadSuccessAndAgain() {
        setStateText("上传成功，点击重新上传");
    }

    public void showSelectAgain() {
        setStateText("点击重新选择");
    }

    public void hideState() {
        setStateText(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (stateText == null) return;
        // The bar height follows the text size: 39 px text gives an 85.8 px bar along the bottom
        // edge.
        float barHeight = textPaint.getTextSize() * 2.2f;
        float top = getHeight() - barHeight;
        canvas.drawRect(0, top, getWidth(), getHeight(), barPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The baseline is placed so the glyphs sit centred in the bar. Ascent is negative, so with
        // an ascent of -36 and a descent of 10 the baseline goes (-36 + 10) / -2 = 13 px below the
        // bar's middle.
        canvas.drawText(stateText, getWidth() / 2f, top + barHeight / 2f - (fm.ascent + fm.descent) / 2f, textPaint);
    }
}
