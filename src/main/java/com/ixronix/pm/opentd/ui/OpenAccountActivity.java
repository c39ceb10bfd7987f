/*
 * Lists the trading channels an account can be opened with, and sends a tap on a channel to the
 * matching opening flow. initView posts a QUERY_TRADE_CHANNEL request. On success the result list
 * feeds a new adapter, whose click handler picks a destination, then logs a TCAgent event and
 * reports a page event for that channel. Every subscription goes into mCompositeDisposable, which
 * objectInject creates, so objectInject must run before initView.
 */
package com.ixronix.pm.opentd.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ixronix.pm.R;
import com.ixronix.pm.R2;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.common.action.UpdateVersionDialogUtil;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.http.commonapi.CommonApi;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.enums.OpenChannelEnum;
import com.ixronix.pm.mine.login.util.LoginUtil;
import com.ixronix.pm.mine.settings.data.entity.UserBaseInfoEntity;
import com.ixronix.pm.opentd.data.OpenTDService;
import com.ixronix.pm.opentd.data.entity.OpenChannelEntity;
import com.ixronix.pm.opentd.data.entity.OpenChannelListEntity;
import com.ixronix.pm.opentd.ui.adapter.OpenChannelAdapter;
import com.ixronix.pm.opentd.util.AccountUtil;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Registered with ARouter under the same path that start() builds, so changing one means changing
 * the other.
 */
@Route(path = "/open/account")
public class OpenAccountActivity extends LoadBaseActivity {
    /**
     * Filled by OpenAccountActivity_ViewBinding. It is also returned as the load-status view.
     */
    @BindView(R2.id.rv_channel)
    RecyclerView mRvChannel;

    /**
     * Created only when the channel query succeeds, so it stays null until then or if the request
     * fails.
     */
    private OpenChannelAdapter channelAdapter;

    public static void start(Context context) {
        ARouter.getInstance().build("/open/account").navigation(context);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_open_account;
    }

    @Override
    protected View onAttachLoadStatusView() {
        return mRvChannel;
    }

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.td_open_account_title);

        // The request body is the JSON object with oper_flag set to "1", turned into a string and
        // wrapped by RequestParamsCreator together with the QUERY_TRADE_CHANNEL code.
        JsonObject object = new JsonObject();
        object.addProperty("oper_flag", "1");
        String toPostJson = object.toString();
        // The response passes through the shared scheduler helper and then handleResult before
        // reaching the observer. The subscription is held so it can be disposed together with the
        // others.
        mCompositeDisposable.add(HttpAppGoldvClient.getService(OpenTDService.class)
                .queryTradeChannel(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.QUERY_TRADE_CHANNEL, toPostJson))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<OpenChannelListEntity>>(this, 2) {
                    @Override
                    public void onSuccess(ResultBean<OpenChannelListEntity> bean) {
                        // The click lambda captures this list and indexes it by adapter position,
                        // so it must be the same list the adapter displays.
                        List<OpenChannelEntity> list = bean.data.getAlm_result();
                        channelAdapter = new OpenChannelAdapter(list);
                        mRvChannel.setAdapter(channelAdapter);
                        // The checks run in order and the first match wins. For example, a channel
                        // with allow_open "0" gets the first toast even when in_opentime is also
                        // "0". The analytics calls after the branches run whichever branch is
                        // taken, toast branches included.
                        channelAdapter.setOnItemClickListener((adapter, view, position) -> {
                            OpenChannelEntity channel = list.get(position);
                            // TextUtils.equals treats a null allow_open as not equal to "0", so a
                            // null value falls through to the next check.
                            if (TextUtils.equals(channel.getAllow_open(), "0")) {
                                ToastUtil.showToast("暂不支持开户，请耐心等待");
                            } else if (TextUtils.equals(bean.data.getIn_opentime(), "0")) {
                                ToastUtil.showToast("抱歉，当前时间段不支持开户");
                            // 跳转结算中心
                            } else if (AccountUtil.isSettlementCenterChannel(channel.getArea_code())) {
                                // Settlement-center channels go to the in-app step flow rather
                                // than a web page.
                                OpenTdStepActivity.start(mContext);
                            // 该渠道已支持
                            } else if(OpenChannelEnum.isChannelExist(channel.getArea_code())){
                                // With no token, LoginUtil.checkLoginStatus runs first and the web
                                // page opens from its callback. With a token, the page opens
                                // immediately.
                                if (TextUtils.isEmpty(UserAccountManager.getToken())) {
                                    LoginUtil.checkLoginStatus(new LoginUtil.ICheckLoginStatus() {
                                        @Override
                                        public void onCheckLoginStatus(UserBaseInfoEntity userBaseInfoEntity) {
                                            AccountUtil.gotoOpenWebActivity(mContext, channel.getArea_code(), channel.getOpen_url());
                                        }
                                    });
                                } else {
                                    AccountUtil.gotoOpenWebActivity(mContext, channel.getArea_code(), channel.getOpen_url());
                                }
                            }else {
                                // Channels that pass the earlier checks but have an area code
                                // unknown to OpenChannelEnum get the update-version dialog.
                                new UpdateVersionDialogUtil(mContext).showDialog();
                            }
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.td_event_user_action), String.format(ApplicationProvider.provide().getString(R.string.td_event_open_click_channel), channel.getChannel_name()));

                            //埋点数据
                            String areaCodeSensor = "szg";
                            // The sensor code is the fixed "szg" for settlement-center channels
                            // and the channel's own area code otherwise. For example, an area code
                            // of 7 gives the page path "/open/choose_channel:7".
                            if (!AccountUtil.isSettlementCenterChannel(channel.getArea_code())) {
                                areaCodeSensor = String.valueOf(channel.getArea_code());
                            }
                            String pagePath = "/open/choose_channel:" + areaCodeSensor;
                            mCompositeDisposable.add(CommonApi.eventReported(UserAccountManager.getUid(), pagePath, "pageevent"));
                        });
                    }
                }));
    }

    @Override
    protected void objectInject() {
        // Created here because initView and the channel click handler both add subscriptions to
        // it.
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child activity that returns RESULT_OK closes this screen too, whatever the request
        // code.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public <T> void onLoadDefaultSuccess(T o) {

    }

    @Override
    public void onLoadDefaultFail() {

    }
}
