/*
 * Turns 9202 and 9214 socket replies into minute-chart data and delivers it to a
 * RspSucceededListener as KLinesBean objects. After init, startRefresh or request_9202 builds a
 * pending 9202 request and schedules resendRequest to send it. OnCompleted passes each reply to
 * onRsp9202 on the thread pool, which appends rows to dataList through buildKLines and moves the
 * request position to the last row. queryMinuteDatasBefore asks for earlier days with 9214;
 * onRsp9214 collects four day batches, sorts them, and parseBefore puts the chosen days in front
 * of dataList. Range and volume maxima live in fields and grow across calls until request_9202
 * restarts from position zero.
 */
package com.ixronix.pm.market.data;

import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.market.utils.RxTimer;
import com.ixronix.pm.marketsevice.business.M9202Service;
import com.ixronix.pm.marketsevice.business.M9214Service;
import com.ixronix.pm.marketsevice.socket.MsgID;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager;
import com.ixronix.pm.marketsevice.socket.bean.RequestBean;
import com.ixronix.pm.marketsevice.socket.bean.ResponseBean;
import com.ixronix.pm.marketsevice.transfer.rsp.MobileRsp9202;
import com.ixronix.pm.marketsevice.transfer.rsp.MobileRsp9214;
import com.ylink.transfer.mobilemsg.common.msg.HashtableMsg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

/**
 *@describe 解析9202报文
 */
public class MinuteParser {
    private boolean isFirstRequest = true;
    /**
     * Largest bar volume seen so far; it only grows, and only a position-zero request_9202 sets it
     * back to zero.
     */
    private float maxVolume = 0;
    private int upColor, downColor,flatColor; //量柱上涨、下跌、平盘的颜色
    private RspSucceededListener rspListener;
    private M9202Service service9202;
    private M9214Service service9214;
    private String stockCode;//请求的股票代码
    /**
     * Today's minute rows in chart order. The last row is the newest minute, which the next 9202
     * reply replaces, and getLastIndex points at it.
     */
    private ArrayList<MinutesData> dataList;
    /**
     * Four slots that onRsp9214 fills in arrival order, each with one day of 9214 rows;
     * parseBefore runs only once all four are non-empty.
     */
    private ArrayList<MinutesData> firstBatch;
    private ArrayList<MinutesData> secondBatch;
    private ArrayList<MinutesData> thirdBatch;
    private ArrayList<MinutesData> fourthBatch;
    /**
     * maxMinGap is only scratch for the limit checks in buildKLines and parseBefore.
     */
    private float baseValue, maxMinGap;//分钟线的基准值
    private float lastPrice;
    /**
     * Price limits come from setMaxMinValue; a value of zero or less is ignored when widening the
     * chart range.
     */
    private float minLimit;
    private float maxLimit;
    /**
     * Largest distance of any positive price or limit from the base price; the chart spans base
     * plus or minus this. buildKLines and parseBefore only grow it, and setPerMaxMin or a
     * position-zero request_9202 resets it.
     */
    private float maxMinRange;
    /**
     * Upper bound on dataList rows when merging 9202 replies; zero means no bound.
     */
    private int maxSize;
    private int chartType;
    /**
     * Id sent with each 9202 request and required on its reply, so 9202 replies carrying another
     * screenId are dropped.
     */
    private int screenId;
    private ScheduledFuture<?> scheduledTask;
    /**
     * Only requestMinuteData rebuilds it; the scheduled task sends whatever it holds when it runs.
     */
    private RequestBean pendingRequest;//用于重试的报文
    private RxTimer rxTimer;
    private OnCompleted completedListener;

    public MinuteParser(int upColor, int downColor,int flatColor) {
        this.upColor = upColor;
        this.downColor = downColor;
        this.flatColor = flatColor;
        service9202 = new M9202Service();
        service9214 = new M9214Service();
        dataList = new ArrayList<>();
        firstBatch = new ArrayList<>();
        secondBatch = new ArrayList<>();
        thirdBatch = new ArrayList<>();
        fourthBatch = new ArrayList<>();
        requestedDates = new HashSet<>();
    }

