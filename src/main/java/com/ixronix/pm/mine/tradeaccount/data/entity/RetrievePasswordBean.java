/*
 * An empty type with no fields; it carries no data.
 */
package com.ixronix.pm.mine.tradeaccount.data.entity;

import androidx.annotation.Keep;

@Keep
public class RetrievePasswordBean {
}
