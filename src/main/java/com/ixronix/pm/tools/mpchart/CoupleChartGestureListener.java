/*
 * Keeps a group of charts in step with a primary chart. After each gesture callback it copies the
 * primary's touch matrix into every visible chart in the array. Translate callbacks also halt the
 * primary's fling once its x translation truncates to 0. They call onLastEntryVisible or
 * onLastEntryInvisible depending on whether the highest visible x matches the chart maximum.
 * Gesture end calls onLeftSide when the lowest visible x matches the minimum. These three hooks
 * are empty and are meant to be overridden. The stopped flag, set through setIsStop, lets
 * syncCharts halt the primary's deceleration when a target's listener reports it.
 */
package com.ixronix.pm.tools.mpchart;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import com.ixronix.pm.charting.charts.BarLineChartBase;
import com.ixronix.pm.charting.charts.Chart;
import com.ixronix.pm.charting.listener.ChartTouchListener;
import com.ixronix.pm.charting.listener.OnChartGestureListener;
import com.ixronix.pm.trade.util.TransformManager;

/**
 * 双图同步手势监听工具类
 */

public class CoupleChartGestureListener implements OnChartGestureListener {
    private BarLineChartBase primaryChart;
    /**
     * Targets that receive the primary's matrix. Only the ones that are currently VISIBLE are
     * updated.
     */
    private Chart[] charts;

    public CoupleChartGestureListener(BarLineChartBase primaryChart, Chart[] charts) {
        this.primaryChart = primaryChart;
        this.charts = charts;
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        syncCharts();

        //第一个显示的时间点为第一个点时调用
        if (TransformManager.formatDecimal1(primaryChart.getLowestVisibleX()).equals(TransformManager.formatDecimal1(primaryChart.getXChartMin()))) {
            onLeftSide();
        }
    }

    /**
     * Read by syncCharts through each target chart's own listener, not only this instance's.
     */
    private boolean stopped = false;

    @Override
    public boolean getIsStop() {
        return stopped;
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        syncCharts();
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        syncCharts();
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        syncCharts();
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        syncCharts();
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        syncCharts();
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        syncCharts();
        // The int cast truncates the translation, so any value between -1 and 1 counts as 0 and
        // stops the fling.
        if ((int) primaryChart.getViewPortHandler().getTransX() == 0) {
            primaryChart.mChartTouchListener.stopDeceleration();
        }
        //最后显示的时间点为最后一个点时调用
        if (TransformManager.formatDecimal1(primaryChart.getHighestVisibleX()).equals(TransformManager.formatDecimal1(
                primaryChart.getXChartMax()))) {
            onLastEntryVisible();
        } else {
            onLastEntryInvisible();
        }
    }

    public void syncCharts() {
        // An android Matrix exposes its 3x3 values as a flat array of nine.
        float[] srcVals = new float[9];
        float[] dstVals = new float[9];
        Matrix srcMatrix;
        Matrix dstMatrix;

        // get src chart translation matrix:
        srcMatrix = primaryChart.getViewPortHandler().getMatrixTouch();
        srcMatrix.getValues(srcVals);

        // apply the source matrix to the visible charts:
        for (Chart chart : charts) {
            if (chart.getVisibility() == View.VISIBLE) {
                // Every visible target must have a gesture listener. If any of them reports
                // stopped, the primary's deceleration is halted.
                if (chart.getOnChartGestureListener().getIsStop()) {
                    primaryChart.mChartTouchListener.stopDeceleration();
                }
                dstMatrix = chart.getViewPortHandler().getMatrixTouch();
                dstMatrix.getValues(dstVals);

                // All nine slots are overwritten from the primary, so each target ends up with
                // exactly the primary's matrix.
                dstVals[Matrix.MSCALE_X] = srcVals[Matrix.MSCALE_X];
                dstVals[Matrix.MSCALE_Y] = srcVals[Matrix.MSCALE_Y];

                dstVals[Matrix.MSKEW_X] = srcVals[Matrix.MSKEW_X];
                dstVals[Matrix.MSKEW_Y] = srcVals[Matrix.MSKEW_Y];

                dstVals[Matrix.MTRANS_X] = srcVals[Matrix.MTRANS_X];
                dstVals[Matrix.MTRANS_Y] = srcVals[Matrix.MTRANS_Y];

                dstVals[Matrix.MPERSP_0] = srcVals[Matrix.MPERSP_0];
                dstVals[Matrix.MPERSP_1] = srcVals[Matrix.MPERSP_1];
                dstVals[Matrix.MPERSP_2] = srcVals[Matrix.MPERSP_2];

                dstMatrix.setValues(dstVals);
                // Passing true makes the target redraw with the new viewport.
                chart.getViewPortHandler().refresh(dstMatrix, chart, true);
            }
        }
    }

    /**
     * These are empty hooks called from onChartTranslate and onChartGestureEnd.
     */
    public void onLastEntryVisible() {}

    public void onLastEntryInvisible() {}

    public void onLeftSide() {}

    @Override
    public void setIsStop(boolean stop) {
        stopped = stop;
    }
}
