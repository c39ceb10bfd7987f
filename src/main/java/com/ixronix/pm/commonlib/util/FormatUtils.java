/*
 * Turns doubles, numeric strings and Numbers into display text through one private format method
 * that rounds half up with DecimalFormat. The String and Number overloads convert to double first,
 * so every path shares the same rounding.
 */
package com.ixronix.pm.commonlib.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 价格、资金、百分比的显示格式（四舍五入）
 */
public class FormatUtils {

    private static String format(double value, String pattern) {
        DecimalFormat df = new DecimalFormat(pattern);
        df.setRoundingMode(RoundingMode.HALF_UP);
        // BigDecimal.valueOf throws on NaN and infinity, so these values are formatted directly as
        // doubles instead.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return df.format(value);
        }
        // BigDecimal.valueOf 按十进制文本取值，使 3512.345 舍入为 3512.35 而非 3512.34
        return df.format(BigDecimal.valueOf(value));
    }

    /**
     * @return 保留两位小数，如 12.5 -> "12.50"
     */
    public static String formatPrice(double price) {
        return format(price, "0.00");
    }

    /**
     * 字符串价格保留两位小数，无法解析时按 0 处理
     */
    public static String formatPrice(String price) {
        return formatPrice(MathUtil.convert2Double(price));
    }

    /**
     * @return 资金金额，千分位分隔并保留两位小数，如 12345.6 -> "12,345.60"
     */
    public static String formatFundsPrice(double funds) {
        return format(funds, "#,##0.00");
    }

    public static String formatFundsPrice(String funds) {
        return formatFundsPrice(MathUtil.convert2Double(funds));
    }

    /**
     * 供 Kotlin 的 Float 等数值类型调用
     */
    public static String formatFundsPrice(Number funds) {
        // A null Number is formatted as 0, giving 0.00.
        return formatFundsPrice(funds == null ? 0d : funds.doubleValue());
    }

    /**
     * @param pattern DecimalFormat 格式，如 "#0%" 时 0.5 -> "50%"
     */
    public static String formatPercent(double value, String pattern) {
        // DecimalFormat's % suffix multiplies by 100 before rounding, so pass the ratio and not
        // the percentage.
        return format(value, pattern);
    }
}
