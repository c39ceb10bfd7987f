/*
 * Maps any Throwable from a network call to an ApiException carrying a numeric code and a
 * user-facing message, testing types in a fixed instanceof order. HTTP errors keep their status as
 * the code and a ServerException gets 1004. Timeouts and connect failures get 1002, parse errors
 * and NullPointerException get 1001, and anything else gets 1000.
 */
package com.ixronix.pm.api;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

public class NetworkExceptionHandle {


    public static ApiException handleException(Throwable e) {
        ApiException ex;
        // Example: an HttpException for status 404 yields code 404 with the not-found text. A
        // status without its own case, such as 400, keeps code 400 but gets the generic failure
        // text from default.
        if (e instanceof HttpException) {
            //HTTP错误
            HttpException httpException = (HttpException) e;
            ex = new ApiException(e, httpException.code());
            switch (httpException.code()) {
                case 401:
                    /**需要通过HTTP认证，或认证失败*/
                    ex.message = "需要通过HTTP认证，或认证失败";
                    break;
                case 403:
                    /**丧失访问权力*/
                    ex.message = "请求资源被拒绝";
                    break;
                case 404:
                    /** 服务器找不到请求的网页*/
                    ex.message = "无法找到请求资源";
                    break;
                case 408:
                    /** 服务器等待客户端发送的请求时间过长，超时了*/
                    ex.message = "服务器等待客户端发送的请求时间过长，超时";
                    break;
                case 500:
                    /**服务器内部错误 */
                    ex.message = "服务器故障";
                    break;
                case 503:
                    /** 由于超载或系统维护，服务器暂时的无法处理客户端的请求*/
                    ex.message = "由于超载或系统维护，服务器暂时的无法处理客户端的请求";
                    break;
                case 504:
                    /**网关错误，未及时从远端服务器获取请求*/
                    ex.message = "未及时从远端服务器获取请求";
                    break;
                case 502:
                    /*
                     * 远端服务器接收到了一个无效的请求
                     */
                    ex.message = "远端服务器接收到了一个无效的请求";
                    break;
                default:
                    ex.message = "网络请求失败!";
                    break;
            }
            return ex;
        } else if (e instanceof ServerException) {//服务器返回的错误
            // Uses the two-argument constructor, so this method assigns no message.
            ex = new ApiException(e, 1004);
            return ex;
        } else if (e instanceof SocketTimeoutException) {//网络超时
            ex = new ApiException(e, 1002, "网络连接超时,请稍后再试！");
            return ex;
        } else if (e instanceof ConnectException) { //均视为网络错误
            ex = new ApiException(e, 1002, "网络中断，请检查您的网络状态！");
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // The ParseException tested here is android.net.ParseException, per the import. A
            // NullPointerException below also gets 1001, with an empty-response message.
            ex = new ApiException(e, 1001, "数据解析异常！");
            return ex;
        } else if (e instanceof NullPointerException) {  //均视为解析错误
            ex = new ApiException(e, 1001, "数据返回为空异常！");
            return ex;
        } else { //未知错误
            ex = new ApiException(e, 1000, "网络繁忙，请稍后再试！");
            return ex;
        }
    }
}
