/*
 * Holds string codes that choose daily or monthly granularity for income analysis.
 */
package com.ixronix.pm.trade.asset.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention: the annotation is dropped after compiling.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface IncomeAnalysisDateType {
    /**
     * 日
     */
    String DAY = "1";
    /**
     * 月
     */
    String MONTH = "2";
}
