/*
 * Carries the whole statement text in content, as getSettleInfo returns it.
 */
package com.ixronix.pm.futures.order.data.entity;

import androidx.annotation.Keep;

/**
 * 查询结算单(逐日盯市)
 */
@Keep
public class SettleInfoEntity {

    public String content;
}
