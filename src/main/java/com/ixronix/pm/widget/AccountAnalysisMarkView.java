/*
 * Draws a chart marker for a highlighted entry of an MPAndroidChart line chart. The chart calls
 * refreshContent first, which fills three labels: the x value formatted by the supplied formatter,
 * a fixed title, and the y value as a two-decimal percentage. It then calls draw with the point's
 * screen position. draw places a white rounded bubble with a triangular pointer above the point,
 * or below it when there is not enough room at the top. It shifts the bubble sideways near the
 * chart's left or right edge so the bubble stays inside the chart. A marker bitmap is rasterised
 * once in the constructor and drawn centred on the point every time.
 */
package com.ixronix.pm.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.ixronix.pm.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 长按图标弹出详细信息
 */
public class AccountAnalysisMarkView extends MarkerView {

    private final int defaultIndex = -1;

    /**
     * Rasterised mark drawable; its width and height set where it is centred, and half its height
     * is part of the vertical gap between the point and the bubble.
     */
    private Bitmap markerBitmap;

    private int bitmapWidth;

    private int bitmapHeight;

    /**
     * 三角形箭头与上方气泡之间的距离
     */
    private final int arrowGap = dpToPx(10);
    /**
     * 气泡箭头宽度
     */
    private final int arrowWidth = dpToPx(20);

    /**
     * 箭头内缩量
     */
    private final float arrowInset = dpToPx(2);
    /**
     * 气泡圆角
     */
    private final float bubbleRadius = dpToPx(5);

    /** 日期设置*/
    private TextView xLabel;
    /** 标题设置 */
    private TextView titleLabel;
    /** 累计收益率    */
    private TextView valueLabel;

    DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * Turns the entry's x value into the text of the first label; it must be non-null by the time
     * refreshContent runs.
     */
    private ValueFormatter xFormatter;

    /**
     * Converts dp to px with the display density and truncates the result; at density 3,
     * dpToPx(10) gives 30. The field initialisers above can call it because they run after the
     * super constructor has set up resources.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * @param xFormatter x 轴数值格式化
     */
    public AccountAnalysisMarkView(Context context, ValueFormatter xFormatter) {
        // MarkerView inflates this layout into the marker itself, which is why the label views
        // below can be found on this view.
        super(context, R.layout.activity_account_analysis_buble_view);
        this.xFormatter = xFormatter;
        xLabel = (TextView) findViewById(R.id.tvContent);
        titleLabel = (TextView) findViewById(R.id.tvRateTitle);
        valueLabel = (TextView) findViewById(R.id.tvRate);

        markerBitmap = loadBitmap(context, R.drawable.mark);

        bitmapWidth = markerBitmap.getWidth();
        bitmapHeight = markerBitmap.getHeight();
    }

