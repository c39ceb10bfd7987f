/*
 * Lets the user re-upload both sides of an ID card, then runs face verification before submitting
 * the new card. Tapping a side opens a popup offering scan or album. The chosen image comes back
 * in onActivityResult and goes to mPresenter for OCR and upload. The presenter calls back into
 * showUploadProgress and the showIdCard*Info methods, which fill the name, ID number, expiry and
 * per-side flags that decide the Next button's style. Next asks for permissions and gets a token.
 * It then runs preDetect and verifyFace, and after showFaceVerifySuccess does the final
 * verifyPictureUpLoad, which updates the cert status, posts events and closes the screen.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.megvii.demo.activity.IDCardDetectActivity;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.common.PermissionHelper;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.DatetimeUtil;
import com.ixronix.pm.commonlib.util.ImageUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.commonlib.util.UriUtil;
import com.ixronix.pm.commonlib.util.wrapper.ImageLoader;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.mine.tradeaccount.event.TradeAccountInfoEvent;
import com.ixronix.pm.opentd.event.AddOpenInfoReUploadIDCardSucceedEvent;
import com.ixronix.pm.opentd.presenter.BaseUploadIdCardPresenter;
import com.ixronix.pm.opentd.presenter.FaceRecognitionPresenter;
import com.ixronix.pm.opentd.ui.contract.FaceRecognitionContract;
import com.ixronix.pm.opentd.ui.contract.UploadIdCardContract;
import com.ixronix.pm.tools.facerecognition.FaceRecognition;
import com.ixronix.pm.uikit.UploadImageView;
import com.ixronix.pm.widget.popupwindow.SelectPicPopupWindow;

import org.greenrobot.eventbus.EventBus;

/**
 * 重新上传身份证
 */
