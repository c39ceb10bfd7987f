/*
 * Paints a bubble shape behind its children: a rounded rectangle inset by arrowHeight on one side,
 * plus a triangle that fills that inset. Padding from XML is saved once in basePadding, and
 * applyPadding adds arrowHeight on the arrow side so children stay inside the rectangle. Arrow
 * width, height and offset default to 10, 6 and 12 dp and change only through setters, while the
 * arrow side, colour and corner radius can also come from XML.
 */
package com.ixronix.pm.widget.bubble;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ixronix.pm.R;

/**
 * 气泡布局：圆角矩形背景加一个三角箭头。箭头所在边由 arrowLocation 属性决定
 * （left/right/top/bottom，默认 bottom），arrowPosition 是箭头左（上）端到气泡左（上）边的距离，单位像素。
 * 箭头一侧自动让出箭头高度的内边距。
 */
public class BubbleLayout extends FrameLayout {

    public static final int LOCATION_LEFT = 0;
    public static final int LOCATION_RIGHT = 1;
    public static final int LOCATION_TOP = 2;
    public static final int LOCATION_BOTTOM = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private int arrowLocation = LOCATION_BOTTOM;
    private float arrowWidth;
    private float arrowHeight;
    private float arrowPosition;
    private float angle;
    /**
     * The order is left, top, right, bottom, matching the arguments of setPadding.
     */
    private final int[] basePadding = new int[4];

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        arrowWidth = 10 * density;
        arrowHeight = 6 * density;
        arrowPosition = 12 * density;
        int color = 0xCC000000;
        angle = 4 * density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleLayout);
            arrowLocation = a.getInt(R.styleable.BubbleLayout_arrowLocation, LOCATION_BOTTOM);
            color = a.getColor(R.styleable.BubbleLayout_bubbleColor, color);
            angle = a.getDimension(R.styleable.BubbleLayout_angle, angle);
            a.recycle();
        }
        paint.setColor(color);
        // ViewGroups skip onDraw by default; without this call the bubble would not be painted.
        setWillNotDraw(false);
        basePadding[0] = getPaddingLeft();
        basePadding[1] = getPaddingTop();
        basePadding[2] = getPaddingRight();
        basePadding[3] = getPaddingBottom();
        applyPadding();
    }

    private void applyPadding() {
        // The value is truncated to whole pixels, so an arrow height of 6.5 adds 6 px of padding.
        int extra = (int) arrowHeight;
        // super.setPadding gets the base plus the extra, so basePadding itself never changes and
        // repeated calls don't add up.
        super.setPadding(basePadding[0] + (arrowLocation == LOCATION_LEFT ? extra : 0),
                basePadding[1] + (arrowLocation == LOCATION_TOP ? extra : 0),
                basePadding[2] + (arrowLocation == LOCATION_RIGHT ? extra : 0),
                basePadding[3] + (arrowLocation == LOCATION_BOTTOM ? extra : 0));
    }

    public void setArrowWidth(float arrowWidth) {
        this.arrowWidth = arrowWidth;
        invalidate();
    }

    public float getArrowWidth() {
        return arrowWidth;
    }

    public void setArrowHeight(float arrowHeight) {
        this.arrowHeight = arrowHeight;
        // A new height moves the rectangle edge as well, so the padding on the arrow side is
        // reapplied.
        applyPadding();
    }

    public void setArrowPosition(float arrowPosition) {
        this.arrowPosition = arrowPosition;
        invalidate();
    }

    public void setBubbleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // The rectangle fills the view except for an arrowHeight strip on the arrow side, which
        // the triangle occupies.
        rect.set(arrowLocation == LOCATION_LEFT ? arrowHeight : 0, arrowLocation == LOCATION_TOP ? arrowHeight : 0,
                w - (arrowLocation == LOCATION_RIGHT ? arrowHeight : 0), h - (arrowLocation == LOCATION_BOTTOM ? arrowHeight : 0));
        path.reset();
        path.addRoundRect(rect, angle, angle, Path.Direction.CW);
        // Each triangle has its base on the rectangle edge, from arrowPosition to arrowPosition +
        // arrowWidth, and its tip on the view edge at the midpoint; the default bottom arrow in a
        // view 100 high with height 6, width 10 and position 12 gives (12, 94), (17, 100), (22,
        // 94).
        switch (arrowLocation) {
            case LOCATION_LEFT:
                path.moveTo(rect.left, arrowPosition);
                path.lineTo(0, arrowPosition + arrowWidth / 2);
                path.lineTo(rect.left, arrowPosition + arrowWidth);
                break;
            case LOCATION_RIGHT:
                path.moveTo(rect.right, arrowPosition);
                path.lineTo(w, arrowPosition + arrowWidth / 2);
                path.lineTo(rect.right, arrowPosition + arrowWidth);
                break;
            case LOCATION_TOP:
                path.moveTo(arrowPosition, rect.top);
                path.lineTo(arrowPosition + arrowWidth / 2, 0);
                path.lineTo(arrowPosition + arrowWidth, rect.top);
                break;
            default:
                path.moveTo(arrowPosition, rect.bottom);
                path.lineTo(arrowPosition + arrowWidth / 2, h);
                path.lineTo(arrowPosition + arrowWidth, rect.bottom);
                break;
        }
        path.close();
        canvas.drawPath(path, paint);
        // The bubble is painted before the children, which are drawn afterwards, so content sits
        // on top of it.
        super.onDraw(canvas);
    }
}
