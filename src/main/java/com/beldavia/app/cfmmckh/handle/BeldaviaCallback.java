/*
 * Implementations must be Serializable so they can travel in the Intent as that extra.
 */
package com.beldavia.app.cfmmckh.handle;

/**
 * Receives the account-opening page's result when BeldaviaMainActivity closes: its return code and
 * the returned data (a JSON array as text). The host app passes its implementation to the page as
 * the Serializable extra "beldaviaCallback".
 */
public interface BeldaviaCallback {

    void beldaviaBack(int beldaviaCode, String jsonArray);
}
