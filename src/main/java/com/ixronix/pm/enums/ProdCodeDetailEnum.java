/*
 * Holds per-product trading parameters (product type, product code, lot size, minimum price step,
 * fee rate, margin ratio and pick-up unit). It looks them up by exact product code and falls back
 * to DEFAULT_DATA when no code matches.
 */
package com.ixronix.pm.enums;

import androidx.annotation.NonNull;

/**
 * 品种代码相关信息枚举
 */
public enum ProdCodeDetailEnum {

    /**
     * This fallback entry has type 4, and apart from type and code its values equal AU_TD's, so
     * unknown codes are handled with AU_TD's parameters.
     */
    DEFAULT_DATA(4,"",1000, 0.01f, 0.0008f, 0.10f, 0),
    AG_TD(0, "Ag(T+D)", 1, 1, 0.0008f, 0.11F, 0),
    AU_TD(0, "Au(T+D)", 1000, 0.01f, 0.0008f, 0.10f, 0),
    MAU_TD(0, "mAu(T+D)", 100, 0.01f, 0.0008f, 0.10f, 0),
    AU_TN1(0, "Au(T+N1)", 100, 0.05f, 0.0008F, 0.10f, 0),
    AU_TN2(0, "Au(T+N2)", 100, 0.05f, 0.0008F, 0.10f, 0),
    NY_AU_TN06(0, "NYAuTN06", 100, 0.05f, 0.0008F, 0.10f, 0),
    NY_AU_TN12(0, "NYAuTN12", 100, 0.05f, 0.0008F, 0.10f, 0),
    /**
     * In type 1 entries the last argument is a non-zero pick-up unit, while every type 0 entry
     * passes 0.
     */
    PGC30G(1, "PGC30g", 30,0.01f,0.0008F,1f, 30),
    AU9999(1, "Au99.99", 10, 0.01f, 0.0008F, 1f, 1000),
    AU9995(1, "Au99.95", 1000, 0.01f, 0.0008F, 1f, 3000),
    AU100G(1, "Au100g", 100, 0.01f, 0.0008F, 1f, 100),
    IAU9999(1, "iAu99.99", 10,0.01f,0.0008F,1f, 1000),
    AU995(1, "Au99.5", 12500, 0.01f, 0.0008F, 1.0f, 12500),
    AU50G(1, "Au50g", 50,0.01f,0.0008F,1f, 50),
    Pt9995(1, "Pt99.95", 100,0.01f,0.0008F,1f, 3000),
    IAU100G(1, "iAu100g", 100,0.01f,0.0008F,1f, 100),
    IAU995(1, "iAu99.5", 12500, 0.01f, 0.0008F, 1.0f, 12500),
    AG9999(1, "Ag99.99", 15000,1f,0.0008F,1f, 30000),
    AG999(1, "Ag99.9", 15000,1f,0.0008F,1f, 15000);



    /**
     * 0: T+D / T+N 类商品
     * 1: 实物
     * 4: 其它
     */
    public int mProdType;
    public String mProdCode; // 品种代码
    public float mTradingUnit; // 每手交易单位
    public float mMinVariablePrice; // 最小变价
    public float mTransactionFee; // 交易手续费
    public float mMarginRatio; // 保证金比例
    public int mPickUpGoodsUnit; // 提货计算单位

    /**
     * The parameters are floats, so rates such as 0.0008f are stored as the nearest float value,
     * not exactly.
     */
    ProdCodeDetailEnum(int type, String code, float tradingUnit, float miniVariablePrice, float transactionFee,
                       float marginRatio, int pickUpUnit) {
        this.mProdType = type;
        this.mProdCode = code;
        this.mTradingUnit = tradingUnit;
        this.mMinVariablePrice = miniVariablePrice;
        this.mTransactionFee = transactionFee;
        this.mMarginRatio = marginRatio;
        this.mPickUpGoodsUnit = pickUpUnit;
    }

    /**
     * 根据品种代码获取品种枚举
     *
     * @param prodCode 品种代码
     * @return 品种明细表
     */
    public static ProdCodeDetailEnum getEnumByProdCode(@NonNull String prodCode) {
        for (ProdCodeDetailEnum item : ProdCodeDetailEnum.values()) {
            // The comparison is exact and case-sensitive, so "au(t+d)" does not match AU_TD and
            // yields DEFAULT_DATA, as does a null code.
            if (item.mProdCode.equals(prodCode)) {
                return item;
            }
        }
        return DEFAULT_DATA;
    }
}
