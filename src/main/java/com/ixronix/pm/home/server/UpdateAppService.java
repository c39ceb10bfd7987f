/*
 * Downloads an APK in the background as a started Service and reports progress as either a
 * blocking ForceUpdateDialog or a notification. When the download completes it launches the
 * installer. Callers configure it through the nested Builder, which packs every option into Intent
 * extras under fixed keys that onStartCommand reads back. DownloadAnsyncTask does the transfer and
 * calls back into start, update, success and error. The service stops itself on success or error,
 * and onDestroy cancels a running task. Only the first start of an instance begins a download;
 * later starts only refresh settings and the progress UI.
 */
package com.ixronix.pm.home.server;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.util.ActivityManager;
import com.ixronix.pm.commonlib.util.AppUtil;
import com.ixronix.pm.commonlib.util.FileUtils;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.home.ui.widget.ForceUpdateDialog;

import java.io.File;
import java.util.Objects;

/**
 * Each field below is set from the Intent in onStartCommand and read by the DownloadListener
 * callbacks.
 */
public class UpdateAppService extends Service implements DownloadAnsyncTask.DownloadListener {

    private String downloadUrl;

    private String apkVersion;

    /**
     * Set to the startId of the first start, so all notifications of one download replace each
     * other under one id.
     */
    private int notificationId;

    /**
     * Large notification icon; -1 in the Intent means it was not supplied.
     */
    private int iconResId;

    private int iconSmallResId;

    /**
     * Minimum progress step before the UI is refreshed, always at least 1 when set via Builder.
     */
    private int progressSmallestUnit;

    private int downloadNotificationFlag;

    private int downloadErrorNotificationFlag;

    private int downloadSuccessNotificationFlag;

    private String appName = "";

    private String tickerText = "";

    private DownloadAnsyncTask downloadTask;

    private NotificationManager notificationManager;

    private NotificationCompat.Builder notificationBuilder;

    /**
     * Guards against a second download when the service receives another start while the first is
     * running.
     */
    private boolean downloadStarted;

    /**
     * Progress value at the last UI refresh, used by update to throttle refreshes.
     */
    private int lastProgress;

    private boolean forceUpdate;

    /**
     * Once any start asks for progress it stays on, because onStartCommand ORs it with the
     * previous value.
     */
    private boolean showProgress = false;

    /**
     * Created lazily on the top Activity the first time forced progress is shown, then reused.
     */
    private ForceUpdateDialog forceUpdateDialog;

    /**
     * Collects download options and starts the service with them. Extra keys written in build must
     * match those read in onStartCommand.
     */
    public static class Builder {

        private String downloadUrl;

        private String version;

        /**
         * -1 is a sentinel meaning "use the app's own icon", resolved in build.
         */
        private int iconResId = -1;

        private int iconSmallResId = R.drawable.push;

        private int progressSmallestUnit = 1;

        private int downloadNotificationFlag;

        private int downloadErrorNotificationFlag;

        private int downloadSuccessNotificationFlag;

        private boolean forceUpdate = false;

        private boolean showProgressDialog;

