/*
 * Holds one order record as a flat set of strings, ints, one double and two booleans, and lets it
 * be passed between Android components as a Parcelable. An instance is filled either through the
 * no-argument constructor and the setters, or by unparcelling through CREATOR, which hands the
 * parcel to the protected constructor. That constructor must read the fields back in exactly the
 * order and types that writeToParcel writes them; this pairing is the one rule the class has to
 * keep. Apart from it there is no logic: every accessor reads or writes its field directly with no
 * checks. The public booleans isFirstView and isLastView are stored and parcelled alongside the
 * order data, after all other fields.
 */
package com.ixronix.pm.opentd.data.entity.imitate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * The androidx Keep annotation stops the shrinker from removing or renaming this class, and under
 * the standard androidx keep rules its members too, so the class and its field and accessor names
 * stay as written in minified builds.
 */
@Keep
public class ImitateQueryOrderResponse implements Parcelable {

    /**
     * Android looks up the Parcelable factory by this exact public static field name, CREATOR;
     * renaming it or making it non-static makes unparcelling fail at runtime.
     */
    public static final Creator<ImitateQueryOrderResponse> CREATOR = new Creator<ImitateQueryOrderResponse>() {
        @Override
        public ImitateQueryOrderResponse createFromParcel(Parcel in) {
            // Delegates all reading to the protected constructor, so the field order lives in one
            // place on the read side.
            return new ImitateQueryOrderResponse(in);
        }

        @Override
        public ImitateQueryOrderResponse[] newArray(int size) {
            // Only allocates the array; its slots stay null until the framework fills them when a
            // typed array of these objects is unparcelled.
            return new ImitateQueryOrderResponse[size];
        }
    };
    /**
     * 经纪公司代码
     */
    private String brokerID;
    /**
     * 报单来源
     */
    private String orderSource;
    /**
     * 报单编号
     * 类型：String
     */
    private String orderSysID;
    /**
     * 会话编号
     * 类型：int 4
     */
    private int sessionID;
    /**
     * 报单引用
     * 类型：String
     */
    private String orderRef;
    /**
     * 合约代码
     * 类型：String
     */
    private String instrumentID;
    /**
     * 价格
     * 类型：double 8
     */
    private double limitPrice;
    /**
     * 最后修改时间
     * 类型：String
     */
    private String updateTime;
    /**
     * 买卖方向
     */
    private String direction;
    /**
     * 组合开平标志
     */
    private String combOffsetFlag;
    /**
     * 数量
     * 类型：int 4
     */
    private int volumeTotalOriginal;
    /**
     * 报单状态
     */
    private String orderStatus;
    /**
     * 交易日
     * 类型：String
     */
    private String tradingDay;
    /**
     * 撤销时间
     * 类型：String
     */
    private String cancelTime;
    /**
     * 本地报单编号
     * 类型：String
     */
    private String orderLocalID;
    /**
     * 今成交数量
     * 类型：int 4
     */
    private int volumeTraded;
    /**
     * 插入时间
     * 类型：String
     */
    private String insertTime;
    /**
     * 交易所代码
     * 类型：String
     */
    private String exchangeID;
    /**
     * 结算编号
     * 类型：int 4
     */
    private int settlementID;
    /**
     * 投资者代码
     * 类型：String
     */
    private String investorID;
    /**
     * 用户代码
     * 类型：String
     */
    private String userID;
    /**
     * 报单价格条件
     */
    private String orderPriceType;
    /**
     * 组合投机套保标志
     */
    private String combHedgeFlag;
    /**
     * 有效期类型
     */
    private String timeCondition;
    /**
     * GTD日期
     * 类型：String
     */
    private String gtddate;
    /**
     * 成交量类型
     */
    private String volumeCondition;
    /**
     * 最小成交量
     * 类型：int 4
     */
    private int minVolume;
    /**
     * 触发条件
     */
    private String contingentCondition;
    /**
     * 止损价
     * 类型：int 4
     */
    private int stopPrice;
    /**
     * 强平原因
     */
    private String forceCloseReason;
    /**
     * 自动挂起标志
     */
    private int isAutoSuspend;
    /**
     * 业务单元
     * 类型：String
     */
    private String businessUnit;
    /**
     * 请求编号
     * 类型：int 4
     */
    private int requestID;
    /**
     * 会员代码
     * 类型：String
     */
    private String participantID;
    /**
     * 客户代码
     * 类型：String
     */
    private String clientID;
    /**
     * 合约在交易所的代码
     * 类型：String
     */
    private String exchangeInstID;
    /**
     * 交易所交易员代码
     * 类型：String
     */
    private String traderID;
    /**
     * 安装编号
     * 类型：int 4
     */
    private int installID;
    /**
     * 报单提交状态
     */
    private String orderSubmitStatus;
    /**
     * 报单提示序号
     * 类型：int 4
     */
    private int notifySequence;
    /**
     * 报单类型
     */
    private String orderType;
    /**
     * 报单数量
     * 类型：String
     */
    private String volumeTotal;
    /**
     * 插入日期
     * 类型：String
     */
    private String insertDate;
    /**
     * 激活时间
     * 类型：String
     */
    private String activeTime;
    /**
     * 挂起时间
     * 类型：String
     */
    private String suspendTime;
    /**
     * 最后修改交易所交易员代码
     * 类型：String
     */
    private String activeTraderID;
    /**
     * 结算会员编号
     * 类型：String
     */
    private String clearingPartID;
    /**
     * 序号
     * 类型：int 4
     */
    private int sequenceNo;
    /**
     * 前置编号
     * 类型：int 4
     */
    private int frontID;
    /**
     * userProductInfo has no description here; it is a String parcelled between frontID and
     * statusMsg, and it must keep that slot in both parcel methods.
     */
    private String userProductInfo;
    /**
     * 状态信息
     * 类型：String
     */
    private String statusMsg;
    /**
     * 用户强平标志
     * 类型：int 4
     */
    private int userForceClose;
    /**
     * These three fields carry no descriptions; in both parcel methods they sit between
     * userForceClose and zcetotalTradedVolume, with brokerOrderSeq as an int and the other two as
     * Strings.
     */
    private String activeUserID;
    private int brokerOrderSeq;
    private String relativeOrderSysID;
    /**
     * 郑商所成交数量
     * 类型：int 4
     */
    private int zcetotalTradedVolume;
    /**
     * 互换单标志
     * 类型：int 4
     */
    private int isSwapOrder;
    /**
     * The two booleans are public and mutable, so code can assign them directly or go through
     * setFirstView and setLastView with the same effect; both are parcelled last, one byte each.
     */
    public boolean isFirstView;
    public boolean isLastView;

