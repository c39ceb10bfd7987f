/*
 * Carries an int flag fixed at construction; ModifyMobilePresenter posts it with 1.
 */
package com.ixronix.pm.mine.settings.event;

public class PersonInfoEvent {
    private int flag;

    public PersonInfoEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

}
