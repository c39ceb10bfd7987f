/*
 * Activity with no screen of its own: it reads an int action from its Intent, runs the matching
 * navigation and closes at once.
 */
package com.ixronix.pm.base;

import android.app.Activity;
import android.os.Bundle;

import com.ixronix.pm.common.action.ActionUtil;

/**
 * 无界面的跳转中转页：按ACTION执行跳转后立即关闭（用于通知栏点击等外部入口）。
 */
public class RouterActivity extends Activity {

    public static final String ACTION = "action";
    /** 打开交易资产页 */
    public static final int ACTION_TRADE_ASSET = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing Intent or extra gives 0, which matches no action, so the page just closes.
        int action = getIntent() != null ? getIntent().getIntExtra(ACTION, 0) : 0;
        if (action == ACTION_TRADE_ASSET) {
            ActionUtil.gotoMainTradeAssetPage();
        }
        // finish runs for every action, known or unknown.
        finish();
    }
}
