/*
 * Static helpers that turn market quotes into display text and colors, build MarketEntity lists
 * from fixed ProdCodeEnum groups, and classify instruments. Prices are formatted through
 * DecimalFormat instances cached per precision or per product code. A price of zero is shown as
 * the placeholder_price string instead of a number. An instrument counts as futures when its code
 * is absent from ProdCodeEnum; that answer is memoized and feeds isShowMainInstrument and
 * updateGoldName. Several helpers read the futures and option lists held by CacheManager, so their
 * answers follow whatever those caches contain at call time.
 */
package com.ixronix.pm.market.utils;


import com.ixronix.pm.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.manager.NightModeManager;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.StringUtil;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.market.data.MarketEntity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MarketUtil {
    /**
     * Maps a product code to the format getAccuracyDecimalFormat returns for that product's
     * mExact, so both caches hold the same instances; entries are never removed.
     */
    private static ArrayMap<String, DecimalFormat> tdFormatCache = new ArrayMap<>();
    /**
     * The percent pattern multiplies by 100 and keeps two decimals, so 0.015 formats as 1.50%.
     */
    private static DecimalFormat percentFormat = new DecimalFormat("#0.00%");
    /**
     * Keyed by the number of fraction digits; filled lazily by getAccuracyDecimalFormat.
     */
    private static ArrayMap<Integer, DecimalFormat> accuracyFormatCache = new ArrayMap<>();
    /**
     * Memoized isFutures answers, true and false alike, keyed by product code.
     */
    private static ArrayMap<String, Boolean> futuresFlagCache = new ArrayMap<>();
    /**
     * Day and night drawables are cached separately; each is loaded on the first request in its
     * mode and then reused whatever context is passed later.
     */
    private static Drawable dayDefaultDrawable;

    private static Drawable nightDefaultDrawable;

    /**
     * Picks the cache for the current NightModeManager state; the Context is only used when that
     * mode's drawable has not been loaded yet.
     */
    public static Drawable getDefaultDrawable(Context context) {
        if (NightModeManager.getInstance().isNightMode()) {
            if (nightDefaultDrawable == null) {
                nightDefaultDrawable = ContextCompat.getDrawable(context, R.color.baseui_bg_white_FFFFFF);
            }
            return nightDefaultDrawable;
        } else {
            if (dayDefaultDrawable == null) {
                dayDefaultDrawable = ContextCompat.getDrawable(context, R.color.baseui_bg_white_FFFFFF);
            }
            return dayDefaultDrawable;
        }
    }

    /**
     * Linear search of CacheManager's futures markets by instID. Returns the first match's name,
     * or the instrument code itself when the cache is null or has no match.
     */
    public static String getInstrumentName(String instrument) {
        String instrumentName = "";
        ArrayList<MarketEntity> futuresMarkets = CacheManager.getInstance().getFuturesMarkets();
        if (futuresMarkets != null) {
            for (MarketEntity mk : futuresMarkets) {
                if (mk.instID.equals(instrument)) {
                    return mk.name;
                }
            }
        }
        if (!TextUtils.isEmpty(instrumentName)) {
            return instrumentName;
        } else {
            return instrument;
        }
    }

    /**
     * Shows the placeholder_price string when price is exactly 0, otherwise value; used for the
     * change view that sits beside a price.
     */
    private static void setTextOrPlaceholder(float price, TextView tv, String value) {
        if (price == 0f) {
            // placeholder text
            tv.setText(R.string.placeholder_price);
        } else {
            tv.setText(value);
        }
    }

    /**
     * Builds and caches a pattern with a fixed number of fraction digits. Accuracy 3 gives
     * "#0.000", so 7 prints as "7.000". Zero or negative accuracy gives "#0" with no decimal
     * point, so 7.6 prints as "8".
     */
    public static DecimalFormat getAccuracyDecimalFormat(int accuracy) {
        DecimalFormat decimalFormat = accuracyFormatCache.get(accuracy);
        if (decimalFormat == null) {
            StringBuilder builder = new StringBuilder();
            if (accuracy <= 0) {
                builder.append("#0");
            } else {
                builder.append("#0.");
                for (int i = 0; i < accuracy; i++) {
                    builder.append("0");
                }
            }
            decimalFormat = new DecimalFormat(builder.toString());
            accuracyFormatCache.put(accuracy, decimalFormat);
        }
        return decimalFormat;
    }

    /**
     * Parses the string with MathUtil.convert2Float and defers to the float overload, so text that
     * converts to 0 ends up as the placeholder.
     */
    public static String getFormatPriceStr(String price, int accuracy) {
        return MarketUtil.getFormatPriceStr(MathUtil.convert2Float(price), accuracy);
    }

    /**
     * Tests the formatted text rather than the raw price, so anything the format renders as zero
     * gets the placeholder, not only an exact 0.
     */
    public static String getFormatPriceStr(float price, int accuracy) {
        String text = DecimalFormatUtil.getAccuracyDecimalFormat(accuracy).format(price);
        if (MathUtil.convert2Float(text) == 0f) {
            return StringUtil.getString(R.string.placeholder_price);
        }
        return text;
    }

    /**
     * Unlike getFormatPriceStr, returns the number even when it is zero, with no placeholder.
     */
    public static String getFormatRealPriceStr(String price, int accuracy) {
        return DecimalFormatUtil.getAccuracyDecimalFormat(accuracy).format(MathUtil.convert2Float(price));
    }

    /**
     * Only positive changes gain a "+" prefix; zero and negative changes return value untouched,
     * so any minus sign must already be in it. A zero price takes precedence and yields the
     * placeholder.
     */
    public static String getFormatUpDownStr(float price, float upDown, String value) {
        if (price == 0f) {
            return StringUtil.getString(R.string.placeholder_price);
        }
        if (upDown > 0f) {
            value = "+" + value;
        }
        return value;
    }

    /**
     * Formats the absolute rate and takes the sign from upDown, not from the rate. When
     * isHaveBaShu is true the rate is read as already in percent and divided by 100 first:
     * upDownRate 1.5 with upDown 0.3 becomes 0.015, then "+1.50%". With isHaveBaShu false the same
     * 1.5 prints "150.00%". A zero upDown leaves the text unsigned.
     */
    public static String getFormatUpDownRateStr(float price, float upDown, float upDownRate, boolean isHaveBaShu) {
        if (price == 0f) {
            return StringUtil.getString(R.string.placeholder_price);
        }
        float rate = Math.abs(upDownRate);
        if (isHaveBaShu) {
            rate = rate / 100;
        }
        String text = percentFormat.format(rate);
        if (upDown > 0f) {
            text = "+" + text;
        } else if (upDown < 0f) {
            text = "-" + text;
        }
        return text;
    }

    /**
     * The string rate goes through MathUtil.convert2Float, so text that converts to 0 prints as
     * 0.00%.
     */
    public static String getFormatUpDownRateStr(float price, float upDown, String upDownRate, boolean isHaveBaShu) {
        return MarketUtil.getFormatUpDownRateStr(price, upDown, MathUtil.convert2Float(upDownRate), isHaveBaShu);
    }

    public static String getFormatRealPriceStr(float price, int accuracy) {
        return DecimalFormatUtil.getAccuracyDecimalFormat(accuracy).format(price);
    }

    /**
     * Resolves the product's mExact through ProdCodeEnum.getEnumByProdCode once per code, then
     * reuses the cached format.
     */
    public static DecimalFormat getTDDecimalFormat(String prodCode) {
        DecimalFormat decimalFormat = tdFormatCache.get(prodCode);
        if (decimalFormat == null) {
            decimalFormat = MarketUtil.getAccuracyDecimalFormat((ProdCodeEnum.getEnumByProdCode(prodCode)).mExact);
            tdFormatCache.put(prodCode, decimalFormat);
        }
        return decimalFormat;
    }

    /**
     * Uses MathUtil.convertToFloat here, whereas the other string overloads in this class use
     * convert2Float.
     */
    public static String getTDFormatRealPriceStr(String prodCode, String price) {
        return MarketUtil.getTDFormatRealPriceStr(prodCode, MathUtil.convertToFloat(price));
    }

    public static String getTDFormatRealPriceStr(String prodCode, float price) {
        return MarketUtil.getTDDecimalFormat(prodCode).format(price);
    }

    public static String getFormatRealPriceStr(double price, int accuracy) {
        return DecimalFormatUtil.getAccuracyDecimalFormat(accuracy).format(price);
    }

    public static String getTDFormatRealPriceStr(String prodCode, double price) {
        return MarketUtil.getTDDecimalFormat(prodCode).format(price);
    }

    /**
     * Returns the already formatted value unless the numeric price is exactly 0.
     */
    public static String getFormatNewPriceStr(float price, String value) {
        if (price == 0f) {
            return StringUtil.getString(R.string.placeholder_price);
        }
        return value;
    }

    /**
     * The sign of the change picks the color: positive gives up, exactly zero gives middle,
     * negative gives down.
     */
    public static int getUpDownColor(Context context, float changValue) {
        if (changValue > 0f) {
            return ContextCompat.getColor(context, R.color.baseui_text_market_up);
        } else if (changValue == 0f) {
            return ContextCompat.getColor(context, R.color.baseui_text_market_middle);
        } else {
            return ContextCompat.getColor(context, R.color.baseui_text_market_down);
        }
    }

    /**
     * The order of this array sets both the home list order and the comma-joined string from
     * getHomeProductCodes.
     */
    private static ProdCodeEnum[] homeProdCodes = {ProdCodeEnum.AU_TD, ProdCodeEnum.AG_TD, ProdCodeEnum.MAU_TD, ProdCodeEnum.I5120, ProdCodeEnum.I5121, ProdCodeEnum.USD};
    /**
     * Public product groups; the getters below turn each one into a MarketEntity list in array
     * order.
     */
    public static ProdCodeEnum[] shangHaiGoldProdCodes = {ProdCodeEnum.AU_TD, ProdCodeEnum.AG_TD, ProdCodeEnum.MAU_TD, ProdCodeEnum.AU_TN1, ProdCodeEnum.AU_TN2, ProdCodeEnum.PGC30G};
    public static ProdCodeEnum[] foldShangHaiGoldProdCodes = {ProdCodeEnum.AU100G, ProdCodeEnum.AU9999, ProdCodeEnum.AU9995, ProdCodeEnum.AU995, ProdCodeEnum.IAU9999, ProdCodeEnum.AU50G, ProdCodeEnum.AG9999, ProdCodeEnum.AG999, ProdCodeEnum.Pt9995, ProdCodeEnum.IAU995, ProdCodeEnum.IAU100G};
    public static ProdCodeEnum[] internationalGoldProdCodes = {ProdCodeEnum.I5120, ProdCodeEnum.I5121, ProdCodeEnum.I5122, ProdCodeEnum.I5123};
    public static ProdCodeEnum[] foreignExchangeProdCodes = {ProdCodeEnum.USD, ProdCodeEnum.USDCNH, ProdCodeEnum.EURUSD, ProdCodeEnum.GBPUSD, ProdCodeEnum.AUDUSD, ProdCodeEnum.USDHKD, ProdCodeEnum.USDCAD, ProdCodeEnum.USDJPY, ProdCodeEnum.USDCHF, ProdCodeEnum.NZDUSD, ProdCodeEnum.USDCNY};
    public static ProdCodeEnum[] characteristicProdCodes = {ProdCodeEnum.I5200};

    /**
     * Creates fresh entities in array order, setting only code, name, alternative name and
     * accuracy from each enum entry. A null array gives null and an empty one gives an empty list.
     */
    public static ArrayList<MarketEntity> getMarkets(ProdCodeEnum[] prodCodeEnums) {
        if (prodCodeEnums == null) {
            return null;
        }
        ArrayList<MarketEntity> codeEnumArrayList = new ArrayList<>();
        for (ProdCodeEnum prodCodeEnum : prodCodeEnums) {
            MarketEntity marketEntity = new MarketEntity();
            marketEntity.instID = prodCodeEnum.mProdCode;
            marketEntity.name = prodCodeEnum.mProdCodeName;
            marketEntity.alternativeName = prodCodeEnum.mProdAlternativeName;
            marketEntity.accuracy = prodCodeEnum.mExact;
            codeEnumArrayList.add(marketEntity);
        }
        return codeEnumArrayList;
    }

    public static List<MarketEntity> getShangHaiGoldMarkets() {
        return MarketUtil.getMarkets(shangHaiGoldProdCodes);
    }

    public static List<MarketEntity> getFoldShangHaiGoldMarkets() {
        return MarketUtil.getMarkets(foldShangHaiGoldProdCodes);
    }

    public static List<MarketEntity> getInternationalGoldMarkets() {
        return MarketUtil.getMarkets(internationalGoldProdCodes);
    }

    public static List<MarketEntity> getForeignExchangeMarkets() {
        return MarketUtil.getMarkets(foreignExchangeProdCodes);
    }

    public static List<MarketEntity> getCharacteristicDataMarkets() {
        return MarketUtil.getMarkets(characteristicProdCodes);
    }

    public static ArrayList<MarketEntity> getHomeMarketList() {
        return MarketUtil.getMarkets(homeProdCodes);
    }

    /**
     * Joins the home codes with commas and no trailing separator, so six entries give five commas.
     */
    public static String getHomeProductCodes() {
        StringBuilder builder = new StringBuilder();
        int length = homeProdCodes.length;
        for (int i = 0; i < length; i++) {
            if (i == length - 1) {
                builder.append(homeProdCodes[i].mProdCode);
            } else {
                builder.append(homeProdCodes[i].mProdCode);
                builder.append(",");
            }
        }
        return builder.toString();
    }

    /**
     * Keeps entries whose isTop() is true, in input order; null input returns null rather than an
     * empty list.
     */
    public static ArrayList<MarketEntity> getAllFuturesTopMarket(List<MarketEntity> futuresMarktetList) {
        if (futuresMarktetList != null) {
            ArrayList<MarketEntity> list = new ArrayList<>();
            for (MarketEntity futures : futuresMarktetList) {
                if (futures.isTop()) {
                    list.add(futures);
                }
            }
            return list;
        }
        return null;
    }

    /**
     * True only when mk is a futures instrument and is not itself top. A top entry in the cached
     * futures list must share its varietiesCode, and that varietiesCode must be absent from the
     * top entries of the cached option list. A null futures cache therefore gives false, while a
     * null option cache skips the option check.
     */
    public static boolean isShowMainInstrument(MarketEntity mk) {
        ArrayList<MarketEntity> markets = CacheManager.getInstance().getFuturesMarkets();
        boolean isHaveVariets = false;
        if (markets != null) {
            for (MarketEntity entity : markets) {
                if (TextUtils.equals(entity.varietiesCode, mk.varietiesCode) && entity.isTop()) {
                    isHaveVariets = true;
                    break;
                }
            }
        }


        boolean isOptionVariets = false;
        ArrayList<MarketEntity> optionMarkets = CacheManager.getInstance().getOptionMarket();
        if (optionMarkets != null) {
            // Collects the variety codes of all top options first, then checks membership once.
            ArrayList<String> topList = new ArrayList<>();
            for (MarketEntity entity : optionMarkets) {
                if (entity.isTop()) {
                    topList.add(entity.varietiesCode);
                }
            }
            isOptionVariets = topList.contains(mk.varietiesCode);
        }

        if (!MarketUtil.isFutures(mk.instID) || mk.isTop() || !isHaveVariets || isOptionVariets) {
            return false;
        }
        return true;
    }

    /**
     * The result comes from Math.random(), so it lies between 0 and 9999 and the arguments do not
     * affect it; two calls can return the same id.
     */
    public static int getKLineScreenId(String prodCode, int period, int frequency) {
        return (int) (Math.random() * 10000);
    }

    /**
     * Also random, but between 0 and 999, and independent of the arguments.
     */
    public static int getMinuteScreenId(String prodCodeEnum, int period, int frequency) {
        return (int) (Math.random() * 1000);
    }

    /**
     * Offsets start by the product's position in ProdCodeEnum.values(): start 100 with a code at
     * index 3 gives 103. An unknown code returns start unchanged.
     */
    public static int getMarketScreenId(String prodCode, int start) {
        ProdCodeEnum[] enums = ProdCodeEnum.values();
        for (int i = 0; i < enums.length; i++) {
            if (enums[i].mProdCode.equals(prodCode)) {
                start += i;
                break;
            }
        }
        return start;
    }

    /**
     * Comma-joins instID values, writing the separator before every entry but the first; null or
     * empty input yields an empty string.
     */
    public static String getProductCodes(List<MarketEntity> markets) {
        StringBuilder builder = new StringBuilder();
        if (markets != null) {
            for (int i = 0; i < markets.size(); i++) {
                if (i == 0) {
                    builder.append(markets.get(i).instID);
                } else {
                    builder.append(",");
                    builder.append(markets.get(i).instID);
                }
            }
        }
        return builder.toString();
    }

    /**
     * Only instID is set on these entities; name and accuracy are not filled in here.
     */
    public static ArrayList<MarketEntity> getDefaultOptionMarketCode() {
        ArrayList<MarketEntity> list = new ArrayList<>();
        ProdCodeEnum[] enums = {ProdCodeEnum.AU_TD, ProdCodeEnum.MAU_TD, ProdCodeEnum.AG_TD};
        for (int i = 0; i < enums.length; i++) {
            MarketEntity entity = new MarketEntity();
            entity.instID = enums[i].mProdCode;
            list.add(entity);
        }
        return list;
    }

    /**
     * A zero new value forces the middle color whatever the change; otherwise the sign of the
     * change picks it, as in the two-argument overload.
     */
    public static int getUpDownColor(Context context, float newValue, float changValue) {
        if (newValue == 0f) {
            return ContextCompat.getColor(context, R.color.baseui_text_market_middle);
        } else {
            if (changValue > 0f) {
                return ContextCompat.getColor(context, R.color.baseui_text_market_up);
            } else if (changValue == 0f) {
                return ContextCompat.getColor(context, R.color.baseui_text_market_middle);
            } else {
                return ContextCompat.getColor(context, R.color.baseui_text_market_down);
            }
        }
    }

    /**
     * Same rules as getUpDownColor with newValue, but the up and down cases use the _2 color
     * resources.
     */
    public static int getUpDownColorNew(Context context, float newValue, float changValue) {
        if (newValue == 0f) {
            return ContextCompat.getColor(context, R.color.baseui_text_market_middle);
        } else {
            if (changValue > 0f) {
                return ContextCompat.getColor(context, R.color.baseui_text_market_up_2);
            } else if (changValue == 0f) {
                return ContextCompat.getColor(context, R.color.baseui_text_market_middle);
            } else {
                return ContextCompat.getColor(context, R.color.baseui_text_market_down_2);
            }
        }
    }

    /**
     * Maps exchange codes to their Chinese display names, with FUTURES_TOP as the main-contract
     * entry; unknown codes return null. A null code throws NullPointerException, as any switch on
     * a null String does.
     */
    public static final String getMarketName(String markectCode) {
        switch (markectCode) {
            case "DCE":
                return "大商所";
            case "CZCE":
                return "郑商所";
            case "CFFEX":
                return "中金所";
            case "INE":
                return "能源中心";
            case "SHFE":
                return "上期所";
            case "FUTURES_TOP":
                return "主力";
            case "GFEX":
                return "广期所";
            default:
                return null;
        }
    }

    /**
     * Filters by exact marketCode match in input order; TextUtils.equals lets a null code match
     * entries whose marketCode is null. A null list returns null.
     */
    public static ArrayList<MarketEntity> getRealMarketByType(String markectCode, List<MarketEntity> markets) {
        if (markets != null) {
            ArrayList<MarketEntity> allMarketLists = new ArrayList<>();
            for (MarketEntity entity : markets) {
                if (TextUtils.equals(markectCode, entity.marketCode)) {
                    allMarketLists.add(entity);
                }
            }
            return allMarketLists;
        }
        return null;
    }

    /**
     * Any code not found among ProdCodeEnum's mProdCode values counts as futures. Both outcomes
     * are cached, so the enum scan runs at most once per distinct code.
     */
    public static boolean isFutures(String prodCode) {
        Boolean isFutures = futuresFlagCache.get(prodCode);
        if (isFutures == null) {
            ProdCodeEnum[] prodCodeEnums = ProdCodeEnum.values();
            for (ProdCodeEnum mProdCodeEnum : prodCodeEnums) {
                if (TextUtils.equals(prodCode, mProdCodeEnum.mProdCode)) {
                    isFutures = false;
                    futuresFlagCache.put(prodCode, isFutures);
                    break;
                }
            }
        }
        // Still null here means no enum entry matched, so the code is recorded as futures.
        if (isFutures == null) {
            isFutures = true;
            futuresFlagCache.put(prodCode, true);
        }
        return isFutures;
    }

    /**
     * True only for the DCE, CZCE, CFFEX and GFEX codes; null and all other codes give false.
     */
    public static boolean hasOnlyOneRange(String marketCode) {
        return TextUtils.equals(marketCode, "DCE") || TextUtils.equals(marketCode, "CZCE") || TextUtils.equals(marketCode, "CFFEX") || TextUtils.equals(marketCode, "GFEX");
    }

    /**
     * FUTURES_TOP selects by isTop() across all exchanges instead of by marketCode.
     */
    public static ArrayList<MarketEntity> getMarketByType(String type, List<MarketEntity> markets) {
        if (TextUtils.equals(type, "FUTURES_TOP")) {
            return MarketUtil.getAllFuturesTopMarket(markets);
        }
        return MarketUtil.getRealMarketByType(type, markets);
    }

    /**
     * Formats lastPrice at data.accuracy, parses the rounded text back, and colors the view by
     * comparing that value with lastRealPrice. For example, with lastRealPrice 10.5 a formatted
     * price of 10.62 is higher and gets the up color. The parsed value is returned so callers can
     * pass it back as lastRealPrice on the next update. A null view returns 0 before anything is
     * formatted.
     */
    public static float setPriceTVText(Context mContext, TextView nowPrice, MarketEntity data, String lastPrice, float lastRealPrice) {
        if (nowPrice == null) return 0f;

        String price = getFormatRealPriceStr(lastPrice, data.accuracy);

        float currentPriceF = MathUtil.convert2Float(price);

        // Zero is tested first so a missing price never shows as a rise or fall.
        if (currentPriceF == 0f) {
            nowPrice.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_market_middle));
        } else if (currentPriceF > lastRealPrice) {
            nowPrice.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_market_up));
        } else if (currentPriceF < lastRealPrice) {
            nowPrice.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_market_down));
        } else {
            nowPrice.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_market_middle));
        }

        if (currentPriceF == 0f) {
            nowPrice.setText(R.string.placeholder_price);
        } else {
            nowPrice.setText(price);
        }
        return currentPriceF;
    }

    /**
     * The returned price decides the second view. A zero price, including the 0 returned for a
     * null nowPrice, puts the placeholder into upDownRate instead of value.
     */
    public static void setPriceAndNumTVText(Context mContext, TextView nowPrice, MarketEntity data, String lastPrice, float lastRealPrice, TextView upDownRate, String value) {
        setTextOrPlaceholder(setPriceTVText(mContext, nowPrice, data, lastPrice, lastRealPrice), upDownRate, value);
    }

    /**
     * Only entities whose codes are found in ProdCodeEnum have name, alternative name and accuracy
     * overwritten from the enum. Futures entities and null are left unchanged.
     */
    public static void updateGoldName(MarketEntity data) {
        if (data == null) return;
        if (isFutures(data.instID)) return;
        ProdCodeEnum prodCodeEnum = ProdCodeEnum.getEnumByProdCode(data.instID);
        data.name = prodCodeEnum.mProdCodeName;
        data.alternativeName = prodCodeEnum.mProdAlternativeName;
        data.accuracy = prodCodeEnum.mExact;
    }
}
