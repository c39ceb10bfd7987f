/*
 * Drives a two-pass gesture-pattern setup screen that runs inside MoreLoginWayOpenActivity.
 * initView configures the LockViewGroup with a 5-point minimum and 5 tries. It also installs a
 * listener whose callbacks change the title and tip colors and texts as the user draws. Once a
 * pattern is accepted, the host's token and the drawn answer go to SetGesturePwdPresenter. The
 * result arrives through showSetGesturePwdSucceed, which announces the new login type and closes
 * the host, or through showSetGesturePwdFailed, which may send the user back to password
 * verification. resetGestureView restores the starting prompt after failures and when the reset
 * link is tapped.
 */
package com.ixronix.pm.mine.login.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.exception.ServerErrorStatusException;
import com.ixronix.pm.enums.RspErrorCodeEnum;
import com.ixronix.pm.mine.login.event.LoginTypeChangeEvent;
import com.ixronix.pm.mine.login.presenter.SetGesturePwdPresenter;
import com.ixronix.pm.mine.login.ui.contract.SetGesturePwdContract;
import com.ixronix.pm.mine.login.util.GesturePwdUtil;
import com.ixronix.pm.uikit.lockview.lock.LockViewConfig;
import com.ixronix.pm.uikit.lockview.lock.LockViewGroup;

import org.greenrobot.eventbus.EventBus;

/***
 * 设置手势密码
 */
public class MoreLoginWayGestureFragment extends LoadBaseFragment<SetGesturePwdContract.Presenter> implements SetGesturePwdContract.View {
    @BindView(R.id.mLockViewGroup)
    LockViewGroup mLockViewGroup;
    @BindView(R.id.mTvGestureTitle)
    TextView mTvGestureTitle;
    @BindView(R.id.mTvGestureTip)
    TextView mTvGestureTip;
    @BindView(R.id.mTvReset)
    TextView mTvReset;

    /**
     * Host activity, cached in initView. It supplies the token and the fallback to password
     * verification, so this fragment only works inside MoreLoginWayOpenActivity.
     */
    private MoreLoginWayOpenActivity activity;

    @Override
    protected void createPresenter() {
        this.mPresenter = new SetGesturePwdPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_more_login_way_gesture;
    }

