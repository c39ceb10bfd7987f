/*
 * Wraps the list of per-product margin ratios in the getMarginRate reply.
 */
package com.ixronix.pm.futures.order.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class MarginRateListEntity {
    public List<MarginRateEntity> list;
}
