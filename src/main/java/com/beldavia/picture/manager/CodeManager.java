/*
 * Holds the integer codes shared by PhotoManager and its callers: the 77xx values tag runtime
 * permission requests, and the 999x values tag startActivityForResult launches.
 */
package com.beldavia.picture.manager;

public class CodeManager {
    // 权限申请起码
    public static final int PERMISSION_PIC_CAMERA_CODE = 7700;      // 相机
    public static final int PERMISSION_PIC_STORE_CODE = 7701;       // 图片存储
    /**
     * Used when the camera and storage permissions are both requested at once.
     */
    public static final int PERMISSION_PIC_CAMERA_STORE_CODE = 7702;    // 相机存储
    public static final int PERMISSION_PIC_LIB_STORE_CODE = 7703;   // 图库存储
    public static final int PERMISSION_QRCODE_STORE_CODE = 7704;    // 扫一扫
    public static final int PERMISSION_VIDEO_CAMERA_CODE = 7705;    // 录像
    public static final int PERMISSION_VIDEO_AUDIO_CODE = 7706;     // 录音
    public static final int PERMISSION_VIDEO_AUDIO_CAMERA_CODE = 7707; // 录像录音
    public static final int PERMISSION_LOG_STORE_CODE = 7708;       // 存储日志
    public static final int PERMISSION_CERT_STORE_CODE = 7709;      // 存储证书

    /**
     * These come back to onActivityResult, where PhotoManager.getResultByData switches on them.
     */
    public static final int REQUEST_CAMERA_CODE = 9990;             // 调用相机
    public static final int REQUEST_LIB_CODE = 9991;                // 调用图库
    public static final int REQUEST_QR_CODE = 9992;                 // 打开扫一扫
}
