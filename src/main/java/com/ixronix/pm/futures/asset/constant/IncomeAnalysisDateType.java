/*
 * Restricts string arguments to the two income-analysis granularity codes, "1" for day and "2" for
 * month; lint checks this in source only.
 */
package com.ixronix.pm.futures.asset.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({IncomeAnalysisDateType.MONTH, IncomeAnalysisDateType.DAY})
@Retention(RetentionPolicy.SOURCE)
public @interface IncomeAnalysisDateType {
    /**月**/
    String MONTH = "2";
    /**日**/
    String DAY = "1";
}
