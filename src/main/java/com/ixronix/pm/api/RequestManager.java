/*
 * Sends each backend request through one method per call. The method turns a request code from
 * HttpRequestCodeEnum and the caller's content string into a parameter map with
 * DealReqMethod.getParamsMap, passes that map to the matching IRequestService method, and gives
 * the resulting observable or call back to DealReqMethod for delivery to the callback. Overloads
 * differ in whether they take a LifecycleTransformer or a SortFunction, and in whether they return
 * a Disposable, the callback, or nothing. reqEventCollect instead builds its own JSON map and
 * posts it through HttpJYOnlineClient without reporting any result.
 */
package com.ixronix.pm.api;

import com.google.gson.Gson;
import com.ixronix.pm.commonlib.util.ApiUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpJYOnlineClient;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.EventCollectBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.http.commonapi.CommonService;
import com.ixronix.pm.mine.login.data.entity.BindFingerBean;
import com.ixronix.pm.mine.login.data.entity.BindFingerObtainTokenBean;
import com.ixronix.pm.mine.login.data.entity.ExchangeLoginEntity;
import com.ixronix.pm.mine.tradeaccount.data.entity.AvailableBankBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.RetrievePasswordBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.SmsBean;
import com.ixronix.pm.trade.asset.data.entity.CanTakeProfitStopLossEntity;
import com.ixronix.pm.trade.asset.data.entity.CheckFullStopMaxNumListBean;
import com.ixronix.pm.trade.asset.data.entity.ConditionBillListEntity;
import com.ixronix.pm.trade.asset.data.entity.DeferredDirectionListBean;
import com.ixronix.pm.trade.asset.data.entity.DelegateListEntity;
import com.ixronix.pm.trade.asset.data.entity.DelegationImproveListBean;
import com.ixronix.pm.trade.asset.data.entity.PickUpGoodsCityListBean;
import com.ixronix.pm.trade.asset.data.entity.PickUpGoodsQueryListBean;
import com.ixronix.pm.trade.asset.data.entity.PickUpGoodsWarehousesListBean;
import com.ixronix.pm.trade.asset.data.entity.PositionListEntity;
import com.ixronix.pm.trade.asset.data.entity.SetCheckFullStopBean;
import com.ixronix.pm.trade.asset.data.entity.TradeDateBean;
import com.ixronix.pm.trade.order.data.entity.TakeProfitStopLossNotificationSMSBean;
import com.ixronix.pm.trade.order.data.entity.TakeProfitStopLossQuestionResultEntity;
import com.ixronix.pm.trade.order.data.entity.TakeProfitStopLossTestResultEntity;
import com.ixronix.pm.trade.order.data.entity.TradingRateBean;
import com.ixronix.pm.trade.order.data.entity.TransactionImproveListBean;
import com.ixronix.pm.web.UserInfoBean;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @描述: 请求http请求的管理类
 */
@Deprecated
public class RequestManager {
    /**
     * Fetched from MaccRetrofit once, in the constructor. Every request method except
     * reqEventCollect calls into it to get the observable or call that it then hands to
     * dealReqMethod.
     */
    private final IRequestService requestService;

    /**
     * Shared instance, created lazily by getInstance and null until the first call. Objects built
     * directly with the public constructor are never stored here.
     */
    private static RequestManager instance;

    /**
     * Created in the constructor and reused by every request method to build its parameter map and
     * to subscribe to or enqueue the request.
     */
    private final DealReqMethod dealReqMethod;

    public static RequestManager getInstance(){
        // Builds the instance on the first call only; every later call returns that same object.
        if(instance == null){
            instance =new RequestManager();
        }
        return instance;
    }

    public RequestManager(){
        // Both fields are final and set only here, so each RequestManager calls getRequestService
        // exactly once and keeps that result for its lifetime.
        this.requestService = MaccRetrofit.getInstance().getRequestService();
        this.dealReqMethod = new DealReqMethod();
    }

