/*
 * Two-step phone number change screen driven by mTarget. With TARGET_VERIFY_OLD_MOBILE the current
 * number is filled in and locked, and a verified code reopens this screen with
 * TARGET_MODIFY_TO_NEW_MOBILE, where the user enters and confirms a new number. The next button's
 * style follows whether both fields have text. Button taps validate input and call the presenter,
 * which reports back through the show... methods. A successful code request starts a 60-second
 * countdown on the send button. Subscriptions are collected in mCompositeDisposable, which
 * objectInject creates before initView adds to it.
 */
package com.ixronix.pm.mine.settings.ui;

import com.ixronix.pm.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.IdentityUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.mine.settings.presenter.ModifyMobilePresenter;
import com.ixronix.pm.mine.settings.ui.contract.ModifyMobileContract;
import com.ixronix.pm.widget.ClearAutoCompleteTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/mine/setting_modify_mobile")
public class ModifyMobileActivity extends LoadBaseActivity<ModifyMobileContract.Presenter> implements ModifyMobileContract.View {
    /**
     * 验证老手机号目标
     */
    public static final int TARGET_VERIFY_OLD_MOBILE = 0;

    /**
     * 改为新手机号目标
     */
    public static final int TARGET_MODIFY_TO_NEW_MOBILE = 1;

    /**
     * Read from the "target" extra by the matching Autowired injector; 0 or 1 as defined by the
     * constants above.
     */
    @Autowired(name = "target")
    int mTarget;

    @BindView(R.id.et_mobile)
    ClearAutoCompleteTextView etMobile;
    @BindView(R.id.btn_send_vcode)
    Button btnSendVcode;
    @BindView(R.id.et_vcode)
    ClearAutoCompleteTextView etVcode;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_help)
    TextView tvHelp;

    /**
     * Length of the resend countdown; it is also the count of ticks taken.
     */
    private final int vcodeCountdownSeconds = 60;

    /**
     * Passes target as the "target" extra that mTarget is injected from.
     */
    public static void start(Context content, int target) {
        ARouter.getInstance()
                .build("/mine/setting_modify_mobile")
                .withInt("target", target)
                .navigation(content);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.mine_activity_modify_mobile;
    }

    @Override
    public <T> void onLoadDefaultSuccess(T bean) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    protected void initView() {
        titleBar.setTitle("修改手机号");
        titleBar.addRightMenu(new ServiceView(mContext));

        // The old number cannot be edited, so only the code is typed in this step.
        if (mTarget == TARGET_VERIFY_OLD_MOBILE) {
            etMobile.setText(UserAccountManager.getMobile());
            etMobile.setFocusable(false);
            etMobile.setFocusableInTouchMode(false);
            btnNext.setText(R.string.next);
        } else {
            // In the new-number step, the field is made editable and focused.
            etMobile.setFocusable(true);
            etMobile.setFocusableInTouchMode(true);
            etMobile.requestFocus();
            etMobile.setHint(R.string.input_new_mobile);
            btnNext.setText(R.string.submit);
        }

        // combineLatest emits only after both fields have emitted, and then again on every change
        // to either one.
        Observable<CharSequence> mobileObservable = RxTextView.textChanges(etMobile);
        Observable<CharSequence> vcodeObservable = RxTextView.textChanges(etVcode);
        Disposable disposable = Observable.combineLatest(mobileObservable, vcodeObservable, new BiFunction<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence mobile, CharSequence vcode) throws Exception {
                // True only when both the mobile and code fields are non-empty; for example,
                // "138…" plus "" gives false and disables the next button.
                return !(TextUtils.isEmpty(mobile) || TextUtils.isEmpty(vcode));
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                StyleControlUtil.setButtonStatus(mContext, btnNext, aBoolean);
            }
        });
        // Adding the subscription to mCompositeDisposable requires objectInject to have created it
        // before initView.
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void objectInject() {
        mPresenter = new ModifyMobilePresenter();
        // Must exist before initView and showGetVcodeSuccess add subscriptions to it.
        mCompositeDisposable = new CompositeDisposable();
    }

    @OnClick({R.id.btn_send_vcode, R.id.btn_next})
    public void onViewClicked(View view) {
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }

        // The same number checks apply to both buttons; only the next button also checks the code.
        String mobile = etMobile.getText().toString();
        // Fewer than 11 characters gets its own message before the format check runs.
        if (mobile.length() < 11) {
            ToastUtil.showToast(R.string.fill_pls_input_right_mobile);
            return;
        }

        if (!IdentityUtil.isMobileNO(mobile)) {
            ToastUtil.showToast(R.string.invalid_mobile);
            return;
        }

        switch (view.getId()) {
            case R.id.btn_send_vcode:
                mPresenter.getVCode(mobile);
                break;
            case R.id.btn_next:
                String vcode = etVcode.getText().toString();
                // The code must pass the six-digit check before any presenter call.
                if (!IdentityUtil.checkForSixVCode(vcode)) {
                    ToastUtil.showToast(getString(R.string.input_pls_six_vcode));
                    return;
                }
                // The same next button verifies the old number in step one and submits the change
                // in step two.
                if (mTarget == TARGET_VERIFY_OLD_MOBILE) {
                    mPresenter.verifyOldMobile(mobile, vcode);
                } else {
                    mPresenter.modifyMobile(mobile, vcode);
                }
                break;
        }
    }

    @Override
    public void showGetVcodeSuccess() {
        try {
            // Disables the button and greys it out right away; the label starts at 60 before the
            // first tick arrives.
            RxView.enabled(btnSendVcode).accept(false);
            RxTextView.text(btnSendVcode).accept("60 秒");
            RxTextView.color(btnSendVcode).accept(ContextCompat.getColor(mContext, R.color.color_btn_disable));
            btnSendVcode.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_grey_process_bg));
        } catch (Exception e) {
            e.printStackTrace();

        }

        // interval emits 0, 1, …, and take keeps the first 60 values, one per second.
        Disposable countdownDisposable = Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                .take(vcodeCountdownSeconds)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // Converts the tick to seconds left: tick 0 gives 59 and tick 59 gives 0,
                        // so the last value arrives after 60 seconds.
                        return vcodeCountdownSeconds - (aLong + 1);
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Skips updates once mContext is null.
                        if (mContext == null) {
                            return;
                        }
                        // At 0 the button is re-enabled and restored to its red style; every other
                        // tick only updates the seconds label.
                        if (aLong == 0) {
                            RxView.enabled(btnSendVcode).accept(true);
                            RxTextView.text(btnSendVcode).accept(getString(R.string.require_vcode));
                            RxTextView.color(btnSendVcode).accept(ContextCompat.getColor(mContext, R.color.colorWhite));
                            btnSendVcode.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_red_bg));
                        } else {
                            RxTextView.text(btnSendVcode).accept(aLong + " 秒");
                        }
                    }
                });
        mCompositeDisposable.add(countdownDisposable);
    }

    @Override
    public void showVerifyOldMobileSuccess() {
        // Reopens this screen in the new-number step, then closes the current one.
        start(this, TARGET_MODIFY_TO_NEW_MOBILE);
        finish();
    }

    @Override
    public void showModifyMobileSuccess() {
        // The flow ends after the new number is accepted.
        finish();
    }
}
