/*
 * Describes one channel for opening a futures account, with every attribute, including allow_open,
 * kept as a raw string.
 */
package com.ixronix.pm.futures.order.data.entity;

import androidx.annotation.Keep;

@Keep
public class FuturesOpenChannelEntity {

    public String channel_name;
    public String broker_id;
    public String open_risk_protocol;
    public String channel;
    public String allow_open;
    public String open_url;
    public String type;
    public String channel_desc;
}
