/*
 * Wraps XXPermissions requests for fixed groups of Android permissions and turns each result into
 * either a granted callback or an explanatory dialog. Each public request method passes one of the
 * static arrays or a single permission to XXPermissions. On grant it calls the
 * OnPermissionGrantedListener only when isAllGranted is true. On denial it routes to one of the
 * private dialog helpers, which first notify the optional OnPermissionDeniedListener and then show
 * a tip dialog whose confirm button reopens the library's permission page or the app settings. The
 * two-argument overloads pass a null denied listener, so the dialogs still show but nobody is
 * notified.
 */
package com.ixronix.pm.common;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.baseui.utils.OnDialogClickListener;
import com.ixronix.pm.commonlib.util.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class PermissionHelper {

    // 手机状态和位置权限
    private static final String[] phoneAndLocationPermissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    // 相机存储权限
    private static final String[] cameraAndStoragePermissions = new String[]{
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    // 相机存储管理权限
    private static final String[] cameraAndManageStoragePermissions = new String[]{
            Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE
    };

    // 相机权限
    private static final String[] cameraPermissions = new String[]{
            Manifest.permission.CAMERA
    };

    // 指纹和存储权限
    private static final String[] fingerprintAndStoragePermissions = new String[]{
            Manifest.permission.USE_FINGERPRINT, Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    // 指纹和存储管理权限
    private static final String[] fingerprintAndManageStoragePermissions = new String[]{
            Manifest.permission.USE_FINGERPRINT, Manifest.permission.MANAGE_EXTERNAL_STORAGE
    };





    /**
     * Called from the request methods only when the library reports every requested permission as
     * granted; a partial grant produces no call here.
     */
    public interface OnPermissionGrantedListener {
        void onPermissionGranted();
    }

    /**
     * Called at the start of every denial dialog helper, before the dialog appears, so the caller
     * hears of the denial whichever dialog button the user taps.
     */
    public interface OnPermissionDeniedListener {
        void onPermissionDenied();
    }

    /**
     * Shown when a denial list is null or has more than one entry; confirming passes that same
     * list to XXPermissions.startPermissionActivity.
     */
    private static void showMultiplePermissionsDeniedDialog(final Activity activity, OnPermissionDeniedListener deniedListener, final List<String> permissions) {
        if (deniedListener != null) {
            deniedListener.onPermissionDenied();
        }
        DialogUtil.showDialog(activity, activity.getString(R.string.ps_tip), String.format(activity.getString(R.string.ps_callback_permissions_message_again), activity.getString(R.string.app_name))
                , activity.getString(R.string.ps_yes), activity.getString(R.string.ps_no), new OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, View v) {
                XXPermissions.startPermissionActivity(activity, permissions);
            }
        });
    }

    /**
     * Unlike the other helpers it takes no permission list; confirming sends the user to the app's
     * settings page through PermissionUtil.gotoSetting.
     */
    private static void showSettingsDialog(final Activity activity, OnPermissionDeniedListener deniedListener) {
        if (deniedListener != null) {
            deniedListener.onPermissionDenied();
        }
        DialogUtil.showDialog(activity, activity.getString(R.string.ps_tip), String.format(activity.getString(R.string.ps_callback_permissions_message), activity.getString(R.string.app_name))
                , activity.getString(R.string.ps_yes), activity.getString(R.string.ps_no), new OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, View v) {
                PermissionUtil.gotoSetting(activity);
            }
        });
    }

    /**
     * Same flow as the multiple-denial dialog but with the storage failure message; confirming
     * reopens the permission page for the given list.
     */
    private static void showStoragePermissionDeniedDialog(final Activity activity, OnPermissionDeniedListener deniedListener, final List<String> permissions) {

        if (deniedListener != null) {
            deniedListener.onPermissionDenied();
        }
        DialogUtil.showDialog(activity, activity.getString(R.string.ps_tip), String.format(activity.getString(R.string.ps_callback_permission_sdcard_failure), activity.getString(R.string.app_name))
                , activity.getString(R.string.ps_yes), activity.getString(R.string.ps_no), new OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, View v) {
                XXPermissions.startPermissionActivity(activity, permissions);
            }
        });
    }


    /**
     * Uses the fingerprint failure message and is shown for any denial from
     * requestFingerprintAndExternalStorage, including one where only storage was refused.
     */
    private static void showFingerprintPermissionDeniedDialog(final Activity activity, OnPermissionDeniedListener deniedListener, final List<String> permissions) {
        if (deniedListener != null) {
            deniedListener.onPermissionDenied();
        }
        DialogUtil.showDialog(activity, activity.getString(R.string.ps_tip), String.format(activity.getString(R.string.ps_callback_permission_fingerprint_failure), activity.getString(R.string.app_name))
                , activity.getString(R.string.ps_yes), activity.getString(R.string.ps_no), new OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, View v) {
                XXPermissions.startPermissionActivity(activity, permissions);
            }
        });
    }

    /**
     * Uses the phone state failure message; confirming reopens the permission page for the denied
     * list.
     */
    private static void showPhoneStatePermissionDeniedDialog(final Activity activity, OnPermissionDeniedListener deniedListener, final List<String> permissions) {
        if (deniedListener != null) {
            deniedListener.onPermissionDenied();
        }
        DialogUtil.showDialog(activity, activity.getString(R.string.ps_tip), String.format(activity.getString(R.string.ps_callback_permission_phone_state_failure), activity.getString(R.string.app_name))
                , activity.getString(R.string.ps_yes), activity.getString(R.string.ps_no), new OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, View v) {
                XXPermissions.startPermissionActivity(activity, permissions);
            }
        });
    }

    /**
     * Requests phone state and fine location only when PermissionUtil.hasPermissions reports they
     * are not already held; the result is not reported back to the caller.
     */
    public static void requestAllPermissions(Activity activity){
        List<String> permissions = new ArrayList<>();
        for (String phoneAndLocationPermission : phoneAndLocationPermissions) {
            permissions.add(phoneAndLocationPermission);
        }
        if (!PermissionUtil.hasPermissions(activity,permissions)){
            // Both callbacks are empty, so neither the grant nor the denial triggers any listener
            // or dialog.
            XXPermissions.with(activity).permission(permissions).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {

                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {

                }
            });
        }

    }
    /**
     * 请求照相机权限
     */
    public static void requestCamera(final Activity activity, final OnPermissionGrantedListener listener, final OnPermissionDeniedListener deniedListener) {
        // Asks for the camera alone; onDenied still checks the list because the library may report
        // it in any shape.
        XXPermissions.with(activity).permission(cameraPermissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean isAllGranted) {
                // A false isAllGranted is ignored here and the denial path is left to onDenied.
                if (isAllGranted) {
                    if (listener != null) {
                        listener.onPermissionGranted();
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                // A null or multi-entry list cannot be matched to one permission, so the generic
                // multiple-denial dialog is used and the method stops.
                if (permissions == null || permissions.size() != 1) {
                    showMultiplePermissionsDeniedDialog(activity, deniedListener, permissions);
                    return;
                }
                // With exactly one denied entry, camera goes to the settings dialog and anything
                // else goes to the storage dialog.
                if (TextUtils.equals(permissions.get(0), Manifest.permission.CAMERA)) {
                    showSettingsDialog(activity, deniedListener);
                } else {
                    showStoragePermissionDeniedDialog(activity, deniedListener, permissions);
                }
            }
        });
    }

    /**
     * 请求照相机+存储权限
     */
    public static void requestCameraAndExternalStorage(final Activity activity, final OnPermissionGrantedListener listener, final OnPermissionDeniedListener deniedListener) {
        // Example: if the user refuses only MANAGE_EXTERNAL_STORAGE the denied list is that one
        // entry, which is not CAMERA, so the storage dialog shows; refusing both gives a size of 2
        // and the multiple-denial dialog.
        XXPermissions.with(activity).permission(cameraAndManageStoragePermissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean isAllGranted) {
                if (isAllGranted) {
                    if (listener != null) {
                        listener.onPermissionGranted();
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                if (permissions == null || permissions.size() != 1) {
                    showMultiplePermissionsDeniedDialog(activity, deniedListener, permissions);
                    return;
                }
                if (TextUtils.equals(permissions.get(0), Manifest.permission.CAMERA)) {
                    showSettingsDialog(activity, deniedListener);
                } else {
                    showStoragePermissionDeniedDialog(activity, deniedListener, permissions);
                }
            }
        });
    }



    /**
     * 请求存储权限
     */
    public static void requestExternalStorage(final Activity activity, final OnPermissionGrantedListener listener, final OnPermissionDeniedListener deniedListener) {
        // Requests MANAGE_EXTERNAL_STORAGE by itself, so a denial can only concern storage.
        XXPermissions.with(activity).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean isAllGranted) {
                if (isAllGranted) {
                    if (listener != null) {
                        listener.onPermissionGranted();
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                // The denied list is not inspected; every denial shows the storage dialog.
                showStoragePermissionDeniedDialog(activity, deniedListener, permissions);
            }
        });
    }

    /**
     * 请求指纹+存储权限
     */
    public static void requestFingerprintAndExternalStorage(final Activity activity, final OnPermissionGrantedListener callback, final OnPermissionDeniedListener deniedListener) {
        XXPermissions.with(activity).permission(fingerprintAndManageStoragePermissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean isAllGranted) {
                if (isAllGranted) {
                    if (callback != null) {
                        callback.onPermissionGranted();
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                // Shows the fingerprint dialog for every denial, whichever of the two permissions
                // was refused.
                showFingerprintPermissionDeniedDialog(activity, deniedListener, permissions);
            }
        });

    }

    /**
     * 请求 手机状态 权限
     */
    public static void requestReadPhoneState(final Activity activity, final OnPermissionGrantedListener listener, final OnPermissionDeniedListener deniedListener) {
        XXPermissions.with(activity).permission(Manifest.permission.READ_PHONE_STATE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean isAllGranted) {
                if (isAllGranted) {
                    if (listener != null) {
                        listener.onPermissionGranted();
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                // Every denial of phone state shows its dedicated dialog with the reported list.
                showPhoneStatePermissionDeniedDialog(activity, deniedListener, permissions);
            }
        });

    }


    /**
     * Passes a null denied listener; the null check in each dialog helper skips notification, but
     * the dialog still appears.
     */
    public static void requestCameraAndExternalStorage(final Activity activity, final OnPermissionGrantedListener listener) {
        requestCameraAndExternalStorage(activity, listener, null);
    }



    /**
     * Same as the three-argument version with no denied listener.
     */
    public static void requestExternalStorage(final Activity activity, final OnPermissionGrantedListener listener) {
        requestExternalStorage(activity, listener, null);
    }

    /**
     * Same as the three-argument version with no denied listener.
     */
    public static void requestFingerprintAndExternalStorage(final Activity activity, final OnPermissionGrantedListener listener) {
        requestFingerprintAndExternalStorage(activity, listener, null);
    }
}