    /**
     * Index of the newest row, or 0 when empty. It is used as the next 9202 begin position, so the
     * last minute is asked for again.
     */
    private int getLastIndex(){
        return CollectionUtil.isEmpty(dataList)?0:dataList.size()-1;
    }
    /**
     * Dates whose 9214 reply has been accepted. A second reply for the same date is ignored, and
     * nothing in this class clears the set.
     */
    private final HashSet<Integer> requestedDates;
    private void queryBefore(int date){
        request9214(date);
    }

    private void resendRequest(){
        sendRequest(pendingRequest);
    }

    /**
     * Colours and measures the new rows, widens the shared range, appends the rows to dataList and
     * notifies the listener. Example: base 100, prices 101 then 98, maxLimit 105, minLimit 0: the
     * range becomes 2, then 5, giving max 105, min 95 and permaxmin 0.05. Non-initial data is also
     * cached unless chartType is 12 to 15.
     */
    private synchronized KLinesBean buildKLines(ArrayList<MinutesData> data, float basePrice, boolean isInitialData) {
        this.baseValue = basePrice;
        KLinesBean kLinesBean = new KLinesBean();
        ArrayList<MinutesData> tempList = new ArrayList<>();
        ArrayList<BarBean> tempBarList = new ArrayList<>();
        for (int i = 0, size = data.size(); i < size; i++) {
            MinutesData min = data.get(i);
            if (i != 0) {
                // tempList holds exactly the rows before i, so get(i-1) is the previous row of
                // this batch.
                if (min.newPrice > tempList.get(i-1).newPrice) {
                    min.volColor = upColor;
                } else if (min.newPrice == tempList.get(i-1).newPrice) {
                    min.volColor = flatColor;
                } else {
                    min.volColor = downColor;
                }
            } else if(dataList.size() != 0) {
                // dataList does not yet hold this batch, so its last row is the minute just before
                // this one.
                MinutesData firstData = dataList.get(dataList.size() - 1);//加载缓存数据
                if(min.newPrice > firstData.newPrice){
                    min.volColor = upColor;
                }else if(min.newPrice == firstData.newPrice){
                    min.volColor = flatColor;
                }else {
                    min.volColor = downColor;
                }
            }else {
                if (min.newPrice > basePrice) {
                    min.volColor = upColor;
                } else if (min.newPrice == basePrice) {
                    min.volColor = flatColor;
                } else {
                    min.volColor = downColor;
                }
            }
            if (min.newPrice > basePrice) {//成交价格的颜色
                min.dealColor = upColor;
            } else if (min.newPrice == basePrice) {
                min.dealColor = flatColor;
            } else {
                min.dealColor = downColor;
            }

            if(min.avgPrice > basePrice){//均价的颜色
                min.avgColor = upColor;
            }else if(min.avgPrice == basePrice){
                min.avgColor = flatColor;
            }else{
                min.avgColor = downColor;
            }
            min.cha = min.newPrice - basePrice;
            // per is a fraction of the base price: 101 against 100 gives 0.01. A zero base price
            // makes it infinite or NaN under float division.
            min.per = min.cha / basePrice;

            // Rows with a price of zero or less do not widen the range.
            if (min.newPrice>0 && Math.abs(min.newPrice - basePrice) > maxMinRange) {
                maxMinRange = Math.abs(min.newPrice - basePrice);
            }
            maxVolume = Math.max(min.volume, maxVolume);
            BarBean barBean = new BarBean();
            barBean.volume = min.volume;
            tempBarList.add(barBean);
            tempList.add(min);
        }
        if (maxLimit > 0) {
            maxMinGap = Math.abs(maxLimit - basePrice);
            if (maxMinGap > maxMinRange) {
                maxMinRange = maxMinGap;
            }
        }

        if (minLimit > 0) {
            maxMinGap = Math.abs(minLimit - basePrice);
            if (maxMinGap > maxMinRange) {
                maxMinRange = maxMinGap;
            }
        }

        if (maxMinRange == 0)//判断值为0的情况
            maxMinRange = basePrice * 0.02f;
        kLinesBean.minutesDatas = tempList;
        kLinesBean.minutes.volMax = maxVolume;
        kLinesBean.minutes.baseLineValue = basePrice;
        kLinesBean.minutes.permaxmin = maxMinRange / basePrice;
        kLinesBean.minutes.max = basePrice + maxMinRange;
        kLinesBean.minutes.min = basePrice - maxMinRange;
        kLinesBean.barDatas = tempBarList;

        // The rows are appended only after colouring, so the first-row comparison above saw the
        // previous last row and not this batch.
        dataList.addAll(data);//加载缓存数据
        if (rspListener != null) {
            rspListener.rspSucceeded_9202(kLinesBean, isInitialData);
        }

        // Data passed in through initData is not written back. Chart types 12 to 15 are the
        // multi-day views that parseBefore handles, and it caches them under 12 itself.
        if(!isInitialData
                &&  chartType != 12
                && chartType != 13
                && chartType != 14
                && chartType != 15){
           CacheManager.getInstance().setMinutesData(stockCode,chartType,dataList);
        }
        return kLinesBean;
    }

