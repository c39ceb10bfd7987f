/*
 * View contract for the token step of fingerprint binding. Only the success callback is declared,
 * and it takes the obtained token bean.
 */
package com.ixronix.pm.mine.login.ui.contract;

import com.ixronix.pm.base.mvp.BaseView;
import com.ixronix.pm.mine.login.data.entity.BindFingerObtainTokenBean;

public interface MoreLoginWayTokenContract {

    /**
     * Callback when a token for fingerprint binding has been obtained.
     */
    interface View extends BaseView {
       void rspBindFingerObtainTokenSucceeded(BindFingerObtainTokenBean tokenBean);
    }
}
