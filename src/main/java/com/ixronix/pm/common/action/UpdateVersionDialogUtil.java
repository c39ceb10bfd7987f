/*
 * Checks the server for a newer app version and then either installs a previously downloaded APK
 * or starts a download through UpdateAppService. Everything goes through update(remind). With
 * remind true, the cached VersionUpdateRecord is read and rewritten, so automatic prompts for the
 * same version are limited by count and by elapsed time. With remind false, as used by the upgrade
 * button in showDialog, no prompt is suppressed and the record is not written.
 */
package com.ixronix.pm.common.action;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.util.AppUtil;
import com.ixronix.pm.commonlib.util.DatetimeUtil;
import com.ixronix.pm.commonlib.util.DeviceUtil;
import com.ixronix.pm.commonlib.util.NetworkUtils;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpMGoldVClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.home.data.HomeService;
import com.ixronix.pm.home.data.VersionUpdateRecordEntity;
import com.ixronix.pm.home.server.UpdateAppService;
import com.ixronix.pm.mine.settings.data.entity.VersionInfo;

import java.io.File;

public class UpdateVersionDialogUtil {
    private Context context;

    public UpdateVersionDialogUtil(Context context) {
        this.context = context;
    }

    /**
     * This is always a manual check, so the reminder limits never apply to it.
     */
    private void onUpdateClick(Dialog dialog, View v) {
        update(false);
    }

    /**
     * force and showProgressDialog are passed on as given. In this class force is always false,
     * and the progress dialog is off only for the silent wifi download.
     */
    private void startDownload(boolean force, String link, boolean showProgressDialog, String version) {
        ToastUtil.showToast("正在下载");
        UpdateAppService.Builder.create(link)
                .setDownloadSuccessNotificationFlag(-1)
                .setDownloadErrorNotificationFlag(-1)
                .setForceUpdate(force).setShowProgressDialog(showProgressDialog).setVersion(version).build(context);
    }

    /**
     * Cancel only dismisses the dialog; the upgrade button runs a manual update check.
     */
    public void showDialog() {
        DialogUtil.showDialog(context, "提示", "该功能需要应用升级到最新版本才可正常使用", "取消", (dialog, view) -> {
            dialog.dismiss();
        }, "立即升级", (dialog, view) -> {
            onUpdateClick(dialog, view);
        }, false);
    }

    /**
     * Builds a JSON body from the current app version and termtype "1" and sends it as a
     * CHECK_VERSION request. Only onSuccess is overridden here, so failures are left to
     * HttpObserver.
     */
    public void update(boolean remind) {
        JSONObject object = new JSONObject();
        object.put("version", DeviceUtil.getAppVersion());
        object.put("termtype", "1");
        String params = object.toJSONString();
        HttpMGoldVClient.getService(HomeService.class)
                .checkUpdate(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.CHECK_VERSION, params))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<VersionInfo>>() {

                    @Override
                    public void onSuccess(ResultBean<VersionInfo> bean) {
                        VersionInfo data = bean.data;
                        // A response without data is dropped with no message.
                        if (data == null) {
                            return;
                        }
                        String newestVersion = data.getVersion();
                        int type = data.getUpdateType();
                        // Update type 0 means the app is current. Types 1 and 2 share the same
                        // handling, and any other value does nothing.
                        switch (type) {
                            case 0:
                                ToastUtil.showToast(R.string.last_version_tip);
                                break;
                            case 1:
                            case 2:
                                CacheManager cacheManager = CacheManager.getInstance();
                                VersionUpdateRecordEntity record = cacheManager.getVersionUpdateRecord();
                                String downloadVersion = record.getAlreadyDownloadAPKVersion();
                                int times = record.getRemindUpdateTimes();
                                // isEqualsVersion means the newest version is the one already
                                // downloaded. isEquaslDL means it is the version stored by the
                                // last automatic check.
                                boolean isEqualsVersion = TextUtils.equals(newestVersion, downloadVersion);
                                boolean isEquaslDL = TextUtils.equals(newestVersion, record.getCheckUpdateVersion());
                                // 同一版本已达提醒次数，或距上次提醒未满间隔时，不再提醒
                                boolean suppressed = remind && isEquaslDL && (times >= data.getRemindTimes() || DatetimeUtil.getHourOfNowFromGreenwich() - record.getRecentRemindUpdateTime() < data.getUpdatePeriod());

                                //检查是否已经下载，如果未下载，并且wifi可用，自动下载
                                if (suppressed && !isEqualsVersion && NetworkUtils.getWifiEnabled()) {
                                    // This background download runs over wifi when the reminder
                                    // is suppressed, so the APK may be ready by the next check.
                                    startDownload(false, data.getLink(), false, data.getVersion());
                                }

                                // Suppression skips both the install or download and the record
                                // update. Example: with remind true and the same version as last
                                // recorded, remindTimes 3 and times 3 suppress the prompt. So do
                                // times 1, a stored time of 98, a current value of 100 and
                                // updatePeriod 24, since 100 − 98 = 2 < 24.
                                if (suppressed) {
                                    return;
                                }

                                //如果已经下载了，则检查本地是否有，如果有，立刻安装
                                File f = new File(record.getAlreadyDownloadAPKPath());
                                // An APK is reused only if its recorded version matches the newest
                                // and the file still exists; otherwise a fresh download starts
                                // with a progress dialog.
                                if (isEqualsVersion && f.exists()) {
                                    AppUtil.installApk(context, f);
                                } else {
                                    startDownload(false, data.getLink(), true, data.getVersion());
                                }

                                //手动点击则不记录
                                if (remind) {
                                    // Storing the version and the current time makes the next
                                    // automatic check compare against this prompt.
                                    record.setCheckUpdateVersion(newestVersion);
                                    record.setRecentRemindUpdateTime(DatetimeUtil.getHourOfNowFromGreenwich());
                                    // Prompts are counted per version: the same version as last
                                    // time increments the count, for example 2 becomes 3, and a
                                    // new version restarts it at 1.
                                    record.setRemindUpdateTimes(isEquaslDL ? times + 1 : 1);
                                    cacheManager.saveVersionUpdateRecord(record);
                                }
                                break;

                            default:
                                break;
                        }
                    }
                });
    }
}