    /**
     * Builds one MinutesData per reply row, taking the base value from the last settle of the
     * parsed 9202 response, so service9202.parseRspMsg must run first. Negative volume becomes 0.
     * A missing or non-numeric field makes Float.parseFloat throw, and onRsp9202 catches that.
     */
    private ArrayList<MinutesData> parse9202Msg(HashtableMsg hashtableMsg){
        ArrayList<MinutesData> subDataList = new ArrayList<>();
        if (hashtableMsg != null) {
            int size = hashtableMsg.size();
            LogUtil.d("9202请求返回的个数为:"+size);
            for (int i = 0; i < size; i++) {
                MinutesData currentData;
                float volume = Float.parseFloat(hashtableMsg.get(i).get("m_lTotal"));
                currentData = new MinutesData(hashtableMsg.get(i).get("m_lTime"),
                        Float.parseFloat(hashtableMsg.get(i).get("m_lNewPrice")),
                        Float.parseFloat(hashtableMsg.get(i).get("m_lAvgPrice")),
                        (volume < 0) ? 0 : volume,
                        (float) service9202.response.lastSettle);
                subDataList.add(currentData);
            }
        }
        return subDataList;
    }

    /**
     * Works like parse9202Msg, but also tags each row with the day and fills gaps. A price or
     * average of zero or less takes the previous row's value, or basePrice for the first row.
     * Example: prices 0, 5, 0 with base 4 become 4, 5, 5.
     */
    private ArrayList<MinutesData> parse9214Msg(HashtableMsg hashtableMsg,int currentDate,float basePrice){
        ArrayList<MinutesData> subDataList = new ArrayList<>();
        if (hashtableMsg != null) {
            int size = hashtableMsg.size();
            for (int i = 0; i < size; i++) {
                Hashtable<String, String> itm = hashtableMsg.get(i);
                float volume = Float.parseFloat(itm.get("m_lTotal"));
                String time = itm.get("m_lTime");
                float value = Float.parseFloat(itm.get("m_lNewPrice"));
                float avgValue = Float.parseFloat(itm.get("m_lAvgPrice"));
                if(value<=0){//小于零默认拿上一条数据
                    if(i==0){
                        value = basePrice;
                    }else {
                        value = subDataList.get(i - 1).newPrice;
                    }
                }
                if(avgValue<= 0){
                    if(i==0){
                        avgValue = basePrice;
                    }else {
                        avgValue = subDataList.get(i - 1).avgPrice;
                    }
                }
                MinutesData minutesData = new MinutesData(time, value,avgValue, (volume < 0) ? 0 : volume, (float) service9214.response.lastSettle);
                minutesData.date = String.valueOf(currentDate);
                subDataList.add(minutesData);
            }
        }
        return subDataList;
    }