    /**
     * 获取止盈止损风险告知书验证码
     * @param content 访问参数
     * @param callBack 回调
     */
    public Disposable getTakeProfitStopLossNotificationVerifyCode(String content, ObservableCallBack<ResultBean<TakeProfitStopLossNotificationSMSBean>> callBack){
        // This is one of the five take-profit/stop-loss requests (together with
        // reqCanSetTakeProfitStopLoss, reqConfirmTakeProfitStopLossNotification,
        // reqQueryTakeProfitStopLossQuestion and reqSubmitTakeProfitStopLossAnswer) that take no
        // lifecycle and return the Disposable from observableMethod, so the caller can dispose it
        // to stop delivery to callBack.
        return dealReqMethod.observableMethod(callBack
                , requestService.getTakeProfitStopLossNotificationVerifyCode(dealReqMethod.getParamsMap(HttpRequestCodeEnum.TAKE_PROFIT_STOP_LOSS_RISK_NOTIFICATION_VERIFY_CODE, content)));
    }

    /**
     * 登录
     *
     * @param lifecycle 管理生命周期
     * @param content 访问参数
     * @param response 回调
     */
    public void loginExchange(LifecycleTransformer<ResultBean<ExchangeLoginEntity>> lifecycle, String content
            , ObservableCallBack<ResultBean<ExchangeLoginEntity>> response) {
        // The RxLifecycle transformer is passed along so the stream can end at the caller's
        // lifecycle event, which is why nothing is returned. The no-lifecycle overload further
        // down sends the same LOGIN request.
        dealReqMethod.observableMethod(lifecycle, response
                , requestService.getLogin(dealReqMethod.getParamsMap(HttpRequestCodeEnum.LOGIN, content)));
    }


    /**
     * 获取所有银行卡档案
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqAllBanksList(LifecycleTransformer<ResultBean<AvailableBankBean>> lifecycle, String content
            , ObservableCallBack<ResultBean<AvailableBankBean>> response) {
        // Uses AVAILABLE_BANKS_RECOMMEND_CONSTRAINT with getAllBanksList. reqAvailableBanks below
        // returns the same AvailableBankBean type, so the two differ only in request code and
        // service method.
        dealReqMethod.observableMethod(lifecycle, response
                , requestService.getAllBanksList(dealReqMethod.getParamsMap(HttpRequestCodeEnum.AVAILABLE_BANKS_RECOMMEND_CONSTRAINT, content)));
    }

    /**
     * 获取可用银行卡
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqAvailableBanks(LifecycleTransformer<ResultBean<AvailableBankBean>> lifecycle, String content
            , ObservableCallBack<ResultBean<AvailableBankBean>> response) {
        dealReqMethod.observableMethod(lifecycle, response
                , requestService.getAvailableBanks(dealReqMethod.getParamsMap(HttpRequestCodeEnum.AVAILABLE_BANKS_RECOMMEND, content)));
    }

    /**
     * 绑定指纹请求
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqBindFinger(LifecycleTransformer<ResultBean<BindFingerBean>> lifecycle, String content
            , ObservableCallBack<ResultBean<BindFingerBean>> response) {
        // Binding reuses the generic lifecycle path; the token request below has its own code,
        // BIND_FINGER_OBTAIN_TOKEN.
        dealReqMethod.observableMethod(lifecycle, response
                , requestService.getBindFinger(dealReqMethod.getParamsMap(HttpRequestCodeEnum.BIND_FINGER, content)));
    }

    /**
     * 绑定指纹token获取
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqBindFingerObtainToken(LifecycleTransformer<ResultBean<BindFingerObtainTokenBean>> lifecycle, String content
            , ObservableCallBack<ResultBean<BindFingerObtainTokenBean>> response) {
        // Same BIND_FINGER_OBTAIN_TOKEN request as the overload near the end, which drops the
        // lifecycle and returns the callback instead.
        dealReqMethod.observableMethod(lifecycle, response
                , requestService.getBindFingerObtainToken(dealReqMethod.getParamsMap(HttpRequestCodeEnum.BIND_FINGER_OBTAIN_TOKEN, content)));
    }

    /**
     * 取货城市列表
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqCanPickUpGoodsCity(LifecycleTransformer<ResultBean<PickUpGoodsCityListBean>> lifecycle, String content
            , ObservableCallBack<ResultBean<PickUpGoodsCityListBean>> response) {
        dealReqMethod.observableMethod(lifecycle, response
                , requestService.getCanPickUpGoodsCity(dealReqMethod.getParamsMap(HttpRequestCodeEnum.CAN_PICK_UP_GOODS_CITY, content)));
    }

    /**
     * 取货仓库列表
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqCanPickUpGoodsWarehouse(LifecycleTransformer<ResultBean<PickUpGoodsWarehousesListBean>> lifecycle, String content
            , ObservableCallBack<ResultBean<PickUpGoodsWarehousesListBean>> response) {
        // Same shape as the city request above, but with CAN_PICK_UP_GOODS_WARE_HOUSE and a
        // warehouse list result.
        dealReqMethod.observableMethod(lifecycle, response
                , requestService.getCanPickUpGoodsWarehouse(dealReqMethod.getParamsMap(HttpRequestCodeEnum.CAN_PICK_UP_GOODS_WARE_HOUSE, content)));
    }

    /**
     * 获取止盈止损功能是否开启
     * @param content 访问参数
     * @param callBack 回调
     */
    public Disposable reqCanSetTakeProfitStopLoss(String content, ObservableCallBack<ResultBean<CanTakeProfitStopLossEntity>> callBack){
        // Returns the Disposable directly; there is no lifecycle overload for this query.
        return dealReqMethod.observableMethod(callBack, requestService.getCanSetTakeProfitStopLoss(dealReqMethod.getParamsMap(HttpRequestCodeEnum.QUERY_CAN_SET_TAKE_PROFIT_STOP_LOSS, content)));
    }