@Route(path = "/mine/upload_id_card_again")
public class UploadIdCardRenewActivity extends LoadBaseActivity<UploadIdCardContract.Presenter>
        implements UploadIdCardContract.View, FaceRecognitionContract.View {

    @BindView(R.id.iv_front_side)
    UploadImageView ivFrontSide;
    @BindView(R.id.iv_back_side)
    UploadImageView ivBackSide;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.content_layout)
    NestedScrollView contentLayout;

    /**
     * Records which side the pending scan or album pick is for. It is set in the popup click
     * handler before the picker opens and read back in onActivityResult, so a result always goes
     * to the side chosen last.
     */
    private boolean isFrontSide;

    /**
     * Filled from front-side OCR and passed to getBizToken when Next is tapped; stays null until a
     * front image URL has been shown.
     */
    private String name;
    private String idNumber;
    /**
     * Holds the expiry as yyyy.MM.dd, or 9999.99.99 for a long-term card. While it is null or
     * empty, Next stays styled off. It is sent with the final upload.
     */
    private String validUntilDate;   //身份证到期时间
    /**
     * Set only by showUploadProgress: true on progress 1, false on 0 or -1.
     */
    private boolean frontSideUploaded;
    private boolean backSideUploaded;

    private FaceRecognitionPresenter faceRecognitionPresenter;
    private FaceRecognition faceRecognition;

    public static void start(Context context) {
        ARouter.getInstance().build("/mine/upload_id_card_again").navigation(context);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_upload_id_card_renew;
    }

    @Override
    protected void initView() {
        titleBar.setTitle("重新上传身份证");
        ServiceView serviceView = new ServiceView(this);
        titleBar.addRightMenu(serviceView);
        updateNextButtonStatus();
    }

    @Override
    protected void objectInject() {
        // Both presenters are built with the same type value 2; mPresenter is also bound to the
        // current user's uid.
        mPresenter = new BaseUploadIdCardPresenter<>(UserAccountManager.getUid(), 2);
        faceRecognitionPresenter = new FaceRecognitionPresenter<>(2);
        faceRecognition = new FaceRecognition(mContext);
    }

    @Override
    public void onLoadDefaultFail() {
    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results or ones without data are dropped with no message, leaving the side's
        // previous state.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:         //从相册选择
                    // Album result: the content Uri is resolved to a file path, and an empty path
                    // shows a recognition-failed toast instead of uploading.
                    String path = UriUtil.getPath(mContext, data.getData());
                    if (!TextUtils.isEmpty(path)) {
                        mPresenter.ocrAndUploadIdCard(path, isFrontSide);
                    } else {
                        ToastUtil.showToast("身份证识别失败，请重试");
                    }
                    break;
                case 4:     //扫描身份证
                    // The scan result from IDCardDetectActivity carries the image path in the
                    // idcardImg extra.
                    String idCardImagePath = data.getStringExtra("idcardImg");
                    if (!TextUtils.isEmpty(idCardImagePath)) {
                        mPresenter.ocrAndUploadIdCard(idCardImagePath, isFrontSide);
                    } else {
                        ToastUtil.showToast("身份证识别失败，请重试");
                    }
                    break;
            }
        }
    }

    @Override
    protected void onPresenterCreate() {
        super.onPresenterCreate();
        // The face presenter is separate from mPresenter, so its lifecycle is tied to the base
        // presenter hooks here.
        faceRecognitionPresenter.onCreate(this, this);
    }

    @Override
    protected void onPresenterDestroy() {
        super.onPresenterDestroy();
        faceRecognitionPresenter.onDestroy();
    }

    @OnClick({R.id.iv_front_side, R.id.iv_back_side, R.id.tv_next})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_front_side) {
            showSelectPicPopup(true);
        } else if (id == R.id.iv_back_side) {
            showSelectPicPopup(false);
        } else if (id == R.id.tv_next) {
            // This handler checks only the two upload flags; validUntilDate is not rechecked here.
            if (!frontSideUploaded || !backSideUploaded) {
                ToastUtil.showToast(getString(R.string.upload_photo_id));
                return;
            }

            PermissionHelper.requestCameraAndExternalStorage(mContext, new PermissionHelper.OnPermissionGrantedListener() {
                @Override
                public void onPermissionGranted() {
                    // The token arrives in showGetTokenSuccess, which starts face detection.
                    faceRecognitionPresenter.getBizToken(name, idNumber);
                }
            });

        }
    }

    @Override
    public void showIDCardDetect() {
        // Request code 4 matches the scan branch of onActivityResult.
        Intent intent = new Intent(this, IDCardDetectActivity.class);
        startActivityForResult(intent, 4);
    }

    @Override
    public void showIdCardFrontSideInfo(String frontSideUrl, String name, String idCard, String address) {
        // Name and ID number are updated only together with a non-empty image URL, so a result
        // without an image keeps the earlier values.
        if (!TextUtils.isEmpty(frontSideUrl)) {
            ImageLoader.loadImage(this, frontSideUrl, ivFrontSide);
            this.name = name;
            this.idNumber = idCard;
        }
    }

    @Override
    public void showIdCardBackSideInfo(String backSideUrl, String authority, String validDate) {
        if (!TextUtils.isEmpty(backSideUrl)) {
            ImageLoader.loadImage(this, backSideUrl, ivBackSide);
        }

        // Without a validity date the image is still shown, but validUntilDate and the button
        // style are left as they were.
        if (TextUtils.isEmpty(validDate)) {
            return;
        }

        try {
            // Example: "长期" (long-term) becomes 9999.99.99. "20301231" passes the yyyyMMdd check
            // and becomes 2030.12.31. "2030123" fails the check, clears validUntilDate and shows
            // the scan-error dialog.
            if (TextUtils.equals(validDate, "长期")) {
                validUntilDate = "9999.99.99";
            } else if (!DatetimeUtil.checkLegal(validDate, "yyyyMMdd")) {
                validUntilDate = null;
                showExpiryScanError();
            } else {
                validUntilDate = DatetimeUtil.convertTimeFormat(validDate, "yyyyMMdd", "yyyy.MM.dd");
            }
        } catch (Exception e) {
            e.printStackTrace();
            showExpiryScanError();
        }
        // Re-evaluated after each date change, since the expiry is one of the three conditions for
        // Next.
        updateNextButtonStatus();
    }

    @Override
    public void showUploadProgress(String type, int progress) {
        // Progress codes: 0 means upload started, -1 failed, 1 done; other values are ignored.
        // Only the done state restyles Next.
        if (BaseUploadIdCardPresenter.frontType.equals(type)) {
            if (progress == 0) {
                frontSideUploaded = false;
                ivFrontSide.showUploadIng();
            } else if (progress == -1) {
                frontSideUploaded = false;
                ivFrontSide.showUploadFailAndAgain(2);
            } else if (progress == 1) {
                frontSideUploaded = true;
                ivFrontSide.showUploadSuccessAndAgain();
                updateNextButtonStatus();

            }
        } else if (BaseUploadIdCardPresenter.backType.equals(type)) {
            if (progress == 0) {
                backSideUploaded = false;
                ivBackSide.showUploadIng();
            } else if (progress == -1) {
                backSideUploaded = false;
                ivBackSide.showUploadFailAndAgain(2);
            } else if (progress == 1) {
                backSideUploaded = true;
                ivBackSide.showUploadSuccessAndAgain();
                updateNextButtonStatus();
            }
        }
    }

    @Override
    public void showGetTokenSuccess(String token) {
        // The same token is captured for the callback, so the detected face is verified against
        // the token it was issued with.
        faceRecognition.preDetect(token, (result, errorCode, errorMsg, imageBase64) -> verifyFaceImage(token, result, errorCode, errorMsg, imageBase64));
    }

    /**
     * 人脸识别计算完成回调
     */
    private void verifyFaceImage(String token, String result, int errorCode, String errorMsg, String imageBase64) {
        // Only the token and the base64 text, sent as its bytes, are passed on; result, errorCode
        // and errorMsg are not read here.
        faceRecognitionPresenter.verifyFace(token, imageBase64.getBytes());
    }

    @Override
    public void showFaceVerifySuccess() {
        // Last step of the chain: submits the uploaded card with the parsed expiry and the fixed
        // flag "0".
        mPresenter.verifyPictureUpLoad(validUntilDate, "0");
    }

    @Override
    public void showVerifyPictureUploadResult(boolean success) {
        if (success) {
            ToastUtil.showToast("身份证上传成功");
            // The local cert status is set to "0" and the re-upload event is posted before the
            // screen closes.
            TradeAccountManager.updateCertStatus("0");
            EventBus.getDefault().post(new AddOpenInfoReUploadIDCardSucceedEvent());
            finish();
            // The account-info event is posted 500 ms later through tvNext's queue rather than at
            // once, after finish() has been requested.
            tvNext.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new TradeAccountInfoEvent(2));
                }
            }, 500);
        }
    }

    @Override
    public void showIdCardPastDate() {
        DialogUtil.showDialog(this, "提示", "身份证已过期，请检查身份证有效期限，如有误，请尝试重新扫描。", "确定");
    }

    private void updateNextButtonStatus() {
        // Next is styled enabled only when both sides are uploaded and an expiry was parsed. The
        // style is set on every call, so it can also turn off.
        if (frontSideUploaded && backSideUploaded && !TextUtils.isEmpty(validUntilDate)) {
            StyleControlUtil.setButtonStatus(this, tvNext, true);
        } else {
            StyleControlUtil.setButtonStatus(this, tvNext, false);
        }
    }

    private void showExpiryScanError() {
        DialogUtil.showDialog(this, "提示", "有效期扫描出错，请重新扫描。如仍有问题请联系客服。", "确定");
    }

    /**
     * 弹出选择相册和扫描的弹窗
     *
     * @param isFront true 为正面身份证，否则是反面
     */
    private void showSelectPicPopup(final boolean isFront) {
        // Labels are "扫描" (scan) and "从手机相册选择" (choose from album). In the handler, a dialog_title
        // click starts a scan and a dialog_message click opens the album.
        final SelectPicPopupWindow selectPicPopup = new SelectPicPopupWindow(this, "扫描", "从手机相册选择");
        selectPicPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPicPopup.dismiss();
                // Stored before any permission prompt so that onActivityResult later knows which
                // side the image is for.
                isFrontSide = isFront;
                switch (v.getId()) {
                    case R.id.dialog_title:
                        // Scanning asks for camera and storage permission; the album asks only for
                        // storage.
                        PermissionHelper.requestCameraAndExternalStorage(mContext, new PermissionHelper.OnPermissionGrantedListener() {
                            @Override
                            public void onPermissionGranted() {
                                // The presenter decides how scanning starts; this view's
                                // showIDCardDetect opens the scanner with request code 4.
                                mPresenter.startScan(isFront);
                            }
                        });
                        break;

                    case R.id.dialog_message:
                        PermissionHelper.requestExternalStorage(mContext, new PermissionHelper.OnPermissionGrantedListener() {
                            @Override
                            public void onPermissionGranted() {
                                ImageUtil.openAlbum(UploadIdCardRenewActivity.this);
                            }
                        });
                        break;
                    default:
                        break;
                }

            }
        });

        //显示窗口
        selectPicPopup.showAtLocation(contentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
