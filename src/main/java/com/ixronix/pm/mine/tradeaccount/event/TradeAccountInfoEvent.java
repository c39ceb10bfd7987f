/*
 * Carries an integer flag fixed at construction and a session validity time string that stays null
 * until setTradeLoginValidTime is called.
 */
package com.ixronix.pm.mine.tradeaccount.event;

public class TradeAccountInfoEvent {

    private  String tradeLoginValidTime;

    private int flag;


    public TradeAccountInfoEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * 获得交易账号会话有效时间
     */
    public String getmTradeLoginValidTime() {
        return tradeLoginValidTime;
    }

    public void setTradeLoginValidTime(String tradeLoginValidTime){
        this.tradeLoginValidTime = tradeLoginValidTime;
    }
}