    /**
     * 修改手机号
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqChangeMobile(LifecycleTransformer<ResultBean<BaseRspBean>> lifecycle, String content
            , ObservableCallBack<ResultBean<BaseRspBean>> response) {
        dealReqMethod.observableMethod(lifecycle, response
                , requestService.getChangeMobile(dealReqMethod.getParamsMap(HttpRequestCodeEnum.CHANGE_MOBILE, content)));
    }

    /**
     * 获取满仓止损单状态
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqCheckFullStop(String content
            , ObservableCallBack<ResultBean<ConditionBillListEntity>> response) {
        // QUERY_CONDITION_BILL is also the code used by reqDelCheckFullStop,
        // reqModifyCheckFullStop and reqSetCheckFullStop and by their overloads. Only the
        // requestService method tells these requests apart, so changing this enum value affects
        // all of them.
        dealReqMethod.observableMethod(response
                , requestService.getCheckFullStop(dealReqMethod.getParamsMap(HttpRequestCodeEnum.QUERY_CONDITION_BILL, content)));
    }

    /**
     * 获取满仓止损允许的最大手数请求
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqCheckFullStopMaxNum(String content
            , ObservableCallBack<ResultBean<CheckFullStopMaxNumListBean>> response) {
        // Uses its own code, CHECK_FULL_STOP_MAX_NUM, unlike the other full-stop requests, which
        // share QUERY_CONDITION_BILL.
        dealReqMethod.observableMethod(response
                , requestService.getCheckFullStopMaxNum(dealReqMethod.getParamsMap(HttpRequestCodeEnum.CHECK_FULL_STOP_MAX_NUM, content)));
    }

    /**
     * 确认止盈止损风险告知
     * @param content
     * @param callBack
     */
    public Disposable reqConfirmTakeProfitStopLossNotification(String content, ObservableCallBack<ResultBean<Void>> callBack){
        // The payload type is Void, so only the ResultBean wrapper carries information back to
        // callBack.
        return dealReqMethod.observableMethod(callBack, requestService.confirmTakeProfitStopLossNotification(dealReqMethod.getParamsMap(HttpRequestCodeEnum.CONFIRM_TAKE_PROFIT_STOP_LOSS_RISK_NOTIFICATION, content)));
    }

