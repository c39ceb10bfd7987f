/*
 * Shows a signature pad in a dialog and returns the drawing as a Base64 PNG string. onCreate sizes
 * the window to a 1.6 height-to-width ratio, then creates the inner PaintView, which allocates its
 * bitmap from those window sizes. It wires the layout's WritePadButton so confirm saves, cancel
 * closes and clear wipes the pad. PaintView builds each stroke in a Path from touch events and
 * commits it to its bitmap when the finger lifts. Saving rotates the bitmap a quarter turn,
 * encodes it, hands the string to the WritePadResult listener and cancels the dialog.
 */
package com.wellebex.khylib.picture.write;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.wellebex.khylib.R;
import com.wellebex.khylib.utils.ImageUtil;

import java.io.ByteArrayOutputStream;

/**
 * name：WritePadDialog
 * description：手写板输入框
 */
public class WritePadDialog extends Dialog {

    /**
     * Display size read once in the constructor; onCreate derives the window size from it.
     */
    public int screenWidth;
    public int screenHeight;

    public PaintView paintView;
    public Context context;

    public WindowManager.LayoutParams windowParams;

    /**
     * Self-reference that lets the anonymous listener and the inner PaintView cancel this dialog.
     */
    public WritePadDialog dialog;
    public WritePadButton controlButton;

    public WritePadResult resultListener;

    public WritePadDialog(@NonNull Context context) {
        // Theme 0 is the default theme, as Dialog(Context) uses.
        this(context, 0);
    }

