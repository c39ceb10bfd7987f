/*
 * Maps trade type codes such as "4041" to a trade kind with a short name, a description, a text
 * colour resource and a button background resource; lookup is a linear scan over the constants.
 */
package com.ixronix.pm.enums;

import com.ixronix.pm.R;

/**
 * Description  ：交易类型枚举
 */
public enum ExchTypeEnum {

    SPOT_BUY("4011", "买入", "现货买入", R.color.c_red, R.drawable.btn_red_normal),
    SPOT_SELL("4012", "卖出", "现货卖出", R.color.c_green, R.drawable.btn_green_normal),
    OPEN_MORE("4041", "开多", "开多仓/买入开仓,对手价是卖1", R.color.c_red, R.drawable.btn_red_normal),
    OPEN_EMPTY("4042", "开空", "开空仓/卖出开仓,对手价是买1", R.color.c_green, R.drawable.btn_green_normal),
    CLOSE_MORE("4043", "平多", "卖出平仓,对手价是买1", R.color.c_blue, R.drawable.btn_blue_normal),
    CLOSE_EMPTY("4044", "平空", "买入平仓,对手价是卖1", R.color.c_blue, R.drawable.btn_blue_normal);


    public String mExchCode;
    public String mDescription;
    public String mTradeName;
    public int mTextColor;
    public int mBgRes;

    /**
     * The second argument is stored in mTradeName and the third in mDescription, which is the
     * reverse of the field order above.
     */
    ExchTypeEnum(String code, String name, String description, int textColor, int background) {
        mExchCode = code;
        mDescription = description;
        mTradeName = name;
        mTextColor = textColor;
        mBgRes = background;
    }

    /**
     * 根据交易类型码返回交易类型
     *
     * @param exchCode 交易类型码
     * @return 返回交易类型
     */
    public static ExchTypeEnum getTradeTypeByTypeCode(String exchCode) {
        for (ExchTypeEnum type : ExchTypeEnum.values()) {
            if (type.mExchCode.equals(exchCode))
                return type;
        }
        // An unknown or null code falls back to OPEN_MORE, so this method never returns null.
        return OPEN_MORE;
    }

    public String getExchCode() {
        return mExchCode;
    }


}