    /**
     * Ignored when the request state in service9202 no longer carries the current stockCode. On an
     * empty dataList the rows are built directly. Otherwise the reply must start at the cached
     * last minute, which it replaces, and the batch is trimmed from its end to respect maxSize.
     * Example: 11 cached rows minus the last leaves 10; 5 new rows with maxSize 12 exceed it by 3,
     * so 2 are kept.
     */
    private synchronized void onRsp9202(final byte[] rspBytes) {
        if (service9202.request.m_cCode.equals(stockCode)) {
            try {
                service9202.parseRspMsg(rspBytes);
                if(service9202.isRspSucceed()) {
                    MobileRsp9202 rsp9202 = service9202.response;
                    // A reply with no history rows changes nothing.
                    if(rsp9202.m_nHisLen>0){
                        HashtableMsg hashtableMsg = rsp9202.hlm_result;
                        if(CollectionUtil.isEmpty(dataList)){//初始化Ui的数据
                            ArrayList<MinutesData> subDataList = parse9202Msg(hashtableMsg);
                            //直接构建ui
                            buildKLines(subDataList,  (float) service9202.response.lastSettle,false);
                            requestMinuteData(stockCode,getLastIndex());//请求下一个位置的数据
                        }else {
                            String date = hashtableMsg.get(0).get("m_lTime");//如果已经加载数据，判断是否允许加载并合并数据
                            // A reply that does not begin at the cached last minute cannot join
                            // the series, so it is dropped.
                            if(!dataList.get(dataList.size()-1).time.equals(date)){
                                return;
                            }
                            // The cached last minute may have changed since it was stored; its
                            // fresh copy is the reply's first row.
                            dataList.remove(dataList.size()-1);
                            ArrayList<MinutesData> subDataList = parse9202Msg(hashtableMsg);
                            int currentSize = dataList.size();
                            if(maxSize > 0 && (currentSize+subDataList.size())> maxSize){
                                int exceed = (currentSize+subDataList.size()) - maxSize;
                                int tempCurrentIndex = subDataList.size()-1;
                                for(int i=0;i<exceed;i++){
                                    subDataList.remove(tempCurrentIndex);
                                    tempCurrentIndex--;
                                }
                            }
                            buildKLines(subDataList,  (float) service9202.response.lastSettle,false);
                            requestMinuteData(stockCode,getLastIndex());//请求下一个位置的数据
                        }
                    }
                }
            } catch (Exception e) {
                exception(e.getMessage());
            }
        }
    }
    //处理9214事件
    private synchronized void onRsp9214(final byte[] rspBytes) {
        // Replies for another code or for an already seen date are dropped. Each accepted day
        // fills the first empty batch slot, and once all four hold rows they are sorted by date
        // and joined by parseBefore using the current chartType. Errors are only printed.
        try {
            service9214.parseRspMsg(rspBytes);
            if (service9214.response.m_cCode.equals(stockCode)) {
                MobileRsp9214 rsp9214 = service9214.response;
                HashtableMsg hashtableMsg = rsp9214.hlm_result;
                int currentDate = rsp9214.date;
                if(requestedDates.contains(currentDate)){
                    return;
                }
                requestedDates.add(currentDate);
                ArrayList<MinutesData> minutesDataList = parse9214Msg(hashtableMsg,currentDate,(float) service9214.response.lastSettle);
                if (firstBatch.isEmpty()) {
                    firstBatch = minutesDataList;
                } else if(secondBatch.isEmpty()) {
                    secondBatch = minutesDataList;
                }else if(thirdBatch.isEmpty()){
                    thirdBatch = minutesDataList;
                }else if(fourthBatch.isEmpty()){
                    fourthBatch= minutesDataList;
                }
                if(!firstBatch.isEmpty() && !secondBatch.isEmpty() && !thirdBatch.isEmpty() && !fourthBatch.isEmpty()){//全部请求后再进行解析
                    ArrayList<MinutesData> arrayList = sortListForMinutesBefore(firstBatch,secondBatch,thirdBatch,fourthBatch);
                    parseBefore(arrayList,chartType);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors from SocketManager are printed and not rethrown, so callers cannot see a failed send.
     */
    private void sendRequest(final RequestBean requestBean){
        try {
            SocketManager.getInstance().sendRequest(requestBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void scheduleRefresh() {
        // The handle is kept so that removeTask can cancel it before a new schedule replaces it.
        scheduledTask = ThreadPoolManager.getInstance().scheduleMinutes(() ->resendRequest(),3);
    }

    /**
     * Writes stockCode and the date into the shared 9214 request state. The message id's last part
     * is derived from the date, so each day's request carries a different id.
     */
    private synchronized void request9214(int date) {
        try {
            service9214.request.m_cCode = stockCode;
            service9214.request.m_IPos = date;
            MsgID msgID = new MsgID(service9214.getExchCode(), service9214.getType(), date + 14001);
            sendRequest( new RequestBean(service9214.reqMsgToBytes(), msgID));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Socket callback that takes 9202 replies only for this parser's screenId and 9214 replies for
     * any screen. Both kinds are handled on the thread pool, where the synchronized onRsp methods
     * run one at a time for each parser.
     */
    private class OnCompleted implements SocketManager.OnCompletedListener {
        @Override
        public void completed(ResponseBean data) {
                if (data.msgId.exchCode == 9202 && data.msgId.screenId == screenId) {
                    ThreadPoolManager.getInstance().sumbit(()->dispatch9202(data));
                } else if (data.msgId.exchCode == 9214) {//请求前几日分时数据
                    ThreadPoolManager.getInstance().sumbit(()-> dispatch9214(data));
                }
        }
        private void  dispatch9202(ResponseBean data){
            onRsp9202(data.body);
        }
        private void dispatch9214(ResponseBean data){
            onRsp9214(data.body);
        }
    }

    /**
     * Only prepares pendingRequest; sending is left to resendRequest from the scheduled task. If
     * serialization fails, the previous pendingRequest stays in place.
     */
    private void requestMinuteData(String stockCode,int beginPosition) {
        this.stockCode = stockCode;
        service9202.request.m_cCode = stockCode;
        service9202.request.m_lBeginPosition = beginPosition;
        LogUtil.e("minute chart:" + stockCode + ", " + beginPosition);
        MsgID msgID = new MsgID(service9202.getExchCode(), service9202.getType(), screenId);
        try {
            pendingRequest = new RequestBean( service9202.reqMsgToBytes(), msgID);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void exception(String e){
        LogUtil.d("报错:"+e);
    }
    public float getBaseValue() {
        return baseValue;
    }

    public float getLastPrice(){
        return lastPrice;
    }

    public float getPermaxmin(){
        return maxMinRange;
    }
    /**
     * Must run before startRefresh so that stockCode, chartType and screenId are set; screenId
     * comes from MarketUtil using the code and the chart type.
     */
    public void init(String stockCode, int chartType, int maxDataSize) {
        this.stockCode = stockCode;
        this.chartType = chartType;
        screenId = MarketUtil.getMinuteScreenId(this.stockCode, 600, this.chartType);
        this.maxSize = maxDataSize;
    }

    /**
     * Builds from rows supplied by the caller, using the base value of the last row. data must be
     * non-empty, and these rows are not cached again.
     */
    public void initData(ArrayList<MinutesData> data){
        buildKLines(data,data.get(data.size()-1).baseValue,true);
    }
    /**
     * rspSucceeded_9202 receives today's rows, flagged when they came from initData.
     * rspSucceeded_9214 receives history plus today, with currentSize giving the number of history
     * rows in front.
     */
    public interface RspSucceededListener {
        void rspSucceeded_9202(KLinesBean kLinesBean,boolean isInitialData);
        void rspSucceeded_9214(KLinesBean kLinesBean,int currentSize);
    }

    /**
     * Caches the full history under chart type 12, groups the rows by date in order of first
     * appearance, picks days by type and places them before today's dataList. With four sorted
     * days d0 to d3: type 12 takes d3; 13 takes d2 then d3; 14 takes d1, d2, d3; 15 takes all;
     * other types take none. With fewer than four days, types 12 to 14 take none. The base price
     * comes from dataList's first row, so dataList must be non-empty.
     */
    public synchronized KLinesBean parseBefore(ArrayList<MinutesData> data, int type) {
        CacheManager.getInstance().setMinutesData(stockCode,12,data);

        LinkedHashMap<String,ArrayList<MinutesData>> minutesDataLinkedHashMap = new LinkedHashMap<>();
        LinkedHashSet<String> dates = new LinkedHashSet<>();
        ArrayList<MinutesData> currentDataList = null;

        // Each row joins the list of the last new date seen, so rows of one date must be
        // contiguous, as sortListForMinutesBefore produces them.
        for(MinutesData data1:data){
            if(!dates.contains(data1.date)){
                currentDataList = new ArrayList<>();
                dates.add(data1.date);
                minutesDataLinkedHashMap.put(data1.date,currentDataList);
            }
            if(currentDataList!=null) {//将数据追加到当前好的列表中去

                currentDataList.add(data1);
            }
        }
        ArrayList<MinutesData> finalList = new ArrayList<>();//解析日期
        ArrayList<String> dateList = new ArrayList<>(dates);
        int currentSize = dateList.size();
        switch (type){
            case 12:
                if(currentSize > 3) {
                    ArrayList<MinutesData> subData = minutesDataLinkedHashMap.get(dateList.get(3));
                    if(subData!=null)
                        finalList.addAll(subData);
                }

                break;
            case 13:
                if(currentSize > 3) {
                    ArrayList<MinutesData> firstData = minutesDataLinkedHashMap.get(dateList.get(3));
                    ArrayList<MinutesData> secondData = minutesDataLinkedHashMap.get(dateList.get(2));
                    if(secondData!=null)
                        finalList.addAll(secondData);
                    if(firstData!=null)
                        finalList.addAll(firstData);
                }
                break;
            case 14:
                if(currentSize > 3) {
                    ArrayList<MinutesData> firstData = minutesDataLinkedHashMap.get(dateList.get(3));
                    ArrayList<MinutesData> secondData = minutesDataLinkedHashMap.get(dateList.get(2));
                    ArrayList<MinutesData> thirdData = minutesDataLinkedHashMap.get(dateList.get(1));
                    if(thirdData!=null)
                        finalList.addAll(thirdData);
                    if(secondData!=null)
                        finalList.addAll(secondData);
                    if(firstData!=null)
                        finalList.addAll(firstData);
                }

                break;
            case 15:

                finalList.addAll(data);
                break;
            default:break;
        }
        // Number of history rows, passed to the listener so it knows where today begins.
        int currentDataSize = finalList.size();

        finalList.addAll(dataList);

        KLinesBean kLinesBean = new KLinesBean();
        ArrayList<MinutesData> tempList = new ArrayList<>();
        ArrayList<BarBean> tempBarList = new ArrayList<>();
        float basePrice = dataList.get(0).baseValue;
        for (int i = 0, size = finalList.size(); i < size; i++) {
            MinutesData min = finalList.get(i);
            // Unlike buildKLines, the first row is compared only with the base price.
            if (i != 0) {
                if (min.newPrice > tempList.get(i-1).newPrice) {
                    min.volColor = upColor;
                } else if (min.newPrice == tempList.get(i-1).newPrice) {
                    min.volColor = flatColor;
                } else {
                    min.volColor = downColor;
                }
            }else {
                if (min.newPrice > basePrice) {
                    min.volColor = upColor;
                } else if (min.newPrice == basePrice) {
                    min.volColor = flatColor;
                } else {
                    min.volColor = downColor;
                }
            }
            if (min.newPrice > basePrice) {//成交价格的颜色
                min.dealColor = upColor;
            } else if (min.newPrice == basePrice) {
                min.dealColor = flatColor;
            } else {
                min.dealColor = downColor;
            }

            if(min.avgPrice > basePrice){//均价的颜色
                min.avgColor = upColor;
            }else if(min.avgPrice == basePrice){
                min.avgColor = flatColor;
            }else{
                min.avgColor = downColor;
            }
            min.cha = min.newPrice - basePrice;
            min.per = min.cha / basePrice;

            if (min.newPrice>0 && Math.abs(min.newPrice - basePrice) > maxMinRange) {
                maxMinRange = Math.abs(min.newPrice - basePrice);
            }
            maxVolume = Math.max(min.volume, maxVolume);
            BarBean barBean = new BarBean();
            barBean.volume = min.volume;
            tempBarList.add(barBean);
            tempList.add(min);
        }
        if (maxLimit > 0) {
            maxMinGap = Math.abs(maxLimit - basePrice);
            if (maxMinGap > maxMinRange) {
                maxMinRange = maxMinGap;
            }
        }

        if (minLimit > 0) {
            maxMinGap = Math.abs(minLimit - basePrice);
            if (maxMinGap > maxMinRange) {
                maxMinRange = maxMinGap;
            }
        }

        if (maxMinRange == 0)//判断值为0的情况
            maxMinRange = basePrice * 0.02f;
        kLinesBean.minutesDatas = tempList;
        kLinesBean.minutes.volMax = maxVolume;
        kLinesBean.minutes.baseLineValue = basePrice;
        kLinesBean.minutes.permaxmin = maxMinRange / basePrice;
        kLinesBean.minutes.max = basePrice + maxMinRange;
        kLinesBean.minutes.min = basePrice - maxMinRange;
        kLinesBean.barDatas = tempBarList;

        if (rspListener != null) {
            rspListener.rspSucceeded_9214(kLinesBean,currentDataSize);
        }

        return kLinesBean;
    }

    /**
     * Each value the timer hands to the callback is sent as a 9214 request position. The timer is
     * kept so that stopRefresh can cancel it.
     */
    public void queryMinuteDatasBefore() {
        rxTimer = new RxTimer();
        rxTimer.interval(200,(date)->{//要靠后查询
                queryBefore(date);
        },4);
    }

    /**
     * Cancels the refresh task, drops today's rows and detaches the socket listener.
     */
    public void release() {
        removeTask();
        dataList.clear();
        SocketManager.getInstance().removeListener(completedListener);
    }

    public void removeTask(){
        LogUtil.d("执行了任务移除");
        ThreadPoolManager.getInstance().removeTask(scheduledTask);
    }

    /**
     * Position zero starts over and clears the rows, the cap and the maxima. Any other position p
     * requests from p-1 and caps dataList at p-1 rows; for example 241 gives position 240 and
     * maxSize 240. The request is then rebuilt and the refresh task rescheduled.
     */
    public void request_9202(String stockCode, int beginPosition) {
        if (beginPosition == 0) {//第一次请求
            dataList.clear();
            maxSize = 0;
            isFirstRequest = true;
            maxMinRange = 0;
            maxVolume = 0;
        } else {
            isFirstRequest = false;
            maxSize = beginPosition = beginPosition - 1;
        }
        try {
            requestMinuteData(stockCode,beginPosition);
            removeTask();
            scheduleRefresh();
        } catch (Exception e) {
            exception("报文发送失败,解析报文失败:加通信头、加密！");
        }
    }

    public void setChartType(int chartType) {
        this.chartType = chartType;
    }

    public void setLastPrice(float lastPrice){
        this.lastPrice = lastPrice;
    }

    /**
     * The limits take effect at the next build; a value of zero disables either one.
     */
    public void setMaxMinValue(float maxProductValue, float minProductValue) {
        maxLimit = maxProductValue;
        minLimit = minProductValue;
    }

    /**
     * Sets maxMinRange directly, in the price units that buildKLines uses; later builds only widen
     * it.
     */
    public void setPerMaxMin(float permaxmin) {
        maxMinRange = permaxmin;
    }

    public void setRspSucceededListener(RspSucceededListener rspSucceededListener) {
        rspListener = rspSucceededListener;
    }


    /**
     * Keys each list by its first row's date, sorts the keys as strings and joins the lists oldest
     * first. Every list must be non-empty. When two lists share a first date, only the later one
     * is kept. String order matches numeric order only when the dates have the same number of
     * digits.
     */
    public ArrayList<MinutesData> sortListForMinutesBefore(ArrayList<MinutesData>... lists){
        ArrayList<MinutesData> result = new ArrayList<>();
        LinkedHashMap<String, ArrayList<MinutesData>> map = new LinkedHashMap<>();
        Map<String,ArrayList<MinutesData>> tempMap = new HashMap<>();
        for(ArrayList<MinutesData> list:lists){//数据转换为map方便去排序

            tempMap.put(list.get(0).date,list);
        }
        List<String> tempList = new ArrayList<>();
        //进行key 的排序
        for(String key:tempMap.keySet()) {
            tempList.add(key);
        }
        Collections.sort(tempList);
        for(String tempKey:tempList){
            map.put(tempKey,tempMap.get(tempKey));
        }
        for(String dateKey:map.keySet()){
            result.addAll(map.get(dateKey));
        }
        return result;
    }

    /**
     * Removes any old listener and task before adding new ones, so repeated calls do not stack
     * listeners. The next request starts at the last cached row, or at 0 when there is none.
     */
    public void startRefresh() {
        SocketManager.getInstance().removeListener(completedListener);
        removeTask();
        completedListener = new OnCompleted();
        SocketManager.getInstance().addOnCompletedListener(completedListener);
        requestMinuteData(stockCode,getLastIndex());
        scheduleRefresh();

    }

    /**
     * Keeps dataList, unlike release, so that startRefresh can resume from the last row.
     */
    public void stopRefresh() {
        SocketManager.getInstance().removeListener(completedListener);
        removeTask();
        if (rxTimer != null) {
            rxTimer.cancel();
        }
    }


}
