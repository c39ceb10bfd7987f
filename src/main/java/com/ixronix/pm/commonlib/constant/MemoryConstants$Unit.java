/*
 * Declares a member-less annotation kept only in source, never in class files.
 */
package com.ixronix.pm.commonlib.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MemoryConstants$Unit {
}
