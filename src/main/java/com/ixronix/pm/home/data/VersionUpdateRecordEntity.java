/*
 * Serializable local record of update state: the path and version of a downloaded package, the
 * version the user deferred, how many times they deferred it, and when they last did. The
 * constructor starts the three strings as empty rather than null, so they can be compared without
 * null checks. The counter and the time start at 0.
 */
package com.ixronix.pm.home.data;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 本地记录检测版本更新，已下载安装包等信息
 */
@Keep
public class VersionUpdateRecordEntity implements Serializable {
    private String alreadyDownloadAPKPath;
    private String alreadyDownloadAPKVersion;
    //用户点了稍后更新按钮，就把最新版本更新到这
    private String checkUpdateVersion;
    //用户在checkUpdateVersion上，点了稍后更新的次数
    private int remindUpdateTimes;
    //用户最近一次点击稍后更新的时间
    private long recentRemindUpdateTime;

    /**
     * Empty strings are the no-value state here, while remindUpdateTimes and
     * recentRemindUpdateTime keep their default of 0 until set.
     */
    public VersionUpdateRecordEntity() {
        alreadyDownloadAPKVersion = "";
        alreadyDownloadAPKPath = "";
        checkUpdateVersion = "";
    }

    public String getAlreadyDownloadAPKPath() {
        return alreadyDownloadAPKPath;
    }

    public String getAlreadyDownloadAPKVersion() {
        return alreadyDownloadAPKVersion;
    }

    public String getCheckUpdateVersion() {
        return checkUpdateVersion;
    }

    public long getRecentRemindUpdateTime() {
        return recentRemindUpdateTime;
    }

    public int getRemindUpdateTimes() {
        return remindUpdateTimes;
    }

    public void setAlreadyDownloadAPKPath(String alreadyDownloadAPKPath) {
        this.alreadyDownloadAPKPath = alreadyDownloadAPKPath;
    }

    public void setAlreadyDownloadAPKVersion(String alreadyDownloadAPKVersion) {
        this.alreadyDownloadAPKVersion = alreadyDownloadAPKVersion;
    }

    public void setCheckUpdateVersion(String checkUpdateVersion) {
        this.checkUpdateVersion = checkUpdateVersion;
    }

    /**
     * The time is stored exactly as given, and no unit or range is enforced here.
     */
    public void setRecentRemindUpdateTime(long recentRemindUpdateTime) {
        this.recentRemindUpdateTime = recentRemindUpdateTime;
    }

    public void setRemindUpdateTimes(int remindUpdateTimes) {
        this.remindUpdateTimes = remindUpdateTimes;
    }
}
