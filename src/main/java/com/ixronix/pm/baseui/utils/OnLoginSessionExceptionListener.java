/*
 * Callback that LoginSessionExceptionManager invokes with a context on login session failure.
 */
package com.ixronix.pm.baseui.utils;

import android.content.Context;

public interface OnLoginSessionExceptionListener {

    void onLoginSessionException(Context context);
}
