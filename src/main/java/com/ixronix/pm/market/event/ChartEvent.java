package com.ixronix.pm.market.event;

/**
 * Event object that only carries an int flag, read back unchanged.
 */
public class ChartEvent {
    private int flag;

    public ChartEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
