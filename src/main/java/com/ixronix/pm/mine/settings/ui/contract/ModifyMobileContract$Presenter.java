package com.ixronix.pm.mine.settings.ui.contract;

import android.content.Context;

import com.ixronix.pm.baseui.contract.BaseContract$View;
import com.ixronix.pm.baseui.contract.LoadBaseContract$Presenter;

/**
 * Mobile change in two steps: verify the old number with a code, then submit the new number with
 * its own code.
 */
public interface ModifyMobileContract$Presenter extends LoadBaseContract$Presenter{

    /**
     * 获取验证码
     */
    void getVCode(String mobile);

    /**
     * 校验原手机号
     */
    void verifyOldMobile(String oldMobile, String vCode);

    /**
     * 校验手机号成功后，输入新手机号
     */
    void modifyMobile(String newMobile, String vCode);

    @Override
    void onCreate(Context context, BaseContract$View view);
    @Override
    void onDestroy();

    @Override
    void onLoadDefault();
}
