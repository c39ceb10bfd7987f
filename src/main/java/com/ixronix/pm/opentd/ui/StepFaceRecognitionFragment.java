/*
 * Face-recognition step of the account-opening flow. Each attach records step 11 and a pageview. A
 * tap on the commit view asks for camera and storage permission. Once granted, the cached name and
 * ID card go to presenter.getBizToken. The token returned in showGetTokenSuccess starts
 * faceRecognition.preDetect, whose callback sends the captured image to presenter.verifyFace. On
 * showFaceVerifySuccess the cached bank card data and the host's two passwords open the account
 * through openTDBusi. showOpenTDBusiSucceeded stores the result on the host and advances with
 * next().
 */
package com.ixronix.pm.opentd.ui;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.common.PermissionHelper;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.dataaccesslib.network.http.commonapi.CommonApi;
import com.ixronix.pm.opentd.data.OpenCacheManager;
import com.ixronix.pm.opentd.data.OpenTdCommonApi;
import com.ixronix.pm.opentd.data.entity.OpenTdStepRecordEnum;
import com.ixronix.pm.opentd.data.entity.TDOpenBusiBean;
import com.ixronix.pm.opentd.data.entity.UserOpenEntity;
import com.ixronix.pm.opentd.presenter.StepFaceRecognitionPresenter;
import com.ixronix.pm.opentd.ui.contract.StepFaceRecognitionContract;
import com.ixronix.pm.tools.facerecognition.FaceRecognition;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Description: 人脸识别
 */
@Route(path = "/open/face_recognition")
public class StepFaceRecognitionFragment extends LoadBaseFragment<StepFaceRecognitionContract.Presenter> implements StepFaceRecognitionContract.View {

    /**
     * Host Activity, cast in onAttach; it supplies the passwords and receives the account-opening
     * result.
     */
    private OpenTdListener listener;
    private FaceRecognition faceRecognition;


    /**
     * The cast relies on ARouter returning a fragment instance for this route.
     */
    public static StepFaceRecognitionFragment newInstance() {
        return (StepFaceRecognitionFragment) ARouter.getInstance().build("/open/face_recognition").navigation();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_step_face_recognition;
    }

    @Override
    protected void objectInject() {
        compositeDisposable = new CompositeDisposable();
        presenter = new StepFaceRecognitionPresenter();
        // Built with mActivity in objectInject, so it is tied to the host Activity.
        faceRecognition = new FaceRecognition(mActivity);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onAttach(Context context) {
        // Fails fast if the host cannot act as OpenTdListener.
        if (context instanceof OpenTdListener) {
            listener = (OpenTdListener) context;
        } else {
            throw new ClassCastException("Activity 必须实现OpenTdListener");
        }
        super.onAttach(context);
        // Unlike the bank screen, step 11 is recorded on every attach with no mode check.
        compositeDisposable.add(OpenTdCommonApi.recordOpenTDStep(11));
        compositeDisposable.add(CommonApi.eventReported(UserAccountManager.getUid(),"/" + OpenTdStepRecordEnum.getStepName(11),"pageview"));
    }

    @OnClick(R.id.from_open_tv_commit_photo)
    public void onViewClicked(View view) {
        // A double-click is dropped before any permission request starts.
        if (ClickFilter.isDoubleClick(view)) return;
        switch (view.getId()) {
            case R.id.from_open_tv_commit_photo:
                //先申请照相等权限，成功之后，才能请求验证token
                PermissionHelper.requestCameraAndExternalStorage(mActivity, new PermissionHelper.OnPermissionGrantedListener() {
                    @Override
                    public void onPermissionGranted() {
                        // The cache is read at grant time, so the name and ID card are the values
                        // saved by the earlier steps.
                        UserOpenEntity userOpenEntity = OpenCacheManager.getInstance().getUserOpenEntity();
                        presenter.getBizToken(userOpenEntity.getName(), userOpenEntity.getIdCard());
                    }
                });

                break;
        }
    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {

    }

    @Override
    public void showFaceVerifySuccess() {
        //人脸验证成功，开通期货账户
        UserOpenEntity userOpenEntity = OpenCacheManager.getInstance().getUserOpenEntity();
        // The card fields come from the opening cache, while both passwords are taken from the
        // host at this moment.
        presenter.openTDBusi(userOpenEntity.getBankCardBankNo(), userOpenEntity.getBankCardCardNo(),
                userOpenEntity.getBankCardBankDesc(),listener.getTradeLoginPassword(),listener.getTransferPassword());
    }

    /**
     * The same token goes to detection and, through the callback, to verifyFace.
     */
    @Override
    public void showGetTokenSuccess(String token) {
        //获得人脸识别token，开始检测
        faceRecognition.preDetect(token, ((name, status, extra, image) -> submitFaceVerify(token, name, status, extra, image)));
    }

    @Override
    public void showOpenTDBusiSucceeded(TDOpenBusiBean tdOpenBusiBean) {
        //保存返回信息
        listener.saveTDOpenBusiBean(tdOpenBusiBean);
        listener.next();
    }

    private void submitFaceVerify(String token, String name, int status, String extra, String image) {
        // Only the token and image are used; the image string becomes bytes with the platform
        // default charset through getBytes().
        presenter.verifyFace(token, image.getBytes());
    }
}