    /**
     * 指令查询
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqDeferredDirection(LifecycleTransformer<ResultBean<DeferredDirectionListBean>> lifecycle, DealReqMethod.SortFunction<ResultBean<DeferredDirectionListBean>> sortFunction, String content
            , ObservableCallBack<ResultBean<DeferredDirectionListBean>> response) {
        // The SortFunction goes to DealReqMethod together with the lifecycle and callback. Three
        // requests take one: this one, reqDelegationImprove and reqPositionQueryDelay. Here
        // sortFunction comes before content, while the other two take it after content, so callers
        // must match each signature.
        dealReqMethod.observableMethod(lifecycle, sortFunction, response
                , requestService.getDeferredDirection(dealReqMethod.getParamsMap(HttpRequestCodeEnum.DEFERRED_DIRECTION, content)));
    }

    /**
     * 删除满仓止损单请求
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqDelCheckFullStop(LifecycleTransformer<ResultBean<BaseRspBean>> lifecycle, String content
            , ObservableCallBack<ResultBean<BaseRspBean>> response) {
        // Delete goes through getDelCheckFullStop under the shared QUERY_CONDITION_BILL code.
        dealReqMethod.observableMethod(lifecycle, response
                , requestService.getDelCheckFullStop(dealReqMethod.getParamsMap(HttpRequestCodeEnum.QUERY_CONDITION_BILL, content)));
    }

    /**
     * 查询委托
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqDelegateList(LifecycleTransformer<ResultBean<DelegateListEntity>> lifecycle, String content
            , ObservableCallBack<ResultBean<DelegateListEntity>> response) {
        // Typed as DelegateListEntity but sent as REVOKE_DECLARATION_FORM through
        // getRevokeDeclarationForm. reqRevoke below uses the separate REVOKE_DECLARATION code.
        dealReqMethod.observableMethod(lifecycle, response
                , requestService.getRevokeDeclarationForm(dealReqMethod.getParamsMap(HttpRequestCodeEnum.REVOKE_DECLARATION_FORM, content)));
    }

    /**
     * 包括历史委托和当日委托
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqDelegationImprove(LifecycleTransformer<ResultBean<DelegationImproveListBean>> lifecycle, String content, DealReqMethod.SortFunction<ResultBean<DelegationImproveListBean>> sortFunction
            , ObservableCallBack<ResultBean<DelegationImproveListBean>> response) {
        // Result type is DelegationImproveListBean, and the sortFunction is applied along with the
        // lifecycle.
        dealReqMethod.observableMethod(lifecycle, sortFunction, response
                , requestService.getDelegationImprove(dealReqMethod.getParamsMap(HttpRequestCodeEnum.QUERY_DELEGATION_TODAY_HISTORY, content)));
    }

    /**
     * 请求事件收集
     *
     * @param codeEnum 请求码
     * @param content 访问参数
     */
    public void reqEventCollect(HttpRequestCodeEnum codeEnum, String content, String head) {

        // getBean fills the bean with the reported event's exchange code and its content. That
        // bean becomes the inner JSON, not the outer request.
        EventCollectBean bean = new EventCollectBean();
        // 类型4的请求需附加期货会话id
        if (codeEnum.mType == 4) {
            bean.getBean(codeEnum.mExchCode, ApiUtil.addFuturesSessionId(content));
        } else {
            // Any other mType passes content through unchanged, without a futures session id.
            bean.getBean(codeEnum.mExchCode, content);
        }
        // A new Gson is made for each call, and the bean's field names become the JSON keys.
        String json = new Gson().toJson(bean);
        HashMap<String, String> map = new HashMap<String, String>();
        // The outer exch_code is always EVENT_COLLECT's code; the code of the event being reported
        // travels only inside the json value.
        map.put("exch_code", HttpRequestCodeEnum.EVENT_COLLECT.mExchCode);
        map.put("json", json);
        // head is stored exactly as passed; HashMap accepts null, so a null head is put into the
        // map as is.
        map.put("head", head);

        // Enqueued asynchronously through HttpJYOnlineClient's CommonService rather than
        // requestService. Both callbacks are empty, so the method returns before the request ends
        // and the caller never sees a result or error.
        HttpJYOnlineClient.getService(CommonService.class).getEventCollect(map).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                //返回失败
            }

