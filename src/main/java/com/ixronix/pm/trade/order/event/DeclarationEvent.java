/*
 * Carries one int flag, fixed at construction since no setter exists.
 */
package com.ixronix.pm.trade.order.event;

public class DeclarationEvent {
    private int flag;

    public DeclarationEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
