/*
 * Callback contract for item clicks, taking a position and an int type.
 */
package com.ixronix.pm.futures.asset.other;

public interface AssetItemClickListener {

    void onItemShowClick(int type);

    void onItemClick(int position, int type);
}
