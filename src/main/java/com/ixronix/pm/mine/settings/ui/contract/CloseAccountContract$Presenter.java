package com.ixronix.pm.mine.settings.ui.contract;

import android.content.Context;

import com.ixronix.pm.baseui.contract.BaseContract$View;
import com.ixronix.pm.baseui.contract.LoadBaseContract$Presenter;

/**
 * Presenter contract for closing the account. It adds closeAccount to the common load lifecycle.
 */
public interface CloseAccountContract$Presenter extends LoadBaseContract$Presenter{
    void closeAccount();

    @Override
    void onCreate(Context context, BaseContract$View view);
    @Override
    void onDestroy();

    @Override
    void onLoadDefault();
}
