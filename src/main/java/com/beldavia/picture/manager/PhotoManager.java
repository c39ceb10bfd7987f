/*
 * Starts photo capture, gallery picking and QR scanning from a host Activity, and turns the
 * activity results back into file paths or an encoded image. A caller gets the shared instance
 * through initInstance, usually shows photoSelectDialog (which records photoName and selectMode),
 * and later passes its onActivityResult arguments to getResultByData or getImageResultByData. On
 * API 23 and above, each launcher first checks runtime permissions and returns -1 after requesting
 * them, so the caller must call again once the grant arrives; otherwise it returns the request
 * code it launched with. The camera result path is rebuilt from photoName, so it depends on the
 * latest takePicture or photoSelectDialog call.
 */
package com.beldavia.picture.manager;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.beldavia.picture.R;
import com.beldavia.picture.util.StorageHelper;
import com.beldavia.picture.util.ContentUriHelper;
import com.beldavia.picture.util.DensityUtil;
import com.beldavia.picture.activity.CameraActivity;
import com.beldavia.picture.activity.CardCameraActivity;
import com.beldavia.picture.qrcode.CaptureActivity;
import com.beldavia.picture.write.WritePadDialog;
import com.beldavia.picture.write.WritePadResult;

import java.io.File;

public class PhotoManager {
    /**
     * There is one shared instance, but activity is static and replaced by every initInstance
     * call, so all methods act on the Activity passed most recently.
     */
    private static PhotoManager instance;
    private static Activity activity;
    /**
     * Gets ".jpg" appended when the camera result path is rebuilt; set by photoSelectDialog and by
     * takePicture(path, mode).
     */
    private String photoName;
    /**
     * Empty until photoSelectDialog's camera button or the first takePicture() call fills it;
     * later takePicture() calls reuse it.
     */
    private String photoPath = "";
    /**
     * 1 sends takePicture to the in-app camera activities, and 2 adds the handwriting button in
     * photoSelectDialog; any other value uses the system camera.
     */
    private int selectMode = 0;
    private WritePadResult writePadResult;


    public static PhotoManager initInstance(Activity activity) {
        if (instance == null) {
            instance = new PhotoManager();
        }
        PhotoManager.activity = activity;

        return instance;
    }