    /**
     * Leaves every String null, every int 0, limitPrice 0.0 and both view flags false until
     * setters run; an object in that state still parcels, because writeString accepts null.
     */
    public ImitateQueryOrderResponse() {
    }

    /**
     * Parcel stores no field names or tags, only values in sequence, so each read here must match
     * the type and position of the write in writeToParcel. A skipped or reordered read moves the
     * cursor, and every later field gets the wrong bytes: calling readString for sessionID, for
     * example, would consume the int written there and shift all following reads.
     */
    protected ImitateQueryOrderResponse(Parcel in) {
        // Strings written as null come back as null here, so callers must still allow null for any
        // String field after a round trip.
        this.brokerID = in.readString();
        this.orderSource = in.readString();
        this.orderSysID = in.readString();
        this.sessionID = in.readInt();
        this.orderRef = in.readString();
        this.instrumentID = in.readString();
        // limitPrice travels as a full 8-byte double, so the value read back equals the one
        // written, with no rounding.
        this.limitPrice = in.readDouble();
        this.updateTime = in.readString();
        this.direction = in.readString();
        this.combOffsetFlag = in.readString();
        this.volumeTotalOriginal = in.readInt();
        this.orderStatus = in.readString();
        this.tradingDay = in.readString();
        this.cancelTime = in.readString();
        this.orderLocalID = in.readString();
        this.volumeTraded = in.readInt();
        this.insertTime = in.readString();
        this.exchangeID = in.readString();
        this.settlementID = in.readInt();
        this.investorID = in.readString();
        this.userID = in.readString();
        this.orderPriceType = in.readString();
        this.combHedgeFlag = in.readString();
        this.timeCondition = in.readString();
        this.gtddate = in.readString();
        this.volumeCondition = in.readString();
        this.minVolume = in.readInt();
        this.contingentCondition = in.readString();
        // stopPrice is read as an int, matching writeInt in writeToParcel; changing its type needs
        // both sides changed together.
        this.stopPrice = in.readInt();
        this.forceCloseReason = in.readString();
        this.isAutoSuspend = in.readInt();
        this.businessUnit = in.readString();
        this.requestID = in.readInt();
        this.participantID = in.readString();
        this.clientID = in.readString();
        this.exchangeInstID = in.readString();
        this.traderID = in.readString();
        this.installID = in.readInt();
        this.orderSubmitStatus = in.readString();
        this.notifySequence = in.readInt();
        this.orderType = in.readString();
        this.volumeTotal = in.readString();
        this.insertDate = in.readString();
        this.activeTime = in.readString();
        this.suspendTime = in.readString();
        this.activeTraderID = in.readString();
        this.clearingPartID = in.readString();
        this.sequenceNo = in.readInt();
        this.frontID = in.readInt();
        this.userProductInfo = in.readString();
        this.statusMsg = in.readString();
        this.userForceClose = in.readInt();
        this.activeUserID = in.readString();
        this.brokerOrderSeq = in.readInt();
        this.relativeOrderSysID = in.readString();
        this.zcetotalTradedVolume = in.readInt();
        this.isSwapOrder = in.readInt();
        // Each boolean comes back from a single byte: writeToParcel emits 1 for true and 0 for
        // false, and any nonzero byte reads as true.
        this.isFirstView = in.readByte() != 0;
        this.isLastView = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled content holds no file descriptors, which fits
        // the fields, all of them strings, ints, a double or booleans.
        return 0;
    }

