/*
 * Lists the banks a card can belong to, each with a bank number, display name and icon resource,
 * and resolves a bank number to its entry. getBankByBankNo scans the constants in declaration
 * order and falls back to DEFAULT_BANK. isHxAisle builds on that lookup to test membership in a
 * fixed group of five banks. Entries without an icon of their own point at the same default icon
 * that DEFAULT_BANK uses.
 */
package com.ixronix.pm.enums;

import com.ixronix.pm.R;

public enum OpenBankListEnum {

    /**
     * 银行卡银行枚举
     */
    DEFAULT_BANK("000", "",R.drawable.icon_bank),
    YOU_ZHENG("001", "邮政", R.drawable.icon_bank_you_zheng_xd),
    GONG_SHANG("002", "工商银行", R.drawable.icon_bank_gong_shang_xd),
    NONG_YE("003", "农业银行", R.drawable.icon_bank_nong_ye_xd),
    ZHONG_GUO("004", "中国银行", R.drawable.icon_bank_zhong_guo_xd),
    JIAN_SHE("005", "建设银行", R.drawable.icon_bank_jian_shi_xd),
    JIAO_TONG("009", "交通银行", R.drawable.icon_bank_jiao_tong_xd),
    ZHONG_XIN("010", "中信银行", R.drawable.icon_bank_zhong_xin_xd),
    GUANG_DA("011", "光大银行", R.drawable.icon_bank_guang_da_xd),
    HUA_XIA("012", "华夏银行", R.drawable.icon_bank_hua_xia_xd),
    MING_SHENG("013", "民生银行", R.drawable.icon_bank_min_sheng_xd),
    GUANG_FA("014", "广发银行", R.drawable.icon_bank_guang_fa_xd),
    ZHAO_SHANG("015", "招商银行", R.drawable.icon_bank_zhao_shang_xd),
    XIN_YE("016", "兴业银行", R.drawable.icon_bank_xin_ye_xd),
    PU_FA("017", "浦发银行", R.drawable.icon_bank_pu_fa_xd),
    BEI_JIN("018", "北京银行", R.drawable.icon_bank_bei_jin_xd),
    PIN_AN("024", "平安银行", R.drawable.icon_bank_ping_an_xd),
    SHANG_HAI("025", "上海银行", R.drawable.icon_bank_shang_hai_xd),
    JIANG_SHU("054", "江苏银行", R.drawable.icon_bank_jiang_su_xd),
    GUANG_ZHOU("104", "广州银行", R.drawable.icon_bank_guang_zhou_xd),
    /**
     * Numbers are not in ascending order (107 comes before 101, and 201 before 145) and have gaps,
     * so a constant's ordinal tells nothing about its bank number.
     */
    NING_BO("107", "宁波银行", R.drawable.icon_bank_ning_bo_xd),
    HAN_KOU("101", "汉口银行", R.drawable.icon_bank_han_kou_xd),
    DONG_GUAN("102", "东莞银行", R.drawable.icon_bank_dong_guan_xd),
    DA_LIAN("103", "大连银行", R.drawable.icon_bank_da_lian_xd),
    BO_HAI("105", "渤海银行", R.drawable.icon_bank_bo_hai_xd),
    HA_ER_BING("106", "哈尔滨银行", R.drawable.icon_bank_ha_er_bin_xd),
    QIN_DAO("108", "青岛银行", R.drawable.icon_bank_qing_dao_xd),
    YUN_NAN_NONG_CHUN("109", "云南省农村信用社", R.drawable.icon_bank_yun_nan_xd),
    DING_YE("110", "鼎业银行", R.drawable.icon_bank_ding_ye_xd),
    JIN_CHENG("111", "晋城银行", R.drawable.icon_bank_jin_cheng_xd),
    HANG_ZHOU("112", "杭州银行", R.drawable.icon_bank_hang_zhou_xd),
    ZHANG_JIA_GANG_NONG_CHUN("113", "张家港农村商业银行", R.drawable.icon_bank_zhang_jia_gang_xd),
    GUANGDONG_NAN_HAI("114", "广东南海农村商业银行", R.drawable.icon_bank_guang_dong_xd),
    NEI_MENG_GU("115", "内蒙古银行", R.drawable.icon_bank_mei_meng_gu_xd),
    HE_BEI("116", "河北银行", R.drawable.icon_bank_he_bei_xd),
    WEI_FANG("117", "潍坊银行", R.drawable.icon_bank_wei_fang_xd),
    WEN_ZHOU("118", "温州银行", R.drawable.icon_bank_wen_zhou_xd),
    NAN_CANG("119", "南昌银行", R.drawable.icon_bank_nan_cang_xd),
    WEI_SHANG("120", "徽商银行", R.drawable.icon_bank_wei_shang_xd),
    TIAN_JIN_NONG_SHANG("121", "天津农商行", R.drawable.icon_bank_tian_jin_xd),
    LUO_YANG("122", "洛阳银行", R.drawable.icon_bank_luo_yang_xd),
    CHENG_DU_NONG_CHUN("123", "成都农村商业银行", R.drawable.icon_bank_cheng_du_nong_chun),
    HUA_XIN("124", "华兴银行", R.drawable.icon_bank_hua_xing),
    TRADE_DELAY("125", "重庆农商行", R.drawable.icon_bank_chun_qing),
    CHANG_AN("126", "长安银行", R.drawable.icon_bank_chang_an),
    SHANG_QIU("127", "商丘银行", R.drawable.icon_bank_shang_qiu),
    QI_SHANG("128", "齐商银行", R.drawable.icon_bank_qi_shang),
    DONG_YIN("129", "东营银行", R.drawable.icon_bank_dong_ying),
    TIAN_JIN("130", "天津银行", R.drawable.icon_bank_tian_jin),
    XI_AN("131", "西安银行", R.drawable.icon_bank_xi_an),
    HUA_RONG_XIANG_JIANG("132", "华融湘江银行", R.drawable.icon_bank_hua_rong),
    CHENG_DU("133", "成都银行", R.drawable.icon_bank_cheng_du),
    XIN_TAI("134", "邢台银行", R.drawable.icon_bank_xin_tai),
    GUANG_DONG_NONG_XIN_SHE("135", "广东省农信社联合社", R.drawable.icon_bank_guang_dong_xin),
    ZHE_SHANG("136", "浙商银行", R.drawable.icon_bank_zhe_shang),
    HU_BEI("137", "湖北银行", R.drawable.icon_bank_hu_bei),
    ZHENG_ZHOU("138", "郑州银行", R.drawable.icon_bank_zheng_zhou),
    QI_LU("140", "齐鲁银行", R.drawable.icon_bank_qi_lu),
    NAN_JING("141", "南京银行", R.drawable.icon_bank_nan_jing),
    WU_SHANG("142", "乌商行", R.drawable.icon_bank_wu_shang),
    JIN_GU("143", "金谷银行", R.drawable.icon_bank_jin_gu),
    SHEN_ZHEN_NONG_SHANG("144", "深圳农商行", R.drawable.icon_bank_shen_zhen),
    HENG_FENG("201", "恒丰银行", R.drawable.icon_bank_heng_feng),
    NAN_HAI_DING_TOU("145", "南海银行定投", R.drawable.icon_bank) // 用默认图标
    ;

