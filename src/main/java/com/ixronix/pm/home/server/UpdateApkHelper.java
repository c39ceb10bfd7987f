/*
 * Checks the server for a newer app version and, depending on the update type it returns, shows a
 * forced or optional update dialog and hands the actual download to UpdateAppService. update posts
 * the current version, and its success callback chooses between showVersionUpdateDialog and
 * startDownload. For optional updates, a reminder record kept in CacheManager decides whether the
 * dialog appears again and whether a silent Wi-Fi download is started. That record holds the last
 * reminded version, the reminder count and the time of the last reminder. The record is written
 * back only for automatic checks (needHint true), so manual checks never consume reminders.
 */
package com.ixronix.pm.home.server;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.util.ActivityManager;
import com.ixronix.pm.commonlib.util.AppUtil;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.DatetimeUtil;
import com.ixronix.pm.commonlib.util.DeviceUtil;
import com.ixronix.pm.commonlib.util.NetworkUtils;
import com.ixronix.pm.dataaccesslib.network.http.HttpMGoldVClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.home.data.HomeService;
import com.ixronix.pm.home.data.VersionUpdateRecordEntity;
import com.ixronix.pm.mine.settings.data.entity.VersionInfo;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * Stateless apart from the Activity it was built with; each update call issues its own request and
 * builds its own dialog.
 */
public class UpdateApkHelper {

    /**
     * Activity used by update for dialogs, downloads and installs; showVersionUpdateDialog instead
     * uses the Activity passed to it.
     */
    private Activity activity;

    public UpdateApkHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts UpdateAppService through its Builder with full default sound, vibration and light on
     * success and error, leaving the in-progress notification defaults at 0. With showProgress
     * false the service shows no dialog or notification, which is how the silent Wi-Fi
     * pre-download runs.
     */
    private void startDownload(boolean isForce, String url, boolean showProgress, String version) {
        UpdateAppService.Builder.create(url)
                .setDownloadSuccessNotificationFlag(Notification.DEFAULT_ALL)
                .setDownloadErrorNotificationFlag(Notification.DEFAULT_ALL)
                .setForceUpdate(isForce)
                .setShowProgressDialog(showProgress)
                .setVersion(version)
                .build(activity);
    }

    /**
     * Builds and shows the update dialog in one of two modes chosen by isForce; listener is the
     * update action, while exit and close are handled here.
     */
    public void showVersionUpdateDialog(Activity activity, String version, String content,
                                        String btnText, boolean isForce, final View.OnClickListener listener) {
        final Activity context = activity;
        // A fresh Dialog is created on every call, so two calls stack two dialogs.
        final Dialog dialog = new Dialog(context, R.style.commonDialogStyle);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_version_update, null);

        final ImageView ivUpdateBg = (ImageView) contentView.findViewById(R.id.iv_update_version_bg);
        ImageView ivVersion = (ImageView) contentView.findViewById(R.id.iv_update_version);

        TextView tvVersionTitle = (TextView) contentView.findViewById(R.id.tv_version_title);
        TextView tvVersionContent = (TextView) contentView.findViewById(R.id.tv_version_content);
        TextView btnUpdate = (TextView) contentView.findViewById(R.id.btn_version_update);

        LinearLayout lltForceHint = (LinearLayout) contentView.findViewById(R.id.llt_force_hint);
        TextView tvExit = (TextView) contentView.findViewById(R.id.tv_exit);
        TextView tvForceUpdate = (TextView) contentView.findViewById(R.id.tv_force_update);

        dialog.setContentView(contentView);

