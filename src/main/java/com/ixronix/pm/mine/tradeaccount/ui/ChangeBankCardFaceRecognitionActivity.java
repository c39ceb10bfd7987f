/*
 * Runs the face check step of a bank card change, using the name and ID card number passed as
 * extras by start. Tapping btn_detect, after a double-click filter, requests camera and storage
 * permission and then asks the presenter for a biz token. When showGetTokenSuccess delivers the
 * token, faceRecognition runs detection, and its callback uploads the captured image through
 * verifyFaceImage. When the presenter reports success through showFaceVerifySuccess, the screen
 * opens the four-factor step and finishes itself.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.common.PermissionHelper;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.opentd.presenter.FaceRecognitionPresenter;
import com.ixronix.pm.opentd.ui.contract.FaceRecognitionContract;
import com.ixronix.pm.tools.facerecognition.FaceRecognition;

@Route(path = "/mine/upload_face_recognition_of_change_bank_card")
public class ChangeBankCardFaceRecognitionActivity
        extends LoadBaseActivity<FaceRecognitionContract.Presenter>
        implements FaceRecognitionContract.View {


    @BindView(R.id.content_layout)
    NestedScrollView contentLayout;

    private FaceRecognition faceRecognition;
    @Autowired(name = "name")
    String mName;
    @Autowired(name = "idCardNum")
    String mIdCardNum;

    public static void start(Context context, String name, String idCardNum){
        ARouter.getInstance().build("/mine/upload_face_recognition_of_change_bank_card")
                .withString("name", name)
                .withString("idCardNum", idCardNum)
                .navigation(context);
    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {

    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_step_face_recognition;
    }

    @Override
    protected void initView() {
        titleBar.setTitle("更换银行卡");
        titleBar.addRightMenu(new ServiceView(mContext));

        ViewGroup.MarginLayoutParams  params = (ViewGroup.MarginLayoutParams) contentLayout.getLayoutParams();

        // Pushes the content below the title bar by a dimension resource, since the shared face
        // recognition layout is reused here.
        params.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.interval_between_title_bar_and_content);
        contentLayout.setLayoutParams(params);
    }

    @Override
    protected void objectInject() {
        // The presenter and faceRecognition are both created here, before any click can need them.
        mPresenter = new FaceRecognitionPresenter<>(3);
        faceRecognition = new FaceRecognition(mContext);
    }

    @OnClick(R.id.btn_detect)
    public void onViewClicked(View view) {
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_detect:
                PermissionHelper.requestCameraAndExternalStorage(mContext, new PermissionHelper.OnPermissionGrantedListener() {
                    @Override
                    public void onPermissionGranted() {
                        // The token request runs only after permission is granted, using the name
                        // and ID number taken from the intent extras.
                        mPresenter.getBizToken(mName, mIdCardNum);
                    }
                });
                break;
        }
    }


    /**
     * 上传照片识别
     */
    private void verifyFaceImage(String bizToken, String errorMsg, int index, String bytes, String fullBytes) {
        // Of the detection results, only bizToken and fullBytes are used, and fullBytes is sent as
        // getBytes() in the platform default charset.
        mPresenter.verifyFace(bizToken, fullBytes.getBytes());
    }

    @Override
    public void showFaceVerifySuccess() {
        // Finishing after starting the next step keeps this screen off the back stack once
        // verification succeeds.
        ChangeBankCardFourFactorActivity.start(mContext, 2, null);
        finish();
    }

    @Override
    public void showGetTokenSuccess(String bizToken) {
        // The lambda captures bizToken, so the later upload is tied to the token that started this
        // detection.
        faceRecognition.preDetect(bizToken,
                (errorMsg, index, bytes, fullBytes) -> verifyFaceImage(bizToken, errorMsg, index, bytes, fullBytes));
    }
}
