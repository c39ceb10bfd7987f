/*
 * Offers one host Activity three ways to get input: a photo (system camera or the library's own
 * camera screens), a gallery pick, or a QR scan, plus an optional signature pad. Each launcher
 * first checks the runtime permissions it needs; if any is missing it shows an explanation dialog
 * and returns -1, and the OK button sends the actual permission request. Otherwise it starts an
 * activity for result and returns its request code (9990 camera, 9991 gallery, 9992 QR). The host
 * passes its onActivityResult arguments to getResultByData or getImageResultByData, which use the
 * stored imageName to locate the captured file.
 */
package com.wellebex.khylib.manager;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.wellebex.khylib.R;
import com.wellebex.khylib.picture.activity.CameraActivity;
import com.wellebex.khylib.picture.activity.CardCameraActivity;
import com.wellebex.khylib.picture.write.WritePadDialog;
import com.wellebex.khylib.picture.write.WritePadResult;
import com.wellebex.khylib.qrcode.CaptureActivity;
import com.wellebex.khylib.utils.FileUtils;
import com.wellebex.khylib.utils.ImagePathUtil;
import com.wellebex.khylib.utils.ImageUtil;
import com.wellebex.khylib.view.NormalDialog;

import java.io.File;

public class PhotoManager {
    /**
     * Shared statics: every caller gets the same instance, and the Activity used for dialogs,
     * permission checks and launches is whichever one was passed to initInstance last.
     */
    public static PhotoManager instance = null;
    public static Activity activity = null;

    /**
     * Target file of the next capture; takePicture() rebuilds it only while it is still empty.
     */
    public String photoPath = "";
    /**
     * Base name of the capture file; getResultByData rebuilds the camera result path from it, so
     * it must still hold the same name when the result comes back.
     */
    public String imageName;
    /**
     * Picker mode: 1 launches the library's own camera activities, 2 also adds the signature-pad
     * button to the picker dialog.
     */
    public int type = 0;
    public WritePadResult writePadResult;

    /**
     * Creates the instance on the first call only, but replaces the stored Activity on every call,
     * so call this again from each Activity that uses the manager.
     */
    public static PhotoManager initInstance(Activity activity) {
        if (instance == null) instance = new PhotoManager();
        PhotoManager.activity = activity;
        return instance;
    }

