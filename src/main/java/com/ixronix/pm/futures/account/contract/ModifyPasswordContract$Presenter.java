package com.ixronix.pm.futures.account.contract;

import android.content.Context;

import com.ixronix.pm.baseui.contract.BaseContract$View;
import com.ixronix.pm.baseui.contract.LoadBaseContract$Presenter;

/**
 * The presenter that sends the password change request for a futures account.
 */
public interface ModifyPasswordContract$Presenter extends LoadBaseContract$Presenter {

    @Override
    void onCreate(Context context, BaseContract$View view);

    /** 修改密码 */
    void reqModifyPassword(int type, String oldPasswordText, String newPasswordText);

    @Override
    void onLoadDefault();

    @Override
    void onDestroy();
}
