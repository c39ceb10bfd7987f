/*
 * Immutable holder for a single integer flag set at construction.
 */
package com.ixronix.pm.common.net;

public class SocketEvent {
    private int flag;

    public SocketEvent(int flag){
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
