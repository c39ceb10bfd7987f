/*
 * Holds int codes 1 to 4 that name periods from one month up to one year.
 */
package com.ixronix.pm.trade.asset.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept only in source and never present at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DateType {
    /**
     * 1个月
     */
    int ONE_MONTH = 1;
    /**
     * 3个月
     */
    int THREE_MONTH = 2;
    /**
     * 半年
     */
    int HALF_YEAR = 3;
    /**
     * 1年
     */
    int ONE_YEAR = 4;
}
