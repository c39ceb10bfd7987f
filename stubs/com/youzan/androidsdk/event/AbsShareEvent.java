/* Stand-in for the Youzan shop SDK (com.youzan.*), which no registry serves: only the members this app calls. Subscribed on a YouzanBrowser: called when the user shares the page or a goods item. */
package com.youzan.androidsdk.event;

import android.content.Context;

import com.youzan.androidsdk.model.goods.GoodsShareModel;

public abstract class AbsShareEvent {
    public abstract void call(Context context, GoodsShareModel shareModel);
}
