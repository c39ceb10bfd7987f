/*
 * Shows a home-page notice block made of a scrolling marquee of notice titles, a more button that
 * opens the whole list, and a popup dialog for one chosen notice. onCreate must run before any
 * data arrives, because initViews builds the marquee factory and the click listeners that
 * setNewData relies on. setNewData stores the list, sets visibility from its size, refills the
 * marquee and, unless told to update the marquee only, hands the list to checkNoticeDialog. That
 * method compares the chosen notice with the single notice cached by CacheManager and its
 * showinterval to decide whether to open the dialog, and it writes back any notice it shows.
 */
package com.ixronix.pm.home.ui.viewholder;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.baseui.utils.DialogHelper;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.constant.enums.NewsType;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.ScreenUtil;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.commonlib.util.TimeUtil;
import com.ixronix.pm.home.data.NoticeEntity;
import com.ixronix.pm.home.ui.NoticeActivity;
import com.ixronix.pm.news.util.NewsUtil;
import com.ixronix.pm.web.BrowserLayout;
import com.ixronix.pm.widget.marqueeview.MarqueeFactory;
import com.ixronix.pm.widget.marqueeview.MarqueeView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 公告
 */
public class NoticeViewHolder extends BaseBlockViewHolder<List<NoticeEntity>> {

    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.iv_more)
    ImageView ivMore;

    /**
     * The last list given to setNewData, passed as-is to NoticeActivity by the more button; it
     * stays null until data arrives.
     */
    private List<NoticeEntity> noticeList;

    /**
     * Created once in initViews; setNewData calls resetData on it, so a data call before onCreate
     * would hit a null factory.
     */
    MarqueeFactory<TextView, NoticeEntity> marqueeFactory;

    private void initViews() {
        // The block stays hidden until setNewData receives a non-empty list.
        rootView.setVisibility(View.GONE);

        marqueeFactory = new MarqueeFactory<TextView, NoticeEntity>(context) {
            @Override
            public TextView generateMarqueeItemView(NoticeEntity data) {
                // Each marquee entry is its own inflated TextView that shows only the notice
                // title.
                TextView marqueeItemView = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.item_notice_marquee, null);
                marqueeItemView.setText(data.title);
                return marqueeItemView;
            }
        };
        marqueeFactory.setOnItemClickListener(
                new MarqueeFactory.OnItemClickListener<TextView, NoticeEntity>() {
                    @Override
                    public void onItemClickListener(MarqueeFactory.ViewHolder<TextView, NoticeEntity> holder) {
                        // A repeated tap on the same item is dropped, so the detail page is not
                        // opened twice.
                        if (ClickFilter.isDoubleClick(holder.view)) {
                            return;
                        }
                        // The analytics event carries the tapped notice title under the
                        // notice-name key.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("公告名称", holder.data.title);
                        TCAgent.onEvent(ApplicationProvider.provide(),
                                ApplicationProvider.provide().getString(R.string.home),
                                ApplicationProvider.provide().getString(R.string.go_to_notice_detail), map);
                        NewsUtil.gotoNewsWebActivity(context, NewsType.NOTICE, holder.data.id, false);
                    }
                }
        );
        marqueeView.setMarqueeFactory(marqueeFactory);

        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickFilter.isDoubleClick(v)) {
                    return;
                }
                NoticeActivity.start(context, (ArrayList<NoticeEntity>) noticeList);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_notice;
    }

    @Override
    public View getContentView() {
        return rootView;
    }

    @Override
    public void onCreate(Context context, ViewGroup container) {
        super.onCreate(context, container);
        initViews();
    }

    @Override
    public void setNewData(List<NoticeEntity> data) {
        setNewData(data, false);
    }

    /**
     * With isOnlyMarquee true, only the block visibility and the marquee are refreshed and the
     * popup check is skipped. A null or empty list hides the whole block and returns early, so the
     * marquee keeps its previous items.
     */
    public void setNewData(List<NoticeEntity> data, boolean isOnlyMarquee) {
        noticeList = data;
        if (CollectionUtil.isEmpty(noticeList)) {
            rootView.setVisibility(View.GONE);
            return;
        }
        // A single notice fits in the marquee, so the more button is hidden; with two or more
        // notices it is shown.
        if (noticeList.size() == 1) {
            rootView.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.GONE);
        } else {
            rootView.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.VISIBLE);
        }
        marqueeFactory.resetData(noticeList);
        if (!isOnlyMarquee) {
            checkNoticeDialog(data);
        }
    }

    /**
     * Only the first notice with a non-zero showinterval is checked. Later notices are ignored
     * even if they also ask for a popup, and a list where every interval is zero shows nothing.
     */
    public void checkNoticeDialog(List<NoticeEntity> list) {
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        NoticeEntity sourceNoticeEntity = null;
        for (NoticeEntity entity : list) {
            if (entity.showinterval != 0) {
                sourceNoticeEntity = entity;
                break;
            }
        }
        if (sourceNoticeEntity == null) {
            return;
        }
        // 3: always shown, not cached
        if (sourceNoticeEntity.showinterval==3) {
            showNoticeDialog(sourceNoticeEntity);
            return;
        }

        // The cache holds one notice, so showing a different notice replaces it and restarts its
        // timing.
        NoticeEntity cacheNoticeEntity = CacheManager.getInstance().getDialogNotice();
        // A notice that was never cached, or whose id differs from the cached one, is shown at
        // once whatever its interval, stamped with the current time and saved.
        if (cacheNoticeEntity == null || !TextUtils.equals(sourceNoticeEntity.id, cacheNoticeEntity.id)) {
            sourceNoticeEntity.showTime = System.currentTimeMillis();
            showAndSaveNotice(sourceNoticeEntity);
            return;
        }

        // Interval 2 allows one showing per calendar day. Now and the cached showTime are compared
        // as yyyyMMdd strings, so 23:59 and 00:01 the next day count as different days even though
        // only two minutes passed.
        if (sourceNoticeEntity.showinterval == 2) {
            long currentTime = System.currentTimeMillis();
            if (!TextUtils.equals(
                    TimeUtil.getTimeStr(currentTime, "yyyyMMdd"),
                    TimeUtil.getTimeStr(cacheNoticeEntity.showTime, "yyyyMMdd"))) {
                sourceNoticeEntity.showTime = currentTime;
                showAndSaveNotice(sourceNoticeEntity);
            }
        } else if (sourceNoticeEntity.showinterval >= 10) {
            long currentTime = System.currentTimeMillis();
            // Multiplying by 1000L keeps the product in long arithmetic, so a large second count
            // does not overflow int.
            if (currentTime - cacheNoticeEntity.showTime > sourceNoticeEntity.showinterval * 1000L) {
                sourceNoticeEntity.showTime = currentTime;
                showAndSaveNotice(sourceNoticeEntity);
            }
        }
    }

    /**
     * The dialog is shown before the save, and the saved showTime is the one the caller set just
     * before this call.
     */
    private void showAndSaveNotice(NoticeEntity noticeEntity) {
        showNoticeDialog(noticeEntity);
        CacheManager.getInstance().saveDialogNotice(noticeEntity);
    }

    public void showNoticeDialog(NoticeEntity noticeEntity) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_notice, null);
        // autoDismiss is off and touches outside are ignored, so the confirm listener must dismiss
        // the dialog itself; cancelable(true) still lets the back key close it.
        Dialog dialog = DialogHelper.create(context)
                .title(context.getString(R.string.notice_center))
                .cancelable(true)
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .customView(layout)
                .bottomButton(context.getString(R.string.confirm), ContextCompat.getColor(context,R.color.theme))
                .bottomBtnClickListener((dialog1, which) -> dialog1.dismiss())
                .show();

        // A new web view is built for each dialog and inserted at index 0, so the notice page sits
        // above the layout's own content at a fixed 345 dp height.
        BrowserLayout webView = new BrowserLayout(context);
        layout.addView(webView, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                SizeUtils.dp2px(345.0F)));
        webView.loadUrl(NewsUtil.getNewsUrl(NewsType.NOTICE.getType(), noticeEntity.id));

        // The window size is changed after show(). The width is the screen width minus 30 dp on
        // each side, so a 1080 px screen at 3x density gives 1080 - 180 = 900 px.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ScreenUtil.getScreenWidth() - SizeUtils.dp2px(30.0F) * 2;
        window.setAttributes(layoutParams);
    }
}