    public WritePadDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;
        dialog = this;
    }


    /**
     * Rotates about the centre, then replaces the matrix translation with one that moves the
     * rotated image into the swapped-size target. For -90, a w x h bitmap maps into x 0..h and y
     * -w..0, so the translation becomes (0, w). For 90, it maps into x -h..0 and y 0..w, so the
     * translation becomes (h, 0). values[2] and values[5] are the current x and y translations,
     * subtracted so the post-translate lands exactly on the chosen offset.
     */
    public Bitmap rotateBitmap(Bitmap origin, int degrees) {
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, (float) origin.getWidth() / 2, (float) origin.getHeight() / 2);

        float translateX = 0;
        float translateY = 0;
        if (degrees == 90) {
            translateX = origin.getHeight();
        } else if (degrees == -90) {
            translateY = origin.getWidth();
        } else {
            translateX = origin.getHeight();
            translateY = origin.getWidth();
        }
        float[] values = new float[9];
        matrix.getValues(values);
        translateX -= values[2];
        translateY -= values[5];
        matrix.postTranslate(translateX, translateY);


        // The output swaps dimensions, so a 600 x 960 source yields a 960 x 600 bitmap.
        Bitmap mirrorBitmap = Bitmap.createBitmap(origin.getHeight(), origin.getWidth(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        Canvas mirrorCanvas = new Canvas(mirrorBitmap);
        mirrorCanvas.drawBitmap(origin, matrix, paint);
        return mirrorBitmap;
    }

    // 将bitmap图片压缩为PNG并转换成Base64字符串 (on one line: the page receives it inside a script)

    public String bitmapToString(Bitmap bm, int quality) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality argument here.
        bm.compress(Bitmap.CompressFormat.PNG, quality, baos);
        byte[] b = baos.toByteArray();
        return Base64.encodeToString(b, Base64.NO_WRAP);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why these calls
        // precede it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestWindowFeature(Window.FEATURE_PROGRESS);
        // 白色背景
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setContentView(R.layout.dialog_write_pad);
        // 设置窗口外是否可点击
        setCanceledOnTouchOutside(false);

        // set dialog layout params
        int width = screenWidth - ImageUtil.dp2Px(55);
        int height = (int) (screenHeight * 0.9);
        windowParams = getWindow().getAttributes();
        // Aims for a height 1.6 times the width within the available area. If width comes to 900
        // and height to 2044, the ratio is about 2.27, so width stays and height becomes 1440.
        // With width 1000 and height 1500, the ratio is 1.5, so height stays and width becomes
        // floor(937.5) = 937.
        if ((double) height / width >= 1.6) {
            windowParams.width = width;
            windowParams.height = (int) Math.ceil((double) width * 1.6);
        } else {
            windowParams.height = height;
            windowParams.width = (int) Math.floor((double) height / 1.6);
        }
        getWindow().setAttributes(windowParams);

        // Must follow the window sizing above, because PaintView allocates its bitmap from
        // windowParams.width and windowParams.height.
        paintView = new PaintView(context);
        FrameLayout writePadLayout = (FrameLayout) findViewById(R.id.write_pad);
        writePadLayout.addView(paintView);

        // The button view comes from the dialog layout, unlike the pad, which is created here and
        // added to the write_pad container.
        controlButton = (WritePadButton) findViewById(R.id.write_pad_control);

        paintView.requestFocus();

        controlButton.setControlListener(new ControlListener() {
            @Override
            public void onOk() {
                // savePng cancels the dialog itself after delivering the result.
                paintView.savePng();

            }

            @Override
            public void onCancel() {
                dialog.cancel();
            }

            @Override
            public void onClear() {
                paintView.clear();
            }


        });
    }


    public void setWritePadResult(WritePadResult result) {
        this.resultListener = result;
    }

    public class PaintView extends View {

        /**
         * Committed strokes live in bitmap and are drawn through canvas; path holds only the
         * stroke in progress until ACTION_UP.
         */
        public Paint paint;
        public Canvas canvas;
        public Bitmap bitmap;
        public Path path;
        public float lastX, lastY;

        public PaintView(Context context) {
            super(context);

            this.initPaint();
        }

        public final void initPaint() {

            this.paint = new Paint();
            this.paint.setAntiAlias(true);

            this.paint.setStrokeWidth(6f);
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setColor(Color.BLACK);
            this.path = new Path();
            // Sized from windowParams, so onCreate's sizing must have run first. A new ARGB_8888
            // bitmap starts fully transparent, so untouched pixels stay transparent in the PNG
            // until clear() paints them white.
            this.bitmap = Bitmap.createBitmap(windowParams.width, windowParams.height, Bitmap.Config.ARGB_8888);
            this.canvas = new Canvas(bitmap);
        }

        public void clear() {
            if (canvas != null) {
                paint.setColor(Color.WHITE);
                // drawPaint covers the whole bitmap whatever the stroke style, which wipes
                // committed strokes; the colour is then set back to black for drawing.
                canvas.drawPaint(paint);
                paint.setColor(Color.BLACK);

                this.invalidate();
            }
        }

        public Bitmap getCachebBitmap() {
            return bitmap;
        }

        public void savePng() {
            if (bitmap != null) {
                try {
                    // A -90 rotation turns the pad a quarter turn counter-clockwise as seen on
                    // screen.
                    Bitmap mirrorBitmap = rotateBitmap(this.bitmap, -90);
                    String p = bitmapToString(mirrorBitmap, 100);


                    if (resultListener != null) {
                        resultListener.result(p);
                    } else {
                        // Without a listener the user sees a toast, and the dialog still closes in
                        // finally.
                        Toast.makeText(context, "返回监听为空", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs whether encoding succeeds, throws or finds no listener, so confirm
                    // closes the dialog in each of these cases.
                    dialog.cancel();
                }
            }
        }

        @Override
        public void onDraw(Canvas canvas) {

            // Committed strokes are drawn first, then the stroke still in progress on top.
            canvas.drawBitmap(this.bitmap, 0, 0, null);
            canvas.drawPath(this.path, this.paint);
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {

            Bitmap newBitmap = null;
            int newWidth = 0;
            int newHeight = 0;

            if (this.bitmap != null) {
                newWidth = this.bitmap.getWidth();
            }
            if (this.bitmap != null) {
                newHeight = this.bitmap.getHeight();
            }

            // The bitmap only grows: each dimension is raised to the view size when smaller and
            // never reduced. A 900 x 1440 bitmap with an 880 x 1500 view becomes 900 x 1500, with
            // the old content copied at the top-left.
            if (newWidth >= w && newHeight >= h) {
                return;
            }

            if (newWidth < w) {
                newWidth = w;
            }
            if (newHeight < h) {
                newHeight = h;
            }


            newBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
            Canvas newCanvas = new Canvas();
            newCanvas.setBitmap(newBitmap);

            if (this.bitmap != null) {
                newCanvas.drawBitmap(this.bitmap, 0, 0, null);
            }

            this.bitmap = newBitmap;
            // The canvas is replaced together with the bitmap so that later strokes land in the
            // new one.
            this.canvas = newCanvas;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {

            float x = event.getX();
            float y = event.getY();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.lastX = x;
                    this.lastY = y;
                    this.path.moveTo(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Each move adds a quadratic segment whose control point is the previous touch
                    // point and whose end point is the current one.
                    this.path.quadTo(this.lastX, this.lastY, x, y);
                    this.lastX = x;
                    this.lastY = y;
                    break;
                case MotionEvent.ACTION_UP:
                    // Commits the finished stroke into the bitmap and empties the path, so from
                    // then on onDraw shows the stroke from the bitmap.
                    this.canvas.drawPath(this.path, this.paint);
                    this.path.reset();
                    break;
            }
            // Redraws on every event so the stroke in progress follows the finger.
            invalidate();
            // Returning true keeps this view receiving the move and up events of the gesture.
            return true;
        }
    }
}
