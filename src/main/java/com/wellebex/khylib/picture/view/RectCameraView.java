/*
 * Overlays a camera preview with a dimmed frame around a crop rectangle. onDraw darkens everything
 * outside the rectangle, marks its corners with green strokes and writes a prompt vertically
 * beside it. It then lets ImageView paint its own image on top. The size comes from the
 * constructor rather than from layout, and the crop rectangle is recomputed from it on every draw.
 */
package com.wellebex.khylib.picture.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.widget.ImageView;

/**
 * name：RectCameraView
 * description：周围阴影式方边框，中间取景框
 */
@SuppressLint("AppCompatCustomView")
public class RectCameraView extends ImageView {
    public Paint framePaint;
    public Paint maskPaint;
    public Paint textPaint;
    /**
     * These starting values are replaced in every onDraw by sizes derived from viewWidth and
     * viewHeight.
     */
    public int cropWidth = 675; //裁剪宽画图用
    public int cropHeight = 1070;
    public int viewWidth;
    public int viewHeight;

    public RectCameraView(Context context,int width, int height) {
        super(context);
        viewWidth = width;
        viewHeight = height;
        initPaints();
    }

    public final void initPaints() {
        // 边框 画笔
        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        framePaint.setColor(Color.GREEN);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(15);
        framePaint.setStrokeCap(Paint.Cap.ROUND); // 设置笔刷始末端为圆头
        framePaint.setAlpha(100);

        // 边框外 画笔
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(Color.BLACK);
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setAlpha(80);

        // 绿色“请对准取景框拍照”文字画笔
        textPaint = new Paint();
        textPaint.setColor(Color.GREEN);
        textPaint.setAlpha(100);
        textPaint.setTextSize(80);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        // The integer divisions run before the conversion to float. For a 1080 x 1920 view, x1 =
        // 180, y1 = 320, cropWidth = 145800 / 214 = 681 and cropHeight = 259200 / 214 = 1211. The
        // clear area then spans x 180 to 861 and y 320 to 1531.
        float x1 = viewWidth / 6, y1 = viewHeight / 6;
         cropWidth = viewWidth * 135 / 214;
         cropHeight = viewHeight * 135 / 214;
        // 取景框外框四周阴影
        canvas.drawRect(0, 0, viewWidth, y1, maskPaint);
        // The top and bottom bands span the full width, while the two side strips cover only the
        // crop height, so no region is darkened twice.
        canvas.drawRect(0, y1 + cropHeight, viewWidth, viewHeight, maskPaint);
        canvas.drawRect(0, y1, x1, y1 + cropHeight, maskPaint);
        canvas.drawRect(x1 + cropWidth, y1, viewWidth, y1 + cropHeight, maskPaint);
        // 取景框四个角线
        float pad = 10;
        // Each corner gets two 60-pixel strokes that start 10 pixels outside the crop area, one
        // horizontal and one vertical, pointing along its edges.
        canvas.drawLine(x1 - pad, y1 - pad, x1 - pad + 60, y1 - pad, framePaint);
        canvas.drawLine(x1 - pad, y1 - pad, x1 - pad, y1 - pad + 60, framePaint);
        canvas.drawLine(x1 - pad, y1 + cropHeight + pad, x1 - pad, y1 + cropHeight + pad - 60, framePaint);
        canvas.drawLine(x1 - pad, y1 + cropHeight + pad, x1 - pad + 60, y1 + cropHeight + pad, framePaint);
        canvas.drawLine(x1 + cropWidth + pad, y1 - pad, x1 + cropWidth + pad - 60, y1 - pad, framePaint);
        canvas.drawLine(x1 + cropWidth + pad, y1 - pad, x1 + cropWidth + pad, y1 - pad + 60, framePaint);
        canvas.drawLine(x1 + cropWidth + pad, y1 + cropHeight + pad, x1 + cropWidth + pad, y1 + cropHeight + pad - 60, framePaint);
        canvas.drawLine(x1 + cropWidth + pad, y1 + cropHeight + pad, x1 + cropWidth + pad - 60, y1 + cropHeight + pad, framePaint);
        // “请对准取景框拍照”文字
        Path path = new Path();
        path.moveTo(x1 + cropWidth + 50, y1);
        path.lineTo(x1 + cropWidth + 50, y1 + cropHeight);
        path.close();
        // The hOffset of cropHeight / 2 - 320 starts the text that far down the line from y1; with
        // cropHeight 1211 that is 285.
        canvas.drawTextOnPath("请对准取景框拍照", path, cropHeight / 2 - 320, 0, textPaint);

        // Called last, so any image set on the ImageView is painted over the mask and corners.
        super.onDraw(canvas);
    }

    public void setCenterRect(Rect rect){

    }
}
