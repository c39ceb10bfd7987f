/*
 * Shows the six steps of opening an account in a three-column grid, and lets the user agree to the
 * trading service protocol and start opening. newInstance stores a page type in the arguments,
 * objectInject reads it, and initView and the result handlers branch on it: 0 is standalone and
 * may finish the host, while any other value hides the title bar. Confirm needs the agreement box
 * ticked and a login. A logged-out user goes to login and comes back through onActivityResult,
 * after which checkTradeOpen either opens the channel list and records the agreement, or finishes
 * a standalone host.
 */
package com.ixronix.pm.opentd.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.R2;
import com.ixronix.pm.baseui.BaseFragment;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.DeviceUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.StringUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.http.commonapi.CommonApi;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.mine.login.data.LoginService;
import com.ixronix.pm.mine.login.ui.LoginJYOnlineActivity;
import com.ixronix.pm.mine.tradeaccount.ui.GuideToBindAccountActivity;
import com.ixronix.pm.opentd.data.OpenTdCommonApi;
import com.ixronix.pm.opentd.data.entity.OpenGuide;
import com.ixronix.pm.opentd.data.entity.OpenTdStepRecordEnum;
import com.ixronix.pm.opentd.ui.adapter.OpenGuideAdapter;
import com.ixronix.pm.trade.util.TradeUtil;
import com.ixronix.pm.web.WebActivity;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class OpenGuideFragment extends BaseFragment {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.cb_agree)
    CheckBox mCbAgree;

    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int pageType; // 0:独立业务， 1:嵌入业务
    /**
     * Set only once a logged-in visit has reported step 1, so the report is sent at most once per
     * instance. Visits made while logged out leave it false, so a later visit tries again.
     */
    private boolean stepRecorded; // 是否记录过步骤

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_open_guide;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    public static OpenGuideFragment newInstance(int type) {
        OpenGuideFragment fragment = new OpenGuideFragment();
        Bundle bundle = new Bundle();
        // This key must match the one objectInject reads back.
        bundle.putInt("displayPageType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void objectInject() {
        if (getArguments() != null) {
            pageType = getArguments().getInt("displayPageType");
        }
        // Created here because clicks, the visible callback and the login result all add
        // subscriptions to it.
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initView() {
        // Standalone mode gets navigation, a service menu and a title. Any other type hides the
        // title bar entirely.
        if (pageType == 0) {
            titleBar.showNavigation();
            titleBar.addRightMenu(new ServiceView(mActivity), 0);
            titleBar.setTitle(R.string.td_open_account_title);
        } else {
            titleBar.setVisibility(View.GONE);
        }

        // Three columns, so the six steps added below lay out as two rows of three.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        List<OpenGuide> list = new ArrayList<>();
        list.add(createGuide(R.drawable.down_load, R.string.td_open_guide_step_1_title, R.string.td_open_guide_step_1_tip));
        list.add(createGuide(R.drawable.fill_form, R.string.td_open_guide_step_2_title, R.string.td_open_guide_step_2_tip));
        list.add(createGuide(R.drawable.id_card, R.string.td_open_guide_step_3_title, R.string.td_open_guide_step_3_tip));
        list.add(createGuide(R.drawable.ai_video, R.string.td_open_guide_step_4_title, R.string.td_open_guide_step_4_tip));
        list.add(createGuide(R.drawable.review, R.string.td_open_guide_step_5_title, R.string.td_open_guide_step_5_tip));
        list.add(createGuide(R.drawable.success, R.string.td_open_guide_step_6_title, R.string.td_open_guide_step_6_tip));
        recyclerView.setAdapter(new OpenGuideAdapter(list));
    }

    /**
     * The title and tip are turned into strings here, so each OpenGuide holds text rather than
     * resource ids.
     */
    private OpenGuide createGuide(@DrawableRes int iconId, @StringRes int titleId, @StringRes int msdId) {
        return new OpenGuide(iconId, StringUtil.getString(titleId), StringUtil.getString(msdId));
    }

    @OnClick({R2.id.btn_confirm, R2.id.btn_bind_account, R2.id.tv_protocol})
    public void onViewClicked(View view) {
        // Clicks that ClickFilter flags as repeats are dropped, on top of the debouncing listeners
        // set by the view binding.
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_protocol) {
            WebActivity.startWebActivity(mActivity, StringUtil.getString(R.string.data_trade_service), CacheManager.getInstance().getProtocolGoldTradeServiceUrl());
        } else if (id == R.id.btn_confirm) {
            // The click is logged before the agreement check, so it is counted even when the box
            // is unticked.
            TCAgent.onEvent(ApplicationProvider.provide(), getString(R.string.td_event_view_click), getString(R.string.td_event_open_click_open_now));
            if (!mCbAgree.isChecked()) {
                ToastUtil.showToast("您需要阅读并同意" + getString(R.string.td_open_protocol_title));
                return;
            }
            if (UserAccountManager.isLogin()) {
                checkTradeOpen();
                mCompositeDisposable.add(CommonApi.eventReported(UserAccountManager.getUid(), "/open:enter_open", "pageevent"));
            } else {
                // 0xCE is the request code onActivityResult matches to resume the flow after
                // login.
                startActivityForResult(new Intent(mActivity, LoginJYOnlineActivity.class), 0xCE);
            }
        } else if (id == R.id.btn_bind_account) {
            GuideToBindAccountActivity.start(mActivity);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reports step 1 once per instance, and only when a user is logged in at the time the
        // fragment becomes visible.
        if (!stepRecorded) {
            if (UserAccountManager.isLogin()) {
                mCompositeDisposable.add(OpenTdCommonApi.recordOpenTDStep(1));
                mCompositeDisposable.add(CommonApi.eventReported(UserAccountManager.getUid(), "/" + OpenTdStepRecordEnum.getStepName(1), "pageview"));
                stepRecorded = true;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This runs before the request-code check and for any request code. In standalone mode a
        // result code of 8195 closes the host activity, and the login branch below can still run
        // afterward.
        if (pageType == 0 && resultCode == 8195) {
            getActivity().finish();
        }

        // Back from login, the flow continues only if the login succeeded. Otherwise nothing
        // happens and the user stays on this page.
        if (requestCode == 0xCE) {
            if (UserAccountManager.isLogin()) {
                checkTradeOpen();
                mCompositeDisposable.add(CommonApi.eventReported(UserAccountManager.getUid(), "/open:enter_open", "pageevent"));
            }
        }
    }

    /**
     * If the account is not open, the channel list is shown and the agreement is recorded. If it
     * is already open, the host closes only in standalone mode, and an embedded page stays as it
     * is.
     */
    private void checkTradeOpen() {
        TradeUtil.checkOpenStatus(new TradeUtil.ICheckOpenStatus() {
            @Override
            public void notOpen() {
                OpenAccountActivity.start(mActivity);
                // The agreement is recorded only on the not-open path, after the channel list has
                // been started.
                recordAgreement();
            }

            @Override
            public void opened() {
                if (pageType == 0) {
                    mActivity.finish();
                }
            }
        }, false);
    }

    private void recordAgreement() {
        // The body carries the agreement name, the protocol URL from CacheManager, the user id,
        // and the device product and model.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("agreement_name", getString(R.string.data_trade_service));
        jsonObject.put("file_path", CacheManager.getInstance().getProtocolGoldTradeServiceUrl());
        jsonObject.put("uid", UserAccountManager.getUid());
        jsonObject.put("device_name", DeviceUtil.getProduct());
        jsonObject.put("device_type", DeviceUtil.getModel());
        String postDataStr = jsonObject.toJSONString();
        mCompositeDisposable.add(HttpAppGoldvClient.getService(LoginService.class)
                .recordAgreement(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.RECORD_AGREEMENT, postDataStr))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Void>>() {
                    @Override
                    public void onSuccess(ResultBean<Void> bean) {
                        // The response message is only logged. Errors are left to HttpObserver's
                        // default handling, since onError is not overridden.
                        LogUtil.e("record agreement:" + bean.rsp_msg);
                    }
                }));
    }
}
