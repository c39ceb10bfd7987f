/*
 * Receives one of those codes each time the user presses a dialog button.
 */
package com.beldavia.app.cfmmckh.common;

/**
 * The button chosen in ManagerUtil.showHtml's dialog: 1 agree, 0 exit, 3 close.
 */
public interface ShowDialogCallback {
    void callback(int result);
}
