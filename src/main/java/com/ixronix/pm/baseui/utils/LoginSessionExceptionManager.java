/*
 * Singleton relay for login session failures. Another module registers one listener, and
 * showSessionDialog forwards the context to it. Setting a new listener replaces the old one, and
 * calls do nothing while none is set.
 */
package com.ixronix.pm.baseui.utils;

import android.content.Context;

public class LoginSessionExceptionManager {


    private OnLoginSessionExceptionListener listener;

    private static LoginSessionExceptionManager instance;

    private LoginSessionExceptionManager() {
    }

    public static LoginSessionExceptionManager getInstance() {
        if (instance == null) {
            instance = new LoginSessionExceptionManager();
        }
        return instance;
    }

    public void setOnLoginSessionExceptionListener(OnLoginSessionExceptionListener listener) {
        this.listener = listener;
    }

    public void showSessionDialog(Context context) {
        if (this.listener != null) {
            listener.onLoginSessionException(context);
        }
    }
}
