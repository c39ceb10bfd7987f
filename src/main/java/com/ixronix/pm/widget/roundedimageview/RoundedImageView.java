/*
 * Clips the image drawn by AppCompatImageView to a rounded rectangle or an ellipse inside the
 * view's padding. Radii are kept in the eight-value per-corner array that Path.addRoundRect
 * expects. onDraw rebuilds the clip path from the current size on every pass, so resizing or
 * changing padding needs no extra call.
 */
package com.ixronix.pm.widget.roundedimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixronix.pm.R;

/**
 * 圆角 / 圆形图片：按内边距以内的区域裁剪。圆角来自 riv_corner_radius 属性或 setCornerRadius，
 * riv_oval 为 true 时裁成椭圆（正方形控件即圆形）。
 */
public class RoundedImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    /**
     * Four x/y radius pairs in path order: top-left, top-right, bottom-right, bottom-left.
     */
    private final float[] radii = new float[8];
    private boolean oval;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without attributes the radii stay zero and oval stays false, so corners are square.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
            float radius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0);
            oval = a.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
            a.recycle();
            setCornerRadius(radius, radius, radius, radius);
        }
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        // The parameters list bottom-left before bottom-right, but the path array stores
        // bottom-right first, so indices 4 and 5 take bottomRight.
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        invalidate();
    }

    public void setOval(boolean oval) {
        this.oval = oval;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        clipPath.reset();
        if (oval) {
            // In oval mode the corner radii are ignored entirely.
            clipPath.addOval(rect, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(rect, radii, Path.Direction.CW);
        }
        // Saving and restoring around the super call keeps the clip from affecting anything drawn
        // after the image.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
