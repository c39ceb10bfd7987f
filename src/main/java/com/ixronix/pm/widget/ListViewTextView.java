/*
 * Replaces a TextView's measured height with one derived from a line count it computes itself.
 */
package com.ixronix.pm.widget;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 自定义的TextView，在列表中按文字内容动态计算该View的高度。
 *
 * 根据屏幕宽度减去父布局左右内边距计算文字所需行数，单行是1个行高；双行是2个行高，
 * 在onMeasure中据此设置测量高度。
 */
public class ListViewTextView extends TextView {
    private Context context;

    public ListViewTextView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Requires an Activity context and a LinearLayout parent, or the casts throw. Example: a
     * 1080px screen with 40px padding on each side leaves 1000px. A 1500px string then needs
     * ceil(1.5) = 2 lines, so with a 40px line the result is 80px. An empty string gives 0 lines.
     */
    private float measureTextHeight(String str) {
        float screenWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        float totalPadding = ((LinearLayout) this.getParent()).getPaddingLeft() + ((LinearLayout) this.getParent()).getPaddingRight();

        float textWidth = this.getPaint().measureText(str);

        float width = screenWidth - totalPadding;
        int needLine = (int) Math.ceil(textWidth / width);
        float lineHeight = this.getPaint().getFontMetrics().descent
                - this.getPaint().getFontMetrics().ascent;
        return lineHeight * needLine;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The override applies only when super.onMeasure left a text layout; otherwise the size
        // from super stands.
        if (getLayout() != null) {
            float dimension = measureTextHeight(this.getText().toString());
            widthMeasureSpec = getMeasuredWidth();
            // Compound padding adds the top and bottom padding, including any compound drawables,
            // to the computed text height.
            int height = (int) Math.ceil(dimension) + getCompoundPaddingTop() + getCompoundPaddingBottom();
            setMeasuredDimension(widthMeasureSpec, height);
        }
    }

}