        protected Builder(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        /**
         * Looks up the application's icon from the PackageManager. It returns 0 if the package
         * lookup fails, since ai stays null.
         */
        private int resolveIconResId(Context context) {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = null;
            try {
                ai = pm.getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return (ai != null) ? ai.icon : 0;
        }

        public static Builder create(String downloadUrl) {
            // Rejects a null URL up front, so the service always receives a download address from
            // this path.
            return new Builder(Objects.requireNonNull(downloadUrl, "downloadUrl == null"));
        }

        /**
         * Starts the service on every call. Calling it twice on one Builder sends two starts, and
         * the second is folded into the running download.
         */
        public Builder build(Context context) {
            Intent intent = new Intent();
            intent.setClass(Objects.requireNonNull(context, "context == null"), UpdateAppService.class);
            intent.putExtra("downloadUrl", this.downloadUrl);
            intent.putExtra("apkVersion", this.version);
            // Only resolved when no icon was set, so an explicit setIcoResId value wins.
            if (this.iconResId == -1) {
                this.iconResId = resolveIconResId(context);
            }

            intent.putExtra("icoResId", this.iconResId);
            intent.putExtra("icoSmallResId", this.iconSmallResId);
            intent.putExtra("progressSmallestUnit", this.progressSmallestUnit);
            intent.putExtra("downloadNotificationFlag", this.downloadNotificationFlag);
            intent.putExtra("downloadSuccessNotificationFlag", this.downloadSuccessNotificationFlag);
            intent.putExtra("downloadErrorNotificationFlag", this.downloadErrorNotificationFlag);
            intent.putExtra("setForceUpdate", this.forceUpdate);
            intent.putExtra("showProgress", this.showProgressDialog);

            context.startService(intent);
            return this;
        }

        public Builder setDownloadErrorNotificationFlag(int downloadErrorNotificationFlag) {
            this.downloadErrorNotificationFlag = downloadErrorNotificationFlag;
            return this;
        }

        public Builder setDownloadNotificationFlag(int downloadNotificationFlag) {
            this.downloadNotificationFlag = downloadNotificationFlag;
            return this;
        }

        public Builder setDownloadSuccessNotificationFlag(int downloadSuccessNotificationFlag) {
            this.downloadSuccessNotificationFlag = downloadSuccessNotificationFlag;
            return this;
        }

        public Builder setForceUpdate(boolean isForceUpdate) {
            this.forceUpdate = isForceUpdate;
            return this;
        }

        public Builder setIcoResId(int icoResId) {
            this.iconResId = icoResId;
            return this;
        }

        public Builder setIcoSmallResId(int icoSmallResId) {
            this.iconSmallResId = icoSmallResId;
            return this;
        }

        public Builder setProgressSmallestUnit(int progressSmallestUnit) {
            // Values below 1 are rejected because update compares progress differences against
            // this unit.
            if (progressSmallestUnit < 1) {
                throw new IllegalArgumentException("progressSmallestUnit < 1");
            }
            this.progressSmallestUnit = progressSmallestUnit;
            return this;
        }

        public Builder setShowProgressDialog(boolean showDialog) {
            this.showProgressDialog = showDialog;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }
    }

    /**
     * E.g. version "2.1.0" gives "SZGold_2.1.0.apk"; a null version yields "SZGold_null.apk" via
     * string concatenation.
     */
    private String apkFileName(String version) {
        return "SZGold_" + version + ".apk";
    }

    /**
     * Shows the progress UI matching the mode: a blocking dialog for forced updates, otherwise a
     * low-importance notification created once and then re-posted.
     */
    private void showProgressUi() {

        if (!showProgress) return;

        if (forceUpdate) {
            if (forceUpdateDialog == null) {
                // The dialog is attached to whatever Activity is on top at this moment, since a
                // Service has no window of its own.
                forceUpdateDialog = new ForceUpdateDialog(ActivityManager.getInstance().getTopActivity());
                forceUpdateDialog.show();
            } else {
                forceUpdateDialog.show();
            }
        } else {
            try {
                if (notificationManager == null) {
                    notificationManager = (NotificationManager) getBaseContext()
                            .getSystemService(Context.NOTIFICATION_SERVICE);
                    // Android 8.0 and later require a channel before posting; older versions
                    // ignore it and the builder's channel id.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel channel = new NotificationChannel("CHANNEL0", "CHANNEL", NotificationManager.IMPORTANCE_LOW);
                        notificationManager.createNotificationChannel(channel);
                    }
                    notificationBuilder = new NotificationCompat.Builder(this, "CHANNEL0");
                    notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setTicker(tickerText)
                            .setContentTitle(appName)
                            .setContentText(tickerText)
                            .setWhen(System.currentTimeMillis())
                            .setProgress(100, 1, false)
                            .setSmallIcon(iconSmallResId)
                            .setLargeIcon(BitmapFactory.decodeResource(getResources(), iconResId))
                            .setDefaults(downloadNotificationFlag).build();
                    notificationManager.notify(notificationId, notificationBuilder.build());
                } else {
                    notificationManager.notify(notificationId, notificationBuilder.build());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void error() {

        if (!showProgress) {
            stopSelf();
            return;
        }

        if (forceUpdate && forceUpdateDialog != null) {
            forceUpdateDialog.dismiss();
        } else {
            // Tapping the error notification opens the download URL with ACTION_VIEW so the user
            // can fetch the APK another way.
            Uri uri = Uri.parse(downloadUrl);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, it,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentText(getString(R.string.update_app_notification_download_error_content));
            notificationBuilder.setContentIntent(contentIntent);
            // A zero max removes the progress bar from the notification.
            notificationBuilder.setProgress(0, 0, false);
            notificationBuilder.setDefaults(downloadErrorNotificationFlag);
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
        ToastUtil.showToast("应用下载失败");
        stopSelf();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Name and ticker are prepared here because showProgressUi needs them before any download
        // callback arrives.
        this.appName = AppUtil.getApplicationName(this);
        this.tickerText = getString(R.string.update_app_notification_ticker_text) + this.appName;
    }

    @Override
    public void onDestroy() {
        // Cancelling with interrupt lets a destroyed service stop the transfer instead of leaving
        // it running.
        if (null != this.downloadTask) {
            this.downloadTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null) {
            this.downloadUrl = intent.getStringExtra("downloadUrl");
            this.apkVersion = intent.getStringExtra("apkVersion");
            // Defaults mirror the Builder's defaults, so a missing extra behaves like an unset
            // Builder option.
            this.iconResId = intent.getIntExtra("icoResId", -1);
            this.iconSmallResId = intent.getIntExtra("icoSmallResId", R.drawable.push);
            this.progressSmallestUnit = intent.getIntExtra("progressSmallestUnit", 1);
            this.downloadNotificationFlag = intent.getIntExtra("downloadNotificationFlag", 0);
            this.downloadErrorNotificationFlag = intent.getIntExtra("downloadErrorNotificationFlag", 0);
            this.downloadSuccessNotificationFlag = intent.getIntExtra("downloadSuccessNotificationFlag", 0);
            this.forceUpdate = intent.getBooleanExtra("setForceUpdate", false);
            this.showProgress = intent.getBooleanExtra("showProgress", false) || showProgress;
        }

        // Runs before the download guard, so a repeated start can bring up the progress UI for an
        // already running silent download.
        showProgressUi();

        if (!this.downloadStarted) {
            this.downloadStarted = true;
            // startId is only captured on the first start, keeping one notification id for the
            // whole download.
            this.notificationId = startId;
            // Saves into the app's external Downloads directory under the version-based file name.
            downloadTask = new DownloadAnsyncTask(this, FileUtils.getExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS),
                    apkFileName(this.apkVersion), apkVersion);
            this.downloadTask.execute(downloadUrl);
        }
        // Returns the default start mode from Service.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void start() {
    }

    @Override
    public void success(String apkPath) {

        if (showProgress) {

            if (forceUpdate) {
                if (forceUpdateDialog != null) {
                    forceUpdateDialog.dismiss();
                }

                // Forced updates go straight to the installer; a missing installer Activity is
                // reported by a toast rather than crashing.
                Intent installIntent = AppUtil.getInstallIntent(this, new File(apkPath));
                try {
                    startActivity(installIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("安装失败,请确认是否有软件安装器!");
                }
            } else {
                // Without a notification manager, because progress UI setup never ran, no
                // notification and no install is started here.
                if (notificationManager != null) {
                    try {
                        notificationBuilder.setProgress(0, 0, false);
                        notificationBuilder.setContentText(getString(R.string.update_app_notification_download_success_text));
                        Intent installIntent = AppUtil.getInstallIntent(this, new File(apkPath));
                        // The notification keeps an install action, so the user can tap it later
                        // if they leave the installer.
                        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, installIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT);
                        notificationBuilder.setContentIntent(contentIntent);
                        notificationBuilder.setDefaults(downloadSuccessNotificationFlag);
                        notificationManager.notify(notificationId, notificationBuilder.build());

                        try {
                            startActivity(installIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToast("安装失败,请确认是否有软件安装器!");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Stops in every case, including silent downloads, so the service never outlives one
        // download.
        stopSelf();
    }

    @Override
    public void update(int progress, int max) {

        LogUtil.d("下载进度" + progress + " : " + max);

        if (!showProgress) return;

        // Skipping also applies to the forced dialog, so both progress views refresh at the same
        // rate.
        if ((progress - lastProgress) <= progressSmallestUnit) {
            return;
        }
        this.lastProgress = progress;

        if (forceUpdate && forceUpdateDialog != null) {
            forceUpdateDialog.update(progress, max);
        } else {
            if (notificationManager != null) {
                // Assumes progress is already a 0 to 100 percentage, since the bar max is fixed at
                // 100 and max is only passed to the dialog.
                notificationBuilder.setProgress(100, progress, false);
                notificationBuilder.setContentText(getString(R.string.update_app_notification_downloaded_text, progress, "%"));
                notificationManager.notify(notificationId, notificationBuilder.build());
            }
        }
    }
}
