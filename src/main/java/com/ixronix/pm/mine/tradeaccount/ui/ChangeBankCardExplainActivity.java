/*
 * Shows the notes shown before a bank card change and, when its button is tapped, asks the server
 * whether the current user may change cards. The click calls checkChangeBankQualifications, which
 * sends the request and adds the subscription to mCompositeDisposable, so objectInject must have
 * created that container first. On success the screen opens the ID card upload step, closes itself
 * and logs a TCAgent event. Two server error codes show a rejection dialog and log the reason
 * under the same event, and any other failure goes to HttpObserver's own handling.
 */
package com.ixronix.pm.mine.tradeaccount.ui;


import com.ixronix.pm.R;
import android.content.Context;
import android.os.Bundle;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.http.exception.ServerErrorStatusException;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.mine.tradeaccount.data.TradeAccountService;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

/**
 * The router finds this screen by this path, so it must stay identical to the string used in
 * start.
 */
@Route(path = "/mine/change_bank_card_explain")
public class ChangeBankCardExplainActivity extends LoadBaseActivity {


    public static void start(Context context) {
        ARouter.getInstance().build("/mine/change_bank_card_explain").navigation(context);
    }


    /**
     * Left empty: all network work on this screen is the click-triggered qualification check, not
     * the base class's default load.
     */
    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public  void onLoadDefaultSuccess(Object data){

    }


    @Override
    protected int attachLayoutRes() {
        // The layout must contain tv_change_bank_card, because the view binding looks that view up
        // as required when it binds.
        return R.layout.activity_change_bank_card_explain;
    }

    @Override
    protected void objectInject() {
        // checkChangeBankQualifications adds its subscription to this container, so a click before
        // this runs would hit a null field.
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initView() {
        titleBar.setTitle("更换银行卡须知");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The view binding attaches this through a debouncing listener, which limits rapid repeat
     * taps.
     */
    @OnClick(R.id.tv_change_bank_card)
    public void onViewClicked() {
        checkChangeBankQualifications();
    }

    /**
     * Builds a JSON body with oper_flag "1" and the user's uid, serialises it to a string, and
     * wraps it with the JUDGE_CHANGE_BANK_CARD_QUALIFICATIONS request code before sending.
     */
    private void checkChangeBankQualifications() {
        JSONObject params = new JSONObject();
        params.put("oper_flag", "1");
        params.put("uid", UserAccountManager.getUid());
        String paramStr = params.toJSONString();

        // Results come back through RxUtil's scheduler helper and RxResultUtil's result handling
        // before reaching the observer below.
        mCompositeDisposable.add(
                (HttpAppGoldvClient.getService(TradeAccountService.class)
                        .verifyChangeBankQualifications(RequestParamsCreator.getInstance()
                                .getParamsMap(HttpRequestCodeEnum.JUDGE_CHANGE_BANK_CARD_QUALIFICATIONS, paramStr)))
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxResultUtil.handleResult())
                        .subscribeWith(new HttpObserver<ResultBean<Object>>(this, 1) {

                            @Override
                            public void onSuccess(ResultBean<Object> result) {
                                // The next step starts before finish(), so pressing back from the
                                // upload screen does not return to these notes.
                                ChangeBankCardUploadIdCardActivity.start(ChangeBankCardExplainActivity.this.mContext);
                                finish();
                                // Every outcome logs the same event id and label from string
                                // resources, and only the "结果" value differs, here "支持".
                                Map<String, Object> valueMap = new HashMap<>();
                                valueMap.put("结果", "支持");
                                TCAgent.onEvent(ApplicationProvider.provide(),
                                        ApplicationProvider.provide().getString(R.string.event_id_change_bank_card),
                                        ApplicationProvider.provide().getString(R.string.change_bank_card_confirm_change_bank_card),
                                        valueMap);
                            }

                            @Override
                            public void onFail(Throwable e) {
                                // Only ServerErrorStatusException carries a server code, so every
                                // other throwable skips the switch and gets the default handling.
                                if (e instanceof ServerErrorStatusException) {
                                    switch (((ServerErrorStatusException) e).getCode()) {
                                        // The user stays on this page with a dialog about same-day
                                        // fund movements, and the rejection reason is logged.
                                        case "KG2081":
                                            DialogUtil.showDialog(ChangeBankCardExplainActivity.this,
                                                    null,
                                                    "抱歉，您当天有出入金，暂不支持换卡。",
                                                    "知道了");
                                            Map<String, Object> valueMap = new HashMap<>();
                                            valueMap.put("结果", "不支持，当天有出入金");
                                            TCAgent.onEvent(ApplicationProvider.provide(),
                                                    ApplicationProvider.provide().getString(R.string.event_id_change_bank_card),
                                                    ApplicationProvider.provide().getString(R.string.change_bank_card_confirm_change_bank_card),
                                                    valueMap);
                                            break;
                                        // Same handling as the case above, but the dialog and
                                        // logged reason concern an asset balance above 50,000.
                                        case "KG2082":
                                            DialogUtil.showDialog(ChangeBankCardExplainActivity.this,
                                                    null,
                                                    "抱歉，您的资产余额大于5万，暂不支持换卡。",
                                                    "知道了");
                                            Map<String, Object> valueMap1 = new HashMap<>();
                                            valueMap1.put("结果", "不支持，资产余额大于5万");
                                            TCAgent.onEvent(ApplicationProvider.provide(),
                                                    ApplicationProvider.provide().getString(R.string.event_id_change_bank_card),
                                                    ApplicationProvider.provide().getString(R.string.change_bank_card_confirm_change_bank_card),
                                                    valueMap1);
                                            break;
                                        // Unlisted server codes fall back to HttpObserver's
                                        // standard failure handling.
                                        default:
                                            super.onFail(e);
                                            break;
                                    }
                                } else {
                                    super.onFail(e);
                                }
                            }
                        })
        );
    }
}
