/*
 * Declares a hook that takes an Activity and an ActivityResult and answers with a boolean.
 */
package com.ixronix.pm.commonlib.activityresult;

import android.app.Activity;

public interface Intercept {


    boolean onIntercept(Activity activity, ActivityResult activityResult);


}
