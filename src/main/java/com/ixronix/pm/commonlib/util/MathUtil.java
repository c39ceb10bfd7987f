/*
 * Static numeric helpers for arithmetic and display: string parsers that fall back to a default
 * instead of throwing, BigDecimal-based add, sub, mul and div, and formatters that round to two or
 * three decimals, add +/- or percent signs and shorten large values with 万, 亿 or w units. Many
 * String overloads parse with Double.valueOf and hand off to the double version. Most formatters
 * build on get2Double and get3Double, which return early for values within ±0.000001 of zero.
 */
package com.ixronix.pm.commonlib.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 算数类
 */
public class MathUtil {

    /**
     * 求组合数Cmn
     *
     * @param m m
     * @param n n
     * @return 组合数Cmn
     */
    public static long Cmn(long m, long n) {
        // n larger than m and any m of 0 or below both give 0, so C(0,0) also returns 0 here.
        if (n > m) {
            return 0;
        }
        if (m <= 0) {
            return 0;
        }

        // C(m,n) equals C(m,m-n); passing the smaller of n and m-n keeps binomial's n! divisor
        // small, e.g. Cmn(10,8) computes binomial(10,2)=45.
        if (n <= m / 2) {
            return binomial(m, n);
        } else {
            return binomial(m, m - n);
        }
    }

    /**
     * 求组合数Cmn
     *
     * @param m m
     * @param n n
     * @return 组合数Cmn
     */
    private static long binomial(long m, long n) {
        // a collects m!/(m-n)! by multiplying every i and dividing back out each i up to m-n,
        // while b collects n!; for m=5, n=2, a stays 1 through i=3, then becomes 4 and 20, b
        // becomes 2, and 20/2 gives 10. Both are long products and wrap silently once they pass
        // Long.MAX_VALUE.
        long a = 1;
        long b = 1;
        for (long i = 1; i <= m; i++) {
            a = a * i;
            if (i <= (m - n))
                a = a / i;
            if (i <= n)
                b = b * i;
        }
        return a / b;
    }

    /**
     * 加
     */
    public static double add(double d1, double d2) {
        // new BigDecimal(double) takes the exact binary value, so 0.1 enters as
        // 0.1000000000000000055..., unlike sub(double,double), which goes through Double.toString;
        // the sum is converted back to double.
        BigDecimal bd1 = new BigDecimal(d1);
        BigDecimal bd2 = new BigDecimal(d2);
        return bd1.add(bd2).doubleValue();
    }

    /**
     * 字符串转换到double
     *
     * @param value        value
     * @param defaultValue defaultValue
     * @return 字符串转换到double
     */
    public static double convert2Double(String value, double defaultValue) {
        double result;
        try {
            // Any failure, including a null or unparsable string, yields defaultValue;
            // Double.valueOf also accepts surrounding whitespace and text such as "NaN" or
            // "Infinity".
            result = Double.valueOf(value);
        } catch (Exception e) {
            result = defaultValue;
        }
        return result;
    }

    /**
     * 字符串转换到float
     *
     * @param value        value
     * @param defaultValue defaultValue
     * @return 字符串转换到float
     */
    public static float convert2Float(String value, float defaultValue) {
        float result;
        try {
            result = Float.valueOf(value);
        } catch (Exception e) {
            result = defaultValue;
        }
        return result;
    }

    /**
     * 字符串转换到int
     *
     * @param value        value
     * @param defaultValue defaultValue
     * @return 字符串转换到int
     */
    public static int convert2Int(String value, int defaultValue) {
        int result;
        try {
            // The text is parsed as a double and truncated toward zero, so "3.9" gives 3 and
            // "-3.9" gives -3; out-of-range values saturate at the int limits, and "NaN" gives 0
            // rather than defaultValue.
            result = Double.valueOf(value).intValue();
        } catch (Exception e) {
            result = defaultValue;
        }
        return result;
    }

    /**
     * 数字按千分位加逗号，保留2位小数
     *
     * @param result result
     * @return 带千分位逗号的数字
     */
    public static String convertNumberToCommaNumber(double result) {
        // Rounds half-even with the default locale's symbols, e.g. 1234567.891 gives
        // "1,234,567.89" under an English locale.
        return new DecimalFormat("#,##0.00").format(result);
    }

