/*
 * Lists flash news rows with a collapsible text body, the time of day and a date header where the
 * day changes. Rows are recycled through a ViewHolder, so each item's expansion is kept in
 * expandStates by news id and not in the views. Every bind restores that state and replaces the
 * click listener that records changes.
 */
package com.ixronix.pm.news.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.util.TimeUtil;
import com.ixronix.pm.news.data.entity.FlashNews;
import com.ixronix.pm.uikit.ExpandTextView;

import java.util.HashMap;
import java.util.List;

public class FlashNewsAdapter extends BaseAdapter {
    private Context context;
    private List<FlashNews> flashNews;
    /**
     * Expanded flag per news id; ids that were never toggled count as collapsed.
     */
    private HashMap<String, Boolean> expandStates;

    public FlashNewsAdapter(Context context, List<FlashNews> flashNews) {
        this.context = context;
        this.flashNews = flashNews;
        this.expandStates = new HashMap<>();
    }

    @Override
    public int getCount() {
        return flashNews == null ? 0 : flashNews.size();
    }

    @Override
    public Object getItem(int i) {
        return flashNews.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // Only a new row is inflated and given a holder; a recycled row reuses the holder stored
        // in its tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_flash_news, null);

            holder = new ViewHolder();
            holder.dateView = (TextView) view.findViewById(R.id.date);
            holder.timeView = (TextView) view.findViewById(R.id.time);
            holder.expandTextView = (ExpandTextView) view.findViewById(R.id.expand_text_view);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        boolean currentExpand = isExpand(flashNews.get(position).getNewsid());
        holder.expandTextView.setExpand(currentExpand);//--------只有在初始化或刷新item的时候起作用
        // The listener captures this bind's position, so a recycled view records the state of the
        // item it now shows.
        holder.expandTextView.setOnExpandClickListener(new ExpandTextView.OnExpandClickListener() {
            @Override
            public void statusChange(boolean isExpand) {
                expandStates.put(flashNews.get(position).getNewsid(), isExpand);
            }
        });
        final TextView content = holder.expandTextView.getContentView();
        // Importance level 3 gets the highlight colour. Both branches set a colour because the
        // TextView may be recycled.
        if (flashNews.get(position).getImptlevel() == 3) {
            content.setTextColor(ContextCompat.getColor(context, R.color.flash_news_important_color));
        }else {
            content.setTextColor(ContextCompat.getColor(context, R.color.app_text_color_normal));
        }
        content.setText(flashNews.get(position).getNewstitle());
        holder.timeView.setText(TimeUtil.getTimeStr(flashNews.get(position).getPublishtime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        showDateHeader(position, holder.dateView);

        return view;
    }

    private void showDateHeader(int position, TextView dateView) {
        // Shows the date only when this item's day differs from the previous item's. An item at
        // 00:10 after one at 23:50 the day before gets a header; two items on the same day do not.
        // INVISIBLE rather than GONE keeps the header's space in every row.
        if (position - 1 >= 0) {
            String preDate = TimeUtil.getTimeStr(flashNews.get(position - 1).getPublishtime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            String date = TimeUtil.getTimeStr(flashNews.get(position).getPublishtime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            if (!date.equals(preDate)) {
                dateView.setText(TimeUtil.getLiveDate(flashNews.get(position).getPublishtime()));
                dateView.setVisibility(View.VISIBLE);
            }else {
                dateView.setVisibility(View.INVISIBLE);
            }
        }else {
            dateView.setVisibility(View.INVISIBLE);
        }
    }

    public boolean isExpand(String newsId) {
        // expandStates is only assigned in the constructor, so an unknown id is the case that
        // returns false.
        if (expandStates != null && expandStates.containsKey(newsId)) {
            return expandStates.get(newsId);
        }

        return false;
    }

    public void setExpand(String newsId, boolean currentExpand) {
        expandStates.put(newsId, currentExpand);
    }

    private static class ViewHolder {
        public TextView dateView;
        public TextView timeView;
        public ExpandTextView expandTextView;
    }
}
