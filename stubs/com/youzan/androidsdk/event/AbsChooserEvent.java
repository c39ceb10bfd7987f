/* Stand-in for the Youzan shop SDK (com.youzan.*), which no registry serves: only the members this app calls. Subscribed on a YouzanBrowser: called when the page wants files; start intent for a result with requestCode and hand the result to YouzanBrowser.receiveFile. */
package com.youzan.androidsdk.event;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public abstract class AbsChooserEvent {
    public abstract void call(Context context, Intent intent, int requestCode) throws ActivityNotFoundException;
}
