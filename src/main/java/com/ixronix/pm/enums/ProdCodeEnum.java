/*
 * Lists the instruments the app knows as enum constants. Each carries a category number, an id
 * string, a code, a display name, an alternative name, a decimal-place count with its matching
 * format pattern, and a trade flag. Most display names come from ResUtils.getString, which runs
 * once while the enum class initializes, so they stay fixed after that. The two static lookups
 * scan the constants in declaration order and fall back to DEFAULT_DATA when nothing matches, so
 * callers never get null back.
 */
package com.ixronix.pm.enums;

import androidx.annotation.NonNull;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.util.ResUtils;

/**
 *
 * <p><h4> 文字描述 </h4>
 *      贵金属 / 期货支持的交易品种
 */

public enum  ProdCodeEnum {

    /** 用来做数据初始化处理 */
    DEFAULT_DATA(4, "0", "", "", "",0, "#0", false ),

	/*
	 * 个人贵金属
	 */
    /** Ag(T+D) */
    AG_TD(0,"206","Ag(T+D)", ResUtils.getString(R.string.prod_ag_td),"Ag(T+D)", 0, "#0", true ),
    /** Au(T+D) */
    AU_TD(0,"-1","Au(T+D)", ResUtils.getString(R.string.prod_au_td),"Au(T+D)", 2, "#0.00", true),
    /** mAu(T+D) */
    MAU_TD(0,"-1","mAu(T+D)", ResUtils.getString(R.string.prod_mau_td),"mAu(T+D)", 2, "#0.00", true),
    /** Au(T+N1) */
    AU_TN1(0,"-1","Au(T+N1)", ResUtils.getString(R.string.prod_au_tn1),"Au(T+N1)", 2, "#0.00", true),
    /** Au(T+N2) */
    AU_TN2(0,"-1","Au(T+N2)", ResUtils.getString(R.string.prod_au_tn2),"Au(T+N2)", 2, "#0.00", true),
    /** 沪纽金TN06 */
    NY_AU_TN06(0,"-1","NYAuTN06", "沪纽金TN06", "NYAuTN06", 2, "#0.00", true),
    /** 沪纽金TN12 */
    NY_AU_TN12(0,"-1","NYAuTN12","沪纽金TN12", "NYAuTN12", 2, "#0.00", true),

	/*
	 * 实物贵金属
	 */
    /** PGC30g */
    PGC30G(1,"211","PGC30g", "熊猫金币", "PGC30g", 2, "#0.00", true ),
    /** Au99.99 */
    AU9999(1,"201","Au99.99", ResUtils.getString(R.string.prod_au9999),"Au99.99", 2, "#0.00", true ),
    /** Au99.95 */
    AU9995(1,"202","Au99.95", ResUtils.getString(R.string.prod_au9995),"Au99.95", 2, "#0.00", true ),
    /** Au100g */
    AU100G(1,"207","Au100g", ResUtils.getString(R.string.prod_au100g),"Au100g", 2, "#0.00", true ),
    /** iAu99.99 */
    IAU9999(1,"301","iAu99.99", ResUtils.getString(R.string.prod_iau9999),"iAu99.99", 2, "#0.00", true ),
    /** Au99.5 */
    AU995(1,"210","Au99.5", ResUtils.getString(R.string.prod_au995),"Au99.5", 2, "#0.00", false ),
    /** Au50g */
    AU50G(1,"204","Au50g", ResUtils.getString(R.string.prod_au50g),"Au50g", 2, "#0.00", true ),
    /** Pt99.95 */
    Pt9995(1,"203","Pt99.95", ResUtils.getString(R.string.prod_pt9995),"Pt99.95", 2, "#0.00", false ),
    /** iAu100g */
    IAU100G(1,"303","iAu100g", "iAu100g","iAu100g",2, "#0.00", true ),
    /** iAu99.5 */
    IAU995(1,"302","iAu99.5", ResUtils.getString(R.string.prod_iau995),"iAu99.5", 2, "#0.00", true ),
    /** Ag99.99 */
    AG9999(1,"208","Ag99.99", ResUtils.getString(R.string.prod_ag9999),"Ag99.99", 0, "#0", false ),
    /** Ag99.9 */
    AG999(1,"209","Ag99.9", ResUtils.getString(R.string.prod_ag999),"Ag99.9", 0, "#0", false ),

	/*
	 *  期货
	 */
    /** 现货黄金 */
    I5120(2,"-1","5120",ResUtils.getString(R.string.prod_i5120), "XAU", 2, "#0.00", false),
    /** 现货白银 */
    I5121(2,"-1","5121",ResUtils.getString(R.string.prod_i5121), "XAG", 3, "#0.000", false),
    /** 现货铂金 */
    I5122(2,"-1","5122",ResUtils.getString(R.string.prod_i5122), "XPT", 2, "#0.00", false),
    /** 现货钯金 */
    I5123(2,"-1","5123","伦敦钯", "XPD", 2, "#0.00", false),
    /** 金银比 */
    I5200(2,"-1","5200","金银比", null, 3, "#0.000", false),

