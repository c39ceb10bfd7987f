/*
 * Holds a contract ID and its minimum price tick, both as strings, from queryInstrument.
 */
package com.ixronix.pm.futures.order.data.entity;

import androidx.annotation.Keep;

@Keep
public class InstrumentEntity {

    public String instrumentID;
    public String priceTick;
}
