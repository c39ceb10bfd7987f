/*
 * Hosts the three-step binding of an existing gold trade account. The first step lives in this
 * page's own layout: the typed account is checked for length and stored, then next() hides that
 * layout and adds the password fragment. The step fragments call back through GuideToBindListener
 * to read the account and the login flag and to save and read the uid, password and mobile, which
 * this activity keeps across steps. The step counter drives both next() and the back button.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.ixronix.pm.R;
import com.ixronix.pm.base.BaseRxActivity;

/**
 * 绑定已有的黄金交易账户：第一步输入黄金编码或身份证号，第二步校验交易密码
 * （GuideToBindStep2CheckPwdFragment），第三步校验预留手机号并绑定（GuideToBindStep3CheckPhoneFragment）。
 */
public class GuideToBindAccountActivity extends BaseRxActivity implements GuideToBindListener {

    /**
     * Read in initIntentBundle; start() puts no such extra, so a page launched through it sees
     * false.
     */
    private static final String EXTRA_IS_LOGIN = "isLogin";

    private View llStepAccount;
    private EditText etAccount;
    private boolean isLogin;
    private String account, uid, pwd, mobile;
    /** 0 account, 1 password, 2 phone. */
    private int step;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GuideToBindAccountActivity.class));
    }

    @Override
    protected boolean initIntentBundle(Bundle bundle) {
        isLogin = getIntent().getBooleanExtra(EXTRA_IS_LOGIN, false);
        return true;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_guide_to_bind_account;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar.setTitle(getString(R.string.guide_to_bind_account_title));
        llStepAccount = findViewById(R.id.ll_step_account);
        etAccount = findViewById(R.id.et_account);
        findViewById(R.id.btn_next).setOnClickListener(v -> onAccountEntered());
    }

    private void onAccountEntered() {
        String input = etAccount.getText().toString().trim();
        // 黄金编码10位，身份证号15或18位
        if (TextUtils.isEmpty(input) || !(input.length() == 10 || input.length() == 15 || input.length() == 18)) {
            showToast(getString(R.string.guide_to_bind_account_hint));
            return;
        }
        account = input;
        hideKeyboard();
        next();
    }

    @Override
    public void next() {
        // The counter is incremented first, so step 1 gets the password fragment and any later
        // step gets the phone fragment.
        step++;
        llStepAccount.setVisibility(View.GONE);
        addFragment(R.id.fl_content, step == 1 ? GuideToBindStep2CheckPwdFragment.newInstance()
                : GuideToBindStep3CheckPhoneFragment.newInstance());
    }

    @Override
    public void onBackPressed() {
        if (step == 0) {
            super.onBackPressed();
            return;
        }
        // back goes one step back; the account step is this page itself
        step -= 2;
        if (step < 0) {
            step = 0;
            // Only the fragment currently in the content container is removed before the account
            // layout is shown again.
            Fragment current = getSupportFragmentManager().findFragmentById(R.id.fl_content);
            if (current != null) getSupportFragmentManager().beginTransaction().remove(current).commitAllowingStateLoss();
            llStepAccount.setVisibility(View.VISIBLE);
        } else {
            next();
        }
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public boolean getIsLogin() {
        return isLogin;
    }

    @Override
    public void saveUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public void savePwd(String pwd) {
        this.pwd = pwd;
    }

    @Override
    public String getPwd() {
        return pwd;
    }

    @Override
    public void saveMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String getMobile() {
        return mobile;
    }
}
