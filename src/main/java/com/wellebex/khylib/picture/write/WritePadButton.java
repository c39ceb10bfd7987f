/*
 * Draws three rounded buttons (取消, 清空, 确认) stacked down the centre of the view and turns taps on
 * them into ControlListener calls. onDraw paints each button through drawButton and keeps the
 * returned rectangle as that button's hit area. The touch listener tests coordinates against those
 * rectangles, so no button can fire before the first draw. A press is recorded in touchState on
 * ACTION_DOWN and reported only if ACTION_UP lands in the same rectangle. touchState returns to 0
 * once a callback runs.
 */
package com.wellebex.khylib.picture.write;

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
 * 名称：WritePadButton
 * 描述：手写板按钮（取消、清空、确定）
 */
public class WritePadButton extends View {

    /**
     * These start at fixed values; onSizeChanged replaces them with the laid-out size, and onDraw
     * positions the buttons from them.
     */
    public int width;
    public int height;

    /**
     * onDraw passes buttonWidth as the drawn height and buttonHeight as the drawn width, so each
     * button is 120 wide and 250 tall.
     */
    public int buttonWidth;
    public int buttonHeight;
    public int textSize;

    public Paint strokePaint;
    public Paint fillPaint;
    public Paint textPaint;

    public ControlListener listener;
    /**
     * Hit areas, null until the first onDraw assigns them from drawButton's results.
     */
    public RectF okRect;
    public RectF cancelRect;
    public RectF clearRect;

    public int touchState;//0：正常；1：touch ok;2:touch cancel;3:touch clear

    public WritePadButton(Context context) {
        this(context, (AttributeSet) null);
    }

    public WritePadButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);

        width = 1080;
        height = 2272;

        buttonWidth = 250;
        buttonHeight = 120;
        textSize = 60;


        okRect = null;
        cancelRect = null;
        clearRect = null;


        touchState = 0;

        this.setOnTouchListener(new ControlTouchListener());
        initPaints();
    }


    /**
     * The parameter order puts height before width. The label follows a vertical line through the
     * button, shifted left of centre by half the text size, so it reads top to bottom. The start
     * offset height / 2 - length * textSize / 2 centres it lengthwise: a two-character label at
     * size 60 in a 250-tall button starts at 125 - 60 = 65. The rectangle is returned so the
     * caller can reuse it for hit testing.
     */
    public static RectF drawButton(Canvas canvas, float x, float y, float height, float width, float curve, String text, int textSize, Paint strokePaint, Paint textPaint) {
        RectF rectF = new RectF(x, y, x + width, y + height);
        canvas.drawRoundRect(rectF, curve, curve, strokePaint);

        Path textPath = new Path();
        textPath.moveTo(x + width / 2 - textSize / 2, y);
        textPath.lineTo(x + width / 2 - textSize / 2, y + height);
        canvas.drawTextOnPath(text, textPath, height / 2 - text.length() * textSize / 2, -10, textPaint);
        return rectF;
    }

    public final void initPaints() {
        // init paint
        this.fillPaint = new Paint();
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setStrokeWidth((float) 20);
        // Alpha 50 on the paint's default black gives the background a faint translucent tint.
        this.fillPaint.setAlpha(50);
        this.fillPaint.setDither(true);
        this.fillPaint.setAntiAlias(true);

        this.strokePaint = new Paint();
        this.strokePaint.setStyle(Paint.Style.FILL);
        this.strokePaint.setStrokeWidth((float) 20);
        this.strokePaint.setColor(Color.BLUE);
        this.strokePaint.setDither(true);
        this.strokePaint.setAntiAlias(true);


        this.textPaint = new Paint();
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setTextSize(textSize);
    }

    @Override
    public void onDraw(Canvas canvas) {

        canvas.drawRect(0, 0, this.width, this.height, fillPaint);


        // Buttons are centred on the quarter points of the height. With height 2000, yStep is 500,
        // and the cancel, clear and confirm buttons start at y 375, 875 and 1375.
        float yStep = this.height / 4;


        // x is (width - buttonHeight) / 2 because buttonHeight is the drawn width, which centres
        // each button horizontally; width 1080 gives x 480.
        cancelRect = drawButton(canvas, (float) ((this.width - this.buttonHeight) / 2), yStep - this.buttonWidth / 2, this.buttonWidth, this.buttonHeight, 20,
                "取消", textSize, strokePaint, textPaint);
        clearRect = drawButton(canvas, (float) ((this.width - this.buttonHeight) / 2), 2 * yStep - this.buttonWidth / 2, this.buttonWidth, this.buttonHeight, 20,
                "清空", textSize, strokePaint, textPaint);
        okRect = drawButton(canvas, (float) ((this.width - this.buttonHeight) / 2), 3 * yStep - this.buttonWidth / 2, this.buttonWidth, this.buttonHeight, 20,
                "确认", textSize, strokePaint, textPaint);
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(sizeHeight, MeasureSpec.AT_MOST);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // These are the values onDraw lays the buttons out from, so the next draw also replaces
        // the hit areas.
        this.width = w;
        this.height = h;
    }

    public void setControlListener(ControlListener controlListener) {
        this.listener = controlListener;
    }

    public class ControlTouchListener implements OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // Only ACTION_DOWN and ACTION_UP are handled; moves and other actions leave touchState
            // as it is.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    float downX = event.getX();
                    float downY = event.getY();


                    // The checks run in turn, so if rectangles overlapped, the later match would
                    // win.
                    if (okRect != null && okRect.contains(downX, downY)) {
                        touchState = 1;
                    }
                    if (cancelRect != null && cancelRect.contains(downX, downY)) {
                        touchState = 2;
                    }
                    if (clearRect != null && clearRect.contains(downX, downY)) {
                        touchState = 3;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    float upX = event.getX();
                    float upY = event.getY();

                    // With no listener, the release is dropped and touchState is not reset.
                    if (listener == null) {
                        break;
                    }

                    // A touchState of 1, 2 or 3 is set only after its rectangle was non-null, so
                    // these contains calls see an assigned rectangle. A release outside the
                    // pressed button fires nothing.
                    if (touchState == 1 && okRect.contains(upX, upY)) {
                        listener.onOk();
                        touchState = 0;
                    }

                    if (touchState == 2 && cancelRect.contains(upX, upY)) {
                        listener.onCancel();
                        touchState = 0;
                    }

                    if (touchState == 3 && clearRect.contains(upX, upY)) {
                        listener.onClear();
                        touchState = 0;
                    }

                    break;
            }

            // Returning true claims the gesture, which is what delivers the later ACTION_UP to
            // this listener.
            return true;
        }
    }
}
