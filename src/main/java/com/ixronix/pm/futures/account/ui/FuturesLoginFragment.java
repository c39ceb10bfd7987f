/*
 * Screen for logging into a futures trading account. initView sets up the title bar, the banner
 * height, the password view, the stored user id and a time picker that defaults to 2 hours, then
 * asks the presenter for the futures company. A tap on login checks the app login, both input
 * fields and an optional whitelist, and only then calls the presenter's login with the id, the
 * password and a minute value. saveLoginInfo, showModifyPassword, showSettleInfoDialog and
 * selectedCompany are the LoginContract view callbacks that the login flow answers through.
 * timeLabels and timeValues are parallel lists read at selectedTimeIndex.
 */
package com.ixronix.pm.futures.account.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.baseui.utils.DialogHelper;
import com.ixronix.pm.baseui.utils.StatusBarUtil;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.common.action.ActionManager;
import com.ixronix.pm.commonlib.account.FuturesTradeAccountEntity;
import com.ixronix.pm.commonlib.account.FuturesTradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.ImageUtils;
import com.ixronix.pm.commonlib.util.ScreenUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.futures.account.contract.LoginContract;
import com.ixronix.pm.futures.account.event.LoginFuturesSucceedEvent;
import com.ixronix.pm.futures.account.presenter.LoginPresenter;
import com.ixronix.pm.futures.openaccount.ui.FuturesOpenGuideActivity;
import com.ixronix.pm.futures.order.data.entity.LoginEntity;
import com.ixronix.pm.mine.login.ui.LoginJYOnlineActivity;
import com.ixronix.pm.widget.PwdCheckView;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 交易登录
 */
