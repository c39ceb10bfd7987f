/*
 * Shows the shared NormalDialog explaining why storage or camera and microphone access is needed,
 * and requests the matching permissions when its OK button is pressed. The caller's requestCode is
 * passed through unchanged, so the result arrives in that Activity's onRequestPermissionsResult.
 */
package com.wellebex.khylib.permission;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.wellebex.khylib.view.NormalDialog;

public class PermissionsDialog {
    public PermissionsDialogCallback callback;
    public void show(final Activity activity, String permission, final int requestCode) {
        final String permissionType = permission;
        String msg = "";
        String dex = "";
        // permission must not be null: startsWith below would throw; other strings give an empty
        // message.
        if ("cert".equals(permissionType)) {
            msg = "store";
            dex = "存储";
        } else if (permissionType.startsWith("video")) {
            msg = "video";
            dex = "相机和麦克风";
        }

        // Builder setup matches PhotoManager's permission dialog: type 5 with a single acknowledge
        // button.
        NormalDialog.Builder bulider = new NormalDialog.Builder(activity);
        bulider.setMsg(msg);
        bulider.setDes(dex);
        bulider.setOk("知 道 了");
        bulider.setType(5);
        bulider.setOkListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // "video0" asks for camera and microphone, "video1" only microphone, "video2" only
                // camera; other "video" strings show the dialog but request nothing.
                switch (permissionType) {
                    case "cert":
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                requestCode);
                        break;
                    case "video0":
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                                requestCode);
                        break;
                    case "video1":
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.RECORD_AUDIO},
                                requestCode);
                        break;
                    case "video2":
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.CAMERA},
                                requestCode);
                        break;
                    default:
                        break;
                }
            }
        });
        bulider.create().show();
    }

    public void setCallback(PermissionsDialogCallback callback) {
        this.callback = callback;
    }
}
