package com.ixronix.pm.mine.settings.ui.contract;

import android.content.Context;

import com.ixronix.pm.baseui.contract.BaseContract$View;
import com.ixronix.pm.baseui.contract.LoadBaseContract$Presenter;

/**
 * Settings presenter. It adds logout, version check and update on top of the common load
 * lifecycle.
 */
public interface SettingsContract$Presenter extends LoadBaseContract$Presenter{

    /**
     * 退登
     */
    void logout();

    /**
     * 检测版本更新
     */
    void checkVersion();

    /**
     * 更新
     */
    void updateVersion();

    @Override
    void onCreate(Context context, BaseContract$View view);
    @Override
    void onDestroy();

    @Override
    void onLoadDefault();
}