@Route(path = "/futures/login_fragment")
public class FuturesLoginFragment extends LoadBaseFragment<LoginContract.Presenter> implements LoginContract.View {
    @BindView(R.id.iv_futures_banner)
    ImageView ivFuturesBanner;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_goto_open)
    TextView tvGotoOpen;
    @BindView(R.id.pcv_pwd)
    PwdCheckView pcvPwd;
    @BindView(R.id.tv_td_login)
    TextView tvTDLogin;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.tv_future_type_name)
    TextView tvFutureTypeName;
    @BindView(R.id.iv_future_type_name)
    ImageView ivFutureTypeName;

    private List<String> timeLabels;
    private List<String> timeValues;
    /**
     * Index 3 picks "2小时" in timeLabels and "120" in timeValues. It must stay within 0..4 for both
     * lists.
     */
    private int selectedTimeIndex = 3; // 默认选择2小时

    /**
     * Filled from the "isShowBack" argument by the Autowired injector. It decides whether the
     * title bar shows its back navigation.
     */
    @Autowired(name = "isShowBack")
    boolean isShowBack;


    /**
     * Built through the router path rather than a constructor, so the flag travels in the argument
     * bundle that the injector reads. The cast expects navigation to return a FuturesLoginFragment
     * for this path.
     */
    public static FuturesLoginFragment newInstance(boolean isShowBack) {

        return (FuturesLoginFragment) ARouter.getInstance().build("/futures/login_fragment")
                .withBoolean("isShowBack", isShowBack)
                .navigation();
    }

    @Override
    protected void objectInject() {
        mPresenter = new LoginPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_futures_login;
    }


    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void initView() {
        titleBar.setTitle("交易登录");
        if (isShowBack) {
            titleBar.showNavigation();
        } else {
            titleBar.hideNavigation();
        }

        ViewGroup.LayoutParams layoutParams = ivFuturesBanner.getLayoutParams();
        layoutParams.height = ImageUtils.getScaleHeight(getResources(), R.drawable.futures_open_guide_banner, ScreenUtil.getScreenWidth());
        ivFuturesBanner.setLayoutParams(layoutParams);
        // The PwdCheckView is tied to the password box and starts unchecked; the account box is
        // then prefilled with the stored user id.
        pcvPwd.setEditText(etPwd);
        pcvPwd.setPwdChecked(false);
        etAccount.setText(FuturesTradeAccountManager.getUserId());

        // 初始化时间选择数据
        timeLabels = Arrays.asList("15分钟", "30分钟", "1小时", "2小时", "4小时");
        // The two lists are parallel: position i in one pairs with position i in the other. For
        // example, index 2 shows "1小时" and sends "60". Keep both lists the same length and order.
        timeValues = Arrays.asList("15", "30", "60", "120", "240");

        // 设置默认时间为2小时
        tvSelectTime.setText(timeLabels.get(selectedTimeIndex));
        // The company name and logo arrive later through selectedCompany.
        mPresenter.queryFutureCompany();
    }

    /**
     * Left empty; this screen does nothing in response to this callback.
     */
    @Override
    public void rspSelectTimeSuccess() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The status bar is set again each time the fragment becomes visible, not only once at
        // creation.
        StatusBarUtil.initStatusBar(activity);
    }

    @OnClick({R.id.tv_login, R.id.tv_select_time_icon, R.id.tv_select_time, R.id.tv_goto_open, R.id.tv_td_login, R.id.future_type_layout})
    public void onViewClicked(View view) {
        // A repeated tap on the same view that ClickFilter catches is dropped before any action
        // runs.
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_login:
                // Without an app login, the login button opens the app login screen instead of
                // trying the trade login.
                if (UserAccountManager.isLogin()) {
                    attemptLogin();
                } else {
                    LoginJYOnlineActivity.start(activity);
                }
                break;
            case R.id.tv_select_time:
            case R.id.tv_select_time_icon:
                showTimePicker();
                break;
            case R.id.tv_goto_open:
                FuturesOpenGuideActivity.start(activity);
                break;
            case R.id.tv_td_login:
                ActionManager.action(activity, "app://www.gold-v.com/root?type=50101");
                break;
            case R.id.future_type_layout:
                // The child fragment manager is passed so the company picker is hosted by this
                // fragment.
                mPresenter.showFutureCompany(getChildFragmentManager());
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in order: empty account, empty password, then the whitelist. The first
     * failure shows a toast and stops. Both fields are trimmed, so input of only spaces counts as
     * empty.
     */
    private void attemptLogin() {
        String userId = etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast(R.string.futures_input_money_account_hint);
            return;
        }
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast(R.string.futures_input_trade_pwd_hint);
            return;
        }
        // When the whitelist switch is on, an empty or missing list blocks every account. For
        // example, with the list ["A1"], the id "A2" gets the not-allowed hint.
        if (CacheManager.getInstance().isUseFuturesLoginWhiteListSwitch()) {
            List<String> whiteList = CacheManager.getInstance().getFuturesLoginWhiteList();
            if (CollectionUtil.isEmpty(whiteList) || !whiteList.contains(userId)) {
                ToastUtil.showToast(CacheManager.getInstance().getFuturesNotAllowedLoginHint());
                return;
            }
        }
        // The chosen minute string is sent along with the id and password, for example "120" for
        // the default index 3.
        mPresenter.login(userId, pwd, timeValues.get(selectedTimeIndex));
    }

    @Override
    public void saveLoginInfo(String userId, LoginEntity info) {
        // Only sessionId is copied onto the cached account entity. Every other cached field stays
        // as it was when updateAccountCache writes the entity back.
        FuturesTradeAccountEntity oldAccount = FuturesTradeAccountManager.getAccount();
        oldAccount.sessionId = info.sessionId;
        FuturesTradeAccountManager.setUserId(userId);
        FuturesTradeAccountManager.updateAccountCache(oldAccount);
        // The success event is posted after the cache update, so subscribers see the new session
        // id.
        EventBus.getDefault().post(new LoginFuturesSucceedEvent());
    }

    private void showTimePicker() {
        DialogUtils.showListMessage(activity, timeLabels, position -> showSelectedTime(position));
    }

    private void showSelectedTime(int position) {
        // A position of -1 means no item was picked; the index and label then stay unchanged.
        if (position != -1) {
            selectedTimeIndex = position;
            tvSelectTime.setText(timeLabels.get(selectedTimeIndex));
        }
    }

    /**
     * 展示期货公司
     */
    @Override
    public void selectedCompany(String name, String logoUrl, String companyId) {
        Glide.with(activity).load(logoUrl).into(ivFutureTypeName);
        tvFutureTypeName.setText(name);
    }

    @Override
    public void showModifyPassword(String account, String msg) {
        // The account is stored before leaving so the password screen works on the right user.
        FuturesTradeAccountManager.setUserId(account);
        // ModifyPasswordActivity shows msg in a dialog when it opens, if msg is not empty.
        ModifyPasswordActivity.start(activity, ModifyPasswordActivity.TYPE_MODIFY_TRADE_PASSWORD, msg);
    }

    @Override
    public void showSettleInfoDialog(String settleInfo, String userId, LoginEntity loginEntity) {
        // 创建对话框内容视图
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_settle_info, null);

        // 设置内容文本
        TextView tvContent = dialogView.findViewById(R.id.tv_content);
        tvContent.setText(settleInfo);

        // 创建对话框
        DialogHelper.create(activity)
                .cancelable(true)
                .canceledOnTouchOutside(false)
                .title("结算信息确认")
                .customView(dialogView)
                .bottomButton("确认", getResources().getColor(R.color.baseui_text_theme_color_deep))
                .bottomBtnClickListener((dialog, view) -> confirmSettle(userId, loginEntity, dialog, view))
                .show();
    }

    /**
     * The dialog and view arguments are not used; confirmInfo gets the userId and loginEntity
     * captured when the dialog was shown.
     */
    private void confirmSettle(String userId, LoginEntity loginEntity, Dialog dialog, View view) {
        mPresenter.confirmInfo(userId, loginEntity);
    }

    /**
     * Left empty; this screen gets its data through the LoginContract callbacks instead.
     */
    @Override
    public <T> void onLoadDefaultSuccess(T data) {

    }

    @Override
    public void onLoadDefaultFail() {

    }
}
