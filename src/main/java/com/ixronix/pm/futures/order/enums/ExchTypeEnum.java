/*
 * Maps each futures order direction (open long, open short, close long, close short, and the two
 * close-today forms) to a server code from "4041" to "4046", a display name, a description and
 * color and background resources; getTradeTypeByTypeCode turns a code back into its constant.
 */
package com.ixronix.pm.futures.order.enums;


import com.ixronix.pm.R;
/**
 * @Description 期货交易方式
 */
public enum ExchTypeEnum {


    // 0开多仓，1开空仓，2平多仓，3平空仓
    OPEN_MORE("4041", "开多", "开多仓/买入开仓,对手价是卖1", R.color.trade_bg_open_more, R.drawable.shape_bg_open_more), OPEN_EMPTY("4042", "开空", "开空仓/卖出开仓,对手价是买1", R.color.trade_bg_open_empty, R.drawable.shape_bg_open_empty), CLOSE_MORE("4043", "平多", "卖出平仓,对手价是买1", R.color.trade_bg_item_close, R.drawable.shape_bg_close), CLOSE_EMPTY("4044", "平空", "买入平仓,对手价是卖1", R.color.trade_bg_item_close, R.drawable.shape_bg_close), CLOSE_TODAY_MORE("4045", "平今", "卖出平仓,对手价是买1", R.color.trade_bg_item_close, R.drawable.shape_bg_close), CLOSE_TODAY_EMPTY("4046", "平今", "买入平仓,对手价是卖1", R.color.trade_bg_item_close, R.drawable.shape_bg_close);


    public String mExchCode;
    /**
     * 描述
     */
    public String mDescription;
    /**
     * 交易名称
     */
    public String mTradeName;
    /**
     * 文字颜色
     */
    public int mTextColor;
    /**
     * 背景资源
     */
    public int mBgRes;


    /**
     * Arguments arrive as code, name, description, while the fields are declared code,
     * description, name, so keep that argument order when adding a constant.
     */
    ExchTypeEnum(String typeCode, String tradeName, String description, int textColor, int bgRes) {
        this.mExchCode = typeCode;
        this.mDescription = description;
        this.mTradeName = tradeName;
        this.mTextColor = textColor;
        this.mBgRes = bgRes;
    }


    public static ExchTypeEnum getTradeTypeByTypeCode(String typeCode) {
        ExchTypeEnum[] types = values();
        for (ExchTypeEnum item : types) {
            if (item.mExchCode.equals(typeCode)) {
                return item;
            }
        }

        // A code that matches no constant, including null, falls back to OPEN_MORE; for example
        // "4047" returns OPEN_MORE.
        return OPEN_MORE;
    }

    public String getExchCode() {
        return mExchCode;
    }
}