    /**
     * 字符串转换到double
     *
     * @param value        value
     * @param defaultValue defaultValue
     * @return 字符串转换到double
     */
    public static double convertToDouble(String value, double defaultValue) {
        double result;
        try {
            result = Double.valueOf(value);
        } catch (Exception e) {
            result = defaultValue;
        }
        return result;
    }

    /**
     * 字符串转换到float
     *
     * @param value        value
     * @param defaultValue defaultValue
     * @return 字符串转换到float
     */
    public static float convertToFloat(String value, float defaultValue) {
        float result;
        try {
            result = Float.valueOf(value);
        } catch (Exception e) {
            result = defaultValue;
        }
        return result;
    }

    /**
     * 字符串转换到int
     *
     * @param value        value
     * @param defaultValue defaultValue
     * @return 字符串转换到int
     */
    public static int convertToInt(String value, int defaultValue) {
        int result;
        try {
            // Same truncating parse as convert2Int, but the stack trace is printed on failure.
            result = Double.valueOf(value).intValue();
        } catch (Exception e) {
            e.printStackTrace();
            result = defaultValue;
        }
        return result;
    }

    /**
     * 对浮点数取整
     *
     * @param str        原值
     * @param defaultStr 转换异常返回默认值
     * @return 整数
     */
    public static String convertToIntStr(String str, String defaultStr) {
        String result;
        try {
            // HALF_UP rounds away from zero on a tie: "2.5" gives "3" and "-2.5" gives "-3";
            // intValue then keeps only the low 32 bits if the rounded value exceeds int range.
            BigDecimal value = new BigDecimal(str);
            //四舍五入到整数
            result = String.valueOf(value.setScale(0, BigDecimal.ROUND_HALF_UP).intValue());
        } catch (Exception e) {
            e.printStackTrace();
            result = String.valueOf(defaultStr);
        }
        return result;
    }

    /**
     * 字符串转换到long
     *
     * @param value        value
     * @param defaultValue defaultValue
     * @return 字符串转换到long
     */
    public static long convertToLong(String value, long defaultValue) {
        long result;
        try {
            // Long.valueOf accepts only integer text, so "3.0" falls back to defaultValue.
            result = Long.valueOf(value);
        } catch (Exception e) {
            e.printStackTrace();
            result = defaultValue;
        }
        return result;
    }

