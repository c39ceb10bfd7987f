/*
 * Changes the gesture password in two phases. First, a pattern drawn on the lock grid goes to the
 * presenter to be checked as the old password. Once showVerifyGesturePwdSucceed runs, the grid
 * switches to verify mode with a five-point minimum and five tries. From then on,
 * onSaveFirstAnswer asks for the pattern again and onSucessed passes the grid's answer to
 * setGesturePwd. The contract's show methods update the title, tip and reset link. When the server
 * reports failures, the screen either opens the alternate login page or closes with
 * RESULT_CODE_REFRESH_LOGIN_WAY.
 */
package com.ixronix.pm.mine.login.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.exception.ServerErrorStatusException;
import com.ixronix.pm.enums.RspErrorCodeEnum;
import com.ixronix.pm.mine.login.event.LoginTypeChangeEvent;
import com.ixronix.pm.mine.login.event.LoginTypeSettingChangeEvent;
import com.ixronix.pm.mine.login.presenter.ModifyGesturePwdPresenter;
import com.ixronix.pm.mine.login.ui.contract.ModifyGesturePwdContract;
import com.ixronix.pm.mine.login.util.GesturePwdUtil;
import com.ixronix.pm.uikit.lockview.lock.LockViewConfig;
import com.ixronix.pm.uikit.lockview.lock.LockViewGroup;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:修改手势密码页面，先验证旧手势密码，再设置新手势密码
 */

public class ModifyGesturePwdActivity extends LoadBaseActivity<ModifyGesturePwdContract.Presenter> implements ModifyGesturePwdContract.View {

    /**
     * Both buttons of the too-many-failures dialog pass this to setResult, one before finishing
     * and one before opening the alternate login page.
     */
    public static final int RESULT_CODE_REFRESH_LOGIN_WAY = 16;//登录方式变更结果码

    /**
     * Fetched once in initView from GesturePwdUtil and applied to mLockViewGroup.
     */
    private LockViewConfig lockViewConfig;

    @BindView(R.id.lock_view_group)
    LockViewGroup mLockViewGroup;          //九宫格手势视图

    @BindView(R.id.tv_gesture_tip)
    TextView mTvGestureTip;   //手势说明第二行

    @BindView(R.id.tv_gesture_title)
    TextView mTvGestureTitle;   //手势说明第一行

    @BindView(R.id.tv_reset)
    TextView mTvReset;      //重置手势密码按钮

