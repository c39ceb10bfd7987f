/*
 * Runs the trade-login-password reset flow as a sequence of fragments in one container. There are
 * two paths: face verification followed by a reset step, or a four-elements check followed by a
 * reset step. Both paths share the same first fragment, and two lists record each path's order so
 * back presses can step backwards. The step fragments call the goto methods through the two
 * listener interfaces, and each goto sets stackIndex and currentStack around switching the visible
 * fragment.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.home.ui.widget.ServiceView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/reset_trade_login_pwd")
public class ResetTradeLoginPwdActivity extends BaseActivity implements
    ResetTradeLoginPwdStep1Fragment.IAuthFaceStep,
    ResetTradeLoginPwdStepFourElementsFragment.IShowFourElementsResetPwdStep {

    private List<Fragment> currentStack;
    private List<Fragment> authFaceStack;
    private List<Fragment> fourElementsStack;
    /**
     * Position of the visible fragment within currentStack: 0 for the shared first step, 1 for the
     * face reset or four-elements step, 2 for the four-elements reset step.
     */
    private int stackIndex; // 0 1 2 表示各fragment 在 stack中的位置

    private ResetTradeLoginPwdStep2Fragment authFaceResetFragment;
    private ResetTradeLoginPwdStepFourElementsFragment fourElementsFragment;
    private ResetTradeLoginPwdStep2Fragment fourElementsResetFragment;

    @Autowired
    String account;

    @Override
    protected void objectInject() {
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_reset_trade_login_pwd;
    }

    @Override
    protected void initView() {
        titleBar.setTitle(getString(R.string.reset_trade_pwd_title));
        ServiceView serviceView = new ServiceView(this);
        titleBar.addRightMenu(serviceView);
        // An empty or null account starts the first step without arguments, and that fragment then
        // falls back to the logged-in mobile number.
        ResetTradeLoginPwdStep1Fragment step1Fragment = TextUtils.isEmpty(account) ?
            ResetTradeLoginPwdStep1Fragment.newInstance() :
            ResetTradeLoginPwdStep1Fragment.newInstance(account);
        // 刷脸重置密码所走的步骤
        authFaceStack = new ArrayList<>();
        authFaceStack.add(step1Fragment);
        // 四要素重置密码所走的步骤
        fourElementsStack = new ArrayList<>();
        // The same step1Fragment instance sits at index 0 of both lists, so switching paths never
        // recreates it.
        fourElementsStack.add(step1Fragment);
        // 当前stack 默认为刷脸 stack
        currentStack = authFaceStack;
        stackIndex = 0;
        switchFragment(R.id.container, currentStack.get(stackIndex));
    }

    @Override
    public void gotoFourElements() {
        stackIndex = 1;
        if (fourElementsFragment == null) {
            fourElementsFragment = ResetTradeLoginPwdStepFourElementsFragment
                .newInstance();
            // The fragment is inserted at index 1 only on first use; later calls reuse the one
            // already in the list.
            fourElementsStack.add(stackIndex, fourElementsFragment);
        }
        switchFragment(R.id.container, fourElementsFragment);
        // currentStack is updated after the switch, so back navigation from here walks
        // fourElementsStack.
        currentStack = fourElementsStack;
    }

    @Override
    public void gotoResetPwdFromAuthFace(String token, String faceToken) {
        stackIndex = 1;
        if(authFaceResetFragment == null){
            authFaceResetFragment = ResetTradeLoginPwdStep2Fragment.newInstance(token, faceToken);
            // authFaceStack holds only the first step before this, so appending places this
            // fragment at index 1, matching stackIndex.
            authFaceStack.add(authFaceResetFragment);
        }else{
            // Reusing the fragment keeps authFaceStack at two entries; only its tokens are
            // refreshed.
            authFaceResetFragment.setTokenAndRequestId(token, faceToken);
        }
        switchFragment(R.id.container, authFaceResetFragment);
        currentStack = authFaceStack;
    }

    @Override
    public void gotoResetPwdFromFourElements(String phone) {
        stackIndex = 2;
        if(fourElementsResetFragment == null){
            fourElementsResetFragment = ResetTradeLoginPwdStep2Fragment.newInstance(phone);
            // Appending after the four-elements fragment puts this at index 2 when
            // gotoFourElements has already run.
            fourElementsStack.add(fourElementsResetFragment);
        }else{
            fourElementsResetFragment.setPhone(phone);
        }
        switchFragment(R.id.container, fourElementsResetFragment);
        currentStack = fourElementsStack;
    }

    @Override
    public void onBackPressedSupport() {
        if(currentStack == null){
            super.onBackPressedSupport();
        }else{
            // Example: at stackIndex 2 on the four-elements path, back shows index 1, the
            // four-elements form. At index 0, preStackIndex is -1, so the default back handling
            // runs.
            int preStackIndex = stackIndex - 1;
            if(preStackIndex < 0 || preStackIndex >= currentStack.size()){
                super.onBackPressedSupport();
            }else{
                stackIndex = preStackIndex;
                switchFragment(R.id.container, currentStack.get(preStackIndex));
            }
        }
    }

    /**
     * Both start methods navigate by route path, and in the second form the account extra is read
     * back by the activity's Autowired injector.
     */
    public static void start(Context context) {
        ARouter.getInstance().build("/mine/reset_trade_login_pwd").navigation(context);
    }

    public static void start(Context context, String account) {
        ARouter.getInstance().build("/mine/reset_trade_login_pwd")
            .withString("account",account)
            .navigation(context);
    }
}
