package com.ixronix.pm.mine.login.ui.contract;

import com.ixronix.pm.base.mvp.BaseView;
import com.ixronix.pm.mine.login.data.entity.BindFingerObtainTokenBean;

/**
 * Callback when a token for fingerprint binding has been obtained.
 */
public interface MoreLoginWayTokenContract$View extends BaseView {
   void rspBindFingerObtainTokenSucceeded(BindFingerObtainTokenBean tokenBean);
}
