/* Stand-in for the Megvii demo helpers (com.megvii.demo), which no registry serves: only the members this app calls. */
package com.megvii.demo.utils;

import java.util.HashMap;
import java.util.Map;

/** Turns a MegLive error message into text for the user; empty for success or an unknown message. */
public class CommonUtils {
    private static final Map<String, String> ERRORS = new HashMap<>();

    static {
        ERRORS.put("ILLEGAL_PARAMETER", "参数错误，请重试");
        ERRORS.put("NOT_PREPARED", "检测未初始化，请重试");
        ERRORS.put("NO_CAMERA_PERMISSION", "无法打开相机，请检查相机权限");
        ERRORS.put("USER_CANCEL", "用户取消了检测");
        ERRORS.put("LIVENESS_TIME_OUT", "检测超时，请重试");
        ERRORS.put("LIVENESS_FAILURE", "活体检测未通过，请重试");
        ERRORS.put("NETWORK_ERROR", "网络异常，请检查网络");
    }

    public static String getErrorInfo(String message) {
        String text = message == null ? null : ERRORS.get(message);
        return text == null ? "" : text;
    }
}
