/*
 * Shows the risk text in a web view and lets the user continue only after scrolling to the bottom.
 * The next button starts dimmed and becomes opaque on the first qualifying vertical over-scroll,
 * which also sets fullyRead. onViewClicked calls listener.next only once fullyRead is true;
 * otherwise it shows a toast. The from value decides the extra reporting: 1 records step 3 on
 * attach, and 2 sends an analytics event after moving on.
 */
package com.ixronix.pm.opentd.ui;

import com.ixronix.pm.R;
import com.ixronix.pm.R2;
import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.baseui.BaseFragment;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.commonapi.CommonApi;
import com.ixronix.pm.opentd.data.OpenTdCommonApi;
import com.ixronix.pm.opentd.data.entity.OpenTdStepRecordEnum;
import com.ixronix.pm.web.BrowserLayout;
import com.ixronix.pm.web.ScrollBridgeWebView;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.disposables.CompositeDisposable;

@Route(path = "/open/risk_explain")
public class StepRiskExplainFragment extends BaseFragment {
    @BindView(R2.id.browser_layout)
    BrowserLayout browserLayout;
    @BindView(R2.id.tv_next)
    TextView tvNext;
    ScrollBridgeWebView webView;
    @Autowired(name = "from")
    int from;
    private OpenTdListener listener;
    /**
     * Once set to true it stays true, since nothing in this class resets it.
     */
    private boolean fullyRead = false;


    public static StepRiskExplainFragment newInstance(int from) {
        return (StepRiskExplainFragment) ARouter.getInstance()
                .build("/open/risk_explain")
                .withInt("from", from)
                .navigation();
    }

    @Override
    protected void initDisposables() {
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initView() {
        // An alpha of 66 out of 255 dims the button until the content has been read.
        tvNext.getBackground().setAlpha(66);

        webView = browserLayout.getWebView();
        webView.setOnOverScrolledListener((scrollX, scrollY, clampedX, clampedY) -> {
            enableNextIfScrolled(scrollX, scrollY, clampedX, clampedY);
        });
        browserLayout.loadUrl(CacheManager.getInstance().getProtocolRiskUrl());
    }

    private void enableNextIfScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // clampedY means the vertical scroll hit an edge, and scrollY of 0 excludes the top edge.
        // For example, an over-scroll at scrollY 1200 with clampedY true enables the button, while
        // pulling down at the top with scrollY 0 is ignored.
        if (fullyRead || !clampedY || scrollY == 0) {
            return;
        }
        tvNext.getBackground().setAlpha(255);
        fullyRead = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_open_td_disclaimer;
    }

    @Override
    public void onAttach(Context context) {
        if (context instanceof OpenTdListener) {
            listener = (OpenTdListener) context;
        } else {
            throw new ClassCastException("Activity 必须实现OpenTdListener");
        }
        super.onAttach(context);
        // Only from equal to 1 records step 3 and reports its page view; other values skip both.
        if (from == 1) {
            compositeDisposable.add(OpenTdCommonApi.recordOpenTDStep(3));
            compositeDisposable.add(CommonApi.eventReported(UserAccountManager.getUid(), "/" + OpenTdStepRecordEnum.getStepName(3), "pageview"));
        }
    }

    @OnClick(R2.id.tv_next)
    public void onViewClicked() {
        if (fullyRead) {
            //阅读完
            listener.next();
            // The analytics event is sent after listener.next and only when from is 2.
            if (from == 2) {
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.transfer_in_z), ApplicationProvider.provide().getString(R.string.transfer_in_xy_risk_notice));
            }
        } else {
            ToastUtil.showToast("请阅读完全部内容，才可进入下一步");
        }
    }
}
