/*
 * Turns server status codes into display strings, formats prices, volumes and quote times, builds
 * client serial numbers, and classifies product codes. The product lists are static and filled on
 * first use. The T+D and spot lists come from fixed ProdCodeEnum entries. The Shanghai-gold,
 * international-gold and foreign-exchange lists come from scanning ProdCodeEnum for mProdType 0 or
 * 1, 2 and 3. The T+D and spot getters hand out copies, and the DecimalFormat fields are created
 * once and reused.
 */
package com.ixronix.pm.trade.util;

import android.text.TextUtils;

import com.coorchice.library.utils.LogUtils;
import com.ixronix.pm.R;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.market.data.MarketEntity;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TransformManager {
    /**
     * Cached formatter behind getDecimalFormat1 and formatDecimal1; the next two fields back the
     * two-decimal and integer formats in the same way.
     */
    private static DecimalFormat decimalFormat1;
    private static DecimalFormat decimalFormat2;
    private static DecimalFormat integerFormat;
    // 订货提货状态
    public static String getPickGoodState(String state) {
        // Codes "1" to "6" map to string resources, and any other value is returned unchanged. A
        // null state throws NullPointerException from equals.
        if (state.equals("1")) {
            state = ApplicationProvider.provide().getString(R.string.pick_goods_state_1);
        } else if (state.equals("2")) {
            state = ApplicationProvider.provide().getString(R.string.pick_goods_state_2);
        } else if (state.equals("3")) {
            state = ApplicationProvider.provide().getString(R.string.pick_goods_state_3);
        } else if (state.equals("4")) {
            state = ApplicationProvider.provide().getString(R.string.pick_goods_state_4);
        } else if (state.equals("5")) {
            state = ApplicationProvider.provide().getString(R.string.pick_goods_state_5);
        } else if (state.equals("6")) {
            state = ApplicationProvider.provide().getString(R.string.pick_goods_state_6);
        }
        return state;
    }
    /**
     * 品种代码(T+D)
     */
    private static List<String> delayProdCodes;
    /**
     * 品种代码(现货合约&其他)
     */
    private static List<String> spotProdCodes;
    /**
     * 可提货品种代码
     */
    public static List<String> getCanPickUpProdCodes() {
        // Built anew on every call as a fixed-size list. It lacks the three IAU codes that
        // getSpotProdCodes includes.
        return Arrays.asList(ProdCodeEnum.PGC30G.mProdCode, ProdCodeEnum.AU50G.mProdCode, ProdCodeEnum.AU100G.mProdCode, ProdCodeEnum.AU9999.mProdCode, ProdCodeEnum.AU9995.mProdCode, ProdCodeEnum.AU995.mProdCode);
    }

    // 成交状态
    public static String getDelegateStateImprove(String state) {
        // Several server codes share one label: "1", "o" and "2" read as unfilled, and "3", "a",
        // "d", "s" and "u" read as cancelled. Unknown codes pass through unchanged, and a null
        // state throws.
        if (state.equals("c")) {
            state = "全部成交";
        } else if (state.equals("1") || state.equals("o") || state.equals("2")) {
            state = "未成交";
        } else if (state.equals("3") || state.equals("a") || state.equals("d") || state.equals("s") || state.equals("u")) {
            state = "已撤单";
        } else if (state.equals("p")) {
            state = "部分成交";
        }
        return state;
    }
    // 市场状态
    public static String getMarketStat(String stat) {
        String value = " - - ";
        // Null or empty input is turned into "" so the switch cannot throw. It, like any unmatched
        // code, keeps the " - - " placeholder.
        if (TextUtils.isEmpty(stat)) {
            stat = "";
        }
        switch (stat) {
            case "A":
                value = ApplicationProvider.provide().getString(R.string.td_commodity_status_a);
                break;
            case "B":
                value = ApplicationProvider.provide().getString(R.string.td_commodity_status_b);
                break;
            case "0":
                value = ApplicationProvider.provide().getString(R.string.td_commodity_status_0);
                break;
            case "1":
                value = ApplicationProvider.provide().getString(R.string.td_commodity_status_1);
                break;
            case "2":
                value = ApplicationProvider.provide().getString(R.string.td_commodity_status_2);
                break;
            case "3":
                value = ApplicationProvider.provide().getString(R.string.td_commodity_status_3);
                break;
            case "4":
                value = ApplicationProvider.provide().getString(R.string.td_commodity_status_4);
                break;
            case "5":
                value = ApplicationProvider.provide().getString(R.string.td_commodity_status_5);
                break;
            case "6":
                value = ApplicationProvider.provide().getString(R.string.td_commodity_status_6);
                break;
            case "7":
                value = ApplicationProvider.provide().getString(R.string.td_commodity_status_7);
                break;
            case "8":
                value = ApplicationProvider.provide().getString(R.string.td_commodity_status_8);
                break;
            case "9":
                value = ApplicationProvider.provide().getString(R.string.td_commodity_status_9);
                break;
        }
        return value;
    }
    // 风险状态
    public static String getRiskState(String riskState) {
        String riskStateString = ApplicationProvider.provide().getString(R.string.no_limitation);
        // Unknown codes fall back to the no-limitation string, the same as "11". A null riskState
        // makes the string switch throw NullPointerException.
        switch (riskState) {
            case "11":
                riskStateString = ApplicationProvider.provide().getString(R.string.no_limitation);
                break;
            case "21":
                riskStateString = ApplicationProvider.provide().getString(R.string.only_close);
                break;
            case "31":
                riskStateString = ApplicationProvider.provide().getString(R.string.onli_to_offset);
                break;
            case "41":
                riskStateString = ApplicationProvider.provide().getString(R.string.forbidden_user);
                break;
            case "51":
                riskStateString = ApplicationProvider.provide().getString(R.string.only_to_buy);
                break;
            case "61":
                riskStateString = ApplicationProvider.provide().getString(R.string.only_to_sell);
                break;
            default:
                break;
        }
        return riskStateString;
    }

    // 时间
    public static String getMarketTime(String mQuoteTime) {
        String time = "";
        if (mQuoteTime != null) {
            // Short times are left-padded and only the last six digits are kept. For example
            // "93005" becomes "00000093005", then "093005", shown as "09:30:05". A longer value
            // such as "1234567" keeps "234567", and null gives an empty string.
            if (mQuoteTime.length() < 6) {
                mQuoteTime = "000000" + mQuoteTime;
            }
            mQuoteTime = mQuoteTime.substring(mQuoteTime.length() - 6);
            time = mQuoteTime.substring(0, 2) + ":" + mQuoteTime.substring(2, 4)
                    + ":" + mQuoteTime.substring(4);
        }
        return time;
    }

    public static DecimalFormat getDecimalFormat1() {
        if (decimalFormat1 == null) {
            // At least one integer digit and exactly one decimal, with DecimalFormat's default
            // half-even rounding, so 3.14159 gives "3.1".
            decimalFormat1 = new DecimalFormat("#0.0");
        }
        return decimalFormat1;
    }

    public static DecimalFormat getDecimalFormat2() {
        if (decimalFormat2 == null) {
            decimalFormat2 = new DecimalFormat("#0.00");
        }
        return decimalFormat2;
    }

    public static String formatDecimal1(double value) {
        DecimalFormat format = getDecimalFormat1();
        return format.format(value);
    }

    public static String formatDecimal2(float value) {
        DecimalFormat format = getDecimalFormat2();
        return format.format(value);
    }

    public static String formatDecimal2(String value) {
        DecimalFormat format = getDecimalFormat2();
        // The string is parsed with MathUtil.convertToDouble before formatting, so "2.5" gives
        // "2.50".
        return format.format(MathUtil.convertToDouble(value));
    }

    public static String formatVolumeNoConvert(float value) {
        if (integerFormat == null) {
            // This integer pattern shares its field with the String overload below, so whichever
            // overload runs first creates it.
            integerFormat = new DecimalFormat("#0");
        }
        return integerFormat.format(value);
    }

    public static String formatVolumeNoConvert(String value) {
        if (integerFormat == null) {
            integerFormat = new DecimalFormat("#0");
        }
        return integerFormat.format(MathUtil.convertToDouble(value));
    }

    public static String formatVolume(float value) {
        // Values of 100,000,000 or more are divided by that amount and given the yi unit, and
        // values of 10,000 or more are divided by 10,000 and given the other unit. For example
        // 123456 gives "12.35" plus the unit, and smaller values print as integers. A new
        // formatter is built on each call.
        if (value >= 10000 * 10000) {
            return new DecimalFormat("#0.00" + ApplicationProvider.provide().getString(R.string.value_unit_yi)).format(value / (10000 * 10000));
        } else if (value >= 10000) {
            return new DecimalFormat("#0.00" + ApplicationProvider.provide().getString(R.string.value_unit_web)).format(value / 10000);
        } else {
            return new DecimalFormat("#0").format(value);
        }
    }


    public static String getClientSerialNO() {
        return getClientSerialNO(false);
    }

    public static String getClientSerialNO(boolean isFlowNoFormat) {
        String serialSb = "";
        // A single S prints milliseconds without padding, so the time part is 7 to 9 characters
        // long; 14:05:09.007 gives "1405097".
        String time = new SimpleDateFormat("HHmmssS", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
        if (isFlowNoFormat) {
            serialSb = serialSb + UserAccountManager.getTradeCode() + time;
            // With the flag set, the trade code is prefixed and the combined string is cut to its
            // last 17 characters once it reaches 18. After the "A" prefix the result is at most 18
            // characters.
            if (serialSb.length() >= 18) {
                serialSb = serialSb.substring(serialSb.length() - 17);
            }
            serialSb = "A" + serialSb;
        } else {
            serialSb = time;
        }
        LogUtils.d("jdoe:流水号:" + serialSb);
        return serialSb;
    }

    /**
     * 品种代码(T+D)
     */
    public static List<String> getDelayProdeCode() {
        // Built once from five fixed enum codes; the copy returned below keeps callers from
        // altering this cache.
        if (delayProdCodes == null) {
            delayProdCodes = Arrays.asList(ProdCodeEnum.AU_TD.mProdCode, ProdCodeEnum.AG_TD.mProdCode, ProdCodeEnum.MAU_TD.mProdCode, ProdCodeEnum.AU_TN1.mProdCode, ProdCodeEnum.AU_TN2.mProdCode);
        }
        List<String> temp = new ArrayList<>();
        temp.addAll(delayProdCodes);
        return temp;
    }

    /**
     * 品种代码是否是延期合约
     */
    public static boolean isContainDelayProdeCode(String prodeCode) {
        // Called only to make sure the cache exists before contains reads it directly.
        getDelayProdeCode();
        return delayProdCodes.contains(prodeCode);
    }


    /**
     * 品种代码(现货合约&其他)
     */
    public static List<String> getSpotProdCodes() {
        if (spotProdCodes == null) {
            // Includes the three IAU codes that getCanPickUpProdCodes leaves out; copied into a
            // new list on every call below.
            List<String> temp = new ArrayList<>(Arrays.asList(ProdCodeEnum.PGC30G.mProdCode, ProdCodeEnum.AU50G.mProdCode, ProdCodeEnum.AU100G.mProdCode, ProdCodeEnum.AU9999.mProdCode, ProdCodeEnum.AU9995.mProdCode, ProdCodeEnum.AU995.mProdCode,ProdCodeEnum.IAU100G.mProdCode,ProdCodeEnum.IAU9999.mProdCode,ProdCodeEnum.IAU995.mProdCode));
            spotProdCodes = temp;
        }

        List<String> newTemp = new ArrayList<>();
        newTemp.addAll(spotProdCodes);
        return newTemp;
    }

    /**
     * 品种代码是否是现货合约
     */
    public static boolean isContainSpotProdeCode(String prodeCode) {
        getSpotProdCodes();
        return spotProdCodes.contains(prodeCode);
    }

    /**
     * 是否可以设置止盈止损
     */
    public static boolean canSetTakeProfitStopLossProduct(String mProdCode) {
        // Only the three T+D codes qualify; the AU_TN1 and AU_TN2 codes in the delay list do not.
        return TextUtils.equals(mProdCode, ProdCodeEnum.AG_TD.mProdCode) || TextUtils.equals(mProdCode, ProdCodeEnum.AU_TD.mProdCode) || TextUtils.equals(mProdCode, ProdCodeEnum.MAU_TD.mProdCode);
    }

    /**
     * 是不是白银
     */
    public static boolean isAg(String mProdCode) {
        return "Ag(T+D)".equals(mProdCode);
    }

    /**
     * Filled on first use by the three checks below from ProdCodeEnum.mProdType, then kept for the
     * life of the process.
     */
    private static List<String> shangHaiGoldProdCodes;
    private static List<String> internationalGoldProdCodes;
    private static List<String> foreignExchangeProdCodes;

    /**
     * 是不是上海金
     */
    public static boolean isShangHaiGold(String mProdCode) {
        // Types 0 and 1 both count as Shanghai gold; TradeUtil.amendmentMarketData uses this check
        // to pick which quote date marks a new day.
        if (shangHaiGoldProdCodes == null) {
            shangHaiGoldProdCodes = new ArrayList<>();
            ProdCodeEnum[] prodCodeEnums = ProdCodeEnum.values();
            for (ProdCodeEnum prodCodeEnum : prodCodeEnums) {
                if (prodCodeEnum.mProdType == 0 || prodCodeEnum.mProdType == 1) {
                    shangHaiGoldProdCodes.add(prodCodeEnum.mProdCode);
                }
            }
        }
        return shangHaiGoldProdCodes.contains(mProdCode);
    }

    /**
     * 是不是国际金
     */
    public static boolean isInternationalGold(String mProdCode) {
        // Only mProdType 2 counts as international gold, so a code is never in both this list and
        // the Shanghai-gold list.
        if (internationalGoldProdCodes == null) {
            internationalGoldProdCodes = new ArrayList<>();
            ProdCodeEnum[] prodCodeEnums = ProdCodeEnum.values();
            for (ProdCodeEnum prodCodeEnum : prodCodeEnums) {
                if (prodCodeEnum.mProdType == 2) {
                    internationalGoldProdCodes.add(prodCodeEnum.mProdCode);
                }
            }
        }
        return internationalGoldProdCodes.contains(mProdCode);
    }

    /**
     * 是不是现货外汇
     */
    public static boolean isForeignExchange(String mProdCode) {
        if (foreignExchangeProdCodes == null) {
            foreignExchangeProdCodes = new ArrayList<>();
            ProdCodeEnum[] prodCodeEnums = ProdCodeEnum.values();
            for (ProdCodeEnum prodCodeEnum : prodCodeEnums) {
                if (prodCodeEnum.mProdType == 3) {
                    foreignExchangeProdCodes.add(prodCodeEnum.mProdCode);
                }
            }
        }
        return foreignExchangeProdCodes.contains(mProdCode);
    }

    /**
     * 是不是国际金 + 现货外汇
     */
    public static boolean isInternationGoldOrForeignExchange(String mProdCode) {
        return isInternationalGold(mProdCode) || isForeignExchange(mProdCode);
    }

    /**
     * 是不是国际金 + 现货外汇 + 上海金
     */
    public static boolean isInternationGoldOrForeignExchangeOrShangHaiGold(String mProdCode) {
        return isInternationalGold(mProdCode) || isForeignExchange(mProdCode) || isShangHaiGold(mProdCode);
    }

    public static boolean isInOptionMarket(String mProdCode) {
        ArrayList<MarketEntity> cacheMarketList = CacheManager.getInstance().getOptionMarket();
        boolean isOption = false;
        // Scans the option market cached by CacheManager on every call. No cached list gives
        // false, and a null mProdCode throws once the list has any entry.
        if (cacheMarketList != null) {
            for (MarketEntity me : cacheMarketList) {
                if (mProdCode.equals(me.instID)) {
                    isOption = true;
                    break;
                }
            }
        }
        return isOption;
    }

    public static Boolean isContainCanPickUpProdCode(String prodeCode) {
        return getCanPickUpProdCodes().contains(prodeCode);
    }

    public static String getLetterByIndex(int index) {
        String letter = "A";
        // Indexes 0 to 7 map to A to H; any other index, including a negative one, returns "A".
        switch (index) {
            case 0:
                letter = "A";
                break;
            case 1:
                letter = "B";
                break;
            case 2:
                letter = "C";
                break;
            case 3:
                letter = "D";
                break;
            case 4:
                letter = "E";
                break;
            case 5:
                letter = "F";
                break;
            case 6:
                letter = "G";
                break;
            case 7:
                letter = "H";
                break;
            default:
                break;
        }
        return letter;
    }

    public static String getProdCodeString(List<String> prodCodes) {
        // Joins codes with commas and no spaces, so [a, b] gives "a,b". An empty list returns "",
        // and a null list throws.
        if (prodCodes.size() == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        int size = prodCodes.size();
        for (int i = 0; i < size; i++) {
            sb.append(prodCodes.get(i));
            if (i != size - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }
}
