/*
 * View callbacks for binding a fingerprint login. The three methods separate an error with no
 * result, a failed ResultBean, and a BindFingerBean on success.
 */
package com.ixronix.pm.mine.login.ui.contract;

import com.ixronix.pm.base.mvp.BaseView;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.mine.login.data.entity.BindFingerBean;

public interface MoreLoginWayFingerContract {

    /**
     * Callbacks for the fingerprint binding request: success, a failed result, or an error with no
     * result.
     */
    interface View extends BaseView {
       void rspBindFingerError();

       void rspBindFingerFailed(ResultBean<BindFingerBean> result);

       void rspBindFingerSucceeded(BindFingerBean bindFingerBean);
    }
}
