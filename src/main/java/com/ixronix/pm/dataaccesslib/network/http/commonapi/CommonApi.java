/*
 * Sends two kinds of event records to the server and ignores the outcome. Each method builds a
 * fastjson object, serializes it to a string, and has RequestParamsCreator wrap it into a form map
 * tagged with a request code. It then posts the map through CommonService, passes the stream
 * through RxUtil's scheduler helper and RxResultUtil's result handler, and subscribes at once.
 * Both requests go to the same event endpoint and differ only in payload and request code. The
 * returned Disposable lets a caller cancel the request.
 */
package com.ixronix.pm.dataaccesslib.network.http.commonapi;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.commonlib.util.DatetimeUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpMGoldVClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 *  公共接口
 */
public class CommonApi
{

    /**
     * 公共事件上报接口
     *
     * @param userType 用户标签
     * @param category 事件键值
     * @param actionname 事件名称
     */
    public static Disposable eventReported(String userType,String category,String actionname) {
        JSONObject params = new JSONObject();
        params.put("utag", userType);
        // The category argument is sent under key, while the category field itself is always
        // SZGPage, next to the fixed appid.
        params.put("category", "SZGPage");
        params.put("appid", "szg");
        params.put("key", category);
        params.put("actionname", actionname);
        String data = params.toJSONString();

        // Subscribing here starts the request immediately, so the caller must not subscribe again
        // and only holds the Disposable.
        return HttpMGoldVClient.getService(CommonService.class)
                .eventReported(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.EVENT_EXPORTED, data))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribe(new Consumer<ResultBean<BaseRspBean>>() {
                    @Override
                    public void accept(ResultBean<BaseRspBean> resultBean) throws Exception {

                        LogUtil.d("上报成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged, so a failed report never reaches the caller.
                        LogUtil.d("上报失败");
                    }
                });
    }
    /**
     * 事件上传接口，结果不做处理
     *
     * @param uid 用户Id
     * @param category 事件类型
     * @param newsid 资讯Id
     */
    public static Disposable eventUpload(String uid,String category,String newsid) {
        JSONObject params = new JSONObject();
        params.put("uid", uid);
        params.put("category", category);
        params.put("newsid", newsid);
        // The timestamp is taken when this method runs, not when the request actually goes out.
        params.put("eventtime", DatetimeUtil.getNow());
        params.put("issinkfile", "0");
        String data = params.toJSONString();

        return HttpMGoldVClient.getService(CommonService.class)
                .eventUpload(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.EVENT_UPLOAD, data))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribe(new Consumer<ResultBean<BaseRspBean>>() {
                    // Both handlers are empty, so success and failure are silently dropped;
                    // passing an error consumer still keeps RxJava from treating a failure as
                    // unhandled.
                    @Override
                    public void accept(ResultBean<BaseRspBean> resultBean) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
}
