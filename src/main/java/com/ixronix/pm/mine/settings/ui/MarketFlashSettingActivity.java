/*
 * Settings screen with two switches that turn the home and market flash features on or off.
 * initView loads each switch's state from MarketFlashSettingManager, and initListener writes every
 * toggle straight back to that shared manager, so changes are stored as soon as a switch is
 * flipped.
 */
package com.ixronix.pm.mine.settings.ui;

import com.ixronix.pm.R;
import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.ixronix.pm.base.BaseRxActivity;
import com.ixronix.pm.mine.settings.utils.MarketFlashSettingManager;
import com.ixronix.pm.widget.SwitchView;

public class MarketFlashSettingActivity extends BaseRxActivity {
    /**
     * Opens this screen with an explicit Intent rather than a route path.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,MarketFlashSettingActivity.class));
    }

    @BindView(R.id.switch_home)
    SwitchView mSwitchHome;
    @BindView(R.id.switch_market)
    SwitchView mSwitchMarket;

    /**
     * Each switch writes only its own flag; turning one off leaves the other unchanged.
     */
    @Override
    protected void initListener() {
        super.initListener();
        mSwitchHome.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff() {
                MarketFlashSettingManager.getInstance().setHomeFlashOpen(false);
            }

            @Override
            public void toggleToOn() {
                MarketFlashSettingManager.getInstance().setHomeFlashOpen(true);
            }
        });

        mSwitchMarket.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff() {
                MarketFlashSettingManager.getInstance().setMarketFlashOpen(false);
            }

            @Override
            public void toggleToOn() {
                MarketFlashSettingManager.getInstance().setMarketFlashOpen(true);
            }
        });
    }

    /**
     * Switches start from the stored values, so the screen reflects earlier changes when it is
     * reopened.
     */
    @Override
    protected void initView() {
        super.initView();
        mSwitchHome.setState(MarketFlashSettingManager.getInstance().isHomeFlashOpen());
        mSwitchMarket.setState(MarketFlashSettingManager.getInstance().isMarketFlashOpen());
    }



    @Override
    protected int getLayoutRes() {
        return R.layout.mine_activity_market_flash_setting;
    }
}
