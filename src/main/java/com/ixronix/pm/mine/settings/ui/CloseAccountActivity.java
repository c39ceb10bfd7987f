/*
 * Close-account screen. It shows an explanation page, requires the agreement checkbox and a second
 * confirmation, then asks CloseAccountPresenter to send the request. When the presenter calls
 * showCloseAccountSucceed, the user and trade sessions are logged out and a dialog shows the
 * server's message. Confirming that dialog posts ApplyCancelAccountSucceedEvent, which finishes
 * this activity and AccountAndSecurityActivity. EventBus registration happens in objectInject and
 * is undone in onDestroy.
 */
package com.ixronix.pm.mine.settings.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixronix.pm.R;
import com.ixronix.pm.base.MessageEvent;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.StringUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.mine.settings.event.ApplyCancelAccountSucceedEvent;
import com.ixronix.pm.mine.settings.presenter.CloseAccountPresenter;
import com.ixronix.pm.mine.settings.ui.contract.CloseAccountContract;
import com.ixronix.pm.web.BrowserLayout;
import com.ixronix.pm.web.WebActivity;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <pre>
 *     desc   : 注销账户
 * </pre>
 */
public class CloseAccountActivity extends LoadBaseActivity<CloseAccountContract.Presenter>
        implements CloseAccountContract.View {

    @BindView(R.id.browser_layout)
    BrowserLayout browserLayout;
    @BindView(R.id.btn_apply_close)
    Button btnApplyClose;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;

    @Override
    protected void initView() {
        titleBar.setTitle("账户注销");
        // The explanation page URL is read from CacheManager, so its content depends on what that
        // cache holds when the screen opens.
        browserLayout.loadUrl(CacheManager.getInstance().getCloseAccountExplain());
    }

    @Override
    protected void objectInject() {
        mCompositeDisposable = new CompositeDisposable();
        // mPresenter must be non-null before requestClose calls closeAccount on it.
        mPresenter = new CloseAccountPresenter();
        // Registration lets the success event reach this screen too; it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onApplyCancelAccountSucceedEvent(ApplyCancelAccountSucceedEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_close_account;
    }

    @OnClick({R.id.btn_apply_close, R.id.tv_protocol})
    public void onViewClicked(View view) {
        //双击过滤
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_apply_close:
                // Without the checkbox ticked no request is made; instead a toast names the
                // agreement text from close_account_tips.
                if (cbAgree.isChecked()) {
                    // The request is sent only from the confirm callback of this dialog, so a
                    // single tap on the apply button never closes the account by itself.
                    DialogUtil.showDialog(mContext, null,
                            "再次确认是否申请注销？", "申请注销", (dialog, v) ->
                                    requestClose(dialog, v), "再想想");
                } else {
                    ToastUtil.showToast("请先阅读并同意" + getString(R.string.close_account_tips));
                }
                break;
            case R.id.tv_protocol:
                WebActivity.startWebActivity(mContext, StringUtil.getString(R.string.close_account_tips_title),
                        CacheManager.getInstance().getCloseAccountProtocol());
                break;
        }
    }

    private void requestClose(Dialog dialog, View view) {
        // The dialog and view arguments are not used; a successful result reaches this screen
        // through showCloseAccountSucceed.
        mPresenter.closeAccount();
    }

    /**
     * Both default load callbacks are left empty; this screen reacts only to
     * showCloseAccountSucceed.
     */
    @Override
    public <T> void onLoadDefaultSuccess(T result) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public void showCloseAccountSucceed(ResultBean<Void> bean) {
        // Local user state is cleared first. The callback given to the trade logout then calls
        // reqLoginRegister on the socket and posts UserLoginStateMessage(0) so subscribers refresh
        // their login state.
        UserAccountManager.logout();
        TradeAccountManager.logout(() -> {
//            登出socket
            SocketManager.getInstance().reqLoginRegister();
//            登出刷新
            EventBus.getDefault().post(new MessageEvent.UserLoginStateMessage(0));
        });

        // The dialog text is the server's rsp_msg from the result bean, and its button leads to
        // onCloseSucceedConfirmed.
        DialogUtil.showDialog(mContext, null, bean.rsp_msg, "我知道了",
                (dialog, view1) -> onCloseSucceedConfirmed(dialog, view1),
                false, false);
    }

    private void onCloseSucceedConfirmed(Dialog dialog, View view) {
        // Posting the event makes AccountAndSecurityActivity, which stays registered while open
        // beneath this screen, finish as well, so the user returns past both screens.
        EventBus.getDefault().post(new ApplyCancelAccountSucceedEvent());
        finish();
    }


}
