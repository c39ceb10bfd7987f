/*
 * A login widget that runs fingerprint verification through FingerManager and shows progress with
 * a scan-line animation, tip text and the enabled state of the finger area. fingerCheck starts
 * authentication. Its callbacks update the UI. On success they sign a string built from the trade
 * code, stored finger id, time and random digits, then pass the parts to OnFingerLoginCallback. A
 * 30-second lockout countdown sets the counting flag, which blocks initStatue and initStatueStart.
 * The host must forward onResume, onPause and onDestroy. The context is cast to Activity, so the
 * view must live in one.
 */
package com.ixronix.pm.widget.finger;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixronix.pm.R;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.baseui.utils.OnDialogClickListener;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.AppUtil;
import com.ixronix.pm.mine.login.event.LoginTypeSettingChangeEvent;
import com.ixronix.pm.mine.login.ui.LoginTypeManager;
import com.ixronix.pm.widget.finger_login.FingerLoginUtils;

import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;

import org.greenrobot.eventbus.EventBus;

public class FingerView extends LinearLayout {
    @BindView(R.id.ll_finger)
    RelativeLayout mLlFinger;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.iv_scan_line)
    ImageView mIvScanLine;
    @BindView(R.id.tv_finger_account)
    TextView mTvFingerAccount;

    /**
     * Created on the first fingerCheck, so cancel() does nothing before then.
     */
    private FingerManager fingerManager;

    //    提示文字抖动动画
    private ObjectAnimator tipsShakeAnimator;
    //    扫描线平移动画
    private TranslateAnimation scanLineAnimation;
    /**
     * Only assigned in the lockout branch of onError. onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;
    private OnFingerLoginCallback loginCallback;
    private String tradeCode;

    /**
     * Lets onResume skip the first resume, so the initial layout state is not reset right after
     * creation.
     */
    private boolean firstResume = true;
    private int type = FingerType.VERIFY_TYPE;

    public FingerView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_finger_view, this, true);
        // Binding fills the annotated fields and must run before mTvFingerAccount is used.
        ButterKnife.bind(this);

        // The trade code is read once here. fingerCheck reads it again for setAccount, but the
        // signed string uses this cached value.
        tradeCode = UserAccountManager.getTradeCode();
        mTvFingerAccount.setText(tradeCode);
    }

    private void startScanLineAnimation() {
        mIvScanLine.startAnimation(scanLineAnimation);
    }

    private void shakeTips() {
        // Built once and reused on every failed attempt.
        if (tipsShakeAnimator == null) {
            tipsShakeAnimator = FingerUtils.shake(mTvTips);
        }
        tipsShakeAnimator.start();
    }

    public void cancel() {
        if (fingerManager != null) {
            fingerManager.cancel();
        }
    }

    public void disableScan() {
        mIvScanLine.setVisibility(INVISIBLE);
        if (scanLineAnimation != null) {
            scanLineAnimation.cancel();
        }
    }

    /**
     * If finger login is marked open but the system has no enrolled fingerprints, finger login is
     * turned off and a dialog is shown instead of scanning. Both buttons post
     * LoginTypeSettingChangeEvent, and the second one also opens system settings. Otherwise the
     * finger area is disabled so it cannot be clicked again while a scan runs.
     */
    public void enableScan() {
        if (scanLineAnimation != null) {
            scanLineAnimation.cancel();
        }
        if (LoginTypeManager.hasOpenFinger() && !FingerManager.hasEnrolledFingerprints(((Activity) getContext()))) {
            // 系统未录入指纹时关闭指纹登录状态
            FingerManager.setOpenFingerLogin(false);
            DialogUtil.showDialog(getContext(), "提示", "请先开启您的手机系统指纹设置", "取消", "去开启", new OnDialogClickListener() {
                @Override
                public void onClick(Dialog dialog, View view) {
                    // 通知登录方式设置已改变
                    EventBus.getDefault().post(new LoginTypeSettingChangeEvent());
                }
            }, new OnDialogClickListener() {
                @Override
                public void onClick(Dialog dialog, View view) {
                    EventBus.getDefault().post(new LoginTypeSettingChangeEvent());
                    AppUtil.startSettings(getContext());
                }
            });
            return;
        }
        mLlFinger.setEnabled(false);
        scanLineAnimation = FingerLoginUtils.getScanLineAnimation();
        mIvScanLine.setVisibility(VISIBLE);
        // Queued on the UI thread's message queue rather than started inline.
        post(() -> startScanLineAnimation());
        mTvTips.setText("验证指纹中...");
        mTvTips.setTextColor(ContextCompat.getColor(getContext(), R.color.text333));
    }

    public void fingerCheck(OnFingerLoginCallback callback) {

        this.loginCallback = callback;
        if (fingerManager == null) {
            fingerManager = FingerManager.from((Activity) getContext());
        }
        // 判断版本和设备是否支持指纹
        if (!fingerManager.isBiometricPromptEnable())
            return;
        // Cancels any earlier authentication before starting a new one with this view's type and
        // account.
        fingerManager.cancel();
        fingerManager.setType(type);
        fingerManager.setAccount(UserAccountManager.getTradeCode());
        fingerManager.authenticate(new OnFingerCallback() {
            @Override
            public void onError(int errId, String errString) {
                if (errId == 5) {
                    disableScan();
                } else if (errId == 7) {
                    disableScan();
                    mTvTips.setText(errString);
                    // Runs for 30000 ms with 1000 ms ticks. For example, a tick with 25400 ms left
                    // shows 25 s. Inside this timer, cancel() is the timer's own method, not the
                    // view's.
                    countDownTimer = new CountDownTimer(30000, 1000) {

                        @Override
                        public void onFinish() {
                            if (getContext() == null || mTvTips == null) {
                                cancel();
                                return;
                            }
                            counting = false;
                            mLlFinger.setEnabled(true);
                            mTvTips.setText("请点击图标开始重试");
                            mTvTips.setTextColor(ContextCompat.getColor(getContext(), R.color.text999));

                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (getContext() == null || mTvTips == null) {
                                cancel();
                                return;
                            }

                            counting = true;

                            // The countdown text is only updated while the finger area is visible.
                            if (mLlFinger.getVisibility() == VISIBLE) {
                                mTvTips.setText("尝试次数过多，请  " + millisUntilFinished / 1000 + "s  后重试");
                                mTvTips.setTextColor(ContextCompat.getColor(getContext(), R.color.redCard));
                            }
                        }
                    };

                    countDownTimer.start();

                } else if (errId == 9) {
                    if (scanLineAnimation != null)
                        scanLineAnimation.cancel();

                    mIvScanLine.setVisibility(View.INVISIBLE);
                    mTvTips.setTextColor(ContextCompat.getColor(getContext(), R.color.redCard));
                    mLlFinger.setEnabled(false);
                    mTvTips.setText(errString);

                } else {
                    mIvScanLine.setVisibility(INVISIBLE);
                    mTvTips.setText(errString);

                }

                // Every error branch ends by reporting error() to the login callback.
                callback.error();

            }

            @Override
            public void onFailed(String failString) {
                mTvTips.setText("指纹验证失败，请重新录入");
                mTvTips.setTextColor(ContextCompat.getColor(getContext(), R.color.redCard));
                shakeTips();
            }

            @Override
            public void onHelp(int helpMsgId, String helpString) {
                mTvTips.setText(helpString);
            }

            @Override
            public void onInputChange() {
                // Stops the scan and the authentication before telling the host the input changed.
                disableScan();
                cancel();
                callback.inputChange();
            }

            @Override
            public void onSucceededVerify(Signature signature) {
                mTvTips.setTextColor(ContextCompat.getColor(getContext(), R.color.text999));
                mTvTips.setText("指纹识别成功");
                disableScan();
                cancel();
                String fingerIdData = FingerUtils.getFingerIdData(tradeCode);
                // Seconds since the epoch, also passed on as a string.
                long appToken = System.currentTimeMillis() / 1000;
                String fpRandomNumber = "";
                SecureRandom secureRandom = new SecureRandom();
                // Builds 8 random decimal digits as a string, for example "04718263". Leading
                // zeros are kept.
                for (int i = 0; i < 8; i++) {
                    fpRandomNumber = fpRandomNumber + String.valueOf(secureRandom.nextInt(10));
                }
                String jyzxFinger = "JyzxFingerprint";
                // Gives "JyzxFingerprint&<tradeCode>&<fingerId>&<seconds>&<digits>". The same
                // parts go to succeeded so a receiver can rebuild the signed text.
                String origStr = jyzxFinger + "&" + tradeCode + "&" + fingerIdData + "&" + appToken + "&" + fpRandomNumber;
                try {
                    String fpSign = FingerUtils.signData(signature, origStr);
                    callback.succeeded(fingerIdData, appToken + "", fpRandomNumber, fpSign);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.inputChange();
                }

            }

            @Override
            public void onSucceededEncrypt(PublicKey publicKey) {

            }
        });

    }

    /**
     * True while the lockout countdown is ticking. It becomes false when the countdown finishes.
     */
    private boolean counting;

    public boolean getIsCounting() {
        return counting;
    }

    /**
     * Returns the widget to its idle prompt only when no countdown is running and the finger area
     * is disabled. This keeps an active countdown on screen.
     */
    public void initStatue() {
        if (!counting && !mLlFinger.isEnabled()) {
            mLlFinger.setEnabled(true);
            mTvTips.setText("请点击图标开始指纹登录");
            mTvTips.setTextColor(ContextCompat.getColor(getContext(), R.color.text999));
            mIvScanLine.setVisibility(INVISIBLE);
        }
    }

    public void initStatueStart() {
        if (!counting)
            enableScan();
    }

    /**
     * The countdown is always stopped. Authentication is cancelled only if the view is visible.
     */
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (getVisibility() == VISIBLE) {
            cancel();
        }
    }

    /**
     * Stops the scan animation and authentication only when the view is visible, so a hidden
     * widget is left alone.
     */
    public void onPause() {
        if (getVisibility() == VISIBLE) {
            if (scanLineAnimation != null)
                scanLineAnimation.cancel();
            cancel();
        }
    }

    public void onResume() {

        // Resets the idle state on later resumes, so a scan interrupted by onPause becomes
        // clickable again.
        if (!firstResume && getVisibility() == VISIBLE) {
            initStatue();
        }
        firstResume = false;
    }

    public void setFingerViewClickListener(OnClickListener listener) {
        mLlFinger.setOnClickListener(listener);
    }

    public void setType(@FingerType int type) {
        this.type = type;
    }

    /**
     * succeeded gets the finger login id, the seconds string, the random digits and the Base64
     * signature, in the order they appear in the signed string.
     */
    public interface OnFingerLoginCallback {
        void succeeded(String fp_login_id, String jyzx_app_time, String fp_random_number, String fp_sign);

        void error();

        void inputChange();
    }


    /**
     * Every constructor inflates and binds through initView.
     */
    public FingerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FingerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


}
