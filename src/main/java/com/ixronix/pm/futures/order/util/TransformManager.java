/*
 * Static helpers that sort product codes into groups (foreign exchange, international gold,
 * Shanghai gold, spot, deferred, take-profit/stop-loss, pickup), format numbers, volumes and times
 * for display, turn status codes into text, and build client serial numbers. Most group lists are
 * built from ProdCodeEnum or fixed codes on first use and kept in static fields for the life of
 * the process, as are the shared DecimalFormat instances. TradeUtil relies on isShangHaiGold to
 * decide which quote date to compare and on the spot/deferred checks to decide tradability.
 * Unmapped codes mostly fall back to a placeholder, a default text or the input itself.
 */
package com.ixronix.pm.futures.order.util;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.coorchice.library.utils.LogUtils;
import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.futures.asset.ui.FuturesRevokeDeclarationFragment;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TransformManager {

    /**
     * 可以设置盈亏单的品种
     */
    public static boolean canSetTakeProfitStopLossProduct(String prodCode) {
        // Only these three product codes allow take-profit/stop-loss orders; matching is exact.
        return TextUtils.equals(prodCode, ProdCodeEnum.AG_TD.mProdCode) || TextUtils.equals(prodCode, ProdCodeEnum.AU_TD.mProdCode) ||
                TextUtils.equals(prodCode, ProdCodeEnum.MAU_TD.mProdCode);
    }

    /**
     * Created lazily by its getter and shared by every caller of formatDecimal2.
     */
    private static DecimalFormat decimalFormat2;
    private static DecimalFormat integerFormat;

    public static String formatDecimal2(float number) {
        // Always two fraction digits and at least one integer digit, using DecimalFormat's default
        // HALF_EVEN rounding and default-locale symbols: 3 gives "3.00" and 0.5 gives "0.50".
        return getDecimalFormat2().format(number);
    }

    public static String formatDecimal2(String s1) {
        // The string is first converted with MathUtil.convertToDouble, then formatted like the
        // float overload.
        return getDecimalFormat2().format(MathUtil.convertToDouble(s1));
    }

    public static DecimalFormat getDecimalFormat2() {
        if (decimalFormat2 == null) {
            decimalFormat2 = new DecimalFormat("#0.00");
        }

        return decimalFormat2;
    }

    private static DecimalFormat decimalFormat1;

    public static String formatDecimal1(double number) {
        // One fraction digit: 2 gives "2.0".
        return getDecimalFormat1().format(number);
    }

    public static DecimalFormat getDecimalFormat1() {
        if (decimalFormat1 == null) {
            decimalFormat1 = new DecimalFormat("#0.0");
        }
        return decimalFormat1;
    }


    private static List<String> foreignExchangeProdCodes;

    public static boolean isForeignExchange(String productCode) {
        // Built once from every ProdCodeEnum constant whose mProdType is 3; later calls only check
        // the list.
        if (foreignExchangeProdCodes == null) {
            foreignExchangeProdCodes = new ArrayList<>();
            for (ProdCodeEnum value : ProdCodeEnum.values()) {
                if (value.mProdType == 3) {
                    foreignExchangeProdCodes.add(value.mProdCode);
                }
            }
        }

        return foreignExchangeProdCodes.contains(productCode);
    }

    public static boolean isInternationGoldOrForeignExchange(String productCode) {
        return isInternationalGold(productCode) || isForeignExchange(productCode);
    }

    /**
     * 将string数组变为以，分隔的字符串
     *
     * @param productCodes 品种
     * @return 字符串
     */
    public static String getProdCodeString(List<String> productCodes) {
        String returnString = "";
        // A null list throws NullPointerException here; an empty list gives "".
        if (productCodes.size() == 0) {
            return returnString;
        }

        StringBuffer stringBuffer = new StringBuffer();
        int listSize = productCodes.size();
        // Codes are joined with commas and no spaces: ["a","b","c"] gives "a,b,c".
        for (int i = 0; i < listSize; i++) {
            stringBuffer.append(productCodes.get(i));
            if (i != listSize - 1) {
                stringBuffer.append(",");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * 是否为国际黄金品种
     *
     * @param productCode 品种代码
     * @return boolean
     */
    public static boolean isInternationalGold(String productCode) {
        // Built once from the constants with mProdType 2.
        if (internationalGoldProdCodes == null) {
            internationalGoldProdCodes = new ArrayList<>();
            for (ProdCodeEnum value : ProdCodeEnum.values()) {
                if (value.mProdType == 2) {
                    internationalGoldProdCodes.add(value.mProdCode);
                }
            }
        }
        return internationalGoldProdCodes.contains(productCode);
    }

    private static List<String> internationalGoldProdCodes;


    private static List<String> spotProdCodes;

    public static List<String> getSpotProdCodes() {
        if (spotProdCodes == null) {
            // Arrays.asList gives a fixed-size list, which stays private; the getter hands out a
            // new ArrayList copy so callers may change it freely.
            spotProdCodes = Arrays.asList(ProdCodeEnum.PGC30G.mProdCode,
                    ProdCodeEnum.AU50G.mProdCode,
                    ProdCodeEnum.AU100G.mProdCode,
                    ProdCodeEnum.AU9999.mProdCode,
                    ProdCodeEnum.AU9995.mProdCode,
                    ProdCodeEnum.AU995.mProdCode,
                    ProdCodeEnum.IAU100G.mProdCode,
                    ProdCodeEnum.IAU9999.mProdCode,
                    ProdCodeEnum.IAU995.mProdCode);
        }
        List<String> tempList = new ArrayList<>();
        tempList.addAll(spotProdCodes);
        return tempList;
    }

    public static boolean isContainSpotProdeCode(String prodeCode) {
        // Called only to make sure spotProdCodes exists; the returned copy is discarded.
        getSpotProdCodes();
        return spotProdCodes.contains(prodeCode);
    }


    private static List<String> delayProdCodes;

    public static List<String> getDelayProdeCode() {
        if (delayProdCodes == null) {
            // Deferred products; like the spot list, callers get a copy and the fixed-size
            // original stays private.
            delayProdCodes = Arrays.asList(ProdCodeEnum.AU_TD.mProdCode,
                    ProdCodeEnum.AG_TD.mProdCode,
                    ProdCodeEnum.MAU_TD.mProdCode,
                    ProdCodeEnum.AU_TN1.mProdCode,
                    ProdCodeEnum.AU_TN2.mProdCode);
        }
        List<String> tempList = new ArrayList<>();
        tempList.addAll(delayProdCodes);
        return tempList;
    }

    public static boolean isContainDelayProdeCode(String prodCode) {
        // The getter call builds the cached list on first use; the copy it returns is not needed.
        getDelayProdeCode();
        return delayProdCodes.contains(prodCode);
    }


    private static List<String> shangHaiGoldProdCodes;

    /**
     * 返回是沪金
     */
    public static boolean isShangHaiGold(String productCode) {
        // Types 0 and 1 both count as Shanghai gold; the list is built once on first call.
        if (shangHaiGoldProdCodes == null) {
            shangHaiGoldProdCodes = new ArrayList<>();
            for (ProdCodeEnum value : ProdCodeEnum.values()) {
                int prodType = value.mProdType;
                if (prodType == 0 || prodType == 1) {
                    shangHaiGoldProdCodes.add(value.mProdCode);
                }
            }
        }
        return shangHaiGoldProdCodes.contains(productCode);
    }

    /**
     * 成交数量的展示 但是不对数值进行转换
     */
    public static String formatVolumeNoConvert(float volumeNumer) {
        // Rounds to a whole number with HALF_EVEN: 2.5 gives "2" and 3.5 gives "4".
        if (integerFormat == null) {
            integerFormat = new DecimalFormat("#0");
        }

        return integerFormat.format(volumeNumer);
    }

    public static String formatVolumeNoConvert(String volumeString) {
        if (integerFormat == null) {
            integerFormat = new DecimalFormat("#0");
        }
        return integerFormat.format(MathUtil.convertToDouble(volumeString));
    }

    /**
     * 成交数量的展示
     */
    public static String formatVolume(float volumeNumer) {
        // Values of 100000000 and up are divided by 100000000, and values of 10000 and up by
        // 10000. Each keeps two decimals and appends a unit string from resources, so 123456
        // becomes "12.35" plus the ten-thousand unit. Smaller values are printed as whole numbers.
        if (volumeNumer >= 100000000) {
            DecimalFormat decimalFormat = new DecimalFormat("#0.00" + ApplicationProvider.provide().getString(R.string.order_one_hundred_million));

            return decimalFormat.format(volumeNumer / 100000000);
        } else if (volumeNumer >= 10000) {
            DecimalFormat decimalFormat = new DecimalFormat("#0.00" + ApplicationProvider.provide().getString(R.string.order_ten_thousand));
            return decimalFormat.format(volumeNumer / 10000);
        } else {
            return new DecimalFormat("#0").format(volumeNumer);
        }
    }


    /**
     * 返回行情状态
     */
    public static String getMarketStat(String stateCode) {
        String tempString = "";
        // A null or empty code becomes "", which no case matches, so it falls through to " - - ".
        if (!TextUtils.isEmpty(stateCode)) {
            tempString = stateCode;
        }

        // Codes "0"–"9", "A" and "B" map to status strings; matching is case-sensitive.
        switch (tempString) {
            case "0":
                tempString = ApplicationProvider.provide().getString(R.string.order_start);
                break;
            case "1":
                tempString = ApplicationProvider.provide().getString(R.string.order_pre_open);
                break;
            case "2":
                tempString = ApplicationProvider.provide().getString(R.string.order_open_settled);
                break;
            case "3":
                tempString = ApplicationProvider.provide().getString(R.string.order_transaction);
                break;
            case "4":
                tempString = ApplicationProvider.provide().getString(R.string.order_pause);
                break;
            case "5":
                tempString = ApplicationProvider.provide().getString(R.string.order_clear_market);
                break;
            case "6":
                tempString = ApplicationProvider.provide().getString(R.string.order_one_min_verification);
                break;
            case "7":
                tempString = ApplicationProvider.provide().getString(R.string.order_trading_settled);
                break;
            case "8":
                tempString = ApplicationProvider.provide().getString(R.string.order_pre_settlement);
                break;
            case "9":
                tempString = ApplicationProvider.provide().getString(R.string.order_bid_cancel_quote);
                break;
            case "A":
                tempString = ApplicationProvider.provide().getString(R.string.order_cancel_order);
                break;
            case "B":
                tempString = ApplicationProvider.provide().getString(R.string.order_suspension_order);
                break;
            default:
                tempString = " - - ";
        }
        return tempString;
    }

    /**
     * 委托状态转换为文字
     */
    public static String getDelegateStateImprove(String state) {
        // Letters a, b and c are lowercase and matched exactly; any unmapped code, including null,
        // is returned unchanged.
        if (TextUtils.equals("0", state)) {
            state = "全部成交";
        } else if (TextUtils.equals("3", state) || TextUtils.equals("4", state)) {
            state = "未成交";
        } else if (TextUtils.equals("5", state)) {
            state = "已撤单";
        } else if (TextUtils.equals("1", state) || TextUtils.equals("2", state)) {
            state = "部分成交";
        } else if (TextUtils.equals("a", state)) {
            state = "未知";
        } else if (TextUtils.equals("b", state)) {
            state = "尚未触发";
        } else if (TextUtils.equals("c", state)) {
            state = "已触发";
        }
        return state;
    }

    /**
     * 根据买卖方向和开平标志返回方向文字
     */
    public static String getDirection(String buyOrSell, String offsetFlag) {
        // Offset "0" means opening and anything else, null included, means closing. Buy "0" gives
        // open long or close short, and any other value gives open short or close long.
        if (TextUtils.equals("0", offsetFlag)) {
            return TextUtils.equals("0", buyOrSell) ? "开多" : "开空";
        }
        return TextUtils.equals("0", buyOrSell) ? "平空" : "平多";
    }

    /**
     * 风控状态
     */
    public static String getRiskState(String code) {
        // Unknown codes keep the normal-state text; code must not be null, since a switch on a
        // null string throws.
        String tempString = ApplicationProvider.provide().getString(R.string.order_normal);
        switch (code) {
            case "11":
                tempString = ApplicationProvider.provide().getString(R.string.order_normal);
                break;
            case "21":
                tempString = ApplicationProvider.provide().getString(R.string.order_limit_to_close_position);
                break;
            case "31":
                tempString = ApplicationProvider.provide().getString(R.string.order_forced_close_position);
                break;
            case "41":
                tempString = ApplicationProvider.provide().getString(R.string.order_interim_delivery_application);
                break;
            case "51":
                tempString = ApplicationProvider.provide().getString(R.string.order_trading_weighted_margin);
                break;
            case "61":
                tempString = ApplicationProvider.provide().getString(R.string.order_pending);
                break;
            default:
                break;
        }
        return tempString;
    }


    /**
     * 将提货单状态1-6转换为文字
     */
    public static String getPickGoodState(String pickGoodState) {


        // A null state throws here; codes outside "1"–"6" are returned unchanged.
        if (pickGoodState.equals("1")) {
            pickGoodState = ApplicationProvider.provide().getString(R.string.order_is_for_deal);
        } else if (pickGoodState.equals("2")) {
            pickGoodState = ApplicationProvider.provide().getString(R.string.order_no_trading_rights);
        } else if (pickGoodState.equals("3")) {
            pickGoodState = ApplicationProvider.provide().getString(R.string.order_shipping);
        } else if (pickGoodState.equals("4")) {
            pickGoodState = ApplicationProvider.provide().getString(R.string.order_pay_arrivals);
        } else if (pickGoodState.equals("5")) {
            pickGoodState = ApplicationProvider.provide().getString(R.string.order_pickup);
        } else if (pickGoodState.equals("6")) {
            pickGoodState = ApplicationProvider.provide().getString(R.string.order_be_checked);
        }

        return pickGoodState;
    }

    /**
     * 将时间格式化为 HH:mm:ss
     */
    public static String getMarketTime(String time) {
        if (time != null) {
            // Short input is left-padded with six zeros, and the last six characters are used:
            // "93005" gives "093005", shown as "09:30:05". An empty string gives "00:00:00".
            if (time.length() < 6) {
                time = "000000" + time;
            }
            // Input longer than six characters keeps only its last six, so "1093005" also gives
            // "09:30:05".
            String subStringTime = time.substring(time.length() - 6);

            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(subStringTime.substring(0, 2))
                    .append(":")
                    .append(subStringTime.substring(2, 4))
                    .append(":")
                    .append(subStringTime.substring(4));

            return stringBuffer.toString();
        }

        return "";
    }

    /**
     * 根据index返回对应字符串
     */
    public static String getLetterByIndex(int index) {
        // Indexes 0–7 map to A–H; any other index, negative ones included, gives "A".
        switch (index) {
            case 0:
                return "A";
            case 1:
                return "B";
            case 2:
                return "C";
            case 3:
                return "D";
            case 4:
                return "E";
            case 5:
                return "F";
            case 6:
                return "G";
            case 7:
                return "H";
            default:
                return "A";
        }
    }


    /**
     * 判断产品是否是可提货的
     */
    public static Boolean isContainCanPickUpProdCode(String prodeCode) {
        // A new list is built on each call; it is the spot list without the IAU codes.
        return getCanPickUpProdCodes().contains(prodeCode);
    }

    public static List<String> getCanPickUpProdCodes() {
        return Arrays.asList(ProdCodeEnum.PGC30G.mProdCode,
                ProdCodeEnum.AU50G.mProdCode,
                ProdCodeEnum.AU100G.mProdCode,
                ProdCodeEnum.AU9999.mProdCode,
                ProdCodeEnum.AU9995.mProdCode,
                ProdCodeEnum.AU995.mProdCode);
    }

    public static String getClientSerialNO() {
        // The plain form is just the time string, without the trade code or the "A" prefix.
        return getClientSerialNO(false);
    }

    /**
     * 生成客户端流水号，isAddA 为 true 时拼接交易编码并以A开头
     */
    public static String getClientSerialNO(boolean isAddA) {
        // A single "S" prints milliseconds without padding, so the time part is 7 to 9 characters:
        // 09:30:05.007 gives "0930057" and 09:30:05.123 gives "093005123".
        SimpleDateFormat formatter = new SimpleDateFormat("HHmmssS", Locale.getDefault());
        Date date = new Date(System.currentTimeMillis());
        String time = formatter.format(date);
        if (isAddA) {
            time = UserAccountManager.getTradeCode() + time;
            // With the trade code in front, 18 or more characters are cut to the last 17, which
            // drops the start of the trade code. Adding "A" keeps the result at most 18
            // characters; a 10-character code plus a 9-character time gives 19, cut to 17, then 18
            // with "A".
            if (time.length() >= 18) {
                time = time.substring(time.length() - 17);
            }
            time = "A" + time;
        }
        LogUtils.d("tracer:流水号:" + time);
        return time;
    }

    public static boolean isNeedInterrupt(Fragment fragment) {
        // True for FuturesRevokeDeclarationFragment and its subclasses; null gives false.
        return fragment instanceof FuturesRevokeDeclarationFragment;
    }

    /**
     * 是否为Ag(T+D)
     */
    public static boolean isAg(String prodCode) {
        // Compares with a fixed literal, not ProdCodeEnum, and case-sensitively; null gives false.
        return "Ag(T+D)".equals(prodCode);
    }
}
