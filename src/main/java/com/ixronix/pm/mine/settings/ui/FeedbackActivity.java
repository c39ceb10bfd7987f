/*
 * Feedback screen that collects a message, up to three optional images and, for signed-out users,
 * a contact field, then submits them through FeedbackTask. objectInject builds the three empty
 * image slots and imageAdapter, which initView needs, so objectInject must run first; initView
 * then sets contact visibility, the character counter and the slot tap handler. Tapping a slot
 * stores its index in chooseIndex and opens the album once storage permission is granted, and
 * onActivityResult writes the picked path into that slot. On submit, chosen images are compressed
 * and Base64-encoded in an AsyncTask, then sendFeedback builds the request and closes the screen
 * on success.
 */
package com.ixronix.pm.mine.settings.ui;

import com.ixronix.pm.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.litesuits.android.async.AsyncTask;
import com.nanchen.compresshelper.CompressHelper;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.common.CommonUtil;
import com.ixronix.pm.common.PermissionHelper;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.FileUtils;
import com.ixronix.pm.commonlib.util.ImageUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.commonlib.util.UriUtil;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.data.FeedbackImage;
import com.ixronix.pm.mine.settings.data.entity.FeedbackImageItem;
import com.ixronix.pm.mine.settings.data.pack.FeedbackPack;
import com.ixronix.pm.mine.settings.data.pack.FeedbackRequest;
import com.ixronix.pm.mine.settings.data.pack.FeedbackTask;
import com.ixronix.pm.mine.settings.ui.adapter.FeedbackImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered under the same route path that start() navigates to.
 */
