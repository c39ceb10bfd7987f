package com.ixronix.pm.baseui.contract;

import android.content.Context;

/**
 * Adds a default-load request to the base presenter lifecycle.
 */
public interface LoadBaseContract$Presenter extends BaseContract$Presenter {

    /**
     * 默认接口请求
     */
    public void onLoadDefault();

    public void onCreate(Context context, BaseContract$View view);

    public void onDestroy();

}
