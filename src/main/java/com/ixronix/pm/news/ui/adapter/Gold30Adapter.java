/*
 * Binds news cards for a two-column list. Each card gets side margins by its position, a cover set
 * to a fixed height, an optional video or live tag, the title, the publish time, the play time and
 * the view count.
 */
package com.ixronix.pm.news.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.ixronix.pm.R;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.util.ScreenUtil;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.commonlib.util.TimeUtil;
import com.ixronix.pm.commonlib.util.wrapper.ImageLoader;
import com.ixronix.pm.news.data.entity.NewsEntity;
import com.ixronix.pm.news.util.NewsUtil;

public class Gold30Adapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> {
    private int imageHeight;

    public Gold30Adapter() {
        super(R.layout.item_gold30_news);
        // Cover height is half of the screen width minus 48dp, times 0.5365854. For a 1080px
        // screen with 48dp at 144px, (1080 - 144) / 2 = 468, and 468 * 0.5365854 is about 251.1,
        // cast down to 251. The 48dp matches the 16dp + 8dp side margins of two cards.
        imageHeight = (int) ((ScreenUtil.getScreenWidth() - SizeUtils.dp2px(48)) / 2 * 0.5365854F);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsEntity item) {

        RelativeLayout layout = helper.getView(R.id.ll);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) layout.getLayoutParams();
        // Even positions get the wide margin on the left and odd ones on the right. Both branches
        // set both sides because recycled views keep their layout params.
        if (helper.getLayoutPosition() % 2 == 0) {
            lp.leftMargin = SizeUtils.dp2px(16);
            lp.rightMargin = SizeUtils.dp2px(8);
        } else {
            lp.leftMargin = SizeUtils.dp2px(8);
            lp.rightMargin = SizeUtils.dp2px(16);
        }
        layout.requestLayout();

        helper.getView(R.id.scaleLayout).getLayoutParams().height = imageHeight;

        helper.getView(R.id.scaleLayout).requestLayout();

        ImageLoader.loadImage(mContext, CacheManager.getInstance().getImageServeUrl() + item.getThumbnail(), R.drawable.default_bg_all, (ImageView) helper.getView(R.id.cover));

        RoundTextView subtype = helper.getView(R.id.subtype);
        RoundViewDelegate delegate = subtype.getDelegate();
        // Subtype 121 shows the video tag and 122 shows the live tag, each with its own
        // background; any other subtype hides the tag.
        switch (item.getSubtype()) {
            case 121:
                subtype.setVisibility(View.VISIBLE);
                delegate.setBackgroundColor(Color.parseColor("#DEBC8A"));
                subtype.setText(R.string.jm_news_type_video);
                break;
            case 122:
                subtype.setVisibility(View.VISIBLE);
                delegate.setBackgroundColor(Color.parseColor("#EC735C"));
                subtype.setText(R.string.jm_news_type_live);
                break;
            default:
                subtype.setVisibility(View.GONE);
                break;
        }
        helper.setText(R.id.news_title, item.getTitle());
        helper.setText(R.id.pub_time, TimeUtil.getFormatTimeWithTime(item.getPubtime()));


        // The triangle is shown and hidden together with the play time; an empty or null play time
        // hides both.
        if (TextUtils.isEmpty(item.getPlaytime())) {
            helper.setVisible(R.id.play_time, false);
            helper.setVisible(R.id.triangle, false);
        } else {
            helper.setText(R.id.play_time, item.getPlaytime());
            helper.setVisible(R.id.play_time, true);
            helper.setVisible(R.id.triangle, true);
        }

        helper.setText(R.id.view_count, NewsUtil.getFormatViewCount(item.getViewcount()));

    }
}
