/*
 * Drives a screen that turns on fingerprint login. A fingerprint prompt starts as soon as the view
 * is built, and progress, help and failure text appear under the fingerprint icon. A successful
 * enrolment hands the produced public key to the presenter for registration. The icon's enabled
 * state acts as the shared "tap to retry" gate: it is disabled during a prompt, the 30-second
 * lockout countdown or a final failure, and onResume, the countdown's finish and the bind-failure
 * callbacks turn it back on. Five failed reads end in a dialog that closes the host.
 */
package com.ixronix.pm.mine.login.ui;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixronix.pm.R;
import com.ixronix.pm.base.mvp.MVPFragment;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.common.PermissionHelper;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.DeviceUtil;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.enums.RspErrorCodeEnum;
import com.ixronix.pm.mine.login.data.entity.BindFingerBean;
import com.ixronix.pm.mine.login.event.LoginTypeChangeEvent;
import com.ixronix.pm.mine.login.presenter.MoreLoginWayFingerPresenter;
import com.ixronix.pm.mine.login.ui.contract.MoreLoginWayFingerContract;
import com.ixronix.pm.widget.finger.FingerManager;
import com.ixronix.pm.widget.finger.FingerUtils;
import com.ixronix.pm.widget.finger.OnFingerCallback;
import com.ixronix.pm.widget.finger_login.FingerLoginUtils;
import com.tendcloud.tenddata.TCAgent;

import java.security.PublicKey;
import java.security.Signature;

import org.greenrobot.eventbus.EventBus;

