/*
 * Keeps the K-line indicator parameters (MA, VOL, MACD, KDJ, RSI and BOLL periods) as static
 * values backed by preferences, maps chart-type codes to integer ids and back, and builds the
 * minute-chart x axis from trading-session times. Each setter writes both the static field and the
 * preference. Each getter goes through getIndexParam, which prefers the field, then the stored
 * preference, then a default. queryMinuteXAxis registers a socket listener and then sends a 9207
 * request on the thread pool; the listener turns the session table into a MinuteXAxis through
 * buildMinuteXAxis and stores it in CacheManager.
 */
package com.ixronix.pm.market.utils;


import com.ixronix.pm.R;
import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.ixronix.pm.charting.charts.BarLineChartBase;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.PreferenceUtil;
import com.ixronix.pm.market.data.MinuteXAxis;
import com.ixronix.pm.market.data.MinuteXAxisBean;
import com.ixronix.pm.marketsevice.business.M9207Service;
import com.ixronix.pm.marketsevice.socket.MsgID;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager;
import com.ixronix.pm.marketsevice.socket.bean.RequestBean;
import com.ixronix.pm.trade.util.TransformManager;
import com.ylink.transfer.mobilemsg.common.msg.HashtableMsg;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public class ChartUtil {

    /**
     * K线指标（MA、VOL、MACD、KDJ、RSI、BOLL）的参数在内存中暂存，
     * 为空时从偏好设置中读取
     */
    private static Integer ma1Period;

    private static Integer ma2Period;

    private static Integer ma3Period;

    private static Integer vol1Period;

    private static Integer vol2Period;

    private static Integer vol3Period;

    private static Integer macdShortCycle;

    private static Integer macdLongCycle;

    private static Integer macdCycle;

    private static Integer kdjRsvPeriod;

    private static Integer kdjKPeriod;

    private static Integer kdjDPeriod;

    private static Integer rsi1Period;

    private static Integer rsi2Period;

    private static Integer rsi3Period;

    private static Integer bollTimeCycle;

    private static Integer bollWidth;

    /**
     * Turns minutes since midnight into an hour:minute label, padding the minute to two digits but
     * not the hour: 545 gives hour 9 and minute 5, so "9:05", and 1440 gives "24:00".
     */
    private static String toTimeLabel(int time) {
        int hour = time / 60;
        int min = time % 60;
        return hour + ":" + (min < 10 ? ("0" + min) : min);
    }

    /**
     * Builds x-axis labels from session rows, each holding an open and a close time in minutes
     * since midnight. The axis index is a running total of session minutes, so gaps between
     * sessions take no space. Rows 540-690 and 810-900 give "9:00" at 0, "11:30/13:30" at 150 and
     * "15:00" at 240, with a count of 240. An empty message yields no labels and a count of 0.
     */
    private static MinuteXAxis buildMinuteXAxis(HashtableMsg hltMsg) {
        MinuteXAxis minuteXAxis = new MinuteXAxis();
        ArrayList<MinuteXAxisBean> xAxisBeans = new ArrayList<>();
        // Running minute total; after each row it is the index where that row's session ends.
        int preCount = 0;
        int size = hltMsg.size();
        for (int i = 0; i < size; i++) {
            Hashtable<String, String> hashtable = hltMsg.get(i);
            int startTime = MathUtil.convert2Int(hashtable.get("m_nOpenTime"));
            int endTime = MathUtil.convert2Int(hashtable.get("m_nCloseTime"));
            preCount += (endTime - startTime);
            // Only the first row adds a start label; later rows label just their end, joined to
            // the next row's open time when a next row exists.
            if (i == 0) {
                MinuteXAxisBean bean = new MinuteXAxisBean();
                bean.setIndex(0);
                bean.setLabel(toTimeLabel(startTime));
                xAxisBeans.add(bean);
                if (i + 1 < size) {
                    MinuteXAxisBean bean2 = new MinuteXAxisBean();
                    bean2.setIndex(preCount);
                    int nextStartTime = MathUtil.convert2Int(hltMsg.get(i + 1).get("m_nOpenTime"));
                    bean2.setLabel(toTimeLabel(endTime) + "/" + toTimeLabel(nextStartTime));
                    xAxisBeans.add(bean2);
                } else {
                    MinuteXAxisBean bean2 = new MinuteXAxisBean();
                    bean2.setIndex(preCount);
                    bean2.setLabel(toTimeLabel(endTime));
                    xAxisBeans.add(bean2);
                }
            } else {
                if (i == size - 1) {
                    MinuteXAxisBean bean = new MinuteXAxisBean();
                    bean.setIndex(preCount);
                    bean.setLabel(toTimeLabel(endTime));
                    xAxisBeans.add(bean);
                } else {
                    MinuteXAxisBean bean = new MinuteXAxisBean();
                    bean.setIndex(preCount);
                    int nextStartTime = MathUtil.convert2Int(hltMsg.get(i + 1).get("m_nOpenTime"));
                    bean.setLabel(toTimeLabel(endTime) + "/" + toTimeLabel(nextStartTime));
                    xAxisBeans.add(bean);
                }
            }
        }
        // Drops the joint label produced when one session closes at 1440 and the next opens at 0,
        // so the boundary at midnight shows no label.
        Iterator<MinuteXAxisBean> it = xAxisBeans.iterator();
        while (it.hasNext()) {
            MinuteXAxisBean axisBean = it.next();
            if ("24:00/0:00".equals(axisBean.getLabel())) {
                it.remove();
            }
        }
        // The count is the total trading minutes, the same value as the index of the last label.
        minuteXAxis.setCount(preCount);
        minuteXAxis.setLabels(xAxisBeans);
        return minuteXAxis;
    }

    public static int getBOLLTimeCycle() {
        return getIndexParam(bollTimeCycle, "bollTimeCycle", 26);
    }

    public static int getBOLLWidth() {
        return getIndexParam(bollWidth, "bollWidth", 2);
    }

    /**
     * Maps a period code to the chart-type id used by the rest of this class; null or any unlisted
     * code falls back to 0, the same as "1d", and no code maps to 7, 10 or 11.
     */
    public static int getChartType(String strType) {
        int type = 0;
        if ("1d".equals(strType)) {
            type = 0;
        } else if ("5d".equals(strType)) {
            type = 1;
        } else if ("d".equals(strType)) {
            type = 2;
        } else if ("w".equals(strType)) {
            type = 3;
        } else if ("mo".equals(strType)) {
            type = 4;
        } else if ("1m".equals(strType)) {
            type = 5;
        } else if ("5m".equals(strType)) {
            type = 6;
        } else if ("30m".equals(strType)) {
            type = 8;
        } else if ("1h".equals(strType)) {
            type = 9;
        }
        return type;
    }

    /**
     * Each colour exists twice: without a Context it parses a fixed hex value, and with a Context
     * it reads the matching colour resource, which resource qualifiers may override.
     */
    public static int getIndexColor1() {
        return Color.parseColor("#f39b39");
    }

    public static int getIndexColor1(Context context) {
        return ContextCompat.getColor(context, R.color.chart_index_color1);
    }

    public static int getIndexColor2() {
        return Color.parseColor("#50b1f6");
    }

    public static int getIndexColor2(Context context) {
        return ContextCompat.getColor(context, R.color.chart_index_color2);
    }

    public static int getIndexColor3() {
        return Color.parseColor("#c430f4");
    }

    public static int getIndexColor3(Context context) {
        return ContextCompat.getColor(context, R.color.chart_index_color3);
    }

    /**
     * A null field means no setter has run in this process; the preference is then read on every
     * call and not written back to the field. Once a setter runs, the field is returned and the
     * preference is no longer consulted.
     */
    public static int getIndexParam(Integer param, String key, int defaultVal) {
        if (param == null) {
            return PreferenceUtil.getInt(key, defaultVal);
        } else {
            return param;
        }
    }

    public static int getKDJD() {
        return getIndexParam(kdjDPeriod, "kdjD", 3);
    }

    public static int getKDJK() {
        return getIndexParam(kdjKPeriod, "kdjK", 3);
    }

    public static int getKDJRsv() {
        return getIndexParam(kdjRsvPeriod, "kdjRsv", 9);
    }

    public static int getMA1() {
        return getIndexParam(ma1Period, "ma1", 5);
    }

    public static int getMA2() {
        return getIndexParam(ma2Period, "ma2", 10);
    }

    public static int getMA3() {
        return getIndexParam(ma3Period, "ma3", 20);
    }

    public static int getMACDCycle() {
        return getIndexParam(macdCycle, "macdCycle", 9);
    }

    public static int getMACDLongCycle() {
        return getIndexParam(macdLongCycle, "macdLongCycle", 26);
    }

    public static int getMACDShortCycle() {
        return getIndexParam(macdShortCycle, "macdShortCycle", 12);
    }

    /**
     * The main-chart indicator type lives only in preferences, with no in-memory copy; it is 1
     * when unset.
     */
    public static int getMainIndexType() {
        return PreferenceUtil.getInt("kLineMainIndexType", 1);
    }

    /**
     * Chart types 0 and 1 give 24 * 60 = 1440 minute slots for products that TransformManager
     * flags as international gold or foreign exchange, and 660 or 550 for all other products; any
     * other chart type gives 0.
     */
    public static int getMinuteTotalCount(String prodCode, int chartType) {
        if (TransformManager.isInternationGoldOrForeignExchange(prodCode)) {
            if (chartType == 0) {
                return 24 * 60;
            } else if (chartType == 1) {
                return 24 * 60;
            }
        } else {
            if (chartType == 0) {
                return 660;
            } else if (chartType == 1) {
                return 550;
            }
        }
        return 0;
    }

    public static int getRSI1() {
        return getIndexParam(rsi1Period, "rsi1", 6);
    }

    public static int getRSI2() {
        return getIndexParam(rsi2Period, "rsi2", 12);
    }

    public static int getRSI3() {
        return getIndexParam(rsi3Period, "rsi3", 24);
    }

    /**
     * The remap affects only the returned value; the stored preference keeps 3.
     */
    public static int getSubIndexType(String prodCode) {
        int subType = PreferenceUtil.getInt("kLineSubIndexType", 3);
        // 国际金或外汇品种不使用副图指标类型3，改为4
        if (TransformManager.isInternationGoldOrForeignExchange(prodCode)) {
            if (subType == 3) {
                subType = 4;
            }
        }
        return subType;
    }

    public static int getVOL1() {
        return getIndexParam(vol1Period, "vol1", 5);
    }

    public static int getVOL2() {
        return getIndexParam(vol2Period, "vol2", 10);
    }

    public static int getVOL3() {
        return getIndexParam(vol3Period, "vol3", 20);
    }

    /**
     * Compares the highest visible x with the chart's maximum x after both pass through
     * TransformManager.formatDecimal1, so float values that format to the same string count as
     * equal and the last candle is treated as on screen.
     */
    public static boolean isLastKLineVisible(BarLineChartBase lineChartBase) {
        String highestVisibleXStr = TransformManager.formatDecimal1(lineChartBase.getHighestVisibleX());
        String totalXStr = TransformManager.formatDecimal1(lineChartBase.getXChartMax());
        return highestVisibleXStr.equals(totalXStr);
    }

    /**
     * Types 5 to 11 count as minute-based, but getChartType and getChartTypeCode produce only 5,
     * 6, 8 and 9 of these.
     */
    public static boolean isMinuteKLine(int chartType) {
        return chartType == 5 ||
                chartType == 6 ||
                chartType == 7 ||
                chartType == 8 ||
                chartType == 9 ||
                chartType == 10 ||
                chartType == 11;
    }

    /**
     * Sends a 9207 request with screen id 500 and caches the resulting minute axis when the reply
     * arrives. The listener is added before the request is queued, so a fast reply is not missed,
     * and it ignores replies of other message types. Every call adds another listener to
     * SocketManager. Failures in parsing or sending are only printed, and any cached axis is left
     * as it was.
     */
    public static void queryMinuteXAxis() {
        M9207Service reqMsg = new M9207Service();
        reqMsg.setScreenId(500);

        SocketManager.getInstance().addOnCompletedListener(responseBean -> {
            try {
                if (responseBean.msgId.msgType == 9207) {
                    // reqMsg is captured by the listener, so the reply is parsed into the same
                    // object that built the request, and rspMsg.hlm_24832 supplies the open and
                    // close rows for buildMinuteXAxis.
                    reqMsg.parseRspMsg(responseBean.data);
                    if (reqMsg.isRspSucceed()) {
                        CacheManager.getInstance().saveMinuteXAxis(buildMinuteXAxis(reqMsg.rspMsg.hlm_24832));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        try {
            MsgID msgID = new MsgID(reqMsg.getExchCode(), reqMsg.getType());
            RequestBean requestBean = new RequestBean(reqMsg.reqMsgToBytes(), msgID);
            // The send runs on the pool, so the caller does not block on the socket write.
            ThreadPoolManager.getInstance().sumbit(() -> {
                try {
                    SocketManager.getInstance().sendRequest(requestBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each period setter updates the field that getters prefer and also persists the value, so it
     * is still read back after the field starts null again in a new process.
     */
    public static void setBOLLTimeCycle(int bollTimeCycle) {
        ChartUtil.bollTimeCycle = bollTimeCycle;
        PreferenceUtil.putInt("bollTimeCycle", bollTimeCycle);
    }

    public static void setBOLLWidth(int bollWidth) {
        ChartUtil.bollWidth = bollWidth;
        PreferenceUtil.putInt("bollWidth", bollWidth);
    }

    public static void setKDJD(int kdjD) {
        ChartUtil.kdjDPeriod = kdjD;
        PreferenceUtil.putInt("kdjD", kdjD);
    }

    public static void setKDJK(int kdjK) {
        ChartUtil.kdjKPeriod = kdjK;
        PreferenceUtil.putInt("kdjK", kdjK);
    }

    public static void setKDJRsv(int kdjRsv) {
        ChartUtil.kdjRsvPeriod = kdjRsv;
        PreferenceUtil.putInt("kdjRsv", kdjRsv);
    }

    public static void setMA1(int ma1Period) {
        ChartUtil.ma1Period = ma1Period;
        PreferenceUtil.putInt("ma1", ma1Period);
    }

    public static void setMA2(int ma2Period) {
        ChartUtil.ma2Period = ma2Period;
        PreferenceUtil.putInt("ma2", ma2Period);
    }

    public static void setMA3(int ma3Period) {
        ChartUtil.ma3Period = ma3Period;
        PreferenceUtil.putInt("ma3", ma3Period);
    }

    public static void setMACDCycle(int macdCycle) {
        ChartUtil.macdCycle = macdCycle;
        PreferenceUtil.putInt("macdCycle", macdCycle);
    }

    public static void setMACDLongCycle(int macdLongCycle) {
        ChartUtil.macdLongCycle = macdLongCycle;
        PreferenceUtil.putInt("macdLongCycle", macdLongCycle);
    }

    public static void setMACDShortCycle(int macdShortCycle) {
        ChartUtil.macdShortCycle = macdShortCycle;
        PreferenceUtil.putInt("macdShortCycle", macdShortCycle);
    }

    /**
     * The indicator types have no static field, so only the preference changes.
     */
    public static void setMainIndexType(int mainIndexType) {
        PreferenceUtil.putInt("kLineMainIndexType", mainIndexType);
    }

    public static void setRSI1(int rsi1Period) {
        ChartUtil.rsi1Period = rsi1Period;
        PreferenceUtil.putInt("rsi1", rsi1Period);
    }

    public static void setRSI2(int rsi2Period) {
        ChartUtil.rsi2Period = rsi2Period;
        PreferenceUtil.putInt("rsi2", rsi2Period);
    }

    public static void setRSI3(int rsi3Period) {
        ChartUtil.rsi3Period = rsi3Period;
        PreferenceUtil.putInt("rsi3", rsi3Period);
    }

    public static void setSubIndexType(int subIndexType) {
        PreferenceUtil.putInt("kLineSubIndexType", subIndexType);
    }

    public static void setVOL1(int vol1Period) {
        ChartUtil.vol1Period = vol1Period;
        PreferenceUtil.putInt("vol1", vol1Period);
    }

    public static void setVOL2(int vol2Period) {
        ChartUtil.vol2Period = vol2Period;
        PreferenceUtil.putInt("vol2", vol2Period);
    }

    public static void setVOL3(int vol3Period) {
        ChartUtil.vol3Period = vol3Period;
        PreferenceUtil.putInt("vol3", vol3Period);
    }

    /**
     * Reverse of getChartType for the listed ids; 0 and any unlisted id, such as 7, 10 or 11, give
     * "1d", so a round trip holds only for 0 to 6, 8 and 9.
     */
    public static String getChartTypeCode(int chartType) {
        String code = "1d";
        switch (chartType) {
            case 1:
                code = "5d";
                break;
            case 2:
                code = "d";
                break;
            case 3:
                code = "w";
                break;
            case 4:
                code = "mo";
                break;
            case 5:
                code = "1m";
                break;
            case 6:
                code = "5m";
                break;
            case 8:
                code = "30m";
                break;
            case 9:
                code = "1h";
                break;
        }
        return code;
    }
}
