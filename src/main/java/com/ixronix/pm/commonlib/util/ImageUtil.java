/*
 * Builds the system intents for picking, capturing and cropping images, and converts bitmaps to
 * and from Base64. Capture and crop write into files exposed through this app's FileProvider,
 * whose authority is the package name plus .fileprovider. The V11 variants create a timestamped
 * file under FileUtils' image cache directory and return its content Uri. Results arrive later in
 * the caller's onActivityResult, told apart by the three request codes; once the result is OK, the
 * caller reads the returned Uri.
 */
package com.ixronix.pm.commonlib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 相册选图、拍照、裁剪与图片编码。
 * 请求码：相册 {@link #REQUEST_ALBUM}，拍照 {@link #REQUEST_CAPTURE}，裁剪 {@link #REQUEST_CROP}。
 */
public class ImageUtil {

    /**
     * Callers compare these values with requestCode in onActivityResult, so the three must stay
     * distinct.
     */
    public static final int REQUEST_ALBUM = 1;
    public static final int REQUEST_CAPTURE = 2;
    public static final int REQUEST_CROP = 3;

    private static Intent albumIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // ACTION_PICK on the external images collection limits the picker to images; the selected
        // item comes back as the result's data Uri.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    /**
     * 打开相册，结果回到 context（须为 Activity）的 onActivityResult
     */
    public static void openAlbum(Context context) {
        ((Activity) context).startActivityForResult(albumIntent(), REQUEST_ALBUM);
    }

    /**
     * 打开相册，结果回到 fragment 的 onActivityResult
     */
    public static void openAlbum(Fragment fragment) {
        // The result goes to this fragment's onActivityResult, still carrying REQUEST_ALBUM.
        fragment.startActivityForResult(albumIntent(), REQUEST_ALBUM);
    }

    private static Uri fileUri(Context context, File file) {
        // Needs a FileProvider declared under this authority whose paths cover the file; otherwise
        // FileProvider.getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /**
     * 拍照并保存到 file
     */
    public static void capture(Context context, File file) {
        File parent = file.getParentFile();
        // Parent directories are created first so the output path exists before the camera writes
        // to it.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri(context, file));
        // The camera runs in another app, so it needs these grants to write through the content
        // Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ((Activity) context).startActivityForResult(intent, REQUEST_CAPTURE);
    }

    /**
     * 拍照到图片缓存目录下的新文件
     *
     * @return 照片的 Uri
     */
    public static Uri captureV11(Context context) {
        // The millisecond timestamp gives each call a new file name, so repeated captures do not
        // overwrite each other.
        File file = new File(FileUtils.getImageCachePath(), "capture_" + System.currentTimeMillis() + ".jpg");
        capture(context, file);
        // getUriForFile maps the same file to the same Uri, so this equals the EXTRA_OUTPUT given
        // to the camera. The file holds the photo only after REQUEST_CAPTURE returns OK.
        return fileUri(context, file);
    }

    /**
     * 以 1:1 裁剪 source 为 300x300，结果写入图片缓存目录下的新文件
     *
     * @return 裁剪结果的 Uri
     */
    public static Uri cropV11(Activity activity, Uri source) {
        File out = new File(FileUtils.getImageCachePath(), "crop_" + System.currentTimeMillis() + ".jpg");
        Uri output = fileUri(activity, out);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // With return-data false, the cropped image is taken from EXTRA_OUTPUT rather than from a
        // bitmap in the result intent, so the caller reads the returned Uri.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CROP);
        return output;
    }

    /**
     * @return 图片资源的原始 {宽, 高}
     */
    public static int[] getImageWidthHeight(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are decoded: no pixel memory is allocated, and the size is read back
        // from options. If the resource cannot be decoded, both values stay -1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * @return JPEG（质量 100）编码后的 Base64（NO_WRAP）
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 keeps the most detail but gives the longest string; NO_WRAP keeps line
        // breaks out of the output.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * @return Base64 图片解码结果，内容非法时为 null
     */
    public static Bitmap base64ToBitmap(String base64) {
        try {
            // Base64.decode throws IllegalArgumentException on bad padding and
            // NullPointerException on null input, and both are caught. decodeByteArray itself
            // returns null when the bytes are not an image.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }
}
