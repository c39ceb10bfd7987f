/*
 * Shows a risk-disclosure page whose agree button stays disabled through a ten-second countdown.
 * Agreeing asks the SDK for an access URL and, if the response is usable, launches the SDK
 * activity with the channel data. The host activity supplies both the title and the selected
 * channel. Results from that activity come back through the shared OpenCallback, which sends them
 * to this fragment's handler. Errors and invalid responses are reported as toasts posted through
 * the same handler.
 */
package com.ixronix.pm.futures.openaccount.ui;

import com.ixronix.pm.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldavia.app.cfmmckh.activity.BeldaviaMainActivity;
import com.beldavia.app.cfmmckh.common.HttpCallback;
import com.beldavia.app.cfmmckh.common.ManagerUtil;
import com.ixronix.pm.api.BuryingPointManager;
import com.ixronix.pm.baseui.BaseFragment;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.DeviceUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.web.BrowserLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 风险揭示
 *
 */
public class RiskRemindFragment extends BaseFragment {

    @BindView(R.id.browser_layout)
    BrowserLayout browserLayout;
    @BindView(R.id.tv_agree)
    TextView tvAgree;

    /**
     * Stores the protocol under the argument key "protocol".
     */
    public static RiskRemindFragment newInstance(String protocol) {
        RiskRemindFragment fragment = new RiskRemindFragment();
        Bundle bundle = new Bundle();
        bundle.putString("protocol", protocol);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Seconds still left on the countdown; only used to format the button text.
     */
    private long secondCount;
    private DisposableObserver<Long> observer;
    private ISetTitle iSetTitle;
    private IChooseChannel iChooseChannel;
    private OpenCallback callback;

    @Override
    protected int attachLayoutRes() {
        return R.layout.futures_fragment_risk;
    }

    /**
     * Receives the messages that OpenCallback tags with 10 and unpacks the code and JSON text it
     * stored.
     */
    @SuppressLint("HandlerLeak")
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 10){
                Bundle bundle = msg.getData();
                int code = bundle.getInt("code");
                String jsonArray = bundle.getString("jsonArray");
                String beldaviaResult = "code=" + code + "   jsonArray=" + jsonArray;
            }
        }
    };

    /**
     * Records an agree event, then stops if no channel is selected. Otherwise it requests the
     * access URL with the channel's open_url, broker id and the device's local IP.
     */
    private void openBeldaviaPage(){
        BuryingPointManager.INSTANCE.collectInfo("pageevent", "futures:agree");
        if (iChooseChannel.getChannel() == null) {
            return;
        }
        String brokerId = iChooseChannel.getChannel().broker_id;
        String channel = iChooseChannel.getChannel().channel;
        ManagerUtil.getBeldaviaUrl(iChooseChannel.getChannel().open_url,brokerId,DeviceUtil.getLocalIpAddress(),new HttpCallback() {
            @Override
            public void success(Map<String, Object> paramMap) {

                // A null map means no address came back, so the user gets a toast and nothing is
                // launched.
                if (paramMap == null) {
                    handle.post(() -> ToastUtil.showToast("获取访问地址为空"));
                } else {
                    String beldaviaResult = "info=" + paramMap.toString();
                    String flag = (String) paramMap.get("flag");
                    String url = (String) paramMap.get("url");
                    String isIPV6 = paramMap.get("isIPV6") == null ? "false" : paramMap.get("isIPV6").toString();
                    // A missing status defaults to "-1", so it fails the "0" check below and the
                    // user sees sysInfo, which falls back to a generic service-error text.
                    String sysStatus = paramMap.get("sysStatus") == null ? "-1" : paramMap.get("sysStatus").toString();
                    final String sysInfo = paramMap.get("sysInfo") == null ? "系统服务异常" : paramMap.get("sysInfo").toString();
                    if (!"0".equals(sysStatus)) {
                        handle.post(() -> ToastUtil.showToast(sysInfo));
                        return;
                    }

                    Intent intent = null;
                    // Flags "4" and "5" both open the same activity; any other flag, including a
                    // missing one, ends with an invalid-response toast.
                    if ("4".equals(flag)) {
                        intent = new Intent(mActivity, BeldaviaMainActivity.class);
                    } else if ("5".equals(flag)) {
                        intent = new Intent(mActivity, BeldaviaMainActivity.class);
                    } else {
                        handle.post(() -> ToastUtil.showToast("响应值无效"));
                        return;
                    }

                    intent.putExtra("brokerId", brokerId);
                    intent.putExtra("channel", channel);
                    intent.putExtra("beldaviaUrl", url);
                    intent.putExtra("isIPV6", isIPV6);
                    // The shared callback is passed as a Serializable extra so the SDK activity
                    // can report its result back.
                    intent.putExtra("beldaviaCallback", callback);

                    // Extras are keyed "brokerId", "channel", "beldaviaUrl", "isIPV6" and
                    // "beldaviaCallback"; isIPV6 defaults to "false" when absent.
                    startActivity(intent);
                }
            }

            @Override
            public void fail(String msg) {
                String beldaviaResult = "========" + msg;
                handle.post(() -> ToastUtil.showToast("获取访问地址失败"));
            }
        });
    }

    @Override
    protected void objectInject() {
        // The host activity must implement both ISetTitle and IChooseChannel, or these casts
        // throw. These fields must be set before initView or the agree handler runs.
        callback = OpenCallback.getInstance(handle);
        iSetTitle = (ISetTitle) getActivity();
        iChooseChannel = (IChooseChannel) getActivity();
    }

    @Override
    protected void initView() {
        // The protocol page loads only when a channel is already selected; otherwise the browser
        // stays empty.
        if (iChooseChannel.getChannel() != null){
            browserLayout.loadUrl(iChooseChannel.getChannel().open_risk_protocol);
        }
        tvAgree.setEnabled(false);
        observer = new DisposableObserver<Long>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Long number) {

                // Emissions run from 1 to 11. For example, value 3 shows 11 - 3 = 8 seconds,
                // values 1 to 10 show 10 down to 1, and 11 enables the button.
                if (number == 11) {
                    tvAgree.setText(R.string.futures_i_agree);
                    tvAgree.setEnabled(true);
                } else {
                    secondCount = 11 - number;
                    tvAgree.setText(String.format(getString(R.string.futures_count_down), secondCount));
                }
            }
        };

        // Emits 1 through 11 one second apart, starting immediately. The values are observed on
        // the main thread because they update the button.
        Observable.intervalRange(1, 11, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops pending ticks from touching the button after the fragment is destroyed.
        if (observer != null) observer.dispose();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The title is reset on every visibility change, because the activity's title is shared
        // with other pages.
        iSetTitle.setTitle(getString(R.string.futures_open_title));
    }

    @OnClick({R.id.back, R.id.tv_agree})
    public void onViewClicked(View view) {
        // Repeated taps are dropped so the URL request and activity launch are not fired twice.
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                NavController navController = Navigation.findNavController(getView());
                navController.navigateUp();
                break;
            case R.id.tv_agree:
                openBeldaviaPage();
                break;
        }
    }

}
