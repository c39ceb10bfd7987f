/*
 * Restricts int parameters and fields to the four period codes, from 1 for one month to 4 for one
 * year; lint checks this only at source level.
 */
package com.ixronix.pm.futures.asset.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({DateType.ONE_MONTH, DateType.THREE_MONTH, DateType.HALF_YEAR, DateType.ONE_YEAR})
@Retention(RetentionPolicy.SOURCE)//注解存在于.java源文件中，编译成.class文件后就不存在了
public @interface DateType {
    /**1个月**/
    int ONE_MONTH = 1;
    /**3个月**/
    int THREE_MONTH = 2;
    /**6个月**/
    int HALF_YEAR = 3;
    /**1年**/
    int ONE_YEAR = 4;
}