        //强制更新适配
        if (isForce) {
            // Forced mode: back key and outside taps must not dismiss, because the user may only
            // update or leave the app.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            // Hides the close icon and the normal button and shows the two-button force hint row
            // instead.
            ivVersion.setVisibility(View.GONE);
            btnUpdate.setVisibility(View.GONE);
            lltForceHint.setVisibility(View.VISIBLE);

            tvExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Leaving a forced update exits the whole app rather than just closing the
                    // dialog.
                    ActivityManager.getInstance().exitApp();
                    TCAgent.onEvent(context, context.getString(R.string.td_update_version),
                            context.getString(R.string.td_exit_version_update));
                }
            });

            tvForceUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ClickFilter drops rapid repeat taps, so one tap starts only one download
                    // request.
                    if (ClickFilter.isDoubleClick()) return;
                    // The dialog is deliberately not dismissed here, so it stays up behind the
                    // download's own progress dialog. Callers get the content view, not the tapped
                    // view.
                    if (null != listener) {
                        listener.onClick(contentView);
                    }
                    TCAgent.onEvent(context, context.getString(R.string.td_update_version),
                            context.getString(R.string.td_force_update));
                }
            });

            // Any cancel that still reaches the dialog, such as a programmatic cancel(), also
            // exits the app, keeping the forced contract.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    ActivityManager.getInstance().exitApp();
                }
            });
        } else {
            // Optional mode: the dialog may be dismissed freely and the close icon and single
            // update button are shown.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            ivVersion.setVisibility(View.VISIBLE);
            btnUpdate.setVisibility(View.VISIBLE);
            lltForceHint.setVisibility(View.GONE);

            ivVersion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    TCAgent.onEvent(context, context.getString(R.string.td_update_version),
                            context.getString(R.string.td_exit_version_update));
                }
            });

            btnUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickFilter.isDoubleClick()) return;
                    // Dismisses before running the listener, so the dialog is gone whether the
                    // listener downloads or installs.
                    dialog.dismiss();
                    if (null != listener) {
                        listener.onClick(v);
                    }
                    TCAgent.onEvent(context, context.getString(R.string.td_update_version),
                            context.getString(R.string.td_force_update));
                }
            });
        }

        // Title is the version prefixed with V, e.g. "2.1.0" becomes "V2.1.0" followed by the
        // fixed title text.
        tvVersionTitle.setText(String.format("V%s更新内容", version));
        // ScrollingMovementMethod lets long release notes scroll inside the fixed-height text
        // view.
        tvVersionContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvVersionContent.setText(content);
        // Set in both modes, but in forced mode the button is hidden, so the label is not seen.
        btnUpdate.setText(btnText);

        Resources res = context.getResources();
        final int margin = res.getDimensionPixelSize(R.dimen.dialog_width_margin);
        // Dialog width is the screen width minus one margin per side; e.g. a 1080 px screen with a
        // 60 px margin gives 960 px.
        int windowWidth = res.getDisplayMetrics().widthPixels - 2 * margin;

        final ViewGroup.LayoutParams lp = ivUpdateBg.getLayoutParams();
        lp.width = windowWidth;
        // Keeps the header image at a 0.48 aspect ratio: 960 px wide gives 460 px high, since
        // 460.8 is truncated by the int cast.
        lp.height = (int) (windowWidth * 0.48);
        ivUpdateBg.setLayoutParams(lp);

        Window dialogWindow = dialog.getWindow();
        // The window is forced to the same width as the image so the two line up; its height
        // follows the content.
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = windowWidth;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);

        dialog.show();
    }


    /**
     * needHint true marks an automatic check, where reminder limits apply and the record is
     * updated. false shows the dialog unconditionally for an optional update.
     */
    public void update(final boolean needHint) {
        JSONObject object = new JSONObject();
        object.put("version", DeviceUtil.getAppVersion());
        // Sends the installed version plus a fixed terminal type of "1" as the CHECK_VERSION
        // request body.
        object.put("termtype", "1");

        String paramsStr = object.toJSONString();
        Disposable disposable = HttpMGoldVClient.getService(HomeService.class)
                .checkUpdate(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.CHECK_VERSION, paramsStr))
                .compose(RxUtil.<ResultBean<VersionInfo>>rxSchedulerHelper())
                .compose(RxResultUtil.<VersionInfo>handleResult())
                .subscribeWith(new HttpObserver<ResultBean<VersionInfo>>() {
                    @Override
                    public void onSuccess(ResultBean<VersionInfo> bean) {
                        final VersionInfo data = bean.data;
                        // No version info means nothing to do; no dialog and no record change.
                        if (data == null) {
                            return;
                        }
                        final String version = data.getVersion();
                        int type = data.getUpdateType();
                        // Only types 1 and 2 are handled; any other update type silently does
                        // nothing.
                        switch (type) {
                            case 1: //强制更新
                                showVersionUpdateDialog(activity, version, data.getDescription(),
                                        "强制更新", true, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Forced path downloads with the progress UI on and
                                                // the force flag set, so the service shows its
                                                // blocking dialog and installs when done.
                                                startDownload(true, data.getLink(), true, data.getVersion());
                                            }
                                        });
                                break;
                            case 2://软件更新
                                CacheManager cm = CacheManager.getInstance();
                                final VersionUpdateRecordEntity recordEntity = cm.getVersionUpdateRecord();
                                // hasDownThisVersion is true only when the record's downloaded
                                // version equals the server version exactly; any other version or
                                // a missing value means not yet downloaded.
                                boolean hasDownThisVersion = TextUtils.equals(version, recordEntity.getAlreadyDownloadAPKVersion());
                                // Pre-downloads silently on Wi-Fi even if no dialog is shown
                                // below, so a later reminder can offer an install without mobile
                                // data.
                                if (!hasDownThisVersion && NetworkUtils.getWifiEnabled()) {//wifi环境中自动下载最新版本
                                    startDownload(false, data.getLink(), false, data.getVersion());
                                }

                                final int remindedTimes = recordEntity.getRemindUpdateTimes();
                                boolean isSameVersion = TextUtils.equals(version, recordEntity.getCheckUpdateVersion());
                                // Reminder limit reached when the stored count is at least the
                                // server's remindTimes; e.g. remindTimes 3 and count 3 blocks
                                // further reminders for this version.
                                boolean hasRemindedMaxTimes = (remindedTimes >= data.getRemindTimes());
                                long recentRemindTime = recordEntity.getRecentRemindUpdateTime();
                                int currentGmtHour = DatetimeUtil.getHourOfNowFromGreenwich();
                                // Compares the gap between the current
                                // DatetimeUtil.getHourOfNowFromGreenwich value and the stored
                                // reminder time against updatePeriod. With stored 100, now 130 and
                                // period 24, the gap of 30 passes.
                                boolean isArriveOverExpectPeriod = ((currentGmtHour - recentRemindTime) >= data.getUpdatePeriod());

                                // Shown when the check is manual, when the version differs from
                                // the last reminded one, or when reminders remain and the period
                                // has passed. E.g. count 1, remindTimes 3 and a passed period
                                // shows it.
                                if (!needHint || !isSameVersion
                                        || (!hasRemindedMaxTimes
                                        && isArriveOverExpectPeriod)) {
                                    final File apkFile = new File(recordEntity.getAlreadyDownloadAPKPath());
                                    // A previously downloaded file is offered for direct install;
                                    // if the record says downloaded but the file is gone, the
                                    // download option is shown instead.
                                    if (hasDownThisVersion && apkFile.exists()) {
                                        showVersionUpdateDialog(activity, version, data.getDescription(),
                                                "免流量更新", false, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        AppUtil.installApk(activity, apkFile);
                                                    }
                                                });
                                    } else {
                                        showVersionUpdateDialog(activity, version, data.getDescription(),
                                                "立即更新", false, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // If the silent download's service is still running,
                                                        // this start only turns on its progress display and
                                                        // does not begin a second download. This is because
                                                        // UpdateAppService runs one download per instance.
                                                        startDownload(false, data.getLink(), true, data.getVersion());
                                                    }
                                                });
                                    }
                                    if (needHint) {
                                        recordEntity.setCheckUpdateVersion(version);
                                        recordEntity.setRecentRemindUpdateTime(DatetimeUtil.getHourOfNowFromGreenwich());
                                        // A new version restarts the count at 1; the same version
                                        // increments it, e.g. 1 becomes 2.
                                        recordEntity.setRemindUpdateTimes(isSameVersion ? remindedTimes + 1 : 1);
                                        cm.saveVersionUpdateRecord(recordEntity);
                                    }
                                }
                                break;
                        }
                    }
                });
    }
}
