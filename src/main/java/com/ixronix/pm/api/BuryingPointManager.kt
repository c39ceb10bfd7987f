/*
 * Builds and sends one collection event. The BuryingPoint is serialized to JSON and wrapped in an
 * EventCollectBean under the given exchange code. It is posted together with a JSON head that
 * carries account fields. exchCollect.mType chooses variants: type 4 adds a futures session id to
 * the body and leaves h_session_id unset, while type 1 takes h_uid from uid and other types from
 * td_acct_no. The request is enqueued asynchronously.
 */
package com.ixronix.pm.api

import android.text.TextUtils
import com.google.gson.Gson
import com.ixronix.pm.commonlib.account.TradeAccountManager
import com.ixronix.pm.commonlib.account.UserAccountManager
import com.ixronix.pm.commonlib.util.ApiUtil
import com.ixronix.pm.dataaccesslib.network.http.HttpJYOnlineClient
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean
import com.ixronix.pm.dataaccesslib.network.http.basebean.CommonHeadBean
import com.ixronix.pm.dataaccesslib.network.http.basebean.EventCollectBean
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum
import com.ixronix.pm.dataaccesslib.network.http.commonapi.CommonService
import kotlin.jvm.JvmOverloads
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

//外部调用埋点
object BuryingPointManager {
    @JvmOverloads
    fun collectInfo(exchCollect: HttpRequestCodeEnum = HttpRequestCodeEnum.EVENT_COLLECT, actionName: String, key: String, utag: String = "99999999") {
        val gson = Gson()
        val eventCollect = gson.toJson(BuryingPoint(actionName = actionName, key = key, utag = utag))
        //不同的协议
        val collectBean = EventCollectBean().apply {
            // Type 4 passes the event JSON through ApiUtil.addFuturesSessionId; other types pass
            // it unchanged.
            getBean(exchCollect.mExchCode, if (exchCollect.mType == 4) {
                ApiUtil.addFuturesSessionId(eventCollect)
            } else {
                eventCollect
            })
        }
        val eventInfoStr = gson.toJson(collectBean)
        val commonService =
            HttpJYOnlineClient.getService(CommonService::class.java)
        val eventParams: HashMap<String, String> = HashMap()
        // The outer exch_code is always EVENT_COLLECT's code; exchCollect affects only the inner
        // bean and the head.
        eventParams["exch_code"] = HttpRequestCodeEnum.EVENT_COLLECT.mExchCode
        eventParams["json"] = eventInfoStr

        //头部登录参数
        val headBean = CommonHeadBean()
        val tradeAccountLoginBean = TradeAccountManager.getAccount()
        // The branch id is set only when non-empty.
        if (!TextUtils.isEmpty(tradeAccountLoginBean.branch_id)) {
            headBean.h_branch_id = tradeAccountLoginBean.branch_id
        }
        // The area code is left out when it is empty or when exchCollect is DEFERRED_DIRECTION.
        if (!TextUtils.isEmpty(UserAccountManager.getChannelAreaCode()) && !TextUtils.equals(HttpRequestCodeEnum.DEFERRED_DIRECTION.mExchCode,exchCollect.mExchCode )) {
            headBean.h_area_code = UserAccountManager.getChannelAreaCode()//区域代码
        }
        if (4 != exchCollect.mType) {
            headBean.h_session_id = tradeAccountLoginBean?.session_id ?: ""
        }
        if (1 == exchCollect.mType) {
            headBean?.h_uid = tradeAccountLoginBean?.uid ?: ""
        } else {
            headBean?.h_uid = tradeAccountLoginBean?.td_acct_no ?: ""
        }

        val headInfoStr = gson.toJson(headBean)
        eventParams["head"] = headInfoStr

        // Both callbacks are empty, so neither the response nor a failure is acted on.
        commonService.getEventCollect(eventParams).enqueue(object :
            Callback<ResultBean<BaseRspBean>> {
            override fun onFailure(call: Call<ResultBean<BaseRspBean>>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<ResultBean<BaseRspBean>>,
                response: Response<ResultBean<BaseRspBean>>
            ) {
            }
        })

    }
}
