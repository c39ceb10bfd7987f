/*
 * Holds string codes "1" to "4" for the same four periods as DateType, from one month to one year,
 * given as strings.
 */
package com.ixronix.pm.trade.asset.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TermEndBenefitDateType {
    /**
     * 1个月
     */
    String ONE_MONTH = "1";
    /**
     * 3个月
     */
    String THREE_MONTH = "2";
    /**
     * 半年
     */
    String HALF_YEAR = "3";
    /**
     * 1年
     */
    String ONE_YEAR = "4";
}
