package com.ixronix.pm.futures.transfer.enums;

/**
 * 期货银行名称枚举
 */
public enum PingAnBankEnum {
    /**
     * Codes are compared as exact strings, so "01" does not match "1"; the declaration order is
     * not numeric, since "14" comes last.
     */
    DEFAULT_BANK("Z", "其它银行", 2131231018),
    GONG_SHANG("1", "工商银行", 2131231020),
    NONG_YE("2", "农业银行", 2131231021),
    ZHONG_GUO("3", "中国银行", 2131231022),
    JIAN_SHE("4", "建设银行", 2131231023),
    JIAO_TONG("5", "交通银行", 2131231024),
    PU_FA("6", "浦发银行", 2131231033),
    XIN_YE("7", "兴业银行", 2131231032),
    HUI_FENG("8", "汇丰银行", 2131231148),
    GUANG_DA("9", "光大银行", 2131231026),
    ZHAO_SHANG("10", "招商银行", 2131231031),
    ZHONG_XIN("11", "中信银行", 2131231025),
    MING_SHENG("12", "民生银行", 2131231028),
    PIN_AN("13", "平安银行", 2131231035),
    XING_ZHAN("15", "星展银行", 2131231245),
    GUANG_FA("16", "广发银行", 2131231030),
    YOU_ZHENG("17", "邮储银行", 2131231019),
    NONG_FA("14", "农发银行", 2131231029);

    public String mBankNo;
    public int mIcon;
    public String mBankName;

    PingAnBankEnum(String bankNo, String bankName, int icon) {
        mBankNo = bankNo;
        mIcon = icon;
        mBankName = bankName;
    }


    /**
     * Unknown or null bank numbers fall back to DEFAULT_BANK instead of returning null.
     */
    public static PingAnBankEnum getBankByBankNo(String bankNo) {
        for (PingAnBankEnum value : PingAnBankEnum.values()) {
            if (value.mBankNo.equals(bankNo)) {
                return value;
            }
        }

        return DEFAULT_BANK;
    }
}
