/*
 * Shows an electronic contract in a WebView and collects a phone number and SMS code so the user
 * can sign it while changing the bound bank card. The launching intent supplies the bank info,
 * account number and contract. The presenter sends the SMS request and the signing request, and
 * answers through showVerifyCodeSucceeded and showSignedContractSucceeded. Signing needs the SMS
 * reply stored in contractSms, so a code must be requested before submit gets past its checks. On
 * success the new card is saved to TradeAccountManager, an event is posted, and the success screen
 * opens before this one finishes.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.common.CustomerServiceUtil;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.cfg.Cfg;
import com.ixronix.pm.commonlib.cfg.NetUtil;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.KeyboardUtils;
import com.ixronix.pm.commonlib.util.ResUtils;
import com.ixronix.pm.commonlib.util.StringUtils;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.AvailableBankBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.ChangeBankCardEntity;
import com.ixronix.pm.mine.tradeaccount.data.entity.ContractEntity;
import com.ixronix.pm.mine.tradeaccount.data.entity.ContractSmsBean;
import com.ixronix.pm.mine.tradeaccount.event.TradeAccountInfoEvent;
import com.ixronix.pm.mine.tradeaccount.presenter.ChangeBankCardSigningContractPresenter;
import com.ixronix.pm.mine.tradeaccount.ui.contract.ChangeBankCardSigningContractContract;
import com.ixronix.pm.widget.WhiteCountDownTimer;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

/**
 * Reachable by this route path as well as by start. A launch without the extras leaves
 * contractEntity null, so no contract page loads and the agree label keeps its layout text.
 */