    /******************************* 权限 ********************************/
    // 需要权限弹框
    public final void showPermissionDialog(final String permissionType) {
        // Maps a permission type to a message key and label for NormalDialog; an unrecognised type
        // leaves both empty and its OK button requests nothing.
        String msg = "";
        String dex = "";
        NormalDialog.Builder bulider = new NormalDialog.Builder(activity);
        if ("qrCode".equals(permissionType) || "takePic1".equals(permissionType)) {
            msg = "camera";
            dex = "相机";
        } else if ("takePic0".equals(permissionType) || "takePic2".equals(permissionType)) {
            msg = "cameraStore";
            dex = "相机和存储";
        } else if ("picLib".equals(permissionType)) {
            msg = "lib";
            dex = "相册";
        }

        bulider.setMsg(msg);
        bulider.setDes(dex);

        bulider.setOk("知 道 了");
        bulider.setType(5);
        // The request codes the host sees in onRequestPermissionsResult: 7700 camera, 7701
        // storage, 7702 camera plus storage, 7703 gallery, 7704 QR.
        bulider.setOkListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                switch (permissionType) {
                    case "qrCode":
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.CAMERA},
                                7704);
                        break;
                    case "takePic0":
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                7702);
                        break;
                    case "takePic1":
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.CAMERA},
                                7700);
                        break;
                    case "takePic2":
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                7701);
                        break;
                    case "picLib":
                        String permission;
                        // Android 13 (TIRAMISU) replaced broad storage reads with
                        // READ_MEDIA_IMAGES for images, so the gallery request must match the API
                        // level.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            permission = Manifest.permission.READ_MEDIA_IMAGES;
                        } else {
                            permission = Manifest.permission.READ_EXTERNAL_STORAGE;
                        }
                        ActivityCompat.requestPermissions(activity,
                                new String[]{permission},
                                7703);
                        break;
                }
            }
        });

        bulider.create().show();
    }

    /**
     * 相机或相册返回数据
     */
    public String getImageResultByData(int requestCode, int resultCode, Intent data, int width, int height, int sign) {
        // Only camera (9990) and gallery (9991) results are handled, and resultCode is never read;
        // whether the file exists and is non-empty decides the outcome.
        if (requestCode == 9990 || requestCode == 9991) {
            String path = getResultByData(requestCode, resultCode, data);
            if (!"".equals(path)) {
                File file;
                try {
                    file = new File(path);
                    if (file.exists() && file.length() > 0) {
                        // The name must contain ".jpg" in any letter case, so a gallery pick of,
                        // say, photo.PNG falls through to "-1".
                        if (file.getName().toLowerCase().indexOf(".jpg") > -1) {
                            return ImageUtil.compressToBase64(file, width, height, sign);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // "-1" means no image: wrong request code, empty path, missing or empty file, non-jpg
        // name, or an exception while compressing.
        return "-1";
    }

    /**
     * 相机返回数据
     */
    public String getResultByData(int requestCode, int resultCode, Intent data) {
        // Returns a path for 9990 and 9991, the scanned text for 9992, and "" when nothing applies
        // or lookup throws.
        if (requestCode == 9990) {
            try {
                // The camera intent returns no data, so the path is rebuilt from the app's
                // external directory and imageName, the same way takePicture() built it.
                return FileUtils.getExternalDirectory(activity.getApplicationContext()) + "/img/" + imageName + ".jpg";
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestCode == 9991) {
            if (data == null) {
                return "";
            }
            try {
                Uri uri = data.getData();
                return ImagePathUtil.getImageAbsolutePath(activity, uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 9992) {
            if (data != null) {
                // getStringExtra gives null when the scanner set no "result" extra, so callers can
                // get null here as well as "".
                return data.getStringExtra("result");
            }
        }
        return "";
    }

    /**
     * 打开相册
     */
    public int libPicture() {
        // Below Android 6 (M) permissions are granted at install time, so the check is skipped and
        // the picker opens directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            String permission;
            int hasWriteExternalStoragePermission;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permission = Manifest.permission.READ_MEDIA_IMAGES;
                hasWriteExternalStoragePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                permission = Manifest.permission.READ_EXTERNAL_STORAGE;
                hasWriteExternalStoragePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // The toast only appears when the system says a rationale should be shown, i.e. after
            // an earlier denial.
            boolean flot = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            if (flot) {
                Toast.makeText(activity, "相册需授权", Toast.LENGTH_SHORT).show();
            }

            if (hasWriteExternalStoragePermission == PackageManager.PERMISSION_GRANTED) {

            } else {
                // -1 tells the caller nothing was launched; the picker must be opened again after
                // the permission is granted.
                showPermissionDialog("picLib");
                return -1;
            }
        }
        // ACTION_PICK on the external images collection asks a gallery app for one image; its
        // content URI comes back in data.getData().
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        activity.startActivityForResult(intent, 9991);
        return 9991;
    }

    /**
     * 跳到拍照获取照片界面
     */
    public void photoSelectDialog(final String imageName, final int type) {
        final String dir = FileUtils.getExternalDirectory(activity.getApplicationContext()) + "/img/";
        final String fileName = imageName + ".jpg";
        // Stored on the instance because the button handlers, takePicture() and getResultByData
        // all read these later.
        this.imageName = imageName;
        this.type = type;
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.photo_select_dialog, null);
        view.bringToFront();
        final Dialog dialog = new Dialog(activity,
                R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = dialog.getWindow();
//		设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // A y offset equal to the screen height pushes the window down to the bottom edge, making
        // the dialog a bottom sheet.
        wl.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
//		设置显示位置
        dialog.onWindowAttributesChanged(wl);
//		设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);

        Button btnCamera = (Button) view.findViewById(R.id.btn_Camera);
        Button btnGallery = (Button) view.findViewById(R.id.btn_Gallery);
        Button btnwrite = (Button) view.findViewById(R.id.btn_write);
        Button btnCancel = (Button) view.findViewById(R.id.btn_Cancel);
        View photo_line = view.findViewById(R.id.photo_line);

        // Type 2 adds the signature button, which hands writePadResult to WritePadDialog, so
        // setWritePadResult must be called before the button is tapped.
        if (type == 2) {
            btnGallery.setBackgroundResource(R.drawable.photo_zhijiao_selector);
            photo_line.setVisibility(View.VISIBLE);
            btnwrite.setVisibility(View.VISIBLE);
            btnwrite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    WritePadDialog writeTabletDialog = new WritePadDialog(activity);
                    writeTabletDialog.setWritePadResult(writePadResult);
                    writeTabletDialog.show();
                }
            });
        }
        // Showing a dialog on a finishing Activity can throw, so it is shown only while the
        // Activity is alive.
        if (!activity.isFinishing()) {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        }

        //照相
        btnCamera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Sets photoPath before takePicture() so the file is named after this dialog's
                // imageName.
                photoPath = dir + fileName;
                takePicture();
            }
        });
        //从相册选择
        btnGallery.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                libPicture();
            }
        });
        //取消按钮
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 二维码扫描
     */
    public int qrCode() {
        // Starts as granted so devices below Android 6 skip straight to the scanner.
        int hasWriteExternalStoragePermission = PackageManager.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hasWriteExternalStoragePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
            boolean falot = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA);
            if (falot) {
                Toast.makeText(activity, "相机需授权", Toast.LENGTH_SHORT).show();
            }

            if (hasWriteExternalStoragePermission == PackageManager.PERMISSION_GRANTED) {
                //有权限，直接处理
            } else {
                showPermissionDialog("qrCode");
                return -1;
            }
        }
        Intent intent = new Intent(activity, CaptureActivity.class);
        activity.startActivityForResult(intent, 9992);
        return 9992;
    }

    /***
     * 签字板写字
     */
    public void setWritePadResult(WritePadResult writePadResult) {
        this.writePadResult = writePadResult;
    }

    /**
     * 跳转到拍照界面
     */
    public int takePicture() {
        // Once set, photoPath is kept for later calls; an empty value is replaced by
        // dir/img/<imageName>.jpg.
        if ("".equals(this.photoPath)) {
            String dir = FileUtils.getExternalDirectory(activity.getApplicationContext()) + "/img/";
            this.photoPath = dir + imageName + ".jpg";
        }
        return takePicture(this.photoPath, this.type);
    }

    /**
     * 跳转到拍照界面，相机or保存权限
     */
    public int takePicture(String dirAndFile, int type) {
        // Storage write permission is only checked below Android 10 (Q) and counts as granted from
        // Q on.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            int hasCameraPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
            int hasWriteExternalStoragePermission = PackageManager.PERMISSION_GRANTED;
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                hasWriteExternalStoragePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                boolean flot = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (flot) {
                    Toast.makeText(activity, "存储需授权", Toast.LENGTH_SHORT).show();
                }
            }
            boolean fl = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA);
            if (fl) {
                Toast.makeText(activity, "相机需授权", Toast.LENGTH_SHORT).show();
            }
            // Chooses what to request: camera granted only → takePic2 (storage, 7701); storage
            // only → takePic1 (camera, 7700); neither → takePic0 (both, 7702).
            if (hasCameraPermission == PackageManager.PERMISSION_GRANTED
                    && hasWriteExternalStoragePermission == PackageManager.PERMISSION_GRANTED) {

            } else if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog("takePic2");
                return -1;
            } else if (hasWriteExternalStoragePermission == PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog("takePic1");
                return -1;
            } else {
                showPermissionDialog("takePic0");
                return -1;
            }
        }
        // Deletes any old file at the target first, so the exists-and-non-empty test in
        // getImageResultByData can't pick up an earlier photo.
        FileUtils.deleteFileByPath(dirAndFile);
        this.imageName = FileUtils.getFileNameByPath(dirAndFile);
        Intent intent;
        // Type 1 uses the library's own camera screens, which get the target path as the
        // "dirAndFile" extra; from Android 7 (N) on CameraActivity is used, earlier
        // CardCameraActivity.
        if (type == 1) {
            intent = new Intent();
            intent.putExtra("dirAndFile", dirAndFile);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                intent.setClass(activity, CameraActivity.class);
            } else {
                intent.setClass(activity, CardCameraActivity.class);
            }

        } else {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File file = new File(dirAndFile);
            // Creates the img directory so the camera app has a place to write EXTRA_OUTPUT.
            file.getParentFile().mkdirs();
            Uri fileUri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                fileUri = FileProvider.getUriForFile(activity,
                        activity.getPackageName() + ".beldavia.fileprovider", file);
            } else {
                fileUri = Uri.fromFile(file);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        }
        // Every camera path shares request code 9990, so one result handler covers both the system
        // and library cameras.
        activity.startActivityForResult(intent, 9990);
        return 9990;
    }
}
