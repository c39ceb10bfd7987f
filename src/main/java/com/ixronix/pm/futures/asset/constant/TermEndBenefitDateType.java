/*
 * Restricts string arguments to four period codes, "1" for one month through "4" for one year. It
 * uses the same numbering as DateType but as strings, so lint flags a value from one passed where
 * the other is expected.
 */
package com.ixronix.pm.futures.asset.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({TermEndBenefitDateType.ONE_MONTH, TermEndBenefitDateType.THREE_MONTH, TermEndBenefitDateType.HALF_YEAR, TermEndBenefitDateType.ONE_YEAR})
@Retention(RetentionPolicy.SOURCE)//注解存在于.java源文件中，编译成.class文件后就不存在了
public @interface TermEndBenefitDateType {
    /**1个月**/
    String ONE_MONTH = "1";
    /**3个月**/
    String THREE_MONTH = "2";
    /**6个月**/
    String HALF_YEAR = "3";
    /**1年**/
    String ONE_YEAR = "4";
}
