/*
 * Shows a dialog where the user draws a signature by finger, and returns it as Base64 PNG text.
 * onCreate sizes the window to a 1.6 height-to-width ratio, adds a PaintView whose off-screen
 * bitmap has that size, and wires up the WritePadButton strip. Confirm turns the bitmap a quarter
 * turn, encodes it and passes the string to the WritePadResult given through setWritePadResult.
 * Cancel closes the dialog, and clear blanks the bitmap. While the finger moves, strokes are kept
 * in a Path, and they are written into the bitmap on release.
 */
package com.beldavia.picture.write;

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

import com.beldavia.picture.R;
import com.beldavia.picture.util.DensityUtil;

import java.io.ByteArrayOutputStream;

/**
 * 类功能描述：手写签名dialog
 */
public class WritePadDialog extends Dialog {

    private WritePadResult resultListener;
    private Context context;
    private PaintView paintView;
    private WritePadButton controlButton;
    private WindowManager.LayoutParams windowParams;
    private int screenWidth;
    private int screenHeight;
    /**
     * Refers to this dialog so that the control listener and the inner view can cancel it.
     */
    private WritePadDialog dialog;

    public WritePadDialog(@NonNull Context context) {
        // Theme 0 is the default theme, as Dialog(Context) uses.
        this(context, 0);
    }

