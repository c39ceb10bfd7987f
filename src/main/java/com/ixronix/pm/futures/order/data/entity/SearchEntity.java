/*
 * Pairs a MarketEntity with a list of scored search texts.
 */
package com.ixronix.pm.futures.order.data.entity;

import com.ixronix.pm.market.data.MarketEntity;

import java.util.List;

public class SearchEntity {

    public List<SearchText> searchTexts;
    public MarketEntity market;
}