    /**
     * The flags argument is ignored, so the output is the same whatever flags are passed. A new
     * field needs a write here and a read at the same position in the constructor, or every field
     * after it will be misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and marks it so that readString returns null again, so unset
        // String fields survive the trip without special handling.
        dest.writeString(this.brokerID);
        dest.writeString(this.orderSource);
        dest.writeString(this.orderSysID);
        dest.writeInt(this.sessionID);
        dest.writeString(this.orderRef);
        dest.writeString(this.instrumentID);
        // writeDouble pairs with the readDouble at the same position in the constructor; it is the
        // only 8-byte value in the record.
        dest.writeDouble(this.limitPrice);
        dest.writeString(this.updateTime);
        dest.writeString(this.direction);
        dest.writeString(this.combOffsetFlag);
        dest.writeInt(this.volumeTotalOriginal);
        dest.writeString(this.orderStatus);
        dest.writeString(this.tradingDay);
        dest.writeString(this.cancelTime);
        dest.writeString(this.orderLocalID);
        dest.writeInt(this.volumeTraded);
        dest.writeString(this.insertTime);
        dest.writeString(this.exchangeID);
        dest.writeInt(this.settlementID);
        dest.writeString(this.investorID);
        dest.writeString(this.userID);
        dest.writeString(this.orderPriceType);
        dest.writeString(this.combHedgeFlag);
        dest.writeString(this.timeCondition);
        dest.writeString(this.gtddate);
        dest.writeString(this.volumeCondition);
        dest.writeInt(this.minVolume);
        dest.writeString(this.contingentCondition);
        dest.writeInt(this.stopPrice);
        dest.writeString(this.forceCloseReason);
        dest.writeInt(this.isAutoSuspend);
        dest.writeString(this.businessUnit);
        dest.writeInt(this.requestID);
        dest.writeString(this.participantID);
        dest.writeString(this.clientID);
        dest.writeString(this.exchangeInstID);
        dest.writeString(this.traderID);
        dest.writeInt(this.installID);
        dest.writeString(this.orderSubmitStatus);
        dest.writeInt(this.notifySequence);
        dest.writeString(this.orderType);
        // volumeTotal is written as a String, unlike volumeTotalOriginal and volumeTraded, which
        // go as ints; changing its type means changing the matching readString in the constructor
        // as well.
        dest.writeString(this.volumeTotal);
        dest.writeString(this.insertDate);
        dest.writeString(this.activeTime);
        dest.writeString(this.suspendTime);
        dest.writeString(this.activeTraderID);
        dest.writeString(this.clearingPartID);
        dest.writeInt(this.sequenceNo);
        dest.writeInt(this.frontID);
        dest.writeString(this.userProductInfo);
        dest.writeString(this.statusMsg);
        dest.writeInt(this.userForceClose);
        dest.writeString(this.activeUserID);
        dest.writeInt(this.brokerOrderSeq);
        dest.writeString(this.relativeOrderSysID);
        dest.writeInt(this.zcetotalTradedVolume);
        dest.writeInt(this.isSwapOrder);
        // Encoded as 1 or 0 for the readByte() != 0 test in the constructor; these two bytes are
        // last on both sides, so they must move together if fields are added after them.
        dest.writeByte(this.isFirstView ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLastView ? (byte) 1 : (byte) 0);
    }

    /**
     * The accessors from here on read or write one field each, with no validation or copying;
     * setters take any value, null included, and getters return it unchanged.
     */
    public String getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public String getActiveTraderID() {
        return activeTraderID;
    }