@Route(path = "/open/signing_contract")
public class ChangeBankCardSigningContractActivity extends LoadBaseActivity<ChangeBankCardSigningContractContract.Presenter>
     implements ChangeBankCardSigningContractContract.View {

    /**
     * Intent extra keys; start writes all three and initView reads them back.
     */
    public static final String BANK_INFO_BEAN = "bankInfoBean";
    public static final String ACCOUNT_NO = "accountNo";
    public static final String CONTRACT_BEAN = "contractEntity";
    @BindView(R.id.wb)
    WebView mWebView;
    @BindView(R.id.pb_progress)
    ProgressBar mPbProgress;
    @BindView(R.id.et_phone)
    TextView mEtPhone;
    @BindView(R.id.tv_send_sms)
    TextView mTvSendSms;
    @BindView(R.id.ll_send_sms)
    LinearLayout mLlSendSms;
    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;
    @BindView(R.id.iv_agree)
    ImageView mIvAgree;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;
    @BindView(R.id.tv_agree_contact)
    TextView mTvAgreeContact;
    /**
     * Agreement starts ticked. rl_agree_contract flips it, and both the submit button state and
     * submitSignedContract check it.
     */
    private boolean agreed = true;
    /**
     * Holds the latest SMS countdown so that onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;
    private AvailableBankBean.BankInfoBean bankInfo;
    private String accountNo;
    private ContractEntity contractEntity;
    /**
     * Reply to the SMS request, null until showVerifyCodeSucceeded. Its esp_user_id and
     * contract_no go out with the signing request.
     */
    private ContractSmsBean contractSms;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_change_bank_card_signing_contract;
    }

    @Override
    protected void initView() {
        titleBar.setTitle("签订电子合同");
        titleBar.addRightTextMenu(getResources().getString(R.string.customer_service_phone), this::onCustomerServiceClicked);
        // Must exist before initListener, which adds its text subscription here.
        mCompositeDisposable = new CompositeDisposable();
        accountNo = getIntent().getStringExtra(ACCOUNT_NO);
        bankInfo = getIntent().getParcelableExtra(BANK_INFO_BEAN);

        contractEntity = getIntent().getParcelableExtra(CONTRACT_BEAN);
        // Without a contract entity, both the label text and the page load are skipped.
        if (contractEntity != null) {
            mTvAgreeContact.setText(String.format("阅读并同意%s", contractEntity.contract_name));
        }
        // Settings and clients are set before loadUrl below, so the first load already uses them.
        configureWebView();
        initListener();
        if (contractEntity != null) {
            // The contract URL is the current environment's contract host plus the entity's
            // templet path, passed through StringUtils.dealAgreementUrl.
            mWebView.loadUrl(StringUtils.dealAgreementUrl(NetUtil.getCurrentEnv().getContractHost() + contractEntity.templet));
        }
    }

    @Override
    protected void objectInject() {
        mPresenter = new ChangeBankCardSigningContractPresenter();
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    private void configureWebView() {
        // 设置WebView背景色
        mWebView.setBackgroundColor(getResources().getColor(R.color.baseui_bg_white_F5F5F5));
        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage are turned on so that scripts in the contract page can run.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        // 设置让WebView能够使用HTML的标签
        settings.setUseWideViewPort(true);
        // Text is drawn at 230 percent of normal size, against the default of 100.
        settings.setTextZoom(230);
        // 设置默认加载的可视范围是大视图
        settings.setLoadWithOverviewMode(true);
        // 不显示webview缩放按钮
        settings.setDisplayZoomControls(false);
        // Mixed content mode exists only from Lollipop. The compatibility mode lets an HTTPS page
        // load some plain HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 设置此方法，在加载网页时，会用WebView显示，而不是启动浏览器
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and resuming the WebView with the activity stops and restarts its page work.
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops countdown ticks from touching views after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void onCustomerServiceClicked(View view) {
        CustomerServiceUtil.showCustomerPhoneDialog(mContext);
    }

    private void initListener() {
        // The phone field is a TextView, filled from the signed-in account.
        mEtPhone.setText(UserAccountManager.getMobile());
        mEtVerifyCode.setOnEditorActionListener((v, actionId, event) -> onVerifyCodeEditorAction(v, actionId, event));

        // combineLatest emits only once both fields have emitted. textChanges emits the current
        // text on subscribe, so the button state is set right away. The stream yields true when
        // either field is empty; for example, phone "13800000000" with code "" gives true.
        Observable<Boolean> combine = Observable.combineLatest(RxTextView.textChanges(mEtPhone),
                RxTextView.textChanges(mEtVerifyCode), (phone, verifyCode) -> {
                    mEtPhone.getPaint().setFakeBoldText(!TextUtils.isEmpty(phone));
                    mEtVerifyCode.getPaint().setFakeBoldText(!TextUtils.isEmpty(verifyCode));
                    return TextUtils.isEmpty(phone) || TextUtils.isEmpty(verifyCode);
                });
        // agreed is read at each emission. Toggling it emits no text, so the agree click works out
        // the state on its own.
        mCompositeDisposable.add(combine.subscribe(hasEmpty -> StyleControlUtil.setButtonStatus(mContext, mBtnSubmit, agreed && !hasEmpty)));
    }

    private boolean onVerifyCodeEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard Go action on the code field submits, and returning true consumes the event.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            submitSignedContract();
            return true;
        }
        return false;
    }

    private void submitSignedContract() {
        String phone = mEtPhone.getText().toString().trim();
        // trim removes only the outer spaces. So "138 0000 0000" keeps 13 characters and fails the
        // exact-11 check.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtil.showToast(getString(R.string.tx_please_input_correct_mobile));
            return;
        }
        // Submitting before any SMS reply stops here, because signing needs that reply's ids.
        if (contractSms == null) {
            ToastUtil.showToast("请获取验证码");
            return;
        }
        String code = mEtVerifyCode.getText().toString().trim();
        // The code must be exactly 6 characters after trimming.
        if (TextUtils.isEmpty(code) || code.length() != 6) {
            ToastUtil.showToast(getString(R.string.tx_please_input_correct_verify_code));
            return;
        }
        if (!agreed) {
            ToastUtil.showToast(getString(R.string.tx_please_sign_contract));
            return;
        }
        // The result comes back through showSignedContractSucceeded.
        mPresenter.signedContract(bankInfo.bank_no, contractSms.esp_user_id, code, accountNo, contractSms.contract_no );
    }

    @OnClick({R.id.ll_send_sms, R.id.btn_submit, R.id.fl_hide_keyboard, R.id.rl_agree_contract})
    public void onViewClicked(View view) {
        // ClickFilter drops quick repeat taps on the same view.
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_send_sms:
                requestVerifyCode();
                break;
            case R.id.btn_submit:
                submitSignedContract();
                break;
            case R.id.fl_hide_keyboard:
                KeyboardUtils.hideSoftInput(this);
                break;
            case R.id.rl_agree_contract:
                // The image is chosen from the old value, so it shows the state after the flip
                // below.
                if (agreed) {
                    mIvAgree.setImageResource(R.drawable.bg_f5f5f5_s100_r10);
                } else {
                    mIvAgree.setImageResource(R.drawable.bg_ff7444_ff7900_s100_r10);
                }
                agreed = !agreed;
                // Applies the same rule as the combined text stream: ticked, with both fields
                // non-empty.
                StyleControlUtil.setButtonStatus(mContext, mBtnSubmit, agreed && !TextUtils.isEmpty(mEtPhone.getText().toString().trim()) && !TextUtils.isEmpty(mEtVerifyCode.getText().toString().trim()));
                KeyboardUtils.hideSoftInput(this);
                break;
        }
    }

    private void requestVerifyCode() {
        // Focus moves to the code field even when the phone check then fails.
        mEtVerifyCode.requestFocus();
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            showAlert(getString(R.string.tx_please_input_correct_mobile));
            return;
        }
        // The countdown starts as soon as the request is sent, before any reply.
        countDownTimer = new WhiteCountDownTimer(mLlSendSms, mTvSendSms).start();
        mPresenter.getVerifyCode(bankInfo.bank_no);
    }

    @Override
    public void showVerifyCodeSucceeded(ResultBean<ContractSmsBean> result) {
        ToastUtil.showToast(ResUtils.getString(R.string.tx_send_verify_code_tips));
        // Storing the reply lets submitSignedContract pass its SMS check.
        contractSms = result.data;
        // In the test environment the returned code is filled in. This fires the text stream and
        // can enable submit.
        if (Cfg.isTestEnv) {
            mEtVerifyCode.setText(contractSms.validate_code);
        }
    }

    /**
     * Empty, because this screen reacts only through its contract view callbacks.
     */
    @Override
    public <T> void onLoadDefaultSuccess(T object) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    /**
     * Puts the three extras under the keys that initView reads.
     */
    public static void start(Activity activity, AvailableBankBean.BankInfoBean bankInfoBean, String accountNo, ContractEntity contractEntity) {
        Intent intent = new Intent(activity, ChangeBankCardSigningContractActivity.class);
        intent.putExtra(BANK_INFO_BEAN, bankInfoBean);
        intent.putExtra(ACCOUNT_NO, accountNo);
        intent.putExtra(CONTRACT_BEAN, contractEntity);
        activity.startActivity(intent);
    }

    @Override
    public void showSignedContractSucceeded(ChangeBankCardEntity result) {
        // The card is saved from bankInfo before result is checked, so a null result still updates
        // it.
        TradeAccountManager.updateBankCard(bankInfo.bank_desc, bankInfo.bank_no, accountNo);
        EventBus.getDefault().post(new TradeAccountInfoEvent(3));

        // A null result clears the sub-account and passes a null flag. The success screen does not
        // treat null as "1", so it skips its sub-account lookup.
        if (result != null) {
            TradeAccountManager.updateBankSubAcct(result.getHas_bank_sub_acct());
            ChangeBankCardSuccessActivity.start(this, result.getHas_bank_sub_acct());
        } else {
            TradeAccountManager.updateBankSubAcct(null);
            ChangeBankCardSuccessActivity.start(this, null);
        }
        // Finishing means back from the success screen does not return here.
        finish();
    }

    /**
     * Shows the progress bar when a page starts and hides it when the page finishes.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mPbProgress.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mPbProgress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Drives the progress bar with the page load percentage.
     */
    class MyWebChromeClient extends WebChromeClient {
        /**
         * 网页loading进度
         *
         * @param newProgress 网页加载进度
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            mPbProgress.setProgress(newProgress);
        }

        /**
         * 收到网页标题时回调
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The page title is ignored, and titleBar keeps its fixed title.
            super.onReceivedTitle(view, title);
        }
    }
}