@Route(path = "/mine/feedback")
public class FeedbackActivity extends LoadBaseActivity {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.gv_image)
    GridView gvImage;
    @BindView(R.id.tv_contact_way_title)
    TextView tvContactWayTitle;
    @BindView(R.id.et_contact_way)
    EditText etContactWay;
    /**
     * Holds the image slots that onActivityResult updates before calling notifyDataSetChanged.
     */
    private FeedbackImageAdapter imageAdapter;
    private List<FeedbackImageItem> imageItems;

    /**
     * Slot position recorded when the adapter reports a tap, and read back in onActivityResult to
     * know which slot receives the picked image.
     */
    private int chooseIndex;

    /**
     * Scales the image to at most 620 by 960, re-encodes it as JPEG at quality 80, and writes it
     * into path under a name made from the current time in milliseconds.
     */
    private File compressImage(File file, String path) {//压缩图片并保存到指定目录
        File comPressFile = new CompressHelper.Builder(this)
                .setMaxWidth(620)
                .setMaxHeight(960)
                .setQuality(80)
                .setFileName(String.valueOf(System.currentTimeMillis())) // 设置你需要修改的文件名
                .setCompressFormat(Bitmap.CompressFormat.JPEG) // 设置默认压缩为jpg格式
                .setDestinationDirectoryPath(path)
                .build()
                .compressToFile(file);
        return comPressFile;
    }

    private void submitFeedback() {
        // The message is required; whitespace-only text counts as empty because it is trimmed
        // first.
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            com.ixronix.pm.commonlib.util.ToastUtil.showToast(R.string.fill_etcontent);
            return;
        }

        // The contact field is only required when signed out, which matches initView showing that
        // field only in that case.
        if (!UserAccountManager.isLogin()) {
            if (TextUtils.isEmpty(etContactWay.getText().toString().trim())) {
                ToastUtil.showToast(R.string.fill_email);
                return;
            }
        }
        // The dialog stays up until one of sendFeedback's callbacks hides it.
        showProgressDialog(null);

        List<File> fileList = new ArrayList<>();
        // Only slots holding a picked image are sent; for example, filling slots 0 and 2 gives a
        // two-file list.
        for (FeedbackImageItem item : imageItems) {
            if (item.isHasChooseImage()) {
                fileList.add(new File(item.getPath()));
            }
        }
        if (fileList.size() > 0) {
            new AsyncTask<List<File>, Void, List<FeedbackImage>>() {
                @Override
                protected List<FeedbackImage> f(List<File>[] params) {//进行压缩
                    try {
                        String path = FileUtils.getImageCachePath();
                        List<FeedbackImage> imageList = new ArrayList<>();
                        for (File file : params[0]) {
                            File compressImage = compressImage(file, path);
                            FeedbackImage image = new FeedbackImage();
                            image.setExtname(CommonUtil.getImageType(compressImage.getName()));
                            image.setData(Base64.encodeToString(FileUtils.file2Type(compressImage), Base64.NO_WRAP));
                            imageList.add(image);
                        }
                        return imageList;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                @Override
                protected void j(List<FeedbackImage> fs) {
                    super.j(fs);
                    // Sends only after the image list is ready, so the request carries the encoded
                    // images.
                    sendFeedback(fs);
                }
            }.execute(fileList);
        } else {
            // With no images there is nothing to compress, so the request goes out at once with a
            // null list.
            sendFeedback(null);
        }
    }

    private void sendFeedback(List<FeedbackImage> fs) {
        FeedbackPack pack = new FeedbackPack();
        FeedbackPack.BaseData baseData = new FeedbackPack.BaseData();
        // A signed-in user is identified by the session id; a signed-out user's contact text is
        // sent instead.
        if (UserAccountManager.isLogin()) {
            baseData.setSid(UserAccountManager.getSID());
        } else {

            // The emptiness check uses the untrimmed text, but the value stored is trimmed.
            if (!TextUtils.isEmpty(etContactWay.getText().toString())) {
                baseData.setContact(etContactWay.getText().toString().trim());
            }
        }
        baseData.setContent(etContent.getText().toString().trim());
        // imagelist is left unset when there are no images or compression failed.
        if (fs != null) {
            baseData.setImagelist(fs);
        }
        pack.setData(baseData);
        FeedbackTask task = new FeedbackTask(this);
        task.setRequestCallback(new FeedbackTask.FeedbackRequestCallback() {
            @Override
            public void onSuccess(FeedbackRequest request) {
                hideProgressDialog();
                ToastUtil.showToast(R.string.feedback_save_succ);
                // On success the screen closes; on error the dialog is only hidden, so the user
                // stays on the form and can submit again.
                FeedbackActivity.this.finish();
            }

            @Override
            public void onError(FeedbackRequest request) {
                hideProgressDialog();

            }
        });
        task.executeTask(pack);
    }

    public static void start(Context context) {
        ARouter.getInstance().build("/mine/feedback").navigation(context);
    }

    @Override
    public <T> void onLoadDefaultSuccess(T o) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.feedback);
        if (UserAccountManager.isLogin()) {
            tvContactWayTitle.setVisibility(View.GONE);
            etContactWay.setVisibility(View.GONE);
        } else {
            tvContactWayTitle.setVisibility(View.VISIBLE);
            etContactWay.setVisibility(View.VISIBLE);
        }
        final String limitFormat = getString(R.string.feedback_limit);
        // The counter shows 179 minus the typed length; for example, typing 25 characters shows
        // 154.
        tvLimit.setText(String.format(limitFormat, 179));
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvLimit.setText(String.format(limitFormat, 179 - etContent.getText().toString().length()));
            }
        });
        // The adapter reports the tapped position, which is stored before the album opens so the
        // result lands in that slot.
        imageAdapter.setChooseImage(new FeedbackImageAdapter.IChooseImage() {
            @Override
            public void chooseImage(int position) {
                chooseIndex = position;
                launchGallery();
            }
        });
        gvImage.setAdapter(imageAdapter);
    }

    public void launchGallery() {
        // The album only opens once external storage permission is granted.
        PermissionHelper.requestExternalStorage(mContext, new PermissionHelper.OnPermissionGrantedListener() {
            @Override
            public void onPermissionGranted() {
                ImageUtil.openAlbum(FeedbackActivity.this.mContext);
            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void objectInject() {
        // Three fixed slots, all starting with no image chosen.
        imageItems = new ArrayList<>();
        imageItems.add(new FeedbackImageItem());
        imageItems.add(new FeedbackImageItem());
        imageItems.add(new FeedbackImageItem());

        imageAdapter = new FeedbackImageAdapter(this, imageItems);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK and a non-null Uri updates a slot; a cancelled pick
        // leaves the slot unchanged.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // The content Uri is turned into a file path, which submitFeedback later
                        // opens as a File.
                        imageItems.get(chooseIndex).setPath(UriUtil.getPath(this, uri));
                        imageItems.get(chooseIndex).setHasChooseImage(true);
                        imageAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }


    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped so one submission does not start twice.
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_submit:
                submitFeedback();
                break;
        }
    }
}
