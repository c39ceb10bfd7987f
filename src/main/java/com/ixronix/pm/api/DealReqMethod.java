/*
 * Builds signed form parameters for gateway requests and runs Retrofit calls or RxJava streams
 * against caller callbacks. getParamsMap puts together exch_code, a JSON head that getHead builds
 * from the stored trade account, the body json, and a verify_code that buildVerifyCode derives
 * from those values. callMethod enqueues a Call. The observableMethod overloads subscribe on io,
 * pass each result to the callback's sub-thread hook on io, and then deliver it on the Android
 * main thread. They can also bind the stream to a lifecycle and post-process it with a
 * SortFunction.
 */
package com.ixronix.pm.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixronix.pm.commonlib.account.TradeAccountEntity;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApiUtil;
import com.ixronix.pm.commonlib.util.EncryptUtils;
import com.ixronix.pm.commonlib.util.base64.BASE64Encoder;
import com.ixronix.pm.dataaccesslib.network.http.basebean.CommonHeadBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DealReqMethod {

    /**
     * Joins the fields in a fixed order with a constant check value, takes the MD5 of the bytes,
     * and Base64-encodes the 16-byte digest. Any change to the field order or to a key spelling
     * gives a different code. getBytes() uses the platform default charset.
     */
    private  String buildVerifyCode(String exchCode, String head, String json) {
        String str = "exch_code=" + exchCode + "&head=" + head + "&json=" + json + "&check_code=" + "0123456789";

        byte[] retByte = EncryptUtils.encryptMD5(str.getBytes());
        BASE64Encoder encoder = new BASE64Encoder();
        return encoder.encode(retByte);

    }


    /**
     * Both outcomes go through the callback, and a null callback drops them silently.
     */
    public  <T> void callMethod(ResponseCallBack<T> callBack, Call<T> call) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (callBack != null) {
                    callBack.loadError(t);
                }
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Retrofit also sends non-2xx HTTP responses to onResponse, where body() is null,
                // so loadSucceeded can receive null.
                T bean = response.body();
                if (callBack != null) {
                    callBack.loadSucceeded(bean);
                }
            }
        });
    }

    /**
     * 组装请求参数
     *
     * @return Map
     */
    public HashMap<String, String> getParamsMap(HttpRequestCodeEnum httpRequestCodeEnum, String json) {
        HashMap<String, String> params = new HashMap<>();

        // 获取代码交易码
        String exchCode = httpRequestCodeEnum.mExchCode;

        params.put("exch_code", exchCode);
        String head = getHead(httpRequestCodeEnum);
        params.put("head", head);
        // Type 4 sends the json after ApiUtil.addFuturesSessionId has changed it, and getHead
        // leaves h_session_id unset for the same type.
        if (httpRequestCodeEnum.mType==4){
            String NewJson= ApiUtil.addFuturesSessionId(json);
            params.put("json", NewJson);
        }else{
            params.put("json", json);
        }
        params.put("verify_code", buildVerifyCode(exchCode, head, json));
        // Collection happens as a side effect of building the map, so every call for a collecting
        // code fires reqEventCollect again.
        if (httpRequestCodeEnum.mIsNeedCollect) {
            RequestManager.getInstance().reqEventCollect(httpRequestCodeEnum, json, head);
        }
        return params;
    };

    /**
     * 获取head内容
     */
    public String getHead(HttpRequestCodeEnum httpRequestCodeEnum) {
        CommonHeadBean commonHeadModel = new CommonHeadBean();
        TradeAccountEntity account = TradeAccountManager.getAccount();
        // Optional head fields are assigned only when a value is present; otherwise they keep
        // whatever CommonHeadBean starts them with.
        if(!TextUtils.isEmpty(account.branch_id)){
            commonHeadModel.h_branch_id=account.branch_id;
        }
        // The area code is skipped for the DEFERRED_DIRECTION exchange code even when one is
        // stored.
        if(!TextUtils.isEmpty(UserAccountManager.getChannelAreaCode()) && !TextUtils.equals(HttpRequestCodeEnum.DEFERRED_DIRECTION.mExchCode,httpRequestCodeEnum.mExchCode)){
            commonHeadModel.h_area_code = UserAccountManager.getChannelAreaCode();
        }
        if (4 != httpRequestCodeEnum.mType){
            commonHeadModel.h_session_id = account.session_id == null ? "" : account.session_id;
        }
        // Type 1 sends the account uid as h_uid and every other type sends td_acct_no. A null in
        // either becomes an empty string.
        if (1==httpRequestCodeEnum.mType){
            commonHeadModel.h_uid = account.uid == null ? "" : account.uid;
        }else{
            commonHeadModel.h_uid = account.td_acct_no == null ? "" : account.td_acct_no;
        }

        Gson gson = new Gson();
        return gson.toJson(commonHeadModel);
    }

    /**
     * doOnNext runs loadSucceededOnSubThread on io before observeOn switches threads, so that work
     * finishes before onNext reaches the callback on the UI thread. subscribeWith returns the
     * callback itself.
     */
    public  <T> ObservableCallBack<ResultBean<T>> observableMethod(ObservableCallBack<ResultBean<T>> callBack, Observable<ResultBean<T>> mObservable) {
        return mObservable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(callBack::loadSucceededOnSubThread)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callBack);
    }

    //绑定到context生命周期
    public  <T> ObservableCallBack<ResultBean<T>> observableMethod(LifecycleTransformer<ResultBean<T>> lifecycle, ObservableCallBack<ResultBean<T>> callBack, Observable<ResultBean<T>> mObservable) {
        // compose(lifecycle) stops the stream when the bound lifecycle ends, so no later callback
        // reaches a finished screen.
        return mObservable.subscribeOn(Schedulers.io())
                .compose(lifecycle)
                .observeOn(Schedulers.io())
                .doOnNext(callBack::loadSucceededOnSubThread)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callBack);
    }


    //绑定到context生命周期
    public  <T> ObservableCallBack<ResultBean<T>> observableMethod(LifecycleTransformer<ResultBean<T>> lifecycle, SortFunction<ResultBean<T>> sort, ObservableCallBack<ResultBean<T>> callBack, Observable<ResultBean<T>> mObservable) {
        return mObservable.subscribeOn(Schedulers.io())
                .compose(lifecycle)
                .map(response -> {
                    if(response.isSucceeded()) {
                        return sort.getMap(response);
                    }
                    return response;
                })
                .observeOn(Schedulers.io())
                .doOnNext(callBack::loadSucceededOnSubThread)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callBack);
    }

    /**
     * Returns the object that replaces the response for the rest of the stream.
     */
    public  interface SortFunction<T> {
        T getMap(T t);
    }


}
