/*
 * Holds the app's night-mode flag, persists it in SPUtil under "key_night_mode", and applies it
 * through AppCompatDelegate's default night mode. A lazily created singleton reads the stored flag
 * once when it is built. setNightMode updates both the cache and storage. setNightModeChange also
 * applies the mode and recreates every activity tracked by ActivityManager. setNightModeStatue
 * must run before setContentView for the theme to take effect.
 */
package com.ixronix.pm.commonlib.manager;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDelegate;

import com.ixronix.pm.commonlib.R;
import com.ixronix.pm.commonlib.util.ActivityManager;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.SPUtil;

public class NightModeManager {

    private static NightModeManager instance;

    private boolean nightMode = false;

    public static NightModeManager getInstance() {
        if (instance == null) {
            instance = new NightModeManager();
        }

        return instance;
    }

    private NightModeManager() {
        nightMode = (boolean) SPUtil.get("key_night_mode", false);
    }

    /**
     * Re-reads storage and refreshes the cache. isNightMode only returns the cached flag, which
     * setNightMode keeps in step.
     */
    public boolean getIsNightMode(){
        nightMode = (boolean) SPUtil.get("key_night_mode", false);
        return nightMode;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        SPUtil.put("key_night_mode", nightMode);
    }

    /**
     * 设置夜间模式（全局切换）
     * @param restartCurrent 是否重启当前界面
     */
    public void setNightModeChange(Activity activity, boolean nightMode, boolean restartCurrent) {
        setNightMode(nightMode);
        setNightModeStatue(nightMode);
        // Only activities in ActivityManager's list are touched. When restartCurrent is true, the
        // given activity is relaunched with its own intent and a fade instead of recreate(). An
        // activity missing from the list is not restarted at all.
        for(Activity activity1 : ActivityManager.getInstance().getActivitys()){
            if(activity1!=null){
                if(restartCurrent && activity == activity1){
                    activity.startActivity(activity.getIntent());
                    activity.overridePendingTransition(R.anim.alpha_in_long, R.anim.alpha_out_long);
                    activity.finish();
                }else{
                    activity1.recreate();
                }
            }
        }

    }

    /**
     * 设置夜间模式状态，在setContentView()之前调用
     */
    public void setNightModeStatue() {
        LogUtil.d("测试:是否打开黑夜模式" + isNightMode());
        setNightModeStatue(isNightMode());
    }

    /**
     * 设置夜间模式状态，在setContentView()之前调用
     * @param nightMode 夜间模式
     */
    public void setNightModeStatue(boolean nightMode) {
        AppCompatDelegate.setDefaultNightMode(nightMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }


}
