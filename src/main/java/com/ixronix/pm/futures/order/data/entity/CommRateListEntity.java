/*
 * Wraps the list of per-product commission rates in the getCommRate reply.
 */
package com.ixronix.pm.futures.order.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CommRateListEntity {

    public List<CommRateEntity> list;

}