    @Override
    protected void initView() {
        // The cast throws ClassCastException under any other activity. It has to run before any
        // listener callback uses activity.
        activity = (MoreLoginWayOpenActivity) mActivity;
        mTvGestureTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.uikit_title_bar_main_title_text));
        mTvGestureTitle.setText(R.string.please_draw_gesture);
        mTvGestureTip.setTextColor(ContextCompat.getColor(mActivity, R.color.baseui_text_gray_999999));
        // The format string fills the literal 5 into the at-least-points tip, matching
        // setAtLeastPointCount below. The same literal recurs in every tip text in this class, so
        // changing the minimum means changing each of them.
        mTvGestureTip.setText(String.format(getString(R.string.draw_gesture_pwd_point_at_least_count), 5));
        LockViewConfig config = GesturePwdUtil.getLockViewConfig(mActivity);
        mLockViewGroup.setConfig(config);
        mLockViewGroup.setAtLeastPointCount(5);
        // Sets the try limit; onFailed's remainingTimes is reported against it.
        mLockViewGroup.setMaxTryTimes(5);
        mLockViewGroup.setOnLockListener(new LockViewGroup.OnLockListener() {

            @Override
            public void onLockSelected(int index) {

            }

            // Once the first drawing is stored, the prompt asks for the confirmation drawing, back
            // in neutral colors.
            @Override
            public void onSaveFirstAnswer(int[] answer) {
                mTvGestureTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.uikit_title_bar_main_title_text));
                mTvGestureTitle.setText(R.string.please_draw_gesture_again);
                mTvGestureTip.setTextColor(ContextCompat.getColor(mActivity, R.color.baseui_text_gray_999999));
                mTvGestureTip.setText(String.format(getString(R.string.draw_gesture_pwd_point_at_least_count), 5));
            }

            // Shows the default tip text, but in red, to flag that the pattern had too few points.
            @Override
            public void onSetAnswerLessError() {
                mTvGestureTip.setTextColor(ContextCompat.getColor(mActivity, R.color.red_EF534B));
                mTvGestureTip.setText(String.format(getString(R.string.draw_gesture_pwd_point_at_least_count), 5));
            }

            @Override
            public void onLess4Points() {
                // Passes a 1000 ms delay to the pattern view's reset so the short pattern stays
                // visible briefly, then shows the minimum-points tip in red.
                mLockViewGroup.clear2ResetDelay(1000);
                mTvGestureTip.setTextColor(ContextCompat.getColor(mActivity, R.color.red_EF534B));
                mTvGestureTip.setText(String.format(getString(R.string.draw_gesture_pwd_point_at_least_count), 5));
            }

            @Override
            public void onSucessed() {
                // Sends the token saved by the verify step together with the drawn answer.
                mPresenter.setGesturePwd(activity.getToken(), mLockViewGroup.getAnswer());
            }

            @Override
            public void onFailed(int remainingTimes) {
                mLockViewGroup.clear2ResetDelay(1000);
                mLockViewGroup.setHapticFeedbackEnabled(true);
                // With tries left, the title turns red, GesturePwdUtil shows the remaining count,
                // and the reset link appears so the user can start over. At zero, a toast is shown
                // and the whole view is reset.
                if (remainingTimes > 0) {
                    mTvGestureTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.red_EF534B));
                    mTvGestureTitle.setText(R.string.try_gesture_again);
                    GesturePwdUtil.showErrorMsg(mTvGestureTip, remainingTimes);
                    mTvReset.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.showToast(String.format(getString(R.string.input_gesture_too_short), 5));
                    resetGestureView();
                }
            }
        });
    }

    @Override
    public <T> void onLoadDefaultSuccess(T obj) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    /**
     * Restores the first-draw texts and colors, resets the lock view and hides the reset link. It
     * is called from the reset link, after the last failed try, and after any failed save.
     */
    private void resetGestureView() {
        mTvGestureTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.uikit_title_bar_main_title_text));
        mTvGestureTitle.setText(R.string.please_draw_gesture);
        mTvGestureTip.setTextColor(ContextCompat.getColor(mActivity, R.color.baseui_text_gray_999999));
        mTvGestureTip.setText(String.format(getString(R.string.draw_gesture_pwd_point_at_least_count), 5));
        mLockViewGroup.resetView();
        mTvReset.setVisibility(View.GONE);
    }

    @OnClick(R.id.mTvReset)
    public void onViewClicked() {
        resetGestureView();
    }

    @Override
    public void showSetGesturePwdFailed(Throwable e) {
        // Only a ServerErrorStatusException whose code equals the token-timeout code sends the
        // user back to password verification through showTokenView. Other server codes and other
        // exception types just show the generic failure toast.
        if (e instanceof ServerErrorStatusException) {
            RspErrorCodeEnum errorCodeEnum = RspErrorCodeEnum.FINGER_TOKE_TIME_OUT;
            // 令牌过期，重新验证密码
            if (errorCodeEnum.mErrorCode.equals(((ServerErrorStatusException) e).getCode())) {
                ToastUtil.showToast(errorCodeEnum.mDesc);
                activity.showTokenView();
            } else {
                ToastUtil.showToast(R.string.set_gesture_failed);
            }
        } else {
            ToastUtil.showToast(R.string.set_gesture_failed);
        }
        // The reset runs in every branch, so a new pattern must be drawn even after re-verifying.
        resetGestureView();
    }

    /**
     * Posts LoginTypeChangeEvent(2) on the default EventBus. It then returns RESULT_OK to the
     * host's caller and finishes the host, which also removes this fragment.
     */
    @Override
    public void showSetGesturePwdSucceed() {
        ToastUtil.showToast(R.string.set_gesture_success);
        EventBus.getDefault().post(new LoginTypeChangeEvent(2));
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
