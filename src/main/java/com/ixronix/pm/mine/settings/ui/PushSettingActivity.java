/*
 * Shows and edits per-category push settings and whether system notifications are on. initView
 * links each of the five SwitchViews to updatePushSetting, then loadPushSettings fetches the saved
 * values through MineApi and sets the switches. A toggle sends that switch's push type and new
 * state, and if the request fails the switch is set back. onStart refreshes the notification
 * status row, which opens the system notification settings only while it shows "未开启".
 */
package com.ixronix.pm.mine.settings.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.mine.settings.data.MineApi;
import com.ixronix.pm.mine.settings.data.entity.PushSet;
import com.ixronix.pm.mine.settings.data.pack.PushSetListRequest;
import com.ixronix.pm.mine.settings.data.pack.PushSetListTask;
import com.ixronix.pm.mine.settings.data.pack.PushSetRequest;
import com.ixronix.pm.mine.settings.data.pack.PushSetTask;
import com.ixronix.pm.tools.baiqishi.PermissionUtils;
import com.ixronix.pm.widget.SwitchView;

/**
 * 推送设置
 */

public class PushSettingActivity extends LoadBaseActivity {

    @BindView(R.id.switch_trade) SwitchView switchTrade;
    @BindView(R.id.switch_market) SwitchView switchMarket;
    @BindView(R.id.switch_strategy) SwitchView switchStrategy;
    @BindView(R.id.switch_subscription) SwitchView switchSubscription;
    @BindView(R.id.switch_risk_warning) SwitchView switchRiskWarn;
    @BindView(R.id.tv_notification_status) TextView tvNotificationStatus;
    @BindView(R.id.tv_hint) TextView tvHint;
    @BindView(R.id.iv_arrow) ImageView ivArrow;


    @Override
    protected int attachLayoutRes() {
        return R.layout.mine_activity_push_setting;
    }

    @Override
    protected void objectInject() {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {
        // Do nothing.
    }

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.text_push_settings);

        bindSwitchListener(switchTrade);
        bindSwitchListener(switchMarket);
        bindSwitchListener(switchStrategy);
        bindSwitchListener(switchSubscription);
        bindSwitchListener(switchRiskWarn);

        loadPushSettings();
    }

    private void loadPushSettings() {
        // On error the switches keep their layout defaults; a null PushSet on success is ignored
        // the same way.
        MineApi.getPushSet(PushSettingActivity.this, new PushSetListTask.PushSetListRequestCallback() {
            @Override
            public void onError(PushSetListRequest data) {
            }

            @Override
            public void onSuccess(PushSetListRequest data) {
                PushSet pushSet = data.getPushSet();
                if (pushSet != null) {
                    switchTrade.setState(pushSet.isTradeOpen());
                    switchMarket.setState(pushSet.isMarketOpen());
                    switchStrategy.setState(pushSet.isStrategyOpen());
                    switchSubscription.setState(pushSet.isSubscriptionOpen());
                    switchRiskWarn.setState(pushSet.isRiskWarnOpen());
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Checked in onStart rather than once, so coming back from the system settings page
        // updates the row.
        boolean isNotified = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (isNotified) {
            tvNotificationStatus.setText("已开启");
            tvNotificationStatus.setTextColor(ContextCompat.getColor(this, R.color.color_FFFF4C4C));
            tvHint.setVisibility(View.GONE);
            // INVISIBLE hides the arrow but keeps its space in the row.
            ivArrow.setVisibility(View.INVISIBLE);
        } else {
            tvNotificationStatus.setText("未开启");
            tvNotificationStatus.setTextColor(ContextCompat.getColor(this, R.color.red));
            tvHint.setVisibility(View.VISIBLE);
            ivArrow.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ll_notification_setting)
    public void onViewClicked() {
        // Acts only when the label reads "未开启", the exact text onStart sets when notifications are
        // off; the two strings must stay the same.
        if (TextUtils.equals(tvNotificationStatus.getText(),"未开启")){
            PermissionUtils.skipSystemNotificationSet(this);
        }
    }
    /**
     * The switch is captured so each callback knows which setting changed.
     */
    private void bindSwitchListener(final SwitchView switchView) {
        switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn() {
                updatePushSetting(switchView, true );
            }

            @Override
            public void toggleToOff() {
                updatePushSetting(switchView, false );
            }
        });
    }

    /**
     * Maps the switch id to a push type: trade "1", market "2", strategy "3", subscription "4",
     * risk warning "6". For example, turning the market switch off sends open=false with type "2".
     */
    private void updatePushSetting(final SwitchView switchView, final boolean open) {
        String pushType = null;
        switch (switchView.getId()) {
            case R.id.switch_trade:
                pushType = "1";
                break;
            case R.id.switch_market:
                pushType = "2";
                break;
            case R.id.switch_strategy:
                pushType = "3";
                break;
            case R.id.switch_subscription:
                pushType = "4";
                break;
            case R.id.switch_risk_warning:
                pushType = "6";
                break;
        }

        MineApi.setPushSet(this, open, pushType, new PushSetTask.PushSetRequestCallback() {
            @Override
            public void onError(PushSetRequest request) {
                ToastUtil.showToast(R.string.toast_modify_failed);
                // Puts the switch back to the state it had before the toggle.
                switchView.setState(!open);
            }

            @Override
            public void onSuccess(PushSetRequest request) {

            }
        });
    }


}
