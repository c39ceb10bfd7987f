/*
 * Shows a contract in a WebView, sends an SMS verification code and signs the contract through a
 * StepAgreementContract presenter. Each time the fragment becomes visible it asks for the
 * contract, whose reply loads the page; sending a code stores the reply bean, which signing then
 * requires, along with an 11-character phone, a 6-character code, a connection and agreement. The
 * routed from value picks the bank numbers given to the presenter, the sign call, the tracking
 * events, the button text and what happens after signing: mode 0 tells the host to advance, modes
 * 1 and 2 post an event and close the activity. The WebView is paused, resumed and torn down
 * together with the fragment.
 */
package com.ixronix.pm.opentd.ui;

import com.ixronix.pm.R2;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.cfg.Cfg;
import com.ixronix.pm.commonlib.cfg.NetUtil;
import com.ixronix.pm.commonlib.manager.NightModeManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.NetworkUtils;
import com.ixronix.pm.commonlib.util.StringUtils;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.commonapi.CommonApi;
import com.ixronix.pm.mine.tradeaccount.data.entity.ContractEntity;
import com.ixronix.pm.mine.tradeaccount.data.entity.ContractSmsBean;
import com.ixronix.pm.opentd.data.OpenCacheManager;
import com.ixronix.pm.opentd.data.OpenTdCommonApi;
import com.ixronix.pm.opentd.data.entity.OpenTdStepRecordEnum;
import com.ixronix.pm.opentd.data.entity.UserOpenEntity;
import com.ixronix.pm.opentd.event.AddOpenInfoEvent;
import com.ixronix.pm.opentd.presenter.StepAgreementPresenter;
import com.ixronix.pm.opentd.ui.contract.StepAgreementContract;
import com.ixronix.pm.widget.WhiteCountDownTimer;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

/**
 * Reached through ARouter at this path, with the mode passed as the "from" extra.
 */
