/*
 * FuturesOpenAccountActivity implements this by passing the text to its title bar.
 */
package com.ixronix.pm.futures.openaccount.ui;

/**
 * Implemented by the activity hosting the futures account-opening pages, which show their title
 * in its title bar.
 */
public interface ISetTitle {
    void setTitle(String title);
}
