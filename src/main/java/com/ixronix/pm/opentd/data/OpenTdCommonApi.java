/*
 * Reports that an account-opening step succeeded. It builds JSON with uid, numeric step id and
 * step name, wraps it via RequestParamsCreator under TD_OPEN_STEP_RECORD, and posts it through
 * OpenTDService. Success and failure are only logged, so the caller learns nothing of the outcome
 * and just holds the returned Disposable.
 */
package com.ixronix.pm.opentd.data;

import com.google.gson.JsonObject;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.opentd.data.entity.OpenTdStepRecordEnum;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 开户通用接口
 */

public class OpenTdCommonApi {

    /**
     * 记录开户各阶段成功
     */
    public static Disposable recordOpenTDStep(int opentdStep){
        // The step id is sent twice: as a number and as the name OpenTdStepRecordEnum maps it to.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", UserAccountManager.getUid());
        jsonObject.addProperty("stepid", opentdStep);
        jsonObject.addProperty("step", OpenTdStepRecordEnum.getStepName(opentdStep));
        String params = jsonObject.toString();
        // Subscribing here sends the request at once; disposing the returned Disposable drops the
        // reply handling.
        return HttpAppGoldvClient.getService(OpenTDService.class)
                .recordOpenTDStep(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.TD_OPEN_STEP_RECORD, params))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> stringResultBean) throws Exception {
                        LogUtil.i("开户步骤记录成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Having an error consumer keeps a failed call from surfacing as RxJava's
                        // unhandled-error exception.
                        LogUtil.i("开户步骤记录失败");
                    }
                });

    }
}