    public WritePadDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        // The display size is read once here, and onCreate uses it to size the window.
        this.screenWidth = point.x;
        this.screenHeight = point.y;
        this.dialog = this;
    }

    /**
     * 旋转图片
     *
     * @param bmp
     * @param degree
     * @return
     */
    Bitmap rotateBitmap(Bitmap bmp, int degree) {
        float centerx = (float) bmp.getWidth() / 2;
        float centery = (float) bmp.getHeight() / 2;
        float translateX = 0, translateY = 0;

        Matrix matrix = new Matrix();
        matrix.setRotate(degree, centerx, centery);

        // Only 90 and -90 are handled as single quarter turns; any other degree takes the last
        // branch, which shifts by both dimensions.
        if (degree == 90) {
            translateX = bmp.getHeight();
        } else if (degree == -90) {
            translateY = bmp.getWidth();
        } else {
            translateX = bmp.getHeight();
            translateY = bmp.getWidth();
        }
        float[] values = new float[9];
        matrix.getValues(values);

        // values[2] and values[5] are where the rotation sends the source origin, so this moves
        // that origin to (translateX, translateY). For -90 with a 1000 by 1600 source, (0,0) lands
        // at (0,1000) and (1000,0) at (0,0). The image then fills the 1600 by 1000 target with its
        // left edge along the bottom.
        matrix.postTranslate(translateX - values[2], translateY - values[5]);

        // Width and height are swapped so the target can hold the quarter-turned image.
        Bitmap temp = Bitmap.createBitmap(bmp.getHeight(), bmp.getWidth(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        Canvas canvas = new Canvas(temp);
        canvas.drawBitmap(bmp, matrix, paint);
        return temp;
    }

    /**
     * bitmap转base64
     *
     * @param bitmap
     * @param quality 0-100
     * @return
     */
    public String bitmapToString(Bitmap bitmap, int quality) {
        String result = null;
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, bs);
        byte[] b = bs.toByteArray();
        // DEFAULT flags insert line breaks into the Base64 text.
        result = Base64.encodeToString(b, Base64.DEFAULT);
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestWindowFeature(Window.FEATURE_PROGRESS);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setContentView(R.layout.dialog_write_pad);
        setCanceledOnTouchOutside(false);
        int dialogWidth = screenWidth - DensityUtil.dpToPx(55);
        int dialogHeight = (int) (screenHeight * 0.9);
        windowParams = getWindow().getAttributes();
        // Fits the largest box with a 1.6 height-to-width ratio into the available area. With 1000
        // by 2044 available the ratio exceeds 1.6, which gives 1000 by 1600. With 1000 by 1500 the
        // height is the limit, which gives floor(1500 / 1.6) = 937 wide.
        if ((double) dialogHeight / dialogWidth >= 1.6) {
            windowParams.width = dialogWidth;
            windowParams.height = (int) Math.ceil(1.6 * dialogWidth);
        } else {
            windowParams.height = dialogHeight;
            windowParams.width = (int) Math.floor(dialogHeight / 1.6);
        }
        getWindow().setAttributes(windowParams);

        // PaintView must be created after windowParams is set, because its bitmap takes that width
        // and height.
        paintView = new PaintView(context);
        FrameLayout writePad = (FrameLayout) findViewById(R.id.write_pad);
        writePad.addView(paintView);
        controlButton = (WritePadButton) findViewById(R.id.write_pad_control);
        paintView.requestFocus();
        //控制监听
        controlButton.setControlListener(new ControlListener() {
            @Override
            public void onOk() {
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


    class PaintView extends View {
        private Paint paint;
        private Canvas canvas;
        private Path path;
        private Bitmap bitmap;
        private float lastX;
        private float lastY;

        public PaintView(Context context) {
            super(context);
            init();
        }

        private void init() {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStrokeWidth(6f);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            path = new Path();
            // A new bitmap is fully transparent, so a signature saved before any clear has no
            // background.
            bitmap = Bitmap.createBitmap(windowParams.width, windowParams.height, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
        }

        public void clear() {
            if (canvas != null) {
                //用白色填充画布，再把画笔恢复为黑色
                paint.setColor(Color.WHITE);
                // drawPaint covers the whole bitmap whatever the paint's stroke style, so the
                // white replaces every committed stroke.
                canvas.drawPaint(paint);
                paint.setColor(Color.BLACK);
                invalidate();
            }
        }

        public Bitmap getCachebBitmap() {
            return bitmap;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The committed bitmap is drawn first, then the stroke still in progress on top of it.
            // This canvas parameter belongs to the view, while the field canvas draws into the
            // bitmap.
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.drawPath(path, paint);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {//控件尺寸超过缓存位图时，
            // 扩大缓存位图并保留已绘制的内容
            int curW = bitmap != null ? bitmap.getWidth() : 0;
            int curH = bitmap != null ? bitmap.getHeight() : 0;
            // The bitmap only grows. With 1000 by 1600 cached and a 1000 by 1700 view, a 1000 by
            // 1700 bitmap is made and the old strokes are copied to its top-left; a smaller view
            // keeps the larger bitmap.
            if (curW >= w && curH >= h) {
                return;
            }

            if (curW < w)
                curW = w;
            if (curH < h)
                curH = h;

            Bitmap newBmp = Bitmap.createBitmap(curW, curH, Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas();
            cv.setBitmap(newBmp);
            if (bitmap != null)
                cv.drawBitmap(bitmap, 0, 0, null);
            bitmap = newBmp;
            // The field canvas must follow the new bitmap, or later strokes would be written into
            // the discarded one.
            canvas = cv;

        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = x;
                    lastY = y;
                    path.moveTo(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The previous point is the control point and the new point is the end, so
                    // each segment runs from the last touch sample to the current one.
                    path.quadTo(lastX, lastY, x, y);
                    lastX = x;
                    lastY = y;
                    break;
                case MotionEvent.ACTION_UP:
                    // On release the stroke is written into the bitmap and the path is emptied, so
                    // from then on onDraw shows the stroke from the bitmap.
                    canvas.drawPath(path, paint);
                    path.reset();
                    break;
            }
            invalidate();
            return true;
        }

        //保存图片
        public void savePng() {
            // The bitmap is turned -90 degrees before encoding, so the tall pad yields a landscape
            // image.
            if (bitmap != null) {
                try {
                    //旋转图片
                    Bitmap bmp = rotateBitmap(bitmap, -90);
                    //回传base64
                    String base64png = bitmapToString(bmp, 100);
                    // Without a result listener the string is dropped and a toast reports the
                    // missing listener.
                    if (resultListener != null)
                        resultListener.result(base64png);
                    else
                        Toast.makeText(context, "返回监听为空", Toast.LENGTH_LONG).show();

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The dialog closes after each confirm, whether the listener ran, was missing
                    // or encoding threw.
                    dialog.cancel();
                }
            }
        }
    }

    /**
     * 返回图片base64结果
     *
     * @param listener
     */
    public void setWritePadResult(WritePadResult listener) {
        // Must be set before the user confirms, because savePng reads this field at that moment.
        this.resultListener = listener;
    }
}
