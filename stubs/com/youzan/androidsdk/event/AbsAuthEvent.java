/* Stand-in for the Youzan shop SDK (com.youzan.*), which no registry serves: only the members this app calls. Subscribed on a YouzanBrowser: called when the page needs the shop login; forceLogin means it cannot go on without one. */
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsAuthEvent {
    public abstract void call(Context context, boolean forceLogin);
}
