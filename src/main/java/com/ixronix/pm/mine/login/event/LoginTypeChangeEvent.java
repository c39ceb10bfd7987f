/*
 * Event that announces a new login type as a public, mutable int.
 */
package com.ixronix.pm.mine.login.event;

public class LoginTypeChangeEvent {
    public int type;

    public LoginTypeChangeEvent(int type){
        this.type = type;
    }
}
