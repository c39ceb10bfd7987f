/*
 * Turns a list of K-line bars into technical-indicator series for charting: moving averages of
 * close and volume, RSI, KDJ, MACD and Bollinger bands. The compute methods return one Float per
 * bar and use -10000 as a marker for bars where the window is not yet full. The convert methods
 * call those helpers, or run their own recurrences, and write each result back onto the matching
 * StockBean field. They then build chart entries whose x is the bar index, and each returns its
 * series as a list of exactly three lists in a fixed order.
 */
package com.ixronix.pm.market.utils;


import com.ixronix.pm.R;
import com.ixronix.pm.charting.data.BarEntry;
import com.ixronix.pm.charting.data.Entry;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.ColorUtils;
import com.ixronix.pm.market.data.KLinesBean;
import com.ixronix.pm.market.data.StockListBean;

import java.util.ArrayList;
import java.util.List;

public class KLineUtil {

    /**
     * Returns 0 in place of NaN and leaves every other value, including infinities, as it is.
     */
    private static float div0(float a) {
        return Float.isNaN(a) ? 0.0f : a;
    }


    /**
     * Simple moving average of close over the last i bars, computed with a running sum so each bar
     * costs one add and one subtract. For i=3 and closes 1,2,3,4 the result is -10000, -10000, 2,
     * 3. The output has the same length as stockBeans. Any exception is printed and turns into a
     * null result.
     */
    public static List<Float> computeMA(KLinesBean klinesBean, int i) {
        try {
            if (klinesBean == null || CollectionUtil.isEmpty(klinesBean.stockBeans)) {
                return null;
            }

            List<Float> ma = new ArrayList<>();

            ArrayList<StockListBean.StockBean> stockBeans = klinesBean.stockBeans;

            int length = stockBeans.size();

            float s = 0.0f;
            for (int j = 0; j < length; j++) {
                float a = stockBeans.get(j).close;

                float ma_t;

                // While the window is filling, every bar before index i-1 gets the -10000 marker.
                // At index i-1, s/(j+1) equals s/i, so the first real value is already a
                // full-window mean.
                if (j < i) {
                    s += a;
                    if (j != i - 1)
                        ma_t = -10000;
                    else
                        ma_t = s / (j + 1);
                } else {
                    // Slides the window: adds the new close and drops the one that left, so s
                    // always holds exactly the last i closes.
                    s = s + a - stockBeans.get(j - i).close;
                    ma_t = s / i;

                }
                ma.add(ma_t);
            }

            return ma;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Smoothed RSI over period i: each step keeps (i-1)/i of the previous average gain or loss and
     * adds 1/i of the new one. Both averages start at 0 and bar 0 has no prior close. The first i
     * bars, indexes 0 to i-1, are -10000, and the first value appears at index i. Periods below 2
     * give null.
     */
    public static List<Float> computeRSI(KLinesBean klinesBean, int i) {
        try {
            if (klinesBean == null || CollectionUtil.isEmpty(klinesBean.stockBeans)) {
                return null;
            }
            if (i < 2) {
                return null;
            }

            List<Float> rsi = new ArrayList<>();

            ArrayList<StockListBean.StockBean> stockBeans = klinesBean.stockBeans;

            int length = stockBeans.size();
            float upSum = 0;
            float downSum = 0;
            for (int j = 0; j < length; j++) {
                // Bar 0 has no previous close to diff against, so it only gets the marker and does
                // not touch the smoothed sums.
                if (j == 0) {
                    rsi.add((float) -10000);
                    continue;
                }
                float fixcedAtrix = stockBeans.get(j).close - stockBeans.get(j - 1).close;
                float up;
                float down;
                if (fixcedAtrix > 0) {
                    up = fixcedAtrix;
                    down = 0;
                } else {
                    up = 0;
                    down = Math.abs(fixcedAtrix);
                }

                // Runs from bar 1 even while the output is still masked, so the averages are
                // warmed up by the time index i is reached. For i=6, a gain of 3 against a
                // previous average of 0 gives 0.5.
                float newUp = 1f / i * up + (i - 1f) / i * upSum;
                float newDown = 1f / i * down + (i - 1f) / i * downSum;

                float rsi_t;

                if (j < i) {
                    rsi_t = -10000;
                } else {
                    // Ratio of average gain to total average movement, scaled to 0..100. If both
                    // averages are 0 (no moves so far), the float division gives NaN, not an
                    // exception.
                    rsi_t = newUp / (newUp + newDown) * 100;
                }

                upSum = newUp;
                downSum = newDown;

                rsi.add(rsi_t);
            }

            return rsi;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same running-sum moving average as computeMA, but over volume instead of close, with the
     * same -10000 warm-up marker. It has no try/catch, so exceptions reach the caller.
     */
    public static List<Float> computeVOL(KLinesBean klinesBean, int i) {
        if (klinesBean == null || CollectionUtil.isEmpty(klinesBean.stockBeans)) {
            return null;
        }

        List<Float> vol = new ArrayList<>();

        ArrayList<StockListBean.StockBean> stockBeans = klinesBean.stockBeans;

        int length = stockBeans.size();

        float s = 0.0f;
        for (int j = 0; j < length; j++) {
            float a = stockBeans.get(j).volume;

            float ma_t;

            if (j < i) {
                s += a;
                if (j != i - 1)
                    ma_t = -10000;
                else
                    ma_t = s / (j + 1);
            } else {
                s = s + a - stockBeans.get(j - i).volume;
                ma_t = s / i;

            }
            vol.add(ma_t);
        }

        return vol;
    }

    /**
     * 融合数据 converKDJ
     *
     * @param klinesBean
     * @param n
     * @param m1
     * @param m2
     * @return
     */
    public static List<List<Entry>> convertKDJ(KLinesBean klinesBean, int n, int m1, int m2) {
        if (klinesBean == null || CollectionUtil.isEmpty(klinesBean.stockBeans)) {
            return null;
        }

        List<Entry> kData = new ArrayList<>();
        List<Entry> dData = new ArrayList<>();
        List<Entry> jData = new ArrayList<>();


        ArrayList<StockListBean.StockBean> stockBeans = klinesBean.stockBeans;

        int length = stockBeans.size();

        float preK = 0;
        float preD = 0;

        for (int i = 0; i < length; i++) {

            StockListBean.StockBean stockBean = stockBeans.get(i);

            // Start of the n-bar lookback window, clamped to 0 for early bars. With n=9 and i=10
            // the window covers bars 2..10, which is nine bars.
            int j = i - (n - 1);
            if (j < 0) {
                j = 0;
            }
            float maxY = stockBeans.get(j).high;
            float minY = stockBeans.get(j).low;
            while (j <= i) {
                maxY = Math.max(maxY, stockBeans.get(j).high);
                minY = Math.min(minY, stockBeans.get(j).low);
                j++;
            }
            // RSV places the close within the window's low-high range as 0..100. When high equals
            // low the divisor is 0, and the float result becomes NaN or infinite rather than
            // throwing.
            float rsv = (stockBean.close - minY) * 100 / (maxY - minY);

            float curK;
            float curD;
            float curJ;

            // Bar 0 seeds K and D at 50, and its RSV is not used. Later bars blend 1/m1 of RSV
            // into the previous K, and 1/m2 of the new K into the previous D.
            if(i==0){
                curK = 50f;
                curD = 50f;
            }else{
                curK = 1f / m1 * rsv + (1f - 1f / m1) * preK;
                curD = 1f / m2 * curK + (1f - 1f / m2) * preD;
            }

            //除以0 为 NAN 变成0

            curK = div0(curK);
            // Clears a NaN from a zero-range RSV so it does not carry forward through preK and
            // preD into every later bar.
            curD = div0(curD);

            //计算J 作为过渡变量
            curJ = div0(3 * curK - 2 * curD);

            // Stores the indicator values on the shared bean, so other code reading K, D and J
            // sees the same numbers that are plotted.
            stockBean.K= (double) curK;
            stockBean.D= (double) curD;
            stockBean.J= (double) curJ;

            preK = curK;
            preD = curD;


            Entry kEntry = new Entry(i, (float) stockBean.K);
            Entry dEntry = new Entry(i, (float) stockBean.D);
            Entry jEntry = new Entry(i, (float) stockBean.J);

            kData.add(kEntry);
            dData.add(dEntry);
            jData.add(jEntry);

        }

        // Order is K, D, J, and each list has one entry per bar with no gaps, unlike the MA and
        // RSI series.
        List<List<Entry>> result = new ArrayList<>();
        result.add(kData);
        result.add(dData);
        result.add(jData);

        return result;
    }



    /**
     * 融合数据
     *
     * @param klinesBean
     * @param short_time
     * @param mid_time
     * @param long_time
     * @return
     */
    public static List<List<Entry>> convertMA(KLinesBean klinesBean, int short_time, int mid_time, int long_time) {
        if (klinesBean == null || CollectionUtil.isEmpty(klinesBean.stockBeans)) {
            return null;
        }

        ArrayList<StockListBean.StockBean> stockBeans = klinesBean.stockBeans;

        int length = stockBeans.size();


        List<Float> ma5;
        List<Float> ma10;
        List<Float> ma20;

        // Each period gets its own pass over the bars. The results land in ma5, ma10 and ma20
        // whatever the actual periods are.
        ma5 = computeMA(klinesBean, short_time);
        ma10 = computeMA(klinesBean, mid_time);
        ma20 = computeMA(klinesBean, long_time);


        List<Entry> ma5Values = new ArrayList<>();
        List<Entry> ma10Values = new ArrayList<>();
        List<Entry> ma20Values = new ArrayList<>();


        for (int i = 0; i < length; i++) {
            StockListBean.StockBean stockBean = stockBeans.get(i);

            stockBean.ma5 = ma5.get(i);
            stockBean.ma10 = ma10.get(i);
            stockBean.ma20 = ma20.get(i);

            // Bars still marked -10000 are skipped, so each series starts at index period-1 and
            // keeps the bar index as its x value.
            if (stockBean.ma5 != -10000) {
                Entry ma5Entry = new Entry(i, stockBean.ma5);
                ma5Values.add(ma5Entry);
            }

            if (stockBean.ma10 != -10000) {
                Entry ma10Entry = new Entry(i, stockBean.ma10);
                ma10Values.add(ma10Entry);
            }

            if (stockBean.ma20 != -10000) {
                Entry ma20Entry = new Entry(i, stockBean.ma20);
                ma20Values.add(ma20Entry);
            }

        }

        List<List<Entry>> result = new ArrayList<>();
        result.add(ma5Values);
        result.add(ma10Values);
        result.add(ma20Values);

        return result;
    }


    /**
     * 融合数据
     *
     * @param klinesBean
     * @param short_time
     * @param long_time
     * @param mid_time
     * @return
     */
    public static List<List<? extends Entry>> convertMACD(KLinesBean klinesBean, int short_time, int long_time, int mid_time) {
        if (klinesBean == null || CollectionUtil.isEmpty(klinesBean.stockBeans)) {
            return null;
        }

        List<Entry> DIFF = new ArrayList<>();
        List<Entry> DEA = new ArrayList<>();
        List<BarEntry> MACD = new ArrayList<>();

        ArrayList<StockListBean.StockBean> stockBeans = klinesBean.stockBeans;

        int length = stockBeans.size();


        // Running state carried between bars: the short and long EMAs of close, and the EMA of
        // DIFF. DEA starts from 0, not from the first DIFF.
        float ema_short = 0;
        float ema_long = 0;
        float dea = 0;

        for (int i = 0; i < length; i++) {
            StockListBean.StockBean stockBean = stockBeans.get(i);
            float ema_short_t;
            float ema_long_t;


            // Both EMAs are seeded with the first close, so DIFF on bar 0 is exactly 0.
            if (i == 0) {
                ema_long_t = stockBean.close;
                ema_short_t = stockBean.close;

            } else {
                float a = stockBean.close;
                //之前的
                float e_long = ema_long;
                float e_short = ema_short;
                //加料之后的
                ema_long_t = (1 - 2f / (long_time + 1)) * e_long + 2f / (long_time + 1) * a;
                ema_short_t = (1 - 2f / (short_time + 1)) * e_short + 2f / (short_time + 1) * a;

            }

            float diff_t = ema_short_t - ema_long_t;
            ema_short = ema_short_t;
            ema_long = ema_long_t;

            // DEA uses the same 2/(N+1) smoothing, with mid_time as N, applied to DIFF instead of
            // close.
            float dea_t = (1 - 2f / (mid_time + 1)) * dea + 2f / (mid_time + 1) * diff_t;

            dea = dea_t;

            // The histogram value is twice the gap between DIFF and DEA.
            float macd = 2 * (diff_t - dea_t);


            stockBean.DIFF = diff_t;
            stockBean.DEA = dea_t;
            stockBean.MACD = macd;


            Entry diffEntry = new Entry(i, (float) stockBean.DIFF);
            Entry deaEntry = new Entry(i, (float) stockBean.DEA);
            // bar color resource chosen by the sign of MACD
            BarEntry macdBar = new BarEntry(i, (float) stockBean.MACD, ColorUtils.getColor(stockBean.MACD > 0 ? R.color.baseui_text_market_up : R.color.baseui_text_market_down));

            DIFF.add(diffEntry);
            DEA.add(deaEntry);
            MACD.add(macdBar);

        }


        // Order is DIFF, DEA, MACD bars. Each list has one entry per bar, and the BarEntry list
        // sits in a wildcard list beside the plain Entry lists.
        List<List<? extends Entry>> result = new ArrayList<>();
        result.add(DIFF);
        result.add(DEA);
        result.add(MACD);

        return result;
    }


    /**
     * 融合数据
     *
     * @param klinesBean
     * @param short_time
     * @param long_time
     * @param mid_time
     * @return
     */
    public static List<List<Entry>> convertRSI(KLinesBean klinesBean, int short_time, int long_time, int mid_time) {
        if (klinesBean == null || CollectionUtil.isEmpty(klinesBean.stockBeans)) {
            return null;
        }

        List<Entry> RSI1 = new ArrayList<>();
        List<Entry> RSI2 = new ArrayList<>();
        List<Entry> RSI3 = new ArrayList<>();


        ArrayList<StockListBean.StockBean> stockBeans = klinesBean.stockBeans;

        int length = stockBeans.size();


        // The second argument feeds RSI2 and the third feeds RSI3, matching their positions in the
        // signature (short_time, long_time, mid_time).
        List<Float> rsi1 = computeRSI(klinesBean, short_time);
        List<Float> rsi2 = computeRSI(klinesBean, long_time);
        List<Float> rsi3 = computeRSI(klinesBean, mid_time);


        for (int i = 0; i < length; i++) {
            StockListBean.StockBean stockBean = stockBeans.get(i);


            stockBean.RSI1 = rsi1.get(i);
            stockBean.RSI2 = rsi2.get(i);
            stockBean.RSI3 = rsi3.get(i);


            // Skips bars where computeRSI returned the warm-up marker, so RSI1..RSI3 start at
            // their own periods but keep bar indexes as x.
            if (stockBean.RSI1 != -10000) {
                Entry rsi1Entry = new Entry(i, (float) stockBean.RSI1);
                RSI1.add(rsi1Entry);
            }

            if (stockBean.RSI2 != -10000) {
                Entry rsi2Entry = new Entry(i, (float) stockBean.RSI2);
                RSI2.add(rsi2Entry);
            }

            if (stockBean.RSI3 != -10000) {
                Entry rsi3Entry = new Entry(i, (float) stockBean.RSI3);
                RSI3.add(rsi3Entry);
            }


        }

        List<List<Entry>> result = new ArrayList<>();
        result.add(RSI1);
        result.add(RSI2);
        result.add(RSI3);

        return result;
    }


    public static List<List<Entry>> convertVOL(KLinesBean klinesBean, int short_time, int mid_time, int long_time) {
        if (klinesBean == null || CollectionUtil.isEmpty(klinesBean.stockBeans)) {
            return null;
        }

        ArrayList<StockListBean.StockBean> stockBeans = klinesBean.stockBeans;

        int length = stockBeans.size();


        List<Float> vol5;
        List<Float> vol10;
        List<Float> vol20;

        // Three volume averages, written into maBar5, maBar10 and maBar20 in argument order, with
        // the same -10000 skipping as convertMA.
        vol5 = computeVOL(klinesBean, short_time);
        vol10 = computeVOL(klinesBean, mid_time);
        vol20 = computeVOL(klinesBean, long_time);


        List<Entry> maBar5Values = new ArrayList<>();
        List<Entry> maBar10Values = new ArrayList<>();
        List<Entry> maBar20Values = new ArrayList<>();


        for (int i = 0; i < length; i++) {
            StockListBean.StockBean stockBean = stockBeans.get(i);

            stockBean.maBar5 = vol5.get(i);
            stockBean.maBar10 = vol10.get(i);
            stockBean.maBar20 = vol20.get(i);

            if (stockBean.maBar5 != -10000) {
                Entry maBar5Entry = new Entry(i, stockBean.maBar5);
                maBar5Values.add(maBar5Entry);
            }

            if (stockBean.maBar10 != -10000) {
                Entry maBar10Entry = new Entry(i, stockBean.maBar10);
                maBar10Values.add(maBar10Entry);
            }

            if (stockBean.maBar20 != -10000) {
                Entry maBar20Entry = new Entry(i, stockBean.maBar20);
                maBar20Values.add(maBar20Entry);
            }

        }


        List<List<Entry>> result = new ArrayList<>();
        result.add(maBar5Values);
        result.add(maBar10Values);
        result.add(maBar20Values);

        return result;
    }


    /**
     * Bollinger bands: MID is the mid_time moving average of close, and UPPER and LOWER sit gap
     * standard deviations above and below it. With mid_time=20 and gap=2, the first band values
     * appear at index 19. Exceptions are caught and printed, and the lists filled so far are still
     * returned.
     */
    public static List<List<Entry>> convertBOLL(KLinesBean klinesBean, int mid_time, int gap) {
        if (klinesBean == null || CollectionUtil.isEmpty(klinesBean.stockBeans)) {
            return null;
        }

        List<Entry> vol = null;
        List<Entry> volUp = null;
        List<Entry> volDown = null;


        ArrayList<StockListBean.StockBean> stockBeans = klinesBean.stockBeans;

        int length = stockBeans.size();

        float summaryClose = 0;


        try {
            // The lists are created inside the try, so after an exception the result holds
            // whatever entries were added before the failure.
            vol = new ArrayList<>();
            volUp = new ArrayList<>();
            volDown = new ArrayList<>();

            for (int i = 0; i < length; i++) {
                StockListBean.StockBean stockBean = stockBeans.get(i);

                float close = stockBeans.get(i).close;


                //当前天mid时间没到
                if (i < mid_time - 1) {
                    // Before the window fills, the close is only added to the running sum and all
                    // three band fields are set to the -10000 marker.
                    summaryClose += close;
                    stockBean.MID=-10000;
                    stockBean.UPPER=-10000;
                    stockBean.LOWER=-10000;
                } else {

                    //正好到达mid时间
                    if (i == mid_time - 1) {
                        summaryClose += close;
                    } else {
                        // 加上现在的 减去过去的
                        summaryClose = summaryClose + close - stockBeans.get(i - mid_time).close;
                    }

                    float mean = summaryClose / mid_time;


                    float total = 0;

                    //算方差
                    for (int j = i - mid_time + 1; j <= i; j++) {
                        float diff = stockBeans.get(j).close - mean;
                        total += diff * diff;
                    }

                    // Divides by mid_time-1, which gives the sample variance rather than the
                    // population variance.
                    float variance = total / (mid_time - 1);

                    float sqrt = (float) Math.sqrt(variance);

                    float mValue = gap * sqrt;

                    //更新数据
                    stockBean.MID = mean;
                    stockBean.UPPER = mean + mValue;
                    stockBean.LOWER = mean - mValue;
                }


                // Marked bars are left out, so the three band lists line up with each other from
                // index mid_time-1 on.
                if (stockBean.MID != -10000) {
                    vol.add(new Entry(i, (float) stockBean.MID));
                }


                if (stockBean.UPPER != -10000) {
                    volUp.add(new Entry(i, (float) stockBean.UPPER));
                }


                if (stockBean.LOWER != -10000) {
                    volDown.add(new Entry(i, (float) stockBean.LOWER));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Order is MID, UPPER, LOWER.
        List<List<Entry>> result = new ArrayList<>();
        result.add(vol);
        result.add(volUp);
        result.add(volDown);

        return result;
    }


}
