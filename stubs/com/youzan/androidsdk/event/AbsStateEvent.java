/* Stand-in for the Youzan shop SDK (com.youzan.*), which no registry serves: only the members this app calls. Subscribed on a YouzanBrowser: called when the page finished loading. */
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsStateEvent {
    public abstract void call(Context context);
}
