package com.ixronix.pm.baseui.contract;

import android.content.Context;

/**
 * Presenter基类
 */

public interface BaseContract$Presenter {
    public void onCreate(Context context, BaseContract$View view);

    public void onDestroy();
}
