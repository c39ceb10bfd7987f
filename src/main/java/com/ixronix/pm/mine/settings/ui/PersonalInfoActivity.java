/*
 * Shows the user's avatar and nickname and lets them change either one. onResume reloads both from
 * UserAccountManager, so a name saved in ModifyNicknameActivity, opened from the nickname row,
 * appears on return. The change-avatar row opens a SelectPicPopupWindow that leads to the camera
 * or the album. onActivityResult then crops the chosen or taken image, decodes the crop into a
 * Bitmap and passes it to uploadHeaderPic. The imageUri field carries the image location from one
 * result step to the next.
 */
package com.ixronix.pm.mine.settings.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.common.PermissionHelper;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.FileUtils;
import com.ixronix.pm.commonlib.util.ImageUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.commonlib.util.wrapper.ImageLoader;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.mine.settings.data.SettingsService;
import com.ixronix.pm.mine.settings.data.entity.ModifyHeaderPicEntity;
import com.ixronix.pm.widget.popupwindow.SelectPicPopupWindow;
import com.ixronix.pm.widget.roundedimageview.RoundedImageView;
import com.yalantis.ucrop.UCrop;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 个人信息页
 *
 */
@Route(path = "/mine/personal_info")
public class PersonalInfoActivity extends BaseActivity {

    @BindView(R.id.tv_nickname) TextView tvNickname;
    @BindView(R.id.iv_header_pic) RoundedImageView persionlView;

    private SelectPicPopupWindow popupWindow;

    /**
     * Target file for capture(), named by the current time in milliseconds inside the image cache
     * directory.
     */
    private File captureFile = null;
    /**
     * Set by captureImage and replaced by each crop result, so the next onActivityResult step
     * reads the right image; it stays set between results.
     */
    private Uri imageUri = null;

    public static void start(Context from) {
        ARouter.getInstance().build("/mine/personal_info").navigation(from);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.mine_activity_personal_info;
    }

    @Override
    protected void objectInject() {
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.text_personal_info);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 更新信息
        refreshUserInfo();
    }

    /**
     * The file is created only once camera and storage permissions are granted; a capture at
     * millisecond 1000 goes to <cache>/1000.jpg.
     */
    public void capture() {
        PermissionHelper.requestCameraAndExternalStorage(mContext, new PermissionHelper.OnPermissionGrantedListener() {
            @Override
            public void onPermissionGranted() {
                captureFile = new File(FileUtils.getImageCachePath() + File.separator
                        + System.currentTimeMillis() + ".jpg");
                ImageUtil.capture(mContext, captureFile);
            }
        });

    }

    /**
     * Asks for storage permission before opening the album.
     */
    public void openAlbum() {
        PermissionHelper.requestExternalStorage(mContext, new PermissionHelper.OnPermissionGrantedListener() {
            @Override
            public void onPermissionGranted() {
                ImageUtil.openAlbum(mContext);
            }
        });
    }

    /**
     * Draws default_head while the avatar loads.
     */
    private void refreshUserInfo() {
        // 重新获取头像和昵称
        ImageLoader.loadImageNoMemoryCache(this, UserAccountManager.getAvatar(),R.drawable.default_head, persionlView);
        tvNickname.setText(UserAccountManager.getNickName());
    }

    /**
     * Sends the bitmap as Base64 in headpic_content, always with extension ".jpg". On success it
     * shows the local bitmap straight away rather than loading the returned address.
     */
    private void uploadHeaderPic(final Bitmap bitmap) {
        JSONObject requestObj = new JSONObject();
        requestObj.put("oper_flag", "2");
        requestObj.put("sid", UserAccountManager.getSID());
        requestObj.put("headpic_content", ImageUtil.bitmapToBase64(bitmap));
        requestObj.put("headpic_ext", ".jpg");
        String fullParams = requestObj.toJSONString();

        mCompositeDisposable.add(HttpAppGoldvClient.getService(SettingsService.class).modifyHeaderPic(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.MODIFY_HEADER_PIC, fullParams))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<ModifyHeaderPicEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<ModifyHeaderPicEntity> result) {
                        ToastUtil.showToast("更新头像成功");
                        // With no data in the reply, the stored avatar address stays as it was,
                        // but the new bitmap is still shown.
                        if (result.data != null) {
                            UserAccountManager.setAvatar(result.data.getHeaderPic());
                        }
                        persionlView.setImageBitmap(bitmap);
                    }
                }));
    }

    /**
     * Dismisses the popup first, then dialog_title leads to the camera and dialog_message to the
     * album, matching the order of the two labels passed to SelectPicPopupWindow.
     */
    private View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (ClickFilter.isDoubleClick(v)) {
                return;
            }

            popupWindow.dismiss();
            switch (v.getId()) {
                case R.id.dialog_title:
                    openCamera();
                    break;
                case R.id.dialog_message:
                    openAlbumV11();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, which leaves imageUri unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // The crop's own output uri is decoded here; a missing file is only logged, and a
            // bitmap that fails to decode is not uploaded.
            case UCrop.REQUEST_CROP:
                final Uri resultUri = UCrop.getOutput(data);
                try {
                    Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(resultUri));
                    if (bitmap != null) {
                        uploadHeaderPic(bitmap);
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                break;
            // Decodes the image at imageUri as stored by case 1 or 2, and only when a result intent
            // came back.
            case 3:
                if (data != null && imageUri != null) {
                    try {
                        Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
                        if (bitmap != null) {
                            uploadHeaderPic(bitmap);
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1://从图库选择照片
                // The uri of the picked image comes from the result intent; the crop's location
                // replaces imageUri for the decode step.
                imageUri = ImageUtil.cropV11(this, data.getData());
                break;
            case 2://拍照
                // Crops the photo that captureV11 pointed to. The returned uri is kept for the
                // decode in case 3.
                imageUri = ImageUtil.cropV11(this, imageUri);
                LogUtil.d("路径：" + imageUri.getPath());
                break;
        }
    }

    /**
     * Both rows are wired here; the nickname row opens ModifyNicknameActivity, and the new name
     * shows through onResume on return.
     */
    @OnClick({R.id.tv_change_avatar, R.id.tv_nickname})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_avatar:
                // A new popup is built on every tap, and popupClickListener dismisses whichever
                // one popupWindow holds at that moment.
                popupWindow = new SelectPicPopupWindow(this, "拍照","从手机相册选择");
                popupWindow.setOnClickListener(popupClickListener);

                // 显示窗口
                popupWindow.showAtLocation((View) findViewById(R.id.rl_personal_info), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0 );
                break;

            case R.id.tv_nickname:
                ModifyNicknameActivity.start(mContext);
                break;
        }
    }

    private void openCamera() {

        // Only camera permission is requested here; captureImage runs once it is granted.
        PermissionHelper.requestCamera(mContext, () -> {
            captureImage();
        }, null);
    }
    private void captureImage() {
        // Stores where captureV11 says the photo will go, so the case 2 result can crop from it.
        imageUri = ImageUtil.captureV11(mContext);
    }
    /**
     * Unlike openAlbum, this opens the album without a permission request.
     */
    public void openAlbumV11() {
        ImageUtil.openAlbum(mContext);
    }
}
