/*
 * Checks whether the signed-in user's mobile is known to the simulated-futures service. Depending
 * on the answer, it either shows the view's registration prompt or registers the mobile directly.
 * queryMobile is the entry point, and its success handler calls regitstry. On success, regitstry
 * stores any returned token and tells the view to build its fragment and hide the prompt. Both
 * requests pass through ImitateRxResultUtil.handleFuturesResult and
 * RxUtil.rxSingleSchedulerHelper, and are added to the base presenter's mCompositeDisposable.
 */
package com.ixronix.pm.opentd.presenter

import android.text.TextUtils
import com.ixronix.pm.baseui.contract.LoadBaseContract
import com.ixronix.pm.baseui.presenter.BasePresenterImpl
import com.ixronix.pm.baseui.utils.HttpObserver
import com.ixronix.pm.commonlib.account.UserAccountManager
import com.ixronix.pm.dataaccesslib.network.http.HttpImitateClient
import com.ixronix.pm.dataaccesslib.network.util.RxUtil
import com.ixronix.pm.opentd.data.ImitateFuturesService
import com.ixronix.pm.opentd.data.entity.imitate.ImitateBaseBean
import com.ixronix.pm.opentd.data.entity.imitate.ImitateLoginAndRegisterRequest
import com.ixronix.pm.opentd.data.entity.imitate.ImitateLoginAndRegisterResponse
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryMobileRequest
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryMobileResponse
import com.ixronix.pm.opentd.ui.contract.ImitateFuturesTradeContract
import com.ixronix.pm.opentd.util.ImitatePwdUtil
import com.ixronix.pm.opentd.util.ImitateRxResultUtil

class ImitateFuturesTradePresenter : BasePresenterImpl<ImitateFuturesTradeContract.View>(), LoadBaseContract.Presenter {

    /**
     * This method does nothing, so loading starts only when queryMobile is called.
     */
    override fun onLoadDefault() {
    }

    fun queryMobile() {
        mCompositeDisposable.add(
            HttpImitateClient.getService(ImitateFuturesService::class.java)
                .queryMobileIsRegistry(ImitateQueryMobileRequest(UserAccountManager.getMobile()))
                .compose(ImitateRxResultUtil.handleFuturesResult())
                .compose(RxUtil.rxSingleSchedulerHelper())
                .subscribeWith(
                    object : HttpObserver<ImitateBaseBean<ImitateQueryMobileResponse>>(mView, 1) {
                        override fun onSuccess(resultBean: ImitateBaseBean<ImitateQueryMobileResponse>) {
                            // A null or empty mobile in the response sends the user to the
                            // registration view, and any non-empty value goes straight to
                            // regitstry.
                            if (TextUtils.isEmpty(resultBean.data.mobile)) {
                                mView.showRegistry()
                            } else {
                                regitstry()
                            }
                        }
                    }
                )
        )
    }

    fun regitstry() {
        // The password is what ImitatePwdUtil.decrypt returns for the fixed prefix followed by the
        // current mobile, trimmed before sending; the mobile is read again for the request body.
        val pwd = ImitatePwdUtil.decrypt("YZM${UserAccountManager.getMobile()}")
        mCompositeDisposable.add(
            HttpImitateClient.getService(ImitateFuturesService::class.java)
                .registry(
                    ImitateLoginAndRegisterRequest(
                        mobile = UserAccountManager.getMobile(),
                        password = pwd.trim()
                    )
                )
                .compose(ImitateRxResultUtil.handleFuturesResult())
                .compose(RxUtil.rxSingleSchedulerHelper())
                .subscribeWith(
                    object : HttpObserver<ImitateBaseBean<ImitateLoginAndRegisterResponse>>(mView, 1) {
                        override fun onSuccess(resultBean: ImitateBaseBean<ImitateLoginAndRegisterResponse>) {
                            // The stored token is replaced only when the response carries a
                            // non-empty one, while the view is initialised and the prompt hidden
                            // either way.
                            if (!TextUtils.isEmpty(resultBean.data.token))
                                UserAccountManager.setImitateToken(resultBean.data.token)
                            mView.initFragment()
                            mView.hideRegistry()
                        }
                    }
                )
        )
    }
}
