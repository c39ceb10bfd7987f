/*
 * First step of resetting the trade login password, offering face verification or a switch to the
 * four-elements path. A face-verify tap requests camera and storage permission and then asks the
 * presenter for a biz token. showGetTokenSuccess runs FaceRecognition pre-detection with that
 * token, verifyFace sends the captured image to the presenter, and showFaceVerifySuccess hands
 * both tokens to the host activity. The host must implement IAuthFaceStep, because initData casts
 * getActivity() to it.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.common.PermissionHelper;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.mine.tradeaccount.presenter.ResetTradeLoginPswStep1Presenter;
import com.ixronix.pm.mine.tradeaccount.ui.contract.ResetTradeLoginPswStep1Contract;
import com.ixronix.pm.tools.facerecognition.FaceRecognition;

@Route(path = "/mine/reset_trade_login_pwd_id_verify")
public class ResetTradeLoginPwdStep1Fragment extends
    LoadBaseFragment<ResetTradeLoginPswStep1Contract.Presenter> implements
    ResetTradeLoginPswStep1Contract.View{

    /**
     * Filled from the route arguments; when it is empty, the logged-in user's mobile number is
     * used and the verification source is sent as 0.
     */
    @Autowired
    String account;

    private String faceToken;
    /**
     * Saved in showGetTokenSuccess and forwarded later with the face token, so face success must
     * follow a token request.
     */
    private String bizToken;
    private FaceRecognition faceRecognition;

    private IAuthFaceStep authFaceStep;

    @BindView(R.id.ll_goto_four_elements_reset)
    LinearLayout mLlGotoFourElementsReset;

    public static ResetTradeLoginPwdStep1Fragment newInstance() {
        // The fragment is created by ARouter from its route path rather than by a constructor; the
        // cast assumes that route maps to this class.
        ResetTradeLoginPwdStep1Fragment fragment = (ResetTradeLoginPwdStep1Fragment) ARouter
            .getInstance().build("/mine/reset_trade_login_pwd_id_verify")
            .navigation();
        return fragment;
    }

    /**
     * @param account 账号
     * @return fragment
     */
    public static ResetTradeLoginPwdStep1Fragment newInstance(String account) {
        // account travels as a route argument and is copied into the field by the Autowired
        // injector.
        ResetTradeLoginPwdStep1Fragment fragment = (ResetTradeLoginPwdStep1Fragment) ARouter
            .getInstance().build("/mine/reset_trade_login_pwd_id_verify")
            .withString("account",account)
            .navigation();
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_reset_trade_login_pwd_step1;
    }

    @Override
    protected void initData() {
        // This cast throws ClassCastException if the host activity does not implement
        // IAuthFaceStep.
        authFaceStep = (IAuthFaceStep) getActivity();
        mPresenter = new ResetTradeLoginPswStep1Presenter<>();
        faceRecognition = new FaceRecognition(mContext);
    }

    @Override
    protected void initView() {
        mLlGotoFourElementsReset.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.btn_face_verify, R.id.tv_goto_four_elements_verify})
    public void onViewClicked(View view) {
        //快速点击过滤
        if(ClickFilter.isDoubleClick(view)){
            return;
        }
        switch (view.getId()) {
            case R.id.btn_face_verify:
                PermissionHelper.requestCameraAndExternalStorage(mContext, new PermissionHelper.OnPermissionGrantedListener() {
                    @Override
                    public void onPermissionGranted() {
                        // The token is requested inside the granted callback, so the request waits
                        // for the permission result.
                        mPresenter.getBizToken(TextUtils.isEmpty(account) ?UserAccountManager.getMobile() : account);
                    }
                });
                break;
            case R.id.tv_goto_four_elements_verify:
                // 四要素验证，跳转到 重置交易密码 四要素验证子页面
                authFaceStep.gotoFourElements();
                break;
        }
    }

    @Override
    public void showGetTokenSuccess(String token, String faceToken) {
        this.bizToken = token;
        // The detection result goes to verifyFace together with the biz token received here.
        faceRecognition.preDetect(token, (requestId, faceId, token2, jpg) -> verifyFace(token, requestId, faceId, token2, jpg));
    }

    private void verifyFace(String token,String requestId, int faceId, String token2, String jpg) {
        // 传入了账号时为 1，否则为 0
        int source = TextUtils.isEmpty(account) ? 0 : 1;
        // String.getBytes() encodes the jpg string with the platform default charset before it is
        // handed to the presenter.
        mPresenter.verifyFace(token,jpg.getBytes(),source);
    }


    @Override
    public void showFaceVerifySuccess(String faceToken) {
        this.faceToken = faceToken;
        // Passes the bizToken stored earlier together with the new face token, so the reset step
        // receives both values from this verification.
        authFaceStep.gotoResetPwdFromAuthFace(bizToken, faceToken);
    }

    @Override
    public void onLoadDefaultFail() {
    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {
    }

    /**
     * Callbacks the host activity must implement to move the flow forward.
     */
    public interface IAuthFaceStep{
        void gotoFourElements();
        void gotoResetPwdFromAuthFace(String bizToken, String faceToken);
    }
}
