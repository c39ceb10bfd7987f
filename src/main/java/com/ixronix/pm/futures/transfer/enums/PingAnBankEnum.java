/*
 * Maps the bank codes used by futures transfers to a display name and a drawable icon;
 * getBankByBankNo turns a code back into its constant and falls back to DEFAULT_BANK.
 */
package com.ixronix.pm.futures.transfer.enums;


import com.ixronix.pm.R;
/**
 * 期货银行名称枚举
 */
public enum PingAnBankEnum {
    DEFAULT_BANK("Z", "其它银行", R.drawable.ic_000_default),
    GONG_SHANG("1", "工商银行", R.drawable.ic_002_gong_shang),
    NONG_YE("2", "农业银行", R.drawable.ic_003_nong_ye),
    ZHONG_GUO("3", "中国银行", R.drawable.ic_004_china),
    JIAN_SHE("4", "建设银行", R.drawable.ic_005_jian_she),
    JIAO_TONG("5", "交通银行", R.drawable.ic_009_jiao_tong),
    PU_FA("6", "浦发银行", R.drawable.ic_017_pu_fa),
    XIN_YE("7", "兴业银行", R.drawable.ic_016_xin_ye),
    HUI_FENG("8", "汇丰银行", R.drawable.ic_hui_feng),
    GUANG_DA("9", "光大银行", R.drawable.ic_011_guang_da),
    ZHAO_SHANG("10", "招商银行", R.drawable.ic_015_zhao_shang),
    ZHONG_XIN("11", "中信银行", R.drawable.ic_010_zhong_xin),
    MING_SHENG("12", "民生银行", R.drawable.ic_013_ming_sheng),
    PIN_AN("13", "平安银行", R.drawable.ic_024_pin_an),
    XING_ZHAN("15", "星展银行", R.drawable.ic_xing_zhan),
    GUANG_FA("16", "广发银行", R.drawable.ic_014_guang_fa),
    YOU_ZHENG("17", "邮储银行", R.drawable.ic_001_you_zheng),
    NONG_FA("14", "农发银行", R.drawable.ic_014_adbc);

    /**
     * Code string that getBankByBankNo matches exactly; every constant has a distinct value, so
     * declaration order does not affect lookup.
     */
    public String mBankNo;
    public int mIcon;
    public String mBankName;

    PingAnBankEnum(String bankNo, String bankName, int icon) {
        mBankNo = bankNo;
        mIcon = icon;
        mBankName = bankName;
    }


    /**
     * Linear scan over values(); a null code, an unknown code or one written differently (for
     * example "01" instead of "1") returns DEFAULT_BANK, so callers never get null.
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