    public void setActiveTraderID(String activeTraderID) {
        this.activeTraderID = activeTraderID;
    }

    public String getActiveUserID() {
        return activeUserID;
    }

    public void setActiveUserID(String activeUserID) {
        this.activeUserID = activeUserID;
    }

    public String getBrokerID() {
        return brokerID;
    }

    public void setBrokerID(String brokerID) {
        this.brokerID = brokerID;
    }

    public int getBrokerOrderSeq() {
        return brokerOrderSeq;
    }

    public void setBrokerOrderSeq(int brokerOrderSeq) {
        this.brokerOrderSeq = brokerOrderSeq;
    }

    public String getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(String businessUnit) {
        this.businessUnit = businessUnit;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getClearingPartID() {
        return clearingPartID;
    }

    public void setClearingPartID(String clearingPartID) {
        this.clearingPartID = clearingPartID;
    }

    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public String getCombHedgeFlag() {
        return combHedgeFlag;
    }

    public void setCombHedgeFlag(String combHedgeFlag) {
        this.combHedgeFlag = combHedgeFlag;
    }

    public String getCombOffsetFlag() {
        return combOffsetFlag;
    }

    public void setCombOffsetFlag(String combOffsetFlag) {
        this.combOffsetFlag = combOffsetFlag;
    }

    public String getContingentCondition() {
        return contingentCondition;
    }

    public void setContingentCondition(String contingentCondition) {
        this.contingentCondition = contingentCondition;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getExchangeID() {
        return exchangeID;
    }

    public void setExchangeID(String exchangeID) {
        this.exchangeID = exchangeID;
    }

    public String getExchangeInstID() {
        return exchangeInstID;
    }

    public void setExchangeInstID(String exchangeInstID) {
        this.exchangeInstID = exchangeInstID;
    }

    public String getForceCloseReason() {
        return forceCloseReason;
    }

    public void setForceCloseReason(String forceCloseReason) {
        this.forceCloseReason = forceCloseReason;
    }

    public int getFrontID() {
        return frontID;
    }

    public void setFrontID(int frontID) {
        this.frontID = frontID;
    }

    public String getGtddate() {
        return gtddate;
    }

    public void setGtddate(String gtddate) {
        this.gtddate = gtddate;
    }

    public String getInsertDate() {
        return insertDate;
    }

    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public int getInstallID() {
        return installID;
    }

    public void setInstallID(int installID) {
        this.installID = installID;
    }

    public String getInstrumentID() {
        return instrumentID;
    }

    public void setInstrumentID(String instrumentID) {
        this.instrumentID = instrumentID;
    }

    public String getInvestorID() {
        return investorID;
    }

    public void setInvestorID(String investorID) {
        this.investorID = investorID;
    }

    /**
     * isAutoSuspend is kept as an int, not a boolean, so this returns whatever number was set or
     * unparcelled and callers have to compare it numerically.
     */
    public int getIsAutoSuspend() {
        return isAutoSuspend;
    }

    public void setIsAutoSuspend(int isAutoSuspend) {
        this.isAutoSuspend = isAutoSuspend;
    }

    /**
     * Like isAutoSuspend, isSwapOrder is an int; the getter gives back the stored number as is,
     * with no mapping to true or false.
     */
    public int getIsSwapOrder() {
        return isSwapOrder;
    }

    public void setIsSwapOrder(int isSwapOrder) {
        this.isSwapOrder = isSwapOrder;
    }

    /**
     * Returns the double exactly as set or unparcelled; nothing here rounds it to a tick size or
     * checks it against stopPrice.
     */
    public double getLimitPrice() {
        return limitPrice;
    }

    public void setLimitPrice(double limitPrice) {
        this.limitPrice = limitPrice;
    }

    public int getMinVolume() {
        return minVolume;
    }

    public void setMinVolume(int minVolume) {
        this.minVolume = minVolume;
    }

    public int getNotifySequence() {
        return notifySequence;
    }

    public void setNotifySequence(int notifySequence) {
        this.notifySequence = notifySequence;
    }

    public String getOrderLocalID() {
        return orderLocalID;
    }

    public void setOrderLocalID(String orderLocalID) {
        this.orderLocalID = orderLocalID;
    }

    public String getOrderPriceType() {
        return orderPriceType;
    }

    public void setOrderPriceType(String orderPriceType) {
        this.orderPriceType = orderPriceType;
    }

    public String getOrderRef() {
        return orderRef;
    }

    public void setOrderRef(String orderRef) {
        this.orderRef = orderRef;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderSubmitStatus() {
        return orderSubmitStatus;
    }

    public void setOrderSubmitStatus(String orderSubmitStatus) {
        this.orderSubmitStatus = orderSubmitStatus;
    }

    public String getOrderSysID() {
        return orderSysID;
    }

    public void setOrderSysID(String orderSysID) {
        this.orderSysID = orderSysID;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getParticipantID() {
        return participantID;
    }

    public void setParticipantID(String participantID) {
        this.participantID = participantID;
    }

    public String getRelativeOrderSysID() {
        return relativeOrderSysID;
    }

    public void setRelativeOrderSysID(String relativeOrderSysID) {
        this.relativeOrderSysID = relativeOrderSysID;
    }

    public int getRequestID() {
        return requestID;
    }

    public void setRequestID(int requestID) {
        this.requestID = requestID;
    }

    public int getSequenceNo() {
        return sequenceNo;
    }

    public void setSequenceNo(int sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public int getSessionID() {
        return sessionID;
    }

    public void setSessionID(int sessionID) {
        this.sessionID = sessionID;
    }

    public int getSettlementID() {
        return settlementID;
    }

    public void setSettlementID(int settlementID) {
        this.settlementID = settlementID;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    /**
     * stopPrice is an int while limitPrice is a double, so a stop price with a fractional part
     * cannot be held here; the setter takes an int and stores it unchanged.
     */
    public int getStopPrice() {
        return stopPrice;
    }

    public void setStopPrice(int stopPrice) {
        this.stopPrice = stopPrice;
    }

    public String getSuspendTime() {
        return suspendTime;
    }

    public void setSuspendTime(String suspendTime) {
        this.suspendTime = suspendTime;
    }

    public String getTimeCondition() {
        return timeCondition;
    }

    public void setTimeCondition(String timeCondition) {
        this.timeCondition = timeCondition;
    }

    public String getTraderID() {
        return traderID;
    }

    public void setTraderID(String traderID) {
        this.traderID = traderID;
    }

    public String getTradingDay() {
        return tradingDay;
    }

    public void setTradingDay(String tradingDay) {
        this.tradingDay = tradingDay;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getUserForceClose() {
        return userForceClose;
    }

    public void setUserForceClose(int userForceClose) {
        this.userForceClose = userForceClose;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserProductInfo() {
        return userProductInfo;
    }

    public void setUserProductInfo(String userProductInfo) {
        this.userProductInfo = userProductInfo;
    }

    public String getVolumeCondition() {
        return volumeCondition;
    }

    public void setVolumeCondition(String volumeCondition) {
        this.volumeCondition = volumeCondition;
    }

    /**
     * Returns the String as stored; numeric use needs parsing by the caller, and a null or
     * non-numeric value is handed back without any check.
     */
    public String getVolumeTotal() {
        return volumeTotal;
    }

    public void setVolumeTotal(String volumeTotal) {
        this.volumeTotal = volumeTotal;
    }

    /**
     * volumeTotalOriginal, volumeTraded and volumeTotal are set independently; nothing in the
     * class keeps them consistent with one another.
     */
    public int getVolumeTotalOriginal() {
        return volumeTotalOriginal;
    }

    public void setVolumeTotalOriginal(int volumeTotalOriginal) {
        this.volumeTotalOriginal = volumeTotalOriginal;
    }

    public int getVolumeTraded() {
        return volumeTraded;
    }

    public void setVolumeTraded(int volumeTraded) {
        this.volumeTraded = volumeTraded;
    }

    /**
     * zcetotalTradedVolume is stored apart from volumeTraded; each setter changes only its own
     * field, so the two may differ.
     */
    public int getZcetotalTradedVolume() {
        return zcetotalTradedVolume;
    }

    public void setZcetotalTradedVolume(int zcetotalTradedVolume) {
        this.zcetotalTradedVolume = zcetotalTradedVolume;
    }

    /**
     * Java allows a method and a field to share the name isFirstView: a call with parentheses
     * reaches this accessor, while a bare reference reaches the public field, and both read the
     * same value.
     */
    public boolean isFirstView() {
        return isFirstView;
    }

    /**
     * The parameter is named firstView, so the assignment reaches the public field isFirstView
     * without a this qualifier; it has the same effect as assigning the field directly.
     */
    public void setFirstView(boolean firstView) {
        isFirstView = firstView;
    }

    public boolean isLastView() {
        return isLastView;
    }

    /**
     * Like setFirstView, this writes the public field that writeToParcel sends as the final byte,
     * so the value is kept when the object crosses a parcel.
     */
    public void setLastView(boolean lastView) {
        isLastView = lastView;
    }
}