    /**
     * Each constant sets these once in its constructor and no method here changes them afterwards.
     */
    public String mBankNo; // 银行编号
    public int mIcon; // 银行图标
    public String mBankName; // 银行名称

    /**
     * Arguments come as number, name, icon, which differs from the field order above, so new
     * entries must follow this argument order.
     */
    OpenBankListEnum(String bankNo, String name, int icon) {
        this.mBankNo = bankNo;
        this.mIcon = icon;
        this.mBankName = name;
    }

    /**
     * 通过银行号码获取对应的银行信息
     *
     * @param code 银行号码
     */
    public static OpenBankListEnum getBankByBankNo(String code) {
        // The first match wins, so if two constants ever shared a number, the one declared earlier
        // would always be returned. A null code matches nothing and yields DEFAULT_BANK, and "000"
        // matches DEFAULT_BANK directly.
        for (OpenBankListEnum type : OpenBankListEnum.values()) {
            if (type.mBankNo.equals(code)) {
                return type;
            }
        }
        return DEFAULT_BANK;
    }

    /**
     * Returns true only for numbers 001, 002, 003, 009 and 010. An unknown or null number resolves
     * to DEFAULT_BANK, which is outside the group, so it gives false and raises no error. For
     * example, "009" resolves to JIAO_TONG and returns true, while "004" resolves to ZHONG_GUO and
     * returns false.
     */
    public static boolean isHxAisle(String bankCode) {
        OpenBankListEnum bank = getBankByBankNo(bankCode);
        return (bank == NONG_YE ||
                bank == GONG_SHANG ||
                bank == JIAO_TONG ||
                bank == ZHONG_XIN ||
                bank == YOU_ZHENG);
    }
}
