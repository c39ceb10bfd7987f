/*
 * Callback through which an asset list reports row clicks by position.
 */
package com.ixronix.pm.trade.asset.other;

public interface AssetItemClickListener {

    //点击事件
    void onItemClick(int itemPosition, int actionType);

    //点击金额小眼睛
    void onItemShowClick(int itemPosition);
}
