/*
 * Shows a message icon with an unread badge. A tap opens the login screen when signed out or the
 * message centre when signed in, and rapid repeat taps are filtered. The badge is fed by
 * InnerMessageEvent posts on EventBus, received only while the view is attached to a window.
 */
package com.ixronix.pm.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.mine.login.ui.LoginJYOnlineActivity;
import com.ixronix.pm.mine.message.ui.MessageCenterActivity;
import com.ixronix.pm.mine.settings.event.InnerMessageEvent;
import com.ixronix.pm.widget.BadgeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageView extends FrameLayout {

    private BadgeView badgeView;

    public MessageView(@NonNull Context context) {
        this(context, null);
    }

    public MessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageView(@NonNull final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.home_layout_message_view, this);
        badgeView = findViewById(R.id.badge_view);
        badgeView.setBadgeBackgroundColor(ContextCompat.getColor(context, R.color.kpi_profile_color));
        // The badge starts hidden until a count above zero arrives.
        badgeView.hide();

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickFilter.isDoubleClick(v)) {
                    return;
                }
                if (!UserAccountManager.isLogin()) {
                    LoginJYOnlineActivity.start(context);
                } else {
                    MessageCenterActivity.start(context);
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Register and unregister are paired with attach and detach, so the bus does not keep a
        // detached view. Because the subscription is sticky, registering delivers the latest
        // posted InnerMessageEvent at once, so the badge is current after each attach.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(final InnerMessageEvent event) {
        setMessageCount(event.getUnreadeCount());
    }

    /**
     * Zero or less hides the badge, 1 to 99 show as they are, and anything larger (e.g. 150) shows
     * "99+".
     */
    public void setMessageCount(int count) {
        if (count > 0) {
            badgeView.show();
            String badgeText;
            if (count > 99) {
                badgeText = "99+";
            } else {
                badgeText = String.valueOf(count);
            }
            badgeView.setText(badgeText);
        } else {
            badgeView.hide();
        }
    }
}
