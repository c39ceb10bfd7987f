/*
 * Hands out DecimalFormat instances with a fixed number of decimal places, building each pattern
 * once and reusing it from a static cache keyed by accuracy; callers share the cached instance.
 */
package com.ixronix.pm.market.utils;

import androidx.collection.ArrayMap;

import java.text.DecimalFormat;

public class DecimalFormatUtil {
    private static ArrayMap<Integer,DecimalFormat> formatCache = new ArrayMap<>();
    public static DecimalFormat getAccuracyDecimalFormat(int accuracy){
        DecimalFormat decimalFormat = formatCache.get(accuracy);
        if(decimalFormat==null){
            StringBuilder pattern = new StringBuilder();
            // Zero or negative accuracy gives "#0"; accuracy 2 gives "#0.00", so 3.1 formats as
            // "3.10".
            if(accuracy<=0){
                pattern.append("#0");
            }else {
                pattern.append("#0.");
                for(int i = 0;i<accuracy;i++){
                    pattern.append("0");
                }
            }
            decimalFormat = new DecimalFormat(pattern.toString());
            formatCache.put(accuracy,decimalFormat);
        }
        return decimalFormat;
    }
}
