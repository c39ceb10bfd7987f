/*
 * Exposes file download through IMSSdk.networkInterface in two forms. One passes all arguments and
 * the callback straight through; the other blocks and wraps the outcome in a Result.
 */
package cn.com.brivotia.mobile.android.managers;

import androidx.annotation.Keep;

import cn.com.brivotia.mobile.android.IMSSdk;
import cn.com.brivotia.mobile.android.net.NetworkInterface;
import cn.com.brivotia.mobile.android.result.Result;

import java.io.File;

/**
 * 下载管理
 **/
@Keep
public class DownloadManager {

    /**
     * 下载
     *
     * @param localPath        本地保存路径(包含文件后缀)
     * @param downloadPath     下载URL
     * @param downloadCallback 下载后(成功或失败后的)回调
     */
    public void download(String localPath, String downloadPath, File file, NetworkInterface.NetworkDownloadCallback downloadCallback) {
        // Nothing is checked or caught here, so outcomes reach the caller only through
        // downloadCallback or a thrown exception.
        IMSSdk.networkInterface.download(localPath, downloadPath, file, downloadCallback);
    }

    /**
     * 同步下载 简单下载文件
     *
     * @param downloadPath     下载URL地址
     * @param targetSavePath   目标保存路径（包含文件名）
     * @return 结果 {@code Result}
     */
    public Result download(String downloadPath, String targetSavePath) {
        try {
            // A true return gives code 000000 with the target path as payload, false gives IE1016,
            // and any thrown exception gives IE1015.
            boolean isSucceed = IMSSdk.networkInterface.download(downloadPath, targetSavePath);
            if (isSucceed) {
                return new Result("000000", targetSavePath);
            } else {
                return new Result("IE1016");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new Result("IE1015",e);
        }
    }
}
