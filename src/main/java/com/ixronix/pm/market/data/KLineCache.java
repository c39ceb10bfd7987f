/*
 * Holds the stock list loaded so far, a position in it, and a flag saying whether more history may
 * be fetched. The flag starts true until a caller clears it.
 */
package com.ixronix.pm.market.data;

import java.util.ArrayList;

public class KLineCache {
    private ArrayList<StockListBean.StockBean> stockBeans;
    private int pos;
    private boolean hasMoreHistory = true;

    public int getPos() {
        return pos;
    }

    public ArrayList<StockListBean.StockBean> getmStockBeans() {
        return stockBeans;
    }

    public boolean isHasMoreHistory() {
        return hasMoreHistory;
    }

    public void setHasMoreHistory(boolean hasMoreHistory) {
        this.hasMoreHistory = hasMoreHistory;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getmStockBeans.
     */
    public void setmStockBeans(ArrayList<StockListBean.StockBean> stockBeans) {
        this.stockBeans = stockBeans;
    }
}