@Route(path = "/open/sign_greement")
public class StepSigningContractFragment extends LoadBaseFragment<StepAgreementContract.Presenter> implements StepAgreementContract.View {

    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R2.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.iv_agree)
    ImageView mIvAgree;
    @BindView(R.id.tv_agree_contact)
    TextView mTvAgreeContact;

    @BindView(R.id.ll_sendSms)
    LinearLayout mLlSendSms;
    @BindView(R.id.tv_sendSms)
    TextView mTvSendSms;

    @BindView(R.id.et_Phone)
    TextView mEtPhone;
    @BindView(R.id.et_VerifyCode)
    EditText mEtVerifyCode;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;

    private OpenTdListener listener;
    private ContractSmsBean contractSmsBean;

    /**
     * Starts as agreed, so the submit button can be enabled without first tapping the checkbox.
     */
    private boolean agreed = true;
    /**
     * Kept so onDestroy can cancel a running countdown.
     */
    private CountDownTimer countDownTimer;

    /**
     * Filled by ARouter injection; it decides the presenter's mode and bank numbers, the sign
     * call, the tracking events and the flow after signing.
     */
    @Autowired
    int from; //0:开通证券之时，1：修改手机开通，2：绑定银行卡


    /**
     * 发送验证码
     */
    private void sendVerifyCode() {

        // Focus moves to the code field before the phone check, so it moves even when the check
        // fails.
        mEtVerifyCode.requestFocus();

        String phone = mEtPhone.getText().toString().trim();
        // Only the length is checked here: any 11-character value passes, and no request is sent
        // otherwise.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtil.showToast(getString(R.string.warn_huat5));
            return;
        }
        //防止多次点击
        countDownTimer = new WhiteCountDownTimer(mLlSendSms, mTvSendSms).start();

        // The reply arrives in showVerifyCodeSucceeded, which stores the bean that signContract
        // needs.
        presenter.getVerifyCode();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        mWebView.setBackgroundColor(getResources().getColor(R.color.transparent)); //设置背景颜色透明
        mWebView.getBackground().setAlpha(0); //设置填充透明度 范围：0-255
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);

        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setBlockNetworkImage(false);
        // 设置字符编码
        mWebSettings.setDefaultTextEncodingName("utf-8");
        // 设置WebView的缓存模式
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置允许访问文件数据
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setDisplayZoomControls(false);
        // setMixedContentMode only exists from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());
        //触摸网页时阻止外层ScrollView拦截事件，抬起时恢复
        mWebView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false lets the WebView still handle the touch itself; only the
                // ScrollView's interception is changed.
                return false;
            }
        });

    }


    public static StepSigningContractFragment newInstance(int from) {
        return (StepSigningContractFragment) ARouter.getInstance().build("/open/sign_greement")
                .withInt("from", from)
                .navigation();
    }

    protected void initListener() {
        // The IME "go" action submits the same way as the button; other actions fall through to
        // default handling.
        mEtVerifyCode.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(v, actionId, event));

        // RxTextView sends each field's current text on subscribe, so the button state is set
        // right away; this subscription is kept in compositeDisposable.
        compositeDisposable.add(Observable.combineLatest(
                RxTextView.textChanges(mEtPhone),
                RxTextView.textChanges(mEtVerifyCode),
                (phone, verifyCode) -> updateFieldStyles(phone, verifyCode))
                .subscribe(incomplete -> updateSubmitButton(incomplete)));
    }

    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_GO) {
            signContract();
            return true;
        }

        return false;
    }

    /**
     * Bolds each non-empty field and returns true while either one is empty.
     */
    private Boolean updateFieldStyles(CharSequence phone, CharSequence verifyCode) throws Exception {
        mEtPhone.getPaint().setFakeBoldText(!TextUtils.isEmpty(phone));
        mEtVerifyCode.getPaint().setFakeBoldText(!TextUtils.isEmpty(verifyCode));

        return TextUtils.isEmpty(phone) || TextUtils.isEmpty(verifyCode);
    }

    private void updateSubmitButton(Boolean incomplete) throws Exception {
        // The button is enabled only when both fields have text and the agreement flag is set.
        StyleControlUtil.setButtonStatus(mActivity,mBtnSubmit,!incomplete && agreed);
    }

    /**
     * 校验输入并提交验证码签署合同
     */
    private void signContract() {
        //手机号校验
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtil.showToast(getString(R.string.warn_huat5));
            return;
        }
        // contractSmsBean stays null until a code request succeeds, so signing needs at least one
        // code to have been sent first.
        if (contractSmsBean == null) {
            ToastUtil.showToast("请获取验证码");
            return;
        }
        //验证码校验
        String verifyCode = mEtVerifyCode.getText().toString().trim();
        // The code must be exactly 6 characters after trimming.
        if (TextUtils.isEmpty(verifyCode) || verifyCode.length() != 6) {
            ToastUtil.showToast(getString(R.string.warn_huat5t));
            return;
        }

        //检验网络是否连接
        if (!NetworkUtils.isConnected()) {
            ToastUtil.showToast(getString(R.string.common_connect_error));
            return;
        }

        if (!agreed) {
            ToastUtil.showToast(getString(R.string.confirm_agreement_hint));
            return;
        }

        // Mode 2 uses the sign-and-bind-card call and other modes use the plain sign call; both
        // send the SMS user id, the typed code and the contract number from the stored bean.
        if (from == 2) {
            presenter.signedContractAndBandCard(contractSmsBean.esp_user_id,verifyCode,contractSmsBean.contract_no);
        } else {
            presenter.signedContract(contractSmsBean.esp_user_id,verifyCode,contractSmsBean.contract_no);
        }
    }

    @Override
    protected void objectInject() {
        compositeDisposable = new CompositeDisposable();

        // Modes 1 and 2 take the bank and account numbers from TradeAccountManager, while mode 0
        // takes only the bank number from the cached opening data.
        presenter = new StepAgreementPresenter(from);

        if (from == 1 || from == 2) {
            ((StepAgreementPresenter) presenter).setBankNo(TradeAccountManager.getTDBankNo());
            ((StepAgreementPresenter) presenter).setBankAccountNo(TradeAccountManager.getTDBankAccountNo());
        } else {
            UserOpenEntity userOpenEntity = OpenCacheManager.getInstance().getUserOpenEntity();
            ((StepAgreementPresenter) presenter).setBankNo(userOpenEntity.getBankCardBankNo());
        }
    }

    @Override
    protected void initView() {
        // The phone field is filled from the logged-in account rather than typed in.
        mEtPhone.setText(UserAccountManager.getMobile());

        if (from == 1 || from == 2) {
            mBtnSubmit.setText("完成电子合同签订");

            // In mode 1 the back link is hidden; mode 2 keeps it.
            if (from == 1) {
                mTvBack.setVisibility(View.GONE);
            }
        }

        // The WebView is set up here, but its page is loaded later, once the contract reply
        // arrives.
        initWebView();
        initListener();
    }

    @Override
    public void onAttach(Context context) {
        if (context instanceof OpenTdListener) {
            listener = (OpenTdListener) context;
        } else {
            throw new ClassCastException("Activity 必须实现OpenTdListener");
        }
        super.onAttach(context);

        // Only mode 0 records step 8 of the flow and reports its pageview.
        if (from == 0){
            compositeDisposable.add(OpenTdCommonApi.recordOpenTDStep(8));
            compositeDisposable.add(CommonApi.eventReported(UserAccountManager.getUid(), "/" + OpenTdStepRecordEnum.getStepName(8), "pageview"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the resend countdown so it no longer updates the SMS views after the fragment is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mWebView != null) {
            // Loads a blank page, clears history and detaches the WebView from its parent before
            // destroying it, then drops the reference so the lifecycle methods skip it.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            // Pauses the WebView along with the fragment; the null check covers the state after
            // onDestroy.
            mWebView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The contract is requested again each time the fragment becomes visible, which reloads
        // the page.
        presenter.getContract();
    }

    @OnClick({R.id.ll_send_sms, R2.id.btn_submit, R2.id.view_click, R2.id.view_iv_agree, R2.id.tv_back})
    public void onViewClicked(View view) {
        // Repeated quick taps are ignored.
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }

        int id = view.getId();

        switch (id) {
            case R.id.ll_send_sms:
                // Mode 0 and modes 1 or 2 report the tap under different event names; both then
                // send the code.
                if (from == 0) {
                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.openeledata),
                            ApplicationProvider.provide().getString(R.string.changepai));

                } else if (from == 1 || from == 2) {
                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.add_open_events_string),
                            ApplicationProvider.provide().getString(R.string.add_trade_section_change_phone));
                }
                //验证码
                sendVerifyCode();
                break;
            case R2.id.btn_submit:
                //提交
                if (from == 0) {
                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.openeledata),
                            ApplicationProvider.provide().getString(R.string.onock));
                } else if (from == 1 || from == 2) {
                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.add_open_events_string),
                            ApplicationProvider.provide().getString(R.string.adsd));
                }
                signContract();
                break;
            case R2.id.view_click:
                hideSoftInput();

                break;
            case R2.id.view_iv_agree:
                hideSoftInput();
                if (agreed) {
                    mIvAgree.setImageResource(R.mipmap.ic_checkbox_checked);
                } else {
                    mIvAgree.setImageResource(R.mipmap.ic_checkbox_unchecked);
                }
                agreed = !agreed;
                // Sets the button from the trimmed texts and the new flag, so turning agreement
                // off disables it right away.
                StyleControlUtil.setButtonStatus(mActivity, mBtnSubmit, !TextUtils.isEmpty(mEtPhone.getText().toString().trim())
                                && !TextUtils.isEmpty(mEtVerifyCode.getText().toString().trim())
                        && agreed);
                break;
            case R2.id.tv_back:
                // Back only goes through the host; the fields are left as they are.
                listener.back();
                break;
        }
    }


    /**
     * Shows the progress bar while a page loads and hides it when the load ends.
     */
    class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }
    }

    class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress callbacks can arrive when the view binding is gone, so a null bar is
            // skipped.
            if (progressBar != null) {
                progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }

    }

    @Override
    public void showContractSucceeded(ResultBean<ContractEntity> resultBean) {
        // The page URL is the current environment's contract host plus the template path, passed
        // through dealAgreementUrl; in night mode every ".htm" becomes "_dark.htm", so
        // "a/terms.htm" becomes "a/terms_dark.htm".
        String url = StringUtils.dealAgreementUrl(NetUtil.getCurrentEnv().getContractHost() + resultBean.data.templet);
        if (NightModeManager.getInstance().isNightMode()){
            url = url.replace(".htm", "_dark.htm");
        }

        mWebView.loadUrl(url);
        // The agreement label names the contract from the same reply.
        mTvAgreeContact.setText(String.format("阅读并同意%s", resultBean.data.contract_name));

    }

    @Override
    public void showSignedContractSucceeded(ResultBean<BaseRspBean> resultBean) {
        // Modes 1 and 2 mark the contract as signed with "1", post AddOpenInfoEvent(3) and close
        // the activity; mode 0 tells the host to advance and empties the code field.
        if (from == 1 || from == 2) {
            TradeAccountManager.updateAddSignContract("1");
            EventBus.getDefault().post(new AddOpenInfoEvent(3));
            mActivity.finish();
        } else {
            listener.next();
            mEtVerifyCode.setText(null);
        }

    }

    @Override
    public void showVerifyCodeSucceeded(ResultBean<ContractSmsBean> resultBean) {
        ToastUtil.showToast(getString(R.string.common_tips_verify_code_send_succeed));

        // Stored for signContract, which sends its user id and contract number.
        contractSmsBean = resultBean.data;
        // In the test environment the returned code is filled in, which also updates the button
        // through the text stream.
        if (Cfg.isTestEnv) {
            mEtVerifyCode.setText(contractSmsBean.validate_code);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_step_sign_contract;
    }

    /**
     * Left empty; results arrive through the show…Succeeded callbacks instead.
     */
    @Override
    public <T> void onLoadDefaultSuccess(T data) {

    }

    @Override
    public void onLoadDefaultFail() {

    }
}
