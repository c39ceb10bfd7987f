/*
 * Shows a quick-open prompt block whose visibility depends on login state, open status and events,
 * not on any data passed in. onCreate registers with the default EventBus and then runs
 * refreshVisibility; onDestroy unregisters, so the two calls must stay paired. Logged-out users
 * see the block, and logged-in users see it only when TradeUtil reports notOpen. Later login and
 * OpenTDEvent events toggle it, the prompt text starts OpenGuideActivity, and the close icon hides
 * the block.
 */
package com.ixronix.pm.home.ui.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.mine.login.event.JYOnlineLoginEvent;
import com.ixronix.pm.opentd.event.OpenTDEvent;
import com.ixronix.pm.opentd.ui.OpenGuideActivity;
import com.ixronix.pm.trade.util.TradeUtil;
import com.tendcloud.tenddata.TCAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuickOpenViewHolder extends BaseBlockViewHolder<Object> {

    @BindView(R.id.tv_quick_open)
    TextView tvQuickOpen;
    @BindView(R.id.iv_close_open)
    ImageView ivCloseOpen;

    @BindView(R.id.rl_quick_open)
    RelativeLayout rlQuickOpen;

    @Override
    protected int getLayoutId() {
        return R.layout.item_quick_open;
    }

    /**
     * The passed data is ignored; visibility comes only from account state and events.
     */
    @Override
    public void setNewData(Object data) {

    }


    private void refreshVisibility() {
        // The block is hidden first, so for a logged-in user the status callback alone decides
        // whether it shows.
        rootView.setVisibility(View.GONE);
        if (UserAccountManager.isLogin()) {
            TradeUtil.checkOpenStatus(new TradeUtil.ICheckOpenStatus() {
                @Override
                public void notOpen() {
                    rootView.setVisibility(View.VISIBLE);
                }

                @Override
                public void opened() {
                    rootView.setVisibility(View.GONE);
                }
            },false);
        } else {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View getContentView() {
        return rootView;
    }

    @Override
    public void onCreate(Context context, ViewGroup container) {
        super.onCreate(context, container);
        EventBus.getDefault().register(this);
        refreshVisibility();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventBus(JYOnlineLoginEvent event) {
        // Flag 1 repeats the open-status check made at creation. Flags 2 and 3 show the block
        // whatever the status, and any other flag leaves it unchanged. No thread mode is given, so
        // this runs on the thread that posted the event.
        switch (event.getFlag()) {
            case 1:
                TradeUtil.checkOpenStatus(new TradeUtil.ICheckOpenStatus() {
                    @Override
                    public void notOpen() {
                        rootView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void opened() {
                        rootView.setVisibility(View.GONE);
                    }
                },false);
                break;
            case 2:
            case 3:
                rootView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Both views share this handler and are told apart by id. Closing only hides the block, and a
     * later login event or a new onCreate can show it again.
     */
    @OnClick({R.id.tv_quick_open, R.id.iv_close_open})
    public void onViewClicked(View view) {
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_quick_open) {
            context.startActivity(new Intent(context, OpenGuideActivity.class));
            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.home),
                    ApplicationProvider.provide().getString(R.string.go_to_open_td));

        } else if (id == R.id.iv_close_open) {
            rootView.setVisibility(View.GONE);
        }
    }

    /**
     * flag 为 1 时隐藏目标View
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(OpenTDEvent obj) {
        // Delivery is on the main thread, so changing rootView here is allowed.
        if (obj.getFlag() == 1) {
            rootView.setVisibility(View.GONE);
        }
    }
}