    @Override
    protected void objectInject() {
        // Created here and used by the grid listeners for both the verify call and the save call.
        mPresenter = new ModifyGesturePwdPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.ui_mine_login_gesture_choose_layout;
    }

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.more_login_way_gesture);

        mTvGestureTitle.setTextColor(ContextCompat.getColor(mContext, R.color.uikit_title_bar_main_title_text));
        mTvGestureTitle.setText(R.string.gesture_input_set_old_pwd);
        mTvGestureTip.setText(null);

        lockViewConfig = GesturePwdUtil.getLockViewConfig(mContext);
        mLockViewGroup.setConfig(lockViewConfig);//手势界面 属性配置
        // The grid starts outside verify mode, and showVerifyGesturePwdSucceed turns verify mode
        // on.
        mLockViewGroup.setVerifyMode(false); //是否为验证模式

        //手势选择监听
        mLockViewGroup.setOnChooseListener(new LockViewGroup.OnChooseListener() {
            @Override
            public void onChoose(String answer) {
                // Schedules the drawn pattern to clear with a 1000 delay, then sends the answer to
                // the presenter as the old-password attempt.
                mLockViewGroup.clear2ResetDelay(1000L);
                mPresenter.verifyGesturePwd(answer);
            }
        });

        //手势界面操作监听
        mLockViewGroup.setOnLockListener(new LockViewGroup.OnLockListener() {
            @Override
            public void onSaveFirstAnswer(int[] answerArray) {
                mTvGestureTitle.setTextColor(ContextCompat.getColor(mContext, R.color.uikit_title_bar_main_title_text));
                mTvGestureTitle.setText(R.string.gesture_input_set_new_pwd_again);

                mTvGestureTip.setTextColor(ContextCompat.getColor(mContext, R.color.mine_login_gesture_lock_color));
                // The placeholder is filled with 5, the same number showVerifyGesturePwdSucceed
                // passes to setAtLeastPointCount.
                mTvGestureTip.setText(String.format(getString(R.string.more_login_way_input_set_gap_times), 5));
            }

            @Override
            public void onSucessed() {
                // Sends an empty first argument together with the answer the grid has stored, so
                // the presenter can save the new pattern.
                mPresenter.setGesturePwd("", mLockViewGroup.getAnswer());
            }

            @Override
            public void onLess4Points() {
                mLockViewGroup.clear2ResetDelay(1000L);
                mTvGestureTip.setTextColor(ContextCompat.getColor(mContext, R.color.trade_red));
                mTvGestureTip.setText(String.format(getString(R.string.more_login_way_input_set_gap_times), 5));
                mTvReset.setText(R.string.gesture_to_retry);
                // Here the reset link opens the alternate login page, whereas in onFailed it only
                // resets the grid; the link's visibility is not changed here.
                mTvReset.setOnClickListener(view -> onForgetClick(view));
            }

            @Override
            public void onSetAnswerLessError() {
                mTvGestureTip.setTextColor(ContextCompat.getColor(mContext, R.color.trade_red));
                mTvGestureTip.setText(String.format(getString(R.string.more_login_way_input_set_gap_times), 5));
            }

            @Override
            public void onFailed(int remainTryTimes) {
                mLockViewGroup.clear2ResetDelay(1000L);
                mLockViewGroup.setHapticFeedbackEnabled(true); //密码错误时震动
                // A positive count shows how many tries remain and a retry link; zero or less
                // shows a toast and goes back to the new-password prompt through
                // resetGestureViews.
                if (remainTryTimes > 0) {
                    mTvGestureTitle.setTextColor(ContextCompat.getColor(mContext, R.color.trade_red));
                    mTvGestureTitle.setText(R.string.gesture_input_verify_old_pwd);
                    GesturePwdUtil.showErrorMsg(mTvGestureTip, remainTryTimes);//错误提示信息

                    mTvReset.setVisibility(View.VISIBLE);
                    mTvReset.setText(R.string.gesture_to_retry);
                    mTvReset.setOnClickListener(view -> onRetryClick(view));
                } else {
                    ToastUtil.showToast(String.format(getString(R.string.gesture_input_choose_fail_tip), 5));//多次失败后toast提示
                    resetGestureViews();
                }
            }

            private void onRetryClick(final View v) {
                resetGestureViews();
            }

            private void onForgetClick(final View v) {
                openMoreLoginWayPage();
            }

            @Override
            public void onLockSelected(int indexOfAnswer) {
            }
        });
    }

    @Override
    public void showSetGesturePwdSucceed() {
        // Posts LoginTypeChangeEvent with 2 for subscribers, then shows a toast and closes the
        // screen.
        EventBus.getDefault().post(new LoginTypeChangeEvent(2));
        ToastUtil.showToast(R.string.gesture_lock_reset_success);
        finish();
    }

    /**
     * 手势密码连续错误过多时弹出的对话框的第一个按钮回调
     */
    private void onResetDialogConfirm(Dialog dialog, View v) {
        // Handles the dialog's first button, labelled cancel: it records the refresh result and
        // closes without opening another page.
        setResult(RESULT_CODE_REFRESH_LOGIN_WAY);
        finish();
    }

    /**
     * 手势密码连续错误过多时弹出的对话框的 切换登录方式回调
     */
    private void onResetDialogLoginWay(Dialog dialog, View v) {
        // Handles the second button: it records the same result, then openMoreLoginWayPage starts
        // the other page and finishes this one.
        setResult(RESULT_CODE_REFRESH_LOGIN_WAY);
        openMoreLoginWayPage();
    }

    private void openMoreLoginWayPage() {
        Bundle dataBundle = new Bundle();
        // Passes index 1 and type 2 in the bundle to MoreLoginWayOpenActivity.start, then finishes
        // so this screen does not stay underneath.
        dataBundle.putInt("index", 1);
        dataBundle.putInt("type", 2);
        MoreLoginWayOpenActivity.start(mContext, dataBundle);
        finish();
    }

    /**
     * 重置手势界面
     */
    private void resetGestureViews() {
        // Puts the new-password prompt and its colors back; verify mode and the limits set after
        // verification are not touched here.
        mTvGestureTitle.setTextColor(ContextCompat.getColor(mContext, R.color.uikit_title_bar_main_title_text));
        mTvGestureTitle.setText(R.string.gesture_input_set_new_pwd);
        mTvGestureTip.setTextColor(ContextCompat.getColor(mContext, R.color.mine_login_gesture_lock_color));
        mTvGestureTip.setText(String.format(getString(R.string.more_login_way_input_set_gap_times), 5));
        mLockViewGroup.resetView();//释放GroupView的所有上次存留的信息
        // Hides the reset link that onFailed or a verify-failure branch may have shown.
        mTvReset.setVisibility(View.GONE);
    }

    @Override
    public <T> void onLoadDefaultSuccess(T o) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public void showVerifyGesturePwdSucceed() {
        // The old password has been accepted, so the prompts move to the new-password phase.
        mTvGestureTitle.setTextColor(ContextCompat.getColor(mContext, R.color.uikit_title_bar_main_title_text));
        mTvGestureTitle.setText(R.string.gesture_input_set_new_pwd);
        mTvGestureTip.setTextColor(ContextCompat.getColor(mContext, R.color.mine_login_gesture_lock_color));
        mTvGestureTip.setText(String.format(getString(R.string.more_login_way_input_set_gap_times), 5));
        mLockViewGroup.setVerifyMode(true); //是否为验证模式
        mLockViewGroup.setAtLeastPointCount(5);//再设置一个数目信息
        mLockViewGroup.setMaxTryTimes(5);//设置最大尝试次数
    }

    @Override
    public void showSetGesturePwdFailed(Throwable throwable) {
        // Any failure to save shows a toast and returns the screen to the new-password prompt.
        ToastUtil.showToast(R.string.set_gesture_pwd_failed);
        resetGestureViews();
    }

    @Override
    public void showVerifyGesturePwdFailed(Throwable throwable) {
        // Only ServerErrorStatusException changes the screen, and only for the two codes below;
        // any other throwable leaves it as it is.
        if (throwable instanceof ServerErrorStatusException) {
            String errorCode = ((ServerErrorStatusException) throwable).getCode();
            // For this code the exception message must hold the remaining try count as a decimal
            // integer; otherwise Integer.valueOf throws NumberFormatException.
            if (RspErrorCodeEnum.GESTURE_FAILED_REPEATEDLY.mErrorCode.equals(errorCode)) {
                mTvGestureTitle.setTextColor(ContextCompat.getColor(mContext, R.color.uikit_title_bar_main_title_text));
                mTvGestureTitle.setText(R.string.gesture_choose_input_error);
                // 服务端在错误信息中返回剩余次数
                GesturePwdUtil.showErrorMsg(mTvGestureTip, Integer.valueOf(((ServerErrorStatusException) throwable).getMessage()));//错误提示信息
                mTvReset.setVisibility(View.VISIBLE);
                mTvReset.setText(R.string.more_login_way_forget_gesture_pwd);
                mTvReset.setOnClickListener(view -> onRepeatedFailResetClick(view));
            } else if (RspErrorCodeEnum.GESTURE_FAILED_TOO_MUCH_TIMES.mErrorCode.equals(errorCode)) {
                mTvGestureTitle.setTextColor(ContextCompat.getColor(mContext, R.color.trade_red));
                mTvGestureTitle.setText(R.string.gesture_choose_input_error);

                mTvReset.setVisibility(View.VISIBLE);
                mTvReset.setText(R.string.more_login_way_forget_gesture_pwd);
                mTvReset.setOnClickListener(view -> onTooManyFailResetClick(view));
                // Subscribers are notified before the dialog offers either to close or to switch
                // to the alternate login page.
                EventBus.getDefault().post(new LoginTypeSettingChangeEvent());
                DialogUtil.showDialog(mContext, "已连续5次输入手势密码错误", "是否重置手势密码",
                        "取消", getString(R.string.more_login_way_forget_gesture_pwd),
                        (dialog, view) -> onResetDialogConfirm(dialog, view),
                        (dialog, view) -> onResetDialogLoginWay(dialog, view));
            }
        }
    }

    /**
     * Both failure branches send their reset link to the alternate login page through
     * openMoreLoginWayPage.
     */
    private void onTooManyFailResetClick(View v) {
        openMoreLoginWayPage();
    }

    private void onRepeatedFailResetClick(View v) {
        openMoreLoginWayPage();
    }
}
