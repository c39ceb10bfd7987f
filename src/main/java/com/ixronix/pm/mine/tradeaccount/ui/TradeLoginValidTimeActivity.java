/*
 * Lets the user pick how long a trade login stays valid from four radio choices. initView checks
 * the button that matches the account's stored session_valid. On Next, the chosen button is mapped
 * to a seconds string and sent to the server. Only after a successful reply is the stored value
 * updated, an event carrying the new value posted on EventBus, and the screen closed, so other
 * screens learn of the change through that event.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.content.Context;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.mine.tradeaccount.data.TradeAccountService;
import com.ixronix.pm.mine.tradeaccount.event.TradeAccountInfoEvent;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mine/setting_trade_login_valid_time")
public class TradeLoginValidTimeActivity extends LoadBaseActivity {
    /**
     * Seconds as strings, the same values the switches in initView and onViewClicked write as
     * literals: 43200 is 12 × 3600 and 1800 is 30 × 60.
     */
    public static final String VALID_TIME_12_HOUR = "43200";
    public static final String VALID_TIME_2_HOUR = "7200";
    public static final String VALID_TIME_30_MIN = "1800";
    public static final String VALID_TIME_6_HOUR = "21600";
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rb_12_hour)
    RadioButton rb12Hour;
    @BindView(R.id.rb_2_hour)
    RadioButton rb2Hour;
    @BindView(R.id.rb_30_min)
    RadioButton rb30Min;
    @BindView(R.id.rb_6_hour)
    RadioButton rb6Hour;

    public static void start(Context context) {
        ARouter.getInstance().build("/mine/setting_trade_login_valid_time").navigation(context);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_trade_login_valid_time;
    }

    @Override
    protected void objectInject() {
        // Created here so requestSetValidTime can add its subscription to it.
        this.mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initView() {
        this.titleBar.setTitle(R.string.trade_login_valid_time);
        // pre-select the currently stored session validity, in seconds
        String sessionValid = TradeAccountManager.getAccount().session_valid;
        // A null or unrecognised value leaves every button unchecked by this code.
        if (sessionValid != null) {
            switch (sessionValid) {
                case "1800":
                    this.rb30Min.setChecked(true);
                    break;
                case "7200":
                    this.rb2Hour.setChecked(true);
                    break;
                case "21600":
                    this.rb6Hour.setChecked(true);
                    break;
                case "43200":
                    this.rb12Hour.setChecked(true);
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.btn_next})
    public void onViewClicked() {
        String validTime = "";
        // RadioGroup reports -1 when no button is checked. In that case the user gets a toast and
        // nothing is sent.
        if (this.radioGroup.getCheckedRadioButtonId() == -1) {
            ToastUtil.showToast("请选择一个时间");
            return;
        }
        // Example: with rb_6_hour checked, the result is "21600" (6 × 3600). An id outside the
        // four cases leaves validTime as the empty string, which is still sent.
        switch (this.radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_12_hour:
                validTime = "43200";
                break;
            case R.id.rb_2_hour:
                validTime = "7200";
                break;
            case R.id.rb_30_min:
                validTime = "1800";
                break;
            case R.id.rb_6_hour:
                validTime = "21600";
                break;
        }
        requestSetValidTime(validTime);
    }

    /**
     * Sends session_valid inside a JSON string through the params map for
     * SET_TRADE_LOGIN_VALID_TIME. The stream passes through rxSchedulerHelper and handleResult
     * before reaching the observer, and the subscription is added to mCompositeDisposable.
     */
    private void requestSetValidTime(final String validTime) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("session_valid", validTime);
        this.mCompositeDisposable.add(HttpAppGoldvClient.getService(TradeAccountService.class).setTradeLoginValidTime(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.SET_TRADE_LOGIN_VALID_TIME, jsonObject.toString())).compose(RxUtil.rxSchedulerHelper()).compose(RxResultUtil.handleResult()).subscribeWith(new HttpObserver<ResultBean<Object>>(this, 1) {
            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                // validTime is captured as final, so the callback applies the value chosen at
                // click time. The local account copy changes only after the server accepts it.
                TradeAccountManager.getAccount().session_valid = validTime;
                // The event is built with the argument 5 and carries the new value for its
                // subscribers.
                TradeAccountInfoEvent tradeAccountInfoEvent = new TradeAccountInfoEvent(5);
                tradeAccountInfoEvent.setTradeLoginValidTime(validTime);
                EventBus.getDefault().post(tradeAccountInfoEvent);
                TradeLoginValidTimeActivity.this.finish();
            }
        }));
    }

    /**
     * Empty: this screen handles results through the HttpObserver callback instead.
     */
    @Override
    public <T> void onLoadDefaultSuccess(T t) {
    }

    @Override
    public void onLoadDefaultFail() {
    }
}
