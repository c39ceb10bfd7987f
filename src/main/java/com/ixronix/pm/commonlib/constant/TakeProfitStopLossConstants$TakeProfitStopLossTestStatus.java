/*
 * Declares a member-less annotation kept in source only, dropped at compilation.
 */
package com.ixronix.pm.commonlib.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TakeProfitStopLossConstants$TakeProfitStopLossTestStatus {
}