    /**
     * Returns the encoding from DensityUtil.compressImage of the picked or captured JPEG. Returns
     * "-1" for any other request code, an empty path, a missing or empty file, a name without
     * ".jpg", or an exception.
     */
    public String getImageResultByData(int requestCode, int resultCode, Intent data, int height, int width, int quality) {
        if (requestCode == CodeManager.REQUEST_CAMERA_CODE || requestCode == CodeManager.REQUEST_LIB_CODE) {
            String photoPath = getResultByData(requestCode, resultCode, data);
            try {
                if ("".equals(photoPath)) return "-1";
                File file = new File(photoPath);
                // The extension test ignores case and matches ".jpg" anywhere in the name: "A.JPG"
                // passes, while "a.png" returns "-1".
                if (!file.exists() || file.length() <= 0 || file.getName().toLowerCase().indexOf(".jpg") <= -1) return "-1";
                String encodeFile = DensityUtil.compressImage(file, height, width, quality);
                return encodeFile;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return "-1";
    }

    /**
     * Maps an activity result to a string: a file path for gallery and camera, the "result" extra
     * for QR scans, and "" when cancelled, missing or unmatched.
     */
    public String getResultByData(int requestCode, int resultCode, Intent data) {
        String result = "";

        if (requestCode == CodeManager.REQUEST_CAMERA_CODE || requestCode == CodeManager.REQUEST_LIB_CODE) {

            if (requestCode == CodeManager.REQUEST_LIB_CODE) {
                // Gallery results ignore resultCode; only a null Intent yields "".
                if (data == null) return result;
                try {
                    Uri uri = data.getData();
                    result = ContentUriHelper.getRealPath(activity, uri);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (requestCode == CodeManager.REQUEST_CAMERA_CODE) {
                if (resultCode == Activity.RESULT_CANCELED) return result;
                try {

                    // The camera Intent carries no path, so it is rebuilt as save root + "/img/" +
                    // photoName + ".jpg"; for example, photoName "id1" gives <root>/img/id1.jpg.
                    result = StorageHelper.getSaveRoot(activity.getApplicationContext()) + "/img/" + this.photoName + ".jpg";
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        } else if (requestCode == CodeManager.REQUEST_QR_CODE) {
            if (data != null) {
                result = data.getStringExtra("result");
            }

        }

        return result;
    }

    /**
     * 调用二维码
     */
    public int qrCode() {
        //判断版本
        if (Build.VERSION.SDK_INT >= 23) {
            //判断权限是否开启
            int isPermision = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);

            // The toast only explains the need; the permission check below still decides the
            // outcome.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                Toast.makeText(activity, "相机需授权", Toast.LENGTH_SHORT).show();
            }
            //判断权限是否开启
            if (isPermision == PackageManager.PERMISSION_DENIED) {
                // Returns -1 after asking; on API 23 and above, the scanner starts only on a later
                // call once CAMERA is granted.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CodeManager.PERMISSION_QRCODE_STORE_CODE);
                return -1;
            }


        }
        Intent intent = new Intent(activity, CaptureActivity.class);
        activity.startActivityForResult(intent, CodeManager.REQUEST_QR_CODE);
        return CodeManager.REQUEST_QR_CODE;
    }

    public int takePicture() {
        // Builds the default path only once; later calls reuse photoPath even if photoName has
        // changed, unless photoSelectDialog's camera button resets it.
        if ("".equals(this.photoPath)) {
            String photoDir = StorageHelper.getSaveRoot(activity.getApplicationContext()) + "/img/";
            String fileName = this.photoName + ".jpg";
            this.photoPath = photoDir + fileName;
        }
        return takePicture(this.photoPath, this.selectMode);
    }

    /**
     * 照相
     */
    public int takePicture(String path, int selectMode) {

        //判断版本
        if (Build.VERSION.SDK_INT >= 23) {
            int isWrite = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int isPermision = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);

            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                Toast.makeText(activity, "相机需授权", Toast.LENGTH_SHORT).show();
            }
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(activity, "存储需授权", Toast.LENGTH_SHORT).show();
            }

            //判断权限是否开启
            if (isPermision == PackageManager.PERMISSION_DENIED && isWrite == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, CodeManager.PERMISSION_PIC_CAMERA_STORE_CODE);
                return -1;
            } else if (isPermision == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CodeManager.PERMISSION_PIC_CAMERA_CODE);
                return -1;
            } else if (isWrite == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, CodeManager.PERMISSION_PIC_STORE_CODE);
                return -1;
            }

        }
        StorageHelper.ensureParentDir(path);
        Intent intent;
        // Records the name so that getResultByData can rebuild the path after the camera returns.
        this.photoName = StorageHelper.getFileName(path);

        //是否使用外带文字拍照
        if (selectMode == 1) {
            intent = new Intent();
            //将文件的存储路径用Intent传递给CameraActivity
            intent.putExtra("dirAndFile", path);
            // Mode 1 starts the app's own camera screen with the path as the "dirAndFile" extra:
            // CameraActivity on API 24 and above, CardCameraActivity below that.
            intent.setClass(activity, Build.VERSION.SDK_INT >= 24 ? CameraActivity.class : CardCameraActivity.class);
        } else {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File tempFile = new File(path);
            tempFile.getParentFile().mkdirs();
            Uri uri = null;
            //判断版本
            if (Build.VERSION.SDK_INT >= 24) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".beldavia.fileprovider", tempFile);
            } else {
                uri = Uri.fromFile(tempFile);
            }

            // The system camera writes the full-size image to this Uri.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }

        activity.startActivityForResult(intent, CodeManager.REQUEST_CAMERA_CODE);
        return CodeManager.REQUEST_CAMERA_CODE;
    }

    /**
     * Opens the system gallery picker for images, using the same permission pattern as qrCode but
     * for READ_EXTERNAL_STORAGE with code 7703.
     */
    public int libPicture() {
        //判断版本
        if (Build.VERSION.SDK_INT >= 23) {
            //判断权限是否开启
            int isPermision = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);

            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(activity, "相册需授权", Toast.LENGTH_SHORT).show();
            }
            //判断权限是否开启
            if (isPermision == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, CodeManager.PERMISSION_PIC_LIB_STORE_CODE);
                return -1;
            }


        }

        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // 调用图库
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, CodeManager.REQUEST_LIB_CODE);
        return CodeManager.REQUEST_LIB_CODE;

    }

    /**
     * Read when the handwriting button is clicked, so it only needs to be set before that click.
     */
    public void setWritePadResult(WritePadResult writePadResult){
        this.writePadResult = writePadResult;
    }

    /**
     * Shows a bottom sheet of camera, gallery and cancel buttons; baser becomes photoName and
     * names the target file <root>/img/<baser>.jpg.
     */
    public void photoSelectDialog(final String baser, final int selectMode) {
        final String dir = StorageHelper.getSaveRoot(activity.getApplicationContext()) + "/img/";
        final String fileName = baser + ".jpg";
        this.photoName = baser;
        this.selectMode = selectMode;

        View view = activity.getLayoutInflater().inflate(R.layout.photo_select_dialog, null);
        view.bringToFront();                //把该布局显示在最前面
        final Dialog dialog = new Dialog(activity, R.style.transparentFrameWindowStyle);

        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Setting y to the screen height pushes the dialog toward the bottom edge.
        wl.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两行是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.FILL_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);

        final Button takePhotoBtn = (Button) view.findViewById(R.id.btn_Camera);
        final Button chooseLibBtn = (Button) view.findViewById(R.id.btn_Gallery);
        final Button writeBtn = (Button) view.findViewById(R.id.btn_write);
        final View lineView = (View) view.findViewById(R.id.photo_line);
        final Button cancelBtn = (Button) view.findViewById(R.id.btn_Cancel);

        // Mode 2 shows the handwriting button and its divider and restyles the gallery button.
        if (selectMode == 2) {
            chooseLibBtn.setBackgroundResource(R.drawable.photo_zhijiao_selector);
            lineView.setVisibility(View.VISIBLE);
            writeBtn.setVisibility(View.VISIBLE);
            writeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    WritePadDialog writePadDialog = new WritePadDialog(activity);
                    writePadDialog.setWritePadResult(writePadResult);
                    writePadDialog.show();
                }
            });
        }

        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();

        }

        takePhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Resets photoPath so that takePicture() uses this dialog's name rather than one
                // left from an earlier call.
                photoPath = dir + fileName;
                takePicture();
            }
        });

        chooseLibBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                libPicture();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