	/*
	 * Fx
	 */
    /** 美元指数*/
    USD(3,"-1","USD",ResUtils.getString(R.string.prod_usd), "USD", 4, "#0.0000", false),
    /** 美加元*/
    USDCAD(3,"-1","USDCAD",ResUtils.getString(R.string.prod_usdcad), "USDCAD", 4, "#0.0000", false),
    /** 美瑞郎*/
    USDCHF(3,"-1","USDCHF","美元瑞郎", "USDCHF", 4, "#0.0000", false),
    /** 美元离岸人民币*/
    USDCNH(3,"-1","USDCNH","美元离岸人民币","USDCNH", 4, "#0.0000", false),
    /** 美港元*/
    USDHKD(3,"-1","USDHKD",ResUtils.getString(R.string.prod_usdhkd), "USDHKD", 4, "#0.0000", false),
    /** 美元日元*/
    USDJPY(3,"-1","USDJPY",ResUtils.getString(R.string.prod_usdjpy), "USDJPY", 3, "#0.000", false),
    /** 美元人民币点*/
    USDRMB(3,"-1","USDRMB",ResUtils.getString(R.string.prod_usdrmb), "USDRMB", 4, "#0.0000", false),
    /** 澳元美元*/
    AUDUSD(3,"-1","AUDUSD",ResUtils.getString(R.string.prod_audusd), "AUDUSD", 4, "#0.0000", false),
    /** 欧元美元*/
    EURUSD(3,"-1","EURUSD",ResUtils.getString(R.string.prod_eurusd), "EURUSD", 4, "#0.0000", false),
    /** 英镑美元*/
    GBPUSD(3,"-1","GBPUSD",ResUtils.getString(R.string.prod_gbpusd), "GBPUSD", 4, "#0.0000", false),
    /** 美元韩元*/
    USDKRW(3,"-1","USDKRW",ResUtils.getString(R.string.prod_usdkrw), "USDKRW", 4, "#0.0000", false),
    /** 新西兰元美元*/
    NZDUSD(3,"-1","NZDUSD",ResUtils.getString(R.string.prod_nzdusd), "NZDUSD", 4, "#0.0000", false),

    /** 美元人民币即期*/
    USDCNY(3,"-1","USDCNY",ResUtils.getString(R.string.prod_usdcny), "USDCNY", 4, "#0.0000", false);


    /** 品种类型：0-自有品种；1-落地品种；2-期货品种；3-外汇品种 */
    public int mProdType;
    /** 品种ID */
    public String mProdCodeId;
    /** 代码 */
    public  String mProdCode;
    /** 名称 */
    public String mProdCodeName;
    /** 备用名称 */
    public String mProdAlternativeName;
    /** 有效数字 */
    public int mExact;
    /** 有效数字格式化的表达式 */
    public String mPattern;
    /** 是否可以交易 */
    public Boolean mTrade;

    /**
     * Copies each argument into the matching public field with no checks, so a constant can hold a
     * null alternative name (I5200) or an id shared with other constants.
     */
    private ProdCodeEnum(int prodType, String prodCodeId, String prodCode, String prodCodeName,
                         String prodAlternativeName, int exact, String pattern, Boolean prodTrade) {
        // Categories run 0 to 3 as the field comment lists them; DEFAULT_DATA alone uses 4, which
        // is none of those four kinds.
        mProdType = prodType;
        mProdCodeId = prodCodeId;
        mProdCode = prodCode;
        mProdCodeName = prodCodeName;
        mProdAlternativeName = prodAlternativeName;
        // In every constant mExact equals the number of zeros after the point in mPattern, e.g. 3
        // with "#0.000" for I5121 and 0 with "#0" for AG_TD; editing one without the other breaks
        // that pairing.
        mExact = exact;
        mPattern = pattern;
        // mTrade is a boxed Boolean, but every constant passes a literal, so it starts non-null.
        mTrade = prodTrade;
    }

    /**
     * Returns the first constant whose mProdCode equals the argument. The codes all differ, so at
     * most one can match. An unknown code, or null (equals never matches null), yields
     * DEFAULT_DATA, so callers must test for DEFAULT_DATA rather than null.
     */
    public static ProdCodeEnum getEnumByProdCode(@NonNull String prodCode){
        for(ProdCodeEnum pce : ProdCodeEnum.values()){
            // The comparison is case-sensitive, so "ag(t+d)" does not find AG_TD.
            if(pce.mProdCode.equals(prodCode)){
                return pce;
            }
        }
        //没有找到则用默认数据
        return DEFAULT_DATA;
    }

	/**
	 * Runs the same scan over mProdCodeId. Many constants share the id "-1", so looking up "-1"
	 * always returns AU_TD, the first of them in declaration order, and never NY_AU_TN06 or a
	 * forex entry. Only the distinct ids such as "206" (AG_TD) or "301" (IAU9999) select a single
	 * constant.
	 */
	public static ProdCodeEnum getEnumByProdCodeId(@NonNull String prodCodeId) {
		for (ProdCodeEnum pce : ProdCodeEnum.values()) {
			if (pce.mProdCodeId.equals(prodCodeId)) {
				return pce;
			}
		}
        //没有找到则用默认数据
        return DEFAULT_DATA;
	}

}