public class MoreLoginWayFingerFragment extends MVPFragment<MoreLoginWayFingerContract.View, MoreLoginWayFingerPresenter>
        implements MoreLoginWayFingerContract.View {
    @BindView(R.id.ll_finger)
    RelativeLayout mLlFinger;

    @BindView(R.id.tv_tips)
    TextView mTvTips;

    @BindView(R.id.tv_discern_tips)
    TextView mTvDiscernTips;

    @BindView(R.id.iv_scan_line)
    ImageView mIvScanLine;

    @BindView(R.id.tv_open_gesture)
    TextView mTvOpenGesture;

    /**
     * Host activity, cast in initView. The fragment reads its token for the bind request and its
     * post flag after success, so the fragment must be hosted by MoreLoginWayOpenActivity or the
     * cast throws.
     */
    private MoreLoginWayOpenActivity openActivity;
    private FingerManager fingerManager;
    private CountDownTimer countDownTimer;
    /**
     * True from the first countdown tick until onFinish. While it is set, onResume and the
     * bind-failure callbacks leave the icon disabled.
     */
    private boolean countingDown;
    private TranslateAnimation scanLineAnimation;

    private ObjectAnimator shakeAnimator;

    /**
     * Failed reads left before the final-failure dialog. It is decremented in onFailed and reset
     * to 5 after an enrolment or a lockout. Example: five failures show 4, 3, 2, 1, 0, and the
     * fifth opens the dialog.
     */
    private int remainingAttempts = 5;

    // 是否为首次 onResume
    boolean firstResume = true;
    private long lastClickTime;

    public static MoreLoginWayFingerFragment newInstance() {
        Bundle args = new Bundle();
        MoreLoginWayFingerFragment fragment = new MoreLoginWayFingerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_more_login_way_finger;
    }

    /**
     * Puts the screen into the scanning state (gesture link hidden, scan line moving, icon
     * disabled) and starts authentication at once, so the first prompt needs no tap.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        mTvOpenGesture.setVisibility(View.GONE);
        scanLineAnimation = FingerLoginUtils.getScanLineAnimation();
        mIvScanLine.setVisibility(View.VISIBLE);
        mIvScanLine.startAnimation(scanLineAnimation);
        openActivity = (MoreLoginWayOpenActivity) mActivity;
        mTvTips.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_black_333333));
        mTvTips.setText("指纹认证中...");
        mLlFinger.setEnabled(false);
        authenticateFinger();
    }

    /**
     * Retry path after a tap. It rebuilds the scan animation because the error paths cancel it,
     * then repeats the scanning setup.
     */
    private void startFingerVerify() {
        mLlFinger.setEnabled(false);
        scanLineAnimation = FingerLoginUtils.getScanLineAnimation();
        mIvScanLine.setVisibility(View.VISIBLE);
        mIvScanLine.startAnimation(scanLineAnimation);
        mTvTips.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_black_333333));
        mTvTips.setText("指纹认证中...");
        authenticateFinger();
    }

    /**
     * The manager is created once and reused, so later cancel calls reach the same instance. A
     * non-zero status is shown as a toast and the method returns with the icon still disabled;
     * only status 0 reaches authenticate, which enrols for the current trade code.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void authenticateFinger() {
        if (fingerManager == null) {
            fingerManager = FingerManager.from(mActivity);
        }
        int enableStatue = FingerManager.isBiometricPromptEnableStatue(mActivity);
        if (enableStatue != 0) {
            showToast(FingerUtils.handleDeviceCode(enableStatue));
            return;
        }
        fingerManager.setType(1);
        fingerManager.setAccount(UserAccountManager.getTradeCode());
        fingerManager.authenticate(new OnFingerCallback() {
            @Override
            public void onInputChange() {

            }

            @Override
            public void onHelp(int helpId, String helpString) {
                mTvTips.setTextColor(ContextCompat.getColor(mContext, R.color.mine_finger_login_error_text));
                mTvTips.setText(helpString);
            }

            // Enrolment produced a key: the scan line stops, the attempt counter is refilled and
            // the public key goes to the server through bindFinger.
            @Override
            public void onSucceededEncrypt(PublicKey key) {
                mIvScanLine.setVisibility(View.INVISIBLE);
                if (scanLineAnimation != null) {
                    scanLineAnimation.cancel();
                }
                remainingAttempts = 5;
                bindFinger(key);
            }

            @Override
            public void onSucceededVerify(Signature signature) {

            }

            // Each error code gets its own layout. Code 7 starts a 30-second countdown before a
            // tap may retry. Code 9 leaves the icon disabled with a lock-screen message. Code 5
            // only stops the animation. Any other code hides the scan line and shows the message.
            @Override
            public void onError(int errorId, String errorString) {
                if (errorId == 7) {
                    //  手机验证错误次数过多，30秒后重试
                    if (scanLineAnimation != null) {
                        scanLineAnimation.cancel();
                    }
                    mIvScanLine.setVisibility(View.INVISIBLE);
                    // With the icon disabled and the manager cancelled, no prompt runs during the
                    // lockout; onFinish re-enables the icon.
                    mLlFinger.setEnabled(false);
                    if (fingerManager != null) {
                        fingerManager.cancel();
                    }
                    remainingAttempts = 5;
                    mTvTips.setText(errorString);
                    // Ticks about once a second for 30 seconds and shows whole seconds rounded
                    // down. For example, 29,400 ms left shows 29s.
                    countDownTimer = new CountDownTimer(30000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The timer can outlive the views, so a detached fragment or unbound
                            // text view cancels it instead of touching null widgets.
                            if (getContext() == null || mTvTips == null) {
                                cancel();
                                return;
                            }
                            countingDown = true;
                            if (mLlFinger.getVisibility() == View.VISIBLE) {
                                mTvTips.setText("尝试次数过多，请  " + (millisUntilFinished / 1000) + "s  后重试");
                                mTvTips.setTextColor(ContextCompat.getColor(mContext, R.color.mine_finger_login_error_text));
                            }
                        }

                        @Override
                        public void onFinish() {
                            if (getContext() == null || mTvTips == null) {
                                cancel();
                                return;
                            }
                            // Lockout over: clearing the flag lets onResume and the bind callbacks
                            // manage the icon again, and enabling it allows a tap to retry.
                            countingDown = false;
                            mLlFinger.setEnabled(true);
                            mTvTips.setTextColor(ContextCompat.getColor(mContext, R.color.mine_finger_login_succeed_text));
                            mTvTips.setText("请点击图标开始重试");
                            mTvDiscernTips.setText("需要与您的手机系统录制的指纹一致哦");
                        }
                    };
                    countDownTimer.start();
                } else if (errorId == 9) {
                    if (scanLineAnimation != null) {
                        scanLineAnimation.cancel();
                    }
                    mIvScanLine.setVisibility(View.INVISIBLE);
                    mTvTips.setTextColor(ContextCompat.getColor(mContext, R.color.mine_finger_login_error_text));
                    mTvTips.setText(errorString);
                    mLlFinger.setEnabled(false);
                    mTvDiscernTips.setText("请重新验证本机锁屏密码才能继续进行指纹验证");
                } else if (errorId == 5) {
                    if (scanLineAnimation != null) {
                        scanLineAnimation.cancel();
                    }
                } else {
                    if (scanLineAnimation != null) {
                        scanLineAnimation.cancel();
                    }
                    mIvScanLine.setVisibility(View.INVISIBLE);
                    mTvTips.setText(errorString);
                }
            }

            // A read that did not match. It counts down remainingAttempts, shakes the tip, shows
            // the count left in red through HTML, and opens the final dialog at zero. The gesture
            // link is offered only while gesture login is off.
            @Override
            public void onFailed(String msg) {
                remainingAttempts--;
                mTvTips.setTextColor(ContextCompat.getColor(mContext, R.color.mine_finger_login_error_text));
                mTvTips.setText("验证失败，请重新录入");
                shakeTips();

                String harfWords = "还有 <font color='#FF3434'>" + remainingAttempts + "次 </font>机会";
                mTvDiscernTips.setText(Html.fromHtml(harfWords));
                if (remainingAttempts == 0) {
                    showVerifyFailedDialog();
                }
                mTvOpenGesture.setVisibility(LoginTypeManager.hasOpenGesture() ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Final failure. It stops scanning, disables the icon and cancels the prompt. isRepeatClick
     * drops a second call within 1000 ms, so quick repeats do not stack dialogs. With gesture
     * login off, the dialog offers to enable it; otherwise it just reports failure. Neither dialog
     * can be dismissed without a button, and every button closes the host.
     */
    private void showVerifyFailedDialog() {
        if (isRepeatClick()) {
            return;
        }
        if (scanLineAnimation != null) {
            scanLineAnimation.cancel();
        }
        mIvScanLine.setVisibility(View.INVISIBLE);
        mLlFinger.setEnabled(false);
        if (fingerManager != null) {
            fingerManager.cancel();
        }
        if (!LoginTypeManager.hasOpenGesture()) {
            Dialog dialog = DialogUtils.showMessage(mActivity,
                    "验证失败",
                    "是否开启手势登录",
                    "取消",
                    new String[]{"去开启"},
                    (which) -> {
                        onGestureDialogClick(which);
                    });
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            Dialog dialog = DialogUtils.showMessage(mActivity,
                    "设置指纹登录失败",
                    (which) -> {
                        finishOnDialogClick(which);
                    });
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * Opens another MoreLoginWayOpenActivity, passing the current token and fixed index, type and
     * post values inside an extra named bundle.
     */
    private void openGestureLoginActivity() {
        Intent intent = new Intent(mContext, MoreLoginWayOpenActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("token", ((MoreLoginWayOpenActivity) mActivity).getToken());
        bundle.putInt("index", 1);
        bundle.putInt("type", 2);
        bundle.putBoolean("post", true);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    /**
     * Any button value other than -1 also opens the gesture screen; the host closes in every case.
     */
    private void onGestureDialogClick(int which) {
        if (which != -1) {
            openGestureLoginActivity();
        }
        mActivity.finish();
    }

    private void finishOnDialogClick(int which) {
        mActivity.finish();
    }

    private void shakeTips() {
        if (shakeAnimator == null) {
            shakeAnimator = FingerUtils.shake(mTvTips);
        }
        shakeAnimator.start();
    }

    /*
        判断是否重复点击
     */
    public boolean isRepeatClick() {
        // Returns true when less than 1000 ms have passed since the previous call, and always
        // records the new time. For example, calls at 0, 600 and 1700 ms return false, true,
        // false, because each call is measured from the one before.
        long currentTime = System.currentTimeMillis();
        boolean isRepeat = currentTime - lastClickTime < 1000;
        lastClickTime = currentTime;
        return isRepeat;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fingerManager != null) {
            fingerManager.cancel();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Leaving the screen stops the animation and the prompt; onResume then shows the tap-to-start
     * state.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (scanLineAnimation != null) {
            scanLineAnimation.cancel();
        }
        if (fingerManager != null) {
            fingerManager.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //  非首次显示时，恢复为点击图标开始指纹登录的状态
        if (!firstResume) {
            //  不在倒计时中
            if (mLlFinger.getVisibility() == View.VISIBLE && !countingDown) {
                if (!mLlFinger.isEnabled()) {
                    mLlFinger.setEnabled(true);
                    mIvScanLine.setVisibility(View.INVISIBLE);//  隐藏扫描光
                    mTvTips.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_black_333333));
                    mTvTips.setText("请点击上面指纹图标开始指纹登录");
                }
            }
        }
        firstResume = false;
    }

    @OnClick({R.id.ll_finger, R.id.tv_open_gesture})
    public void onViewClicked(View view) {
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }

        // Both views pass ClickFilter first. The icon cancels any running prompt, then starts a
        // new one only after the fingerprint and storage permission request succeeds. The gesture
        // link records an analytics event, opens the gesture screen and closes the host.
        switch (view.getId()) {
            case R.id.ll_finger:
                if (fingerManager != null) {
                    fingerManager.cancel();
                }
                PermissionHelper.requestFingerprintAndExternalStorage((Activity) mContext, () -> {
                    startFingerVerify();
                });
                break;

            case R.id.tv_open_gesture:
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_finger_login_settings), ApplicationProvider.provide().getString(R.string.finger_login_settings_open_gesture_login));
                openGestureLoginActivity();
                mActivity.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the host token, the key string, the device brand and model, the device id and the GPS
     * value, tied to this fragment's lifecycle. Results return through the three rspBindFinger
     * callbacks.
     */
    private void bindFinger(PublicKey publicKey) {
        mPresenter.reqBindFinger(bindToLifecycle(),
                openActivity.getToken(),
                FingerUtils.publicKey2String(publicKey),
                Build.BRAND,
                Build.MODEL,
                DeviceUtil.getDeviceId(),
                DeviceUtil.getGPS());
    }

    /**
     * Request error: if no countdown is running and the icon is disabled, the screen resets to
     * tap-to-start so the user can enrol again.
     */
    @Override
    public void rspBindFingerError() {
        if (!countingDown && !mLlFinger.isEnabled()) {
            mLlFinger.setEnabled(true);
            mIvScanLine.setVisibility(View.INVISIBLE);
            mTvTips.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_black_333333));
            mTvTips.setText("请上面指纹图标开始指纹登录");
        }
    }

    @Override
    public void rspBindFingerFailed(ResultBean<BindFingerBean> result) {
        // The token-timeout code closes the host after a dialog that cannot be dismissed without
        // its button. Any other code resets the icon the same way rspBindFingerError does.
        if (RspErrorCodeEnum.FINGER_TOKE_TIME_OUT.mErrorCode.equals(result.rsp_code)) {
            Dialog dialog = DialogUtils.showMessage(mActivity,
                    RspErrorCodeEnum.FINGER_TOKE_TIME_OUT.mDesc,
                    (which) -> {
                        finishAfterTimeout(which);
                    });
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            if (!countingDown && !mLlFinger.isEnabled()) {
                mLlFinger.setEnabled(true);
                mIvScanLine.setVisibility(View.INVISIBLE);
                mTvTips.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_black_333333));
                mTvTips.setText("请上面指纹图标开始指纹登录");
            }
        }
    }

    private void finishAfterTimeout(int which) {
        mActivity.finish();
    }

    /**
     * Marks fingerprint login as on and posts LoginTypeChangeEvent(1) only when the host's post
     * flag is set. It stores the returned data under the trade code and sets RESULT_OK before the
     * dialog, so the result is in place when the button closes the host.
     */
    @Override
    public void rspBindFingerSucceeded(BindFingerBean resultData) {
        mTvTips.setTextColor(ContextCompat.getColor(mContext, R.color.mine_finger_login_succeed_text));
        mTvTips.setText("指纹验证成功");
        FingerManager.setOpenFingerLogin(true);

        //开启指纹登录成功之后通知更新
        if(((MoreLoginWayOpenActivity) mActivity).getPost()){
            EventBus.getDefault().post(new LoginTypeChangeEvent(1));
        }

        FingerUtils.saveFingerIdData(UserAccountManager.getTradeCode(), resultData);
        mActivity.setResult(Activity.RESULT_OK);
        Dialog dialog = DialogUtils.showMessage(mActivity,
                "指纹验证成功",
                (which) -> {
                    finishAfterSuccess(which);
                });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    private void finishAfterSuccess(int which) {
        mActivity.finish();
    }
}