    /**
     * On API levels above Lollipop, draws the drawable into a new ARGB_8888 bitmap of its
     * intrinsic size, which also covers drawables that BitmapFactory cannot decode. On older
     * levels it decodes the resource directly. The intrinsic width and height must be positive, or
     * createBitmap throws.
     */
    private static Bitmap loadBitmap(Context context, int resId) {
        Bitmap bitmap;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = context.getDrawable(resId);
            bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888
            );
            Canvas canvas = new Canvas(bitmap);
            // Without bounds the drawable draws nothing, so the bounds are set to cover the whole
            // bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        }
        return bitmap;
    }

    /**
     * 长按图标绘制气泡
     */
    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // With no chart attached there is no chart width for edge handling, so the default
        // MarkerView drawing is used, positioned by getOffset.
        ViewGroup chartView = this.getChartView();
        if(chartView == null){
            super.draw(canvas, posX, posY);
            return;
        }
        //白色气泡
        Paint circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(Color.WHITE);
        //边框色
        Paint borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.FILL);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.WHITE);


        // These are the marker layout's laid-out size, which is also the size of the bubble.
        float measuredWidth = this.getWidth();
        float measuredHeight = this.getHeight();

        // All the translations below are undone by restoreToCount at the end, so the chart's
        // canvas is left unchanged.
        int saveId = canvas.save();;

        // From here on the highlighted point is the origin, and every coordinate is relative to
        // it.
        canvas.translate(posX, posY);

        canvas.drawBitmap(markerBitmap, -this.bitmapWidth / 2f, -this.bitmapHeight / 2f, null);

        Paint shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(getResources().getColor(R.color.paint_gray_e));
        shadowPaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.OUTER));

        Path path = new Path();

        // Draws the bubble below the point when the bubble, the gap and half the bitmap do not fit
        // above it. For example, with a height of 120, a gap of 30 and a bitmap height of 40, the
        // threshold is 170, so posY 150 puts the bubble below. The translate then moves the origin
        // to the bubble's bottom edge, so the bubble's top sits gap plus half the bitmap below the
        // point.
        if(posY < measuredHeight + this.arrowGap + this.bitmapHeight / 2f){
            //气泡绘制在点下方
            canvas.translate(0, measuredHeight + this.arrowGap + this.bitmapHeight / 2f);
            //是否居右
            if(posX > chartView.getWidth() - measuredWidth / 2f){
                // Offset is how far the right half of the bubble would pass the chart's right
                // edge. With a chart width of 1000, a bubble width of 300 and posX 900, the offset
                // is 150 - 100 = 50, and moving left by 50 brings the bubble's right edge to 1000.
                float offset = measuredWidth / 2f - (chartView.getWidth() - posX);
                canvas.translate(-offset, 0);
                // After the shift, the point lies at x = +offset, so the pointer tip goes there,
                // nudged by the inset, above the bubble's top. The base sits one corner radius
                // inside the bubble around its centre, so the triangle leans toward the point. A
                // filled path closes itself, so the trailing moveTo only starts an empty subpath.
                path.moveTo(offset - this.arrowInset, -(this.arrowGap + measuredHeight + this.arrowInset));
                path.lineTo(arrowWidth / 2f, -(measuredHeight - this.bubbleRadius));
                path.lineTo(-arrowWidth / 2f, -(measuredHeight - this.bubbleRadius));
                path.moveTo(offset - this.arrowInset, -(this.arrowGap + measuredHeight + this.arrowInset));
            }
            //居中
            else if(posX > measuredWidth / 2f){
                // When the bubble is not shifted, the tip is straight above the bubble's centre,
                // on the point's x.
                path.moveTo(0, -(this.arrowGap + measuredHeight));
                path.lineTo(arrowWidth / 2f, -(measuredHeight - this.bubbleRadius));
                path.lineTo(-arrowWidth / 2f, -(measuredHeight - this.bubbleRadius));
                path.lineTo(0, -(this.arrowGap + measuredHeight));

            } else{
                //居左
                float offset = measuredWidth / 2f - posX;
                // Offset is how far the left half would pass x = 0. With a width of 300 and posX
                // 100, the offset is 50, so the bubble moves right and its left edge lands at the
                // chart's left edge; the point is then at x = -offset.
                canvas.translate(offset, 0);
                path.moveTo(-offset - this.arrowInset, -(this.arrowGap + measuredHeight + this.arrowInset));
                path.lineTo(arrowWidth / 2f, -(measuredHeight - this.bubbleRadius));
                path.lineTo(-arrowWidth / 2f, -(measuredHeight - this.bubbleRadius));
                path.moveTo(-offset - this.arrowInset, -(this.arrowGap + measuredHeight + this.arrowInset));
            }

            // This is the bubble rectangle, centred horizontally and ending at the current origin.
            RectF bg = new RectF(-measuredWidth / 2f, -measuredHeight, measuredWidth / 2f, 0);
            // Order matters: the pointer and its halo are drawn first, then the white rectangle
            // covers the part of that halo that falls inside the bubble, and then the rectangle
            // gets its own halo.
            canvas.drawPath(path, borderPaint);
            canvas.drawPath(path, shadowPaint);
            canvas.drawRoundRect(bg, bubbleRadius, bubbleRadius, circlePaint);
            canvas.drawRoundRect(bg, bubbleRadius, bubbleRadius, shadowPaint);

            // Moves the origin to the bubble's top-left corner, so draw(canvas) below renders the
            // label views inside the bubble.
            canvas.translate(-measuredWidth / 2f, -measuredHeight );

        } else{
            // The bubble goes above the point. The origin moves to the bubble's top edge, so its
            // bottom ends gap plus half the bitmap above the point.
            canvas.translate(0, -measuredHeight - this.arrowGap - this.bitmapHeight / 2f);
            //是否是最左侧
            if(posX < measuredWidth / 2f){
                // Here the left-edge check comes before the right-edge check, while the below
                // branch tests the right edge first. This decides which edge wins when the chart
                // is narrower than the bubble.
                float offset = measuredWidth / 2f - posX;
                canvas.translate(offset, 0);
                // The point is at x = -offset after the shift, so the tip goes there, just below
                // the bubble's bottom and pointing down at the point.
                path.moveTo(-offset + this.arrowInset, this.arrowGap + measuredHeight + this.arrowInset);
                path.lineTo(arrowWidth / 2f, measuredHeight - this.bubbleRadius);
                path.lineTo(-arrowWidth / 2f, measuredHeight - this.bubbleRadius);
                path.moveTo(-offset + this.arrowInset, this.arrowGap + measuredHeight + this.arrowInset);
            }
            //是否是最右侧
            else if(posX > chartView.getWidth() - measuredWidth / 2f){
                // This uses the same right-edge overflow as in the below branch; for example, an
                // offset of 50 moves the bubble left by 50.
                float offset = measuredWidth / 2f - (chartView.getWidth() - posX);
                canvas.translate(-offset, 0);
                path.moveTo(offset + this.arrowInset, this.arrowGap + measuredHeight + this.arrowInset);
                path.lineTo(arrowWidth / 2f, measuredHeight - this.bubbleRadius);
                path.lineTo(-arrowWidth / 2f, measuredHeight - this.bubbleRadius);
                path.moveTo(offset + this.arrowInset, this.arrowGap + measuredHeight + this.arrowInset);
            }else{
                // When the bubble is not shifted, the tip is straight below the bubble's centre.
                path.moveTo(0, this.arrowGap + measuredHeight);
                path.lineTo(arrowWidth / 2f, measuredHeight - this.bubbleRadius);
                path.lineTo(-arrowWidth / 2f, measuredHeight - this.bubbleRadius);
                path.moveTo(0, this.arrowGap + measuredHeight);
            }

            RectF bg = new RectF(-measuredWidth / 2f, 0, measuredWidth / 2f, measuredHeight);
            canvas.drawPath(path, borderPaint);
            canvas.drawPath(path, shadowPaint);
            canvas.drawRoundRect(bg, bubbleRadius, bubbleRadius, circlePaint);
            canvas.drawRoundRect(bg, bubbleRadius, bubbleRadius, shadowPaint);

            // The rectangle already starts at y = 0, so only a horizontal move is needed to reach
            // its top-left corner before the views are drawn.
            canvas.translate(-measuredWidth / 2f, 0);
        }

        // Draws the marker's own views (the labels) at the current origin, then drops every
        // translation made above.
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    /**
     * 点击后气泡内容修改
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Only line charts update the labels; for any other chart, MarkerView's refresh runs with
        // the texts left unchanged.
        Chart chartView = this.getChartView();
        if(chartView instanceof LineChart){
            LineData lineData = ((LineChart) chartView).getLineData();
            List<ILineDataSet> dataList = lineData.getDataSets();
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            // Each data set overwrites the same label, so the value shown is the one from the last
            // data set.
            for (int i = 0; i < dataList.size(); i++) {
                List<Entry> entries = ((LineDataSet) dataList.get(i)).getValues();
                // Uses the entry's x, truncated, as a list index. This works only when x values
                // are 0-based positions in every data set; for example, x = 3.0 reads the fourth
                // entry. An index outside a set's list throws.
                float value = entries.get((int) e.getX()).getY();
                valueLabel.setText(decimalFormat.format(value) + "%");
            }
            titleLabel.setText("收益率：");

            xLabel.setText(this.xFormatter.getFormattedValue(e.getX()));
        }
        // The texts are set before handing over, so that MarkerView's refresh measures and lays
        // out the layout with the new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // This offset is used only by the default drawing path: it centres the marker horizontally
        // and puts it fully above the point. Integer division rounds toward zero, so a width of
        // 301 gives -150.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
