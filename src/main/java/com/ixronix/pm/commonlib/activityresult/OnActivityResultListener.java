/*
 * Callback that receives an activity's result code and returned Intent, without the request code.
 */
package com.ixronix.pm.commonlib.activityresult;

import android.content.Intent;

public interface OnActivityResultListener {

    void onActivityResult(int resultCode, Intent data);
}
