/*
 * Draws a vertical control strip with three rounded buttons, cancel, clear and confirm, whose
 * centres sit at a quarter, a half and three quarters of the view height, with their labels
 * running down the strip. Each onDraw stores the button rectangles, and the touch listener tests
 * against them. A press that starts inside a button marks it, and a release inside that same
 * button calls the matching ControlListener method. The view size comes from onSizeChanged, and
 * 1080 by 2272 is used until the first layout.
 */
package com.beldavia.picture.write;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

/**
 * 类功能描述：签字框控制面板
 */
public class WritePadButton extends View {
    private int viewWidth = 1080;//默认按照分辨率1080 * 2272 进行处理
    private int viewHeight = 2272;//默认按照分辨率1080 * 2272 进行处理
    private Paint fillPaint;//填充画笔
    private Paint buttonPaint;//按钮画笔
    private Paint textPaint;//文字画笔
    private int buttonWidth = 250; //按钮宽
    private int buttonHeight = 120;  //按钮高度
    private int textSize = 60; // 字体大小
    RectF okRect = null;
    RectF cancelRect = null;
    RectF clearRect = null;

    private ControlListener controlListener;
    /**
     * Stays set until a release lands on the same button, so a release elsewhere leaves it marked.
     */
    private int pressedButton = 0; //1：确认  2：取消  3：清空

    public WritePadButton(Context context) {
        this(context, null);

    }

    public WritePadButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        setOnTouchListener(new ControlTouchListener());
        initPaints();
    }

    /**
     * 绘制带文字的圆角按钮，文字沿竖直方向绘制
     *
     * @param canvas
     * @param x         x坐标
     * @param y         y坐标
     * @param h         竖直方向长度
     * @param w         水平方向长度
     * @param r         圆角半径
     * @param text      按钮文字
     * @param textSize  字体大小
     * @param paint     按钮画笔
     * @param textPaint 文字画笔
     */
    private static RectF drawButton(Canvas canvas, float x, float y, float h, float w, float r, String text, int textSize, Paint paint, Paint textPaint) {
        // x and y are the top-left corner. The rectangle returned is the hit area that the touch
        // listener tests later.
        RectF oval = new RectF(x, y, x + w, y + h);
        canvas.drawRoundRect(oval, r, r, paint);
        //绘制文字
        Path path = new Path();
        // The text path is a vertical line half a text size left of the button centre. With w 120
        // and textSize 60, it runs at x + 30.
        float startX = x + w / 2 - textSize / 2;
        float stopX = x + w / 2 - textSize / 2;
        path.moveTo(startX, y);
        path.lineTo(stopX, y + h);
        // The offset centres the label along the path. For a two-character label with h 250 and
        // textSize 60, it is 125 - 60 = 65, so the 120 pixels of text cover 65 to 185. The -10
        // moves the text 10 pixels off the path.
        canvas.drawTextOnPath(text, path, h / 2 - text.length() * textSize / 2, -10, textPaint);
        return oval;
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        //画布填充
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(20f);
        // The colour stays the default black, so alpha 50 gives a faint dark wash over the whole
        // view.
        fillPaint.setAlpha(50);
        fillPaint.setDither(true);
        fillPaint.setAntiAlias(true);
        //按钮填充
        buttonPaint = new Paint();
        buttonPaint.setStyle(Paint.Style.FILL);
        buttonPaint.setStrokeWidth(20f);
        buttonPaint.setColor(Color.BLUE);
        buttonPaint.setDither(true);
        buttonPaint.setAntiAlias(true);
        //文字填充
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, viewWidth, viewHeight, fillPaint); //填充画布
        //绘制 取消
        int s = viewHeight / 4;
        float x = (viewWidth - buttonHeight) / 2;
        cancelRect = drawButton(canvas, x, s - buttonWidth / 2, buttonWidth, buttonHeight, 20f, "取消", textSize, buttonPaint, textPaint);
        //画清空
        clearRect = drawButton(canvas, x, 2 * s - buttonWidth / 2, buttonWidth, buttonHeight, 20f, "清空", textSize, buttonPaint, textPaint);
        //画确认
        okRect = drawButton(canvas, x, 3 * s - buttonWidth / 2, buttonWidth, buttonHeight, 20f, "确认", textSize, buttonPaint, textPaint);

        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(specSize, MeasureSpec.AT_MOST);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // These replace the defaults and set the layout of the next onDraw.
        this.viewWidth = w;
        this.viewHeight = h;
    }

    class ControlTouchListener implements OnTouchListener{
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    float event_x = event.getX();
                    float event_y = event.getY();
                    //按下的时候进行矩形拦截
                    if (okRect != null && okRect.contains(event_x, event_y)) {
                        pressedButton = 1;
                    }
                    if (cancelRect != null && cancelRect.contains(event_x, event_y)) {
                        pressedButton = 2;
                    }
                    if (clearRect != null && clearRect.contains(event_x, event_y)) {
                        pressedButton = 3;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    float x = event.getX();
                    float y = event.getY();
                    // Without a listener the release is ignored, and the pressed button stays
                    // recorded.
                    if (controlListener == null) {
                        break;
                    }
                    // The rectangle is non-null here, because pressedButton is only set after that
                    // rectangle was hit.
                    if (pressedButton == 1 && okRect.contains(x, y)) {
                        controlListener.onOk();
                        pressedButton = 0;
                    }
                    if (pressedButton == 2 && cancelRect.contains(x, y)) {
                        controlListener.onCancel();
                        pressedButton = 0;
                    }
                    if (pressedButton == 3&& clearRect.contains(x, y)) {
                        controlListener.onClear();
                        pressedButton = 0;
                    }
                    break;
            }

            // Returning true for every action keeps the MOVE and UP events of the gesture coming
            // to this view.
            return true;
        }
    }

    public void setControlListener(ControlListener listener) {
        this.controlListener = listener;
    }
}
