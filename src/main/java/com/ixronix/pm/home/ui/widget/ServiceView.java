/*
 * Icon button that opens the customer service page and shows an unread badge for it. While
 * attached, it follows the Unicorn unread count and refreshes the badge from the current count.
 * Each tap that passes the double-click filter also logs a TalkingData event when an event ID has
 * been set. Setters let the host change the icon and its size, the event ID and label, and the
 * title and source strings.
 */
package com.ixronix.pm.home.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.ixronix.pm.R;
import com.ixronix.pm.common.CustomerServiceUtil;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.commonlib.util.ViewsUtils;
import com.ixronix.pm.widget.BadgeView;
import com.tendcloud.tenddata.TCAgent;

/**
 * description: 在线客服的view
 */
public class ServiceView extends FrameLayout {

    /**
     * 用于设置需要展示的资源图片
     */
    private ImageView iconView;

    /**
     * Hidden at creation and shown only for a positive unread count.
     */
    private BadgeView badgeView;

    /**
     * Optional; when it is null or empty, taps are not logged.
     */
    private String talkingDataEventId;

    private String talkingDataEventLabel;

    private String conversationTitle;
    /**
     * sourceUrl and sourceTitle start as an empty string and a single space until their setters
     * replace them.
     */
    private String sourceUrl = "";
    private String sourceTitle = " ";

    /**
     * Kept in a field so the same instance that is added on attach is the one withdrawn on detach.
     */
    private UnreadCountChangeListener unreadListener = new UnreadCountChangeListener() {
        @Override
        public void onUnreadCountChange(int count) {
            setMessageCount(count);
        }
    };

    public ServiceView(@NonNull Context context) {
        this(context, null);
    }

    public ServiceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.home_layout_service_view, this);
        iconView = findViewById(R.id.iv_graphic_page_item);
        badgeView = findViewById(R.id.badge_view);
        badgeView.setBadgeBackgroundColor(ContextCompat.getColor(context, R.color.kpi_profile_color));
        badgeView.hide();
        // Defaults to the service centre string, and setConversationTitle overrides it.
        conversationTitle = context.getResources().getString(R.string.service_center);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickFilter.isDoubleClick(v)) {
                    return;
                }

                CustomerServiceUtil.gotoServicePage(ViewsUtils.getActivityFromView(ServiceView.this));

                if (!TextUtils.isEmpty(talkingDataEventId)) {
                    TCAgent.onEvent(ApplicationProvider.provide(), talkingDataEventId, talkingDataEventLabel);
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is added with true here and withdrawn with false on detach. The current
        // count is applied right away rather than waiting for the next change.
        Unicorn.addUnreadCountChangeListener(unreadListener, true);
        setMessageCount(Unicorn.getUnreadCount());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Unicorn.addUnreadCountChangeListener(unreadListener, false);
    }

    public void setConversationTitle(String title) {
        conversationTitle = title;
    }

    /**
     * Above 99 the badge shows "99+". For zero or less it hides and the icon is aligned to the
     * parent's right edge.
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
            // The cast requires the icon's parent to be a RelativeLayout; any other parent type
            // throws ClassCastException.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            iconView.setLayoutParams(params);
        }
    }

    /**
     * 给图片资源
     *
     * @param resId
     */
    public void setResourceDrawable(int resId) {
        iconView.setImageResource(resId);
    }

    /**
     * Width and height are given in dp and converted to pixels before the image is set. For
     * example, 24 becomes dp2px(24) pixels for that side.
     */
    public void setResourceDrawable(int res, int width, int height) {

        //获取动态布局
        ViewGroup.LayoutParams params = iconView.getLayoutParams();
        //在对控件设定新的宽和高
        params.width = SizeUtils.dp2px(width);
        params.height = SizeUtils.dp2px(height);

        //将设定好的宽和高给原来的控件
        iconView.setLayoutParams(params);
        //将设定好的资源给控件
        iconView.setImageResource(res);
    }

    public void setSourceTitle(String sourceTitle) {
        this.sourceTitle = sourceTitle;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setTalkingDataEvent(String id, String label) {
        this.talkingDataEventId = id;
        this.talkingDataEventLabel = label;
    }
}
