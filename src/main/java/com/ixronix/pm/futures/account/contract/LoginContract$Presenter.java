package com.ixronix.pm.futures.account.contract;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.ixronix.pm.baseui.contract.BaseContract$View;
import com.ixronix.pm.baseui.contract.LoadBaseContract$Presenter;
import com.ixronix.pm.futures.order.data.entity.LoginEntity;

/**
 * The presenter for the futures login screen. It selects a company, confirms the settlement info,
 * and then calls login.
 */
public interface LoginContract$Presenter extends LoadBaseContract$Presenter {

    @Override
    void onCreate(Context context, BaseContract$View viewer);

    void reqSelectTime(String account);

    void queryFutureCompany();

    void showFutureCompany(FragmentManager fm);

    /**
     * This confirms the settlement information for the account before the login details are saved.
     */
    void confirmInfo(String account, LoginEntity loginEntity);

    /**
     * The remember argument is passed as a String, not a boolean.
     */
    void login(String userName, String password, String remember);

    @Override
    void onLoadDefault();

    @Override
    void onDestroy();

}