            @Override
            public void onResponse(Call call, Response response) {
                //返回成功
            }
        });

    }

    /**
     * 修改满仓止损单请求
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqModifyCheckFullStop(String content
            , ObservableCallBack<ResultBean<BaseRspBean>> response) {
        // Modify also uses QUERY_CONDITION_BILL; only getModifyCheckFullStop distinguishes it.
        dealReqMethod.observableMethod(response
                , requestService.getModifyCheckFullStop(dealReqMethod.getParamsMap(HttpRequestCodeEnum.QUERY_CONDITION_BILL, content)));
    }

    /**
     * 获取验证码
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqObtainSmsNoCheckRegister(LifecycleTransformer<ResultBean<SmsBean>> lifecycle, String content
            , ObservableCallBack<ResultBean<SmsBean>> response) {
        // Obtains an SMS code under OBTAIN_SMS_NO_CHECK_REGISTER, while calling the service method
        // named getCheckVerifyCode.
        dealReqMethod.observableMethod(lifecycle, response
                , requestService.getCheckVerifyCode(dealReqMethod.getParamsMap(HttpRequestCodeEnum.OBTAIN_SMS_NO_CHECK_REGISTER, content)));
    }

    /**
     * 取货列表
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqPickUpGoods(LifecycleTransformer<ResultBean<PickUpGoodsQueryListBean>> lifecycle, String content
            , ObservableCallBack<ResultBean<PickUpGoodsQueryListBean>> response) {
        dealReqMethod.observableMethod(lifecycle, response
                , requestService.getPickUpGoods(dealReqMethod.getParamsMap(HttpRequestCodeEnum.PICK_UP_GOODS, content)));
    }

    /**
     * 获取延时资金持仓查询
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqPositionQueryDelay(LifecycleTransformer<ResultBean<PositionListEntity>> lifecycle, String content, DealReqMethod.SortFunction<ResultBean<PositionListEntity>> sortFunction
            , ObservableCallBack<ResultBean<PositionListEntity>> response) {
        // Position query with sorting: the sortFunction comes after content, as in
        // reqDelegationImprove.
        dealReqMethod.observableMethod(lifecycle, sortFunction, response
                , requestService.getPositionQueryDelay(dealReqMethod.getParamsMap(HttpRequestCodeEnum.POSITION_QUERY_DELAY, content)));
    }

    /**
     * 查询止盈止损调查问卷结果
     * @param content
     * @param callBack
     */
    public Disposable reqQueryTakeProfitStopLossQuestion(String content, ObservableCallBack<ResultBean<TakeProfitStopLossQuestionResultEntity>> callBack){
        // Result is the questionnaire state; reqSubmitTakeProfitStopLossAnswer posts the answers
        // and returns a test result entity.
        return dealReqMethod.observableMethod(callBack, requestService.queryTakeProfitStopLossQuestion(dealReqMethod.getParamsMap(HttpRequestCodeEnum.QUERY_TAKE_PROFIT_STOP_LOSS_QUESTION, content)));
    }

    /**
     * 获取费率
     *
     * @param strRequest 访问参数
     * @param responseCallBack 回调
     */
    public void reqRate(String strRequest
        , final ResponseCallBack<ResultBean<TradingRateBean>> responseCallBack) {
        // The only request that uses callMethod. getRateCall supplies a call rather than an
        // observable, and the result is reported through a ResponseCallBack, whose two methods
        // split success from error, instead of an ObservableCallBack.
        dealReqMethod.callMethod(responseCallBack
                , requestService.getRateCall(dealReqMethod.getParamsMap(HttpRequestCodeEnum.RATE_QUERY, strRequest)));
    }

    /**
     * 找回资金密码
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqRetrieveFundsPassword(LifecycleTransformer<ResultBean<RetrievePasswordBean>> lifecycle, String content
            , ObservableCallBack<ResultBean<RetrievePasswordBean>> response) {
        // Sent as RETRIEVE_FUNDS_PASSWORD through the service method getResetFundsPassword.
        dealReqMethod.observableMethod(lifecycle, response
                , requestService.getResetFundsPassword(dealReqMethod.getParamsMap(HttpRequestCodeEnum.RETRIEVE_FUNDS_PASSWORD, content)));
    }

    /**
     * 找回密码校验验证码
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqRetrievePswCheckVerifyCode(LifecycleTransformer<ResultBean<BaseRspBean>> lifecycle, String content
            , ObservableCallBack<ResultBean<BaseRspBean>> response) {
        // Checks a code under RETRIEVE_PWD_CHECK_VERIFY_CODE, while reqRetrievePswObtainVerifyCode
        // below requests one under RETRIEVE_PWD_OBTAIN_VERIFY_CODE.
        dealReqMethod.observableMethod(lifecycle, response
                , requestService.getRetrievePswCheckVerifyCode(dealReqMethod.getParamsMap(HttpRequestCodeEnum.RETRIEVE_PWD_CHECK_VERIFY_CODE, content)));
    }

    /**
     * 获取找回密码验证码
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqRetrievePswObtainVerifyCode(LifecycleTransformer<ResultBean<SmsBean>> lifecycle, String content
            , ObservableCallBack<ResultBean<SmsBean>> response) {
        dealReqMethod.observableMethod(lifecycle, response
                , requestService.getRetrievePswObtainVerifyCode(dealReqMethod.getParamsMap(HttpRequestCodeEnum.RETRIEVE_PWD_OBTAIN_VERIFY_CODE, content)));
    }

    /**
     * 撤单
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqRevoke(LifecycleTransformer<ResultBean<BaseRspBean>> lifecycle, String content
            , ObservableCallBack<ResultBean<BaseRspBean>> response) {
        // Cancels an order under REVOKE_DECLARATION; the result is a plain BaseRspBean.
        dealReqMethod.observableMethod(lifecycle, response
                , requestService.getRevoke(dealReqMethod.getParamsMap(HttpRequestCodeEnum.REVOKE_DECLARATION, content)));
    }

    /**
     * 满仓止损单
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqSetCheckFullStop(String content
            , ObservableCallBack<ResultBean<SetCheckFullStopBean>> response) {
        // Setting a full stop returns SetCheckFullStopBean, yet it uses the same
        // QUERY_CONDITION_BILL code as the query, modify and delete requests.
        dealReqMethod.observableMethod(response
                , requestService.getSetCheckFullStop(dealReqMethod.getParamsMap(HttpRequestCodeEnum.QUERY_CONDITION_BILL, content)));
    }

    /**
     * 提交止盈止损调查答案
     * @param content
     * @param callBack
     */
    public Disposable reqSubmitTakeProfitStopLossAnswer(String content, ObservableCallBack<ResultBean<TakeProfitStopLossTestResultEntity>> callBack){


        // Returns the Disposable like the other take-profit/stop-loss requests; no lifecycle is
        // bound.
        return dealReqMethod.observableMethod(callBack, requestService.submitTakeProfitStopLossAnswer(dealReqMethod.getParamsMap(HttpRequestCodeEnum.SUBMIT_TAKE_PROFIT_STOP_LOSS_ANSWER, content)));
    }

    /**
     * 交收日期
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqTradeDate(LifecycleTransformer<ResultBean<TradeDateBean>> lifecycle, String content
            , ObservableCallBack<ResultBean<TradeDateBean>> response) {
        dealReqMethod.observableMethod(lifecycle, response
                , requestService.getTradeDate(dealReqMethod.getParamsMap(HttpRequestCodeEnum.TRADE_DATE, content)));
    }

    /**
     * 包括历史成交和当日成交
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqTransactionImprove(LifecycleTransformer<ResultBean<TransactionImproveListBean>> lifecycle, String content
            , ObservableCallBack<ResultBean<TransactionImproveListBean>> response) {
        // Unlike reqDelegationImprove, this today-and-history request takes no SortFunction.
        dealReqMethod.observableMethod(lifecycle, response
                , requestService.getTransactionImprove(dealReqMethod.getParamsMap(HttpRequestCodeEnum.QUERY_TRANSACTION_TODAY_HISTORY, content)));
    }

    /**
     * 解绑指纹请求
     *
     * @param content 访问参数
     * @param response 回调
     */
    public ObservableCallBack<ResultBean<BaseRspBean>> reqUnBindFinger(String content
            , ObservableCallBack<ResultBean<BaseRspBean>> response) {
        // Returns whatever ObservableCallBack observableMethod gives back for this overload, not a
        // Disposable. The no-lifecycle reqBindFingerObtainToken does the same.
        return dealReqMethod.observableMethod(response
                , requestService.getUnBindFinger(dealReqMethod.getParamsMap(HttpRequestCodeEnum.UNBIND_FINGER, content)));
    }

    /**
     * 用户信息
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqUserInfo(String content
            , ObservableCallBack<ResultBean<UserInfoBean>> response) {
        // Only a no-lifecycle form exists for user info, and nothing is returned to the caller.
        dealReqMethod.observableMethod(response
                , requestService.getUserInfo(dealReqMethod.getParamsMap(HttpRequestCodeEnum.USER_INFO, content)));
    }

    /**
     * 登录请求
     *
     * @param strRequest 访问参数
     * @param response 回调
     */
    public void loginExchange(String strRequest, ObservableCallBack<ResultBean<ExchangeLoginEntity>> response) {
        // Same LOGIN code and getLogin call as the lifecycle overload above, without lifecycle
        // binding.
        dealReqMethod.observableMethod(response
                , requestService.getLogin(dealReqMethod.getParamsMap(HttpRequestCodeEnum.LOGIN, strRequest)));
    }

    /**
     * 绑定指纹token获取
     *
     * @param content 访问参数
     * @param response 回调
     */
    public ObservableCallBack<ResultBean<BindFingerObtainTokenBean>> reqBindFingerObtainToken(String content
            , ObservableCallBack<ResultBean<BindFingerObtainTokenBean>> response) {
        // Counterpart of the lifecycle reqBindFingerObtainToken; it returns the callback from
        // observableMethod.
        return dealReqMethod.observableMethod(response
                , requestService.getBindFingerObtainToken(dealReqMethod.getParamsMap(HttpRequestCodeEnum.BIND_FINGER_OBTAIN_TOKEN, content)));
    }


    /**
     * 获取满仓止损单状态
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqCheckFullStop(LifecycleTransformer<ResultBean<ConditionBillListEntity>> lifecycle, String content
            , ObservableCallBack<ResultBean<ConditionBillListEntity>> response) {
        // Lifecycle-bound form of the earlier reqCheckFullStop, with the same code and service
        // method.
        dealReqMethod.observableMethod(lifecycle, response
                , requestService.getCheckFullStop(dealReqMethod.getParamsMap(HttpRequestCodeEnum.QUERY_CONDITION_BILL, content)));
    }

    /**
     * 删除满仓止损单请求
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqDelCheckFullStop(String content
            , ObservableCallBack<ResultBean<BaseRspBean>> response) {
        // No-lifecycle form of reqDelCheckFullStop, again under QUERY_CONDITION_BILL.
        dealReqMethod.observableMethod(response
                , requestService.getDelCheckFullStop(dealReqMethod.getParamsMap(HttpRequestCodeEnum.QUERY_CONDITION_BILL, content)));
    }

    /**
     * 交收日期
     *
     * @param content 访问参数
     * @param response 回调
     */
    public void reqTradeDate(String content
            , ObservableCallBack<ResultBean<TradeDateBean>> response) {
        // No-lifecycle counterpart of reqTradeDate, with the same TRADE_DATE code and getTradeDate
        // call.
        dealReqMethod.observableMethod(response
                    , requestService.getTradeDate(dealReqMethod.getParamsMap(HttpRequestCodeEnum.TRADE_DATE, content)));

    }
}