    /**
     * 除
     */
    public static double div(Double v1, Double v2) {
        // Any divisor within ±0.000001 yields 0 instead of a quotient or an ArithmeticException.
        if (v2 > -0.000001 && v2 < 0.000001) {  //除数接近0时返回0
            return 0;
        }
        // Double.toString gives the shortest decimal text, so 0.1 enters as exactly 0.1; the
        // quotient keeps 10 decimals, e.g. 1/3 gives 0.3333333333.
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return new Double(b1.divide(b2, 10, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    /**
     * 保留2位小数
     *
     * @param v v
     * @return 保留2位小数
     */
    public static double get2Dec(double v) {
        // Locale.US fixes '.' as the decimal separator so getDouble can parse the text back;
        // rounding is half-even, e.g. 0.125 gives 0.12 and 0.375 gives 0.38.
        String s = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US)).format(v);
        return getDouble(s);
    }

    /**
     * 对浮点数取2位小数
     *
     * @param value 原值
     * @return 小数
     */
    public static String get2Decimal(double value) {
        // Uses the default locale's symbols, so the decimal separator may be a comma in some
        // locales.
        DecimalFormat df = new DecimalFormat("0.00");     //取2位小数
        return df.format(value);
    }

    /**
     * 保留2位小数
     *
     * @param value value
     * @return 保留2位小数
     */
    public static String get2Double(double value) {
        // Values this close to zero return early, which keeps a tiny negative such as -0.0000001
        // from formatting as "-0.00"; -0.004 lies outside the band and still does.
        if (value > -0.000001 && value < 0.000001) {  //接近0时直接返回0.00
            return "0.00";
        }
        try {
            DecimalFormat df = new DecimalFormat("0.00");     //取2位小数
            return df.format(Double.valueOf(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0.00";
    }

    /**
     * 保留2位小数
     *
     * @param value value
     * @return 保留2位小数
     */
    public static float get2Float(float value) {
        // The float widens to double for formatting and is parsed back by convertToFloat, which
        // yields 0 if parsing fails.
        String s = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US)).format(value);
        return convertToFloat(s);
    }

    /**
     * 保存3为小数点
     *
     * @param value        value
     * @return 保存3为小数点
     */
    public static String get3Double(double value) {
        // Same zero band and formatting as get2Double, with three decimals.
        if (value > -0.000001 && value < 0.000001) {  //接近0时直接返回0.000
            return "0.000";
        }
        try {
            DecimalFormat df = new DecimalFormat("0.000");     //取3位小数
            return df.format(Double.valueOf(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0.00";
    }

    /**
     * 字符串转换到double
     *
     * @param value value
     * @return 字符串转换到double
     */
    public static double getDouble(String value) {
        double result;
        try {
            // Any failure, including null, yields 0.
            result = Double.valueOf(value);
        } catch (Exception e) {
            result = 0;
        }
        return result;
    }

    /**
     * 返回最大单位为"万"和"亿"的格式化后的整型数字
     *
     * @param value value
     * @return 返回最大单位为"万"和"亿"的格式化后的整型数字
     */
    public static String getFormatInt(int value) {
        // Integer division truncates toward zero: 123456789 gives "1亿", 56789 gives "5万", -15000
        // gives "-1万"; magnitudes below 10000 are returned as plain digits.
        if (value >= 100000000 || value <= -100000000) {
            return (value / 100000000) + "亿";
        }
        if (value >= 10000 || value <= -10000) {
            return (value / 10000) + "万";
        }
        return String.valueOf(value);
    }

    /**
     * 大额数字处理，返回1.23万，1.34亿
     *
     * @param money   金额
     * @return 大额数字处理，返回1.23万，1.34亿
     */
    public static String getFormatMoney(float money) {
        // The quotient is computed in float and formatted by get2Double, e.g. 123456f gives
        // "12.35万".
        if (money >= 100000000f || money <= -100000000f) {
            return get2Double(money / 100000000f) + "亿";
        }
        if (money >= 10000f || money <= -10000f) {
            return get2Double(money / 10000f) + "万";
        }
        return get2Double(money);
    }

    /**
     * 手数大额数字处理
     *
     * @param o 原值
     * @return 手数大额数字处理
     */
    public static String getFormatVolumn(double o) {
        // floor(log10(o)) is the count of integer digits minus one, e.g. 123456 gives 5 and so
        // "12.35万"; for zero or negative o, log10 gives -Infinity or NaN, both tests fail and the
        // truncated integer is returned, so -50000 gives "-50000".
        double w = Math.floor(Math.log10(o));
        if (w >= 8) {
            return get2Double(o / 100000000.0) + "亿";
        } else if (w >= 4) {
            return get2Double(o / 10000.0) + "万";
        }
        return (int) o + "";
    }

    /**
     * 返回带+-号的百分数，保留2位小数
     */
    public static String getPercent(double value) {
        // The sign comes from value while the digits use the absolute value, e.g. 0.01234 gives
        // "+1.23%" and -0.05 gives "-5.00%".
        if (value > 0) {
            return "+" + get2Double(Math.abs(value * 100)) + "%";
        }
        if (value == 0) {
            return "0.00%";
        }
        return "-" + get2Double(Math.abs(value * 100)) + "%";
    }

    /**
     * 返回带+-号的处理数字
     *
     * @param value 原值
     * @return 带+-号的处理数字
     */
    public static String getSign(double value) {
        // Uses Double.toString, so 1.5 gives "+1.5" and 1.0E7 gives "+1.0E7"; negatives already
        // carry their minus.
        return value > 0 ? ("+" + value) : ("" + value);
    }

    /**
     * 返回带+-号的处理数字
     *
     * @param num 原值
     * @return 带+-号的处理数字
     */
    public static String getSignNum(double num) {
        // The '+' is decided before rounding, so 0.001 gives "+0.00".
        return num > 0 ? "+" + get2Double(num) : get2Double(num);
    }

    /**
     * 返回资金流入流出的大额绝对名的显示,保留2位小数
     *
     * @param num       原值
     * @param isNumFlag 总开关
     * @return 返回资金流入流出的大额绝对名的显示, 保留2位小数
     */
    public static String getSignNumForMode(double num, boolean isNumFlag) {
        // The sign comes only from isNumFlag, not from num: getSignNumForMode(-5, true) gives
        // "+5.00".
        return (isNumFlag ? "+" : "-") + get2Double(Math.abs(num));
    }

    /**
     * 返回带+-号的处理数字
     *
     * @param num 原值
     * @return 返回带+-号的处理数字
     */
    public static String getSignNumForThreeDecimal(String num) {
        // Rounds twice, first to three decimals as text, then getSignNum(String) parses that text
        // and formats it with two decimals.
        return getSignNum(get3Double(num));
    }

    /**
     * 返回带+-号的处理数字整形
     *
     * @param numStr 原值
     * @return 带+-号的处理数字整形
     */
    public static String getSignNumInt(String numStr) {
        // Unparsable text becomes 0 through getDouble and so gives "0".
        return getSignNumInt(getDouble(numStr));
    }

    /**
     * 返回到带百分号后面2位小数的处理数字
     *
     * @param value 原值
     * @return 返回到带百分号后面2位小数的处理数字
     */
    public static String getSignNumPer(double value) {
        // No sign is added for positives; 0.1234 gives "12.34%".
        return get2Double(value * 100) + "%";
    }

    /**
     * 处理带+-百分号处理数字，后面2位小数,如果为0时，显示0%大盘指数到涨跌用的
     *
     * @param value 原值
     * @return 处理带+-百分号处理数字，后面2位小数
     */
    public static String getSignNumPercent(double value) {
        // Zero gives "0%", unlike getPercent's "0.00%"; negatives keep the minus from get2Double,
        // e.g. -0.015 gives "-1.50%".
        if (value > 0) {
            return "+" + get2Double(value * 100) + "%";
        }
        if (value == 0) {
            return "0%";
        }
        return get2Double(value * 100) + "%";
    }

    /**
     * 返回资金流入流出的大额绝对名的显示,保留2位小数,百分数使用
     *
     * @param num       百分数
     * @param isNumFlag 标识
     * @return 返回资金流入流出的大额绝对名的显示, 保留2位小数
     */
    public static String getSignNumPercentForMode(double num, boolean isNumFlag) {
        // As in getSignNumForMode, the flag alone picks the sign and the digits use the absolute
        // value of num*100.
        return (isNumFlag ? "+" : "-") + get2Double(Math.abs(num * 100)) + "%";
    }

    /**
     * 返回以"w"(万)为单位的数量显示
     *
     * @param num 原值
     * @return 以"w"为单位的数量显示
     */
    public static String getStringToK(String num) {
        // Empty and "0" show as "-"; null or unparsable text parses to 0 and returns "0".
        if ("".equals(num) || "0".equals(num)) {
            return "-";
        }
        int tempNum = convertToInt(num);
        // Only values of 10000 or more are scaled, so negatives are returned as plain integers.
        if (tempNum >= 10000) {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");//构造方法的字符格式这里如果小数不足1位,会以0补足.
            String tempStr = decimalFormat.format(tempNum / (float) 10000);//format 返回的是字符串
            // Round-tripping through BigDecimal strips the trailing zero, and toPlainString avoids
            // exponent form: 15000 gives "1.5w", 20000 gives "2w", and 200000 gives "20w" rather
            // than "2E+1w".
            BigDecimal bigDecimal = BigDecimal.valueOf(convertToDouble(tempStr));
            BigDecimal value = bigDecimal.stripTrailingZeros();
            return value.toPlainString() + "w";
        }
        return tempNum + "";
    }

    /**
     * 判读是否是数字
     */
    public static boolean isNumber(String str) {
        // Accepts a non-negative number with no leading zero and at most two decimals: "0", "12.5"
        // and "3." match, while "012", "-1" and "1.234" do not.
        Pattern pattern = Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$");
        Matcher m = pattern.matcher(str);
        if (!m.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 乘
     */
    public static double mul(Double v1, Double v2) {
        // Going through Double.toString makes 0.1 × 0.2 give 0.02 rather than the double product
        // 0.020000000000000004.
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return new Double(b1.multiply(b2).doubleValue());
    }


    /**
     * The percent format multiplies by 100 in the default locale and rounds half-even to two
     * decimals, so "0.123456" gives "12.35%"; with at most three integer digits only the low
     * digits survive, so "12.3456" gives "234.56%". Unparsable text throws NumberFormatException.
     */
    public static String numPer(String t) {
        //获取格式化对象
        NumberFormat nt = NumberFormat.getPercentInstance();
        //设置百分数精确度2即保留两位小数
        nt.setMaximumIntegerDigits(3);
        nt.setMaximumFractionDigits(2);
        return nt.format(Double.valueOf(t));
    }

    /**
     * 减
     */
    public static double sub(double d1, double d2) {
        // Decimal-text operands make 0.3 − 0.1 give 0.2 rather than 0.19999999999999998.
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return bd1.subtract(bd2).doubleValue();
    }

    /**
     * 浮点数减法
     */
    public static BigDecimal subFloat(String v1, String v2) {
        // Any parse failure, including null, is printed and yields BigDecimal zero.
        try {
            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);
            return b1.subtract(b2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BigDecimal("0");
    }

    /**
     * 使用java正则表达式去掉多余的.与0
     */
    public static String subZeroAndDot(String s) {
        // Trimming runs only when a '.' follows at least one character: "1.500" gives "1.5" and
        // "2.000" gives "2", while "100" and ".50" are left unchanged.
        if (s.indexOf(".") > 0) {
            // The anchored pattern removes every trailing zero despite the lazy quantifier, since
            // the match must end at the end of the string.
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * 乘以100后去掉多余的.与0，并加上百分号
     */
    public static String subZeroAndDotPercent(String s) {
        // Multiplying keeps the operand's scale, so "0.125" becomes "12.500" and then "12.5%";
        // unparsable text throws NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(s);
        String plainString = bigDecimal.multiply(new BigDecimal(100)).toPlainString();
        s = subZeroAndDot(plainString);//去掉多余的0
        return s + "%";
    }

    /**
     * 求list数据总和
     */
    public static double summationForList(List<String> list) {
        double allVolumes = 0;
        if (list == null) {
            return allVolumes;
        }
        // Each entry goes through Double.valueOf, so a null or unparsable entry throws out of the
        // method; a null list gives 0.
        for (String volume : list) {
            allVolumes = add(allVolumes, Double.valueOf(volume));
        }
        return allVolumes;
    }

    /**
     * BigDecimal字符串转Float
     */
    public static float toFloat(String parseKlineInfo) {
        float parseKline1 = 0f;
        try {
            // Failure is printed and returns 0f.
            parseKline1 = new BigDecimal(parseKlineInfo).floatValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parseKline1;
    }

    /**
     * 字符串转换到double
     */
    public static double convert2Double(String str) {
        // This and the following one-argument converters delegate to their two-argument forms with
        // a default of 0.
        double defValue = 0;
        return convert2Double(str, defValue);
    }

    /**
     * 字符串转换到float
     */
    public static float convert2Float(String str) {
        float defValue = 0;
        return convert2Float(str, defValue);
    }

    /**
     * 字符串转换到int
     */
    public static int convert2Int(String str) {
        int defValue = 0;
        return convert2Int(str, defValue);
    }

    /**
     * 字符串转换到double
     */
    public static double convertToDouble(String str) {
        double defValue = 0;

        return convertToDouble(str, defValue);
    }

    /**
     * 字符串转换到float
     */
    public static float convertToFloat(String str) {
        float defValue = 0;
        return convertToFloat(str, defValue);
    }

    /**
     * 返回带+-号的处理数字,保留2位小数
     */
    public static String getSignNumForMode(String v, boolean isNumFlag) {
        // Unlike get2Double(String), unparsable text here throws NumberFormatException to the
        // caller.
        double num = Double.valueOf(v).doubleValue();
        return getSignNumForMode(num, isNumFlag);
    }

    /**
     * 返回带+-号的处理数字
     */
    public static String getSignNumForThreeDecimal(double num) {
        // The value is rounded to three decimals, parsed back and signed by getSign, so trailing
        // zeros drop: 1.2 gives "+1.2".
        return getSign(getDouble(get3Double(num)));
    }

    /**
     * 返回带+-号的处理数字整形
     */
    public static String getSignNumInt(double num) {
        // The cast truncates toward zero, while the sign test uses the untruncated value: 3.7
        // gives "+3", -3.7 gives "-3" and 0.4 gives "+0".
        long truncated = (long) num;
        return num > 0 ? "+" + truncated : String.valueOf(truncated);
    }

    /**
     * 字符串转换到int
     */
    public static int convertToInt(String str) {
        int defValue = 0;
        return convertToInt(str, defValue);
    }

    /**
     * 字符串转换到long
     */
    public static long convertToLong(String str) {
        long defValue = 0;
        return convertToLong(str, defValue);
    }

    public static String get2Decimal(String str) {
        String result = "0.00";
        try {
            // Unparsable or null text leaves the "0.00" default.
            result = get2Decimal(Double.valueOf(str));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * This and getSignNumPercent(String) throw NumberFormatException on unparsable text instead of
     * falling back to a default.
     */
    public static String getSignNum(String num) {
        return getSignNum(Double.valueOf(num).doubleValue());
    }

    public static String getSignNumPercent(String num) {
        return getSignNumPercent(Double.valueOf(num).doubleValue());
    }

    //加法
    public static double add(String v1, String v2) {
        // The decimal texts are added exactly before conversion to double; unparsable text throws
        // NumberFormatException.
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2).doubleValue();
    }

    /**
     * 对浮点数取整
     *
     * @param str 原值
     * @return 整数
     */
    public static String convertToIntStr(String str) {
        String defValue = "0";
        return convertToIntStr(str, defValue);
    }

    /**
     * 保留2位小数
     *
     * @return 保留2位小数
     */
    public static String get2Double(String v) {
        try {
            // Unparsable or null text yields "0.00", with nothing printed.
            double value = Double.valueOf(v).doubleValue();
            return get2Double(value);
        } catch (Exception e) {

        }
        return "0.00";
    }

    /**
     * 保存3为小数点
     *
     * @param v v
     * @return 保存3为小数点
     */
    public static String get3Double(String v) {
        try {
            // Unparsable or null text yields "0.000".
            double value = Double.valueOf(v).doubleValue();
            return get3Double(value);
        } catch (Exception e) {
        }
        return "0.000";
    }

    /**
     * @param isNumber     是否保留2位小数
     * @param isPercentage 是否是百分比
     */
    public static String getZero(boolean isNumber, boolean isPercentage) {
        String result;
        // The four flag combinations give "0.00", "0.00%", "0" and "0%".
        if (isNumber) {
            result = "0.00";
        } else {
            result = "0";
        }
        if (isPercentage) {
            result += "%";
        }
        return result;
    }

    public static String getSignNumPercentForMode(String v, boolean isNumFlag) {
        // Unparsable text throws NumberFormatException.
        return getSignNumPercentForMode(Double.valueOf(v).doubleValue(), isNumFlag);
    }

    public static double sub(String v1, String v2) {
        // Unparsable text throws NumberFormatException.
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2).doubleValue();
    }

    public static String getFormatVolumn(String v) {
        try {
            // Unparsable text yields an empty string.
            double value = Double.valueOf(v).doubleValue();
            return getFormatVolumn(value);
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * 减
     */
    public static BigDecimal sub(float d1, float d2) {
        try {
            // Float.toString keeps the operands as short decimals, so 0.3f − 0.1f gives exactly
            // 0.2; failures return zero.
            BigDecimal bd1 = new BigDecimal(Float.toString(d1));
            BigDecimal bd2 = new BigDecimal(Float.toString(d2));
            return bd1.subtract(bd2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BigDecimal("0");
    }

}
