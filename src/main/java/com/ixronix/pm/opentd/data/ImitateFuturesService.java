/*
 * Retrofit interface for a simulated trading backend. Each method POSTs one typed request object
 * as the body, converted by the client's configured converter, and gets its reply wrapped in
 * ImitateBaseBean. Paths split between analog-user, for member calls keyed by mobile, and
 * analog-trans, for account, instrument, order, trade, position and rate queries. As Retrofit
 * Observables, no request is sent until the caller subscribes. Relative paths resolve against the
 * base URL of the Retrofit instance that creates this service.
 */
package com.ixronix.pm.opentd.data;

import com.ixronix.pm.opentd.data.entity.imitate.ImitateBaseBean;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateCommissionRateRequest;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateCommissionRateResponse;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateLoginAndRegisterRequest;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateLoginAndRegisterResponse;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateMarginRateRequest;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateMarginRateResponse;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateOrderActionRequest;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateOrderActionResponse;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateOrderInsertRequest;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateOrderInsertResponse;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryInstrumentRequest;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryInstrumentResponse;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryMobileRequest;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryMobileResponse;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryOrderRequest;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryOrderResponse;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryTradingAccountRequest;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryTradingAccountResponse;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateTradePositionRequest;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateTradePositionResponse;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateTransactionRequest;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateTransactionResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ImitateFuturesService {

    /**
     * The path names both login and registration behind one endpoint, with a single response type.
     */
    @POST("analog-user/open/member/v1/loginAndRegister")
    Observable<ImitateBaseBean<ImitateLoginAndRegisterResponse>> registry(@Body ImitateLoginAndRegisterRequest req);

    /**
     * The lookup is keyed by mobile number and sits under the same analog-user prefix as the call
     * above.
     */
    @POST("analog-user/open/member/v1/getMemberBaseInfoByMobile")
    Observable<ImitateBaseBean<ImitateQueryMobileResponse>> queryMobileIsRegistry(@Body ImitateQueryMobileRequest req);

    /**
     * The calls from here on use the analog-trans/open/gold/v1 prefix.
     */
    @POST("analog-trans/open/gold/v1/qryTradingAccount")
    Observable<ImitateBaseBean<ImitateQueryTradingAccountResponse>> queryTradingAccount(@Body ImitateQueryTradingAccountRequest req);

    /**
     * The reply payload is a list, not a single object.
     */
    @POST("analog-trans/open/gold/v1/qryInstrument")
    Observable<ImitateBaseBean<List<ImitateQueryInstrumentResponse>>> queryInstrumentList(@Body ImitateQueryInstrumentRequest req);

    /**
     * The reply payload is one object, unlike the list-returning queries.
     */
    @POST("analog-trans/open/gold/v1/orderInsert")
    Observable<ImitateBaseBean<ImitateOrderInsertResponse>> orderInsert(@Body ImitateOrderInsertRequest req);

    /**
     * The reply payload is a list.
     */
    @POST("analog-trans/open/gold/v1/qryTrade")
    Observable<ImitateBaseBean<List<ImitateTransactionResponse>>> queryTrade(@Body ImitateTransactionRequest req);

    /**
     * The reply payload is a list.
     */
    @POST("analog-trans/open/gold/v1/qryOrder")
    Observable<ImitateBaseBean<List<ImitateQueryOrderResponse>>> queryOrder(@Body ImitateQueryOrderRequest req);

    /**
     * The reply payload is a list.
     */
    @POST("analog-trans/open/gold/v1/qryInvestorPositionDetail")
    Observable<ImitateBaseBean<List<ImitateTradePositionResponse>>> queryInvestorPosition(@Body ImitateTradePositionRequest req);

    /**
     * The reply payload is one object.
     */
    @POST("analog-trans/open/gold/v1/orderAction")
    Observable<ImitateBaseBean<ImitateOrderActionResponse>> orderAction(@Body ImitateOrderActionRequest req);

    /**
     * The reply payload is a list.
     */
    @POST("analog-trans/open/gold/v1/qryInstrumentCommissionRate")
    Observable<ImitateBaseBean<List<ImitateCommissionRateResponse>>> queryInstrumentCommissionRate(@Body ImitateCommissionRateRequest req);

    /**
     * The reply payload is a list.
     */
    @POST("analog-trans/open/gold/v1/qryInstrumentMarginRate")
    Observable<ImitateBaseBean<List<ImitateMarginRateResponse>>> queryInstrumentMarginRate(@Body ImitateMarginRateRequest req);
}
