/*
 * Lists calendar entries in a ListView adapter. Each row shows a country icon, the time of day, an
 * importance rating, the previous, forecast and actual values, and an optional rise or decline
 * tag. getView reads every field straight from the list item at that position, and setRatingBar
 * clamps the importance before it is shown.
 */
package com.ixronix.pm.news.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.ixronix.pm.R;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.util.TimeUtil;
import com.ixronix.pm.commonlib.util.wrapper.ImageLoader;
import com.ixronix.pm.news.data.entity.CalendarNews;

import java.util.List;

public class CalendarAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list is held by reference, so changes made to it show up after notifyDataSetChanged.
     */
    private List<CalendarNews> calendarNews;

    public CalendarAdapter(Context context, List<CalendarNews> flashNews) {
        this.context = context;
        this.calendarNews = flashNews;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getItem and getView assume the list is non-null.
        return calendarNews == null ? 0 : calendarNews.size();
    }

    @Override
    public Object getItem(int i) {
        return calendarNews.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call and the passed view is overwritten, so no row is
        // reused. With a null parent, the layout params of the root from XML are not applied.
        view = LayoutInflater.from(context).inflate(R.layout.item_calendar, null);

        ViewHolder holder = new ViewHolder();
        holder.icon = (ImageView) view.findViewById(R.id.icon);
        holder.time = (TextView) view.findViewById(R.id.time);
        holder.ratingBar = (SimpleRatingBar)view.findViewById(R.id.ratingbar);
        holder.influenceTag = (TextView)view.findViewById(R.id.influenceTag);
        holder.title = (TextView)view.findViewById(R.id.title);
        holder.previousPrice = (TextView)view.findViewById(R.id.previousPrice);
        holder.surveyPrice = (TextView)view.findViewById(R.id.surveyPrice);
        holder.actualPrice = (TextView)view.findViewById(R.id.actualPrice);


        view.setTag(holder);

        // The country icon path is appended to the image server base from CacheManager.
        ImageLoader.loadImage(context,CacheManager.getInstance().getImageServeUrl()+calendarNews.get(i).getCountryimage(),holder.icon);
        // Only relevance 3 turns the title red. A value such as 5 still shows three stars after
        // clamping, but it keeps the normal title colour.
        if (calendarNews.get(i).getIdxrelevance() == 3) {
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.app_red_normal));
        }else {
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.app_text_color_normal));
        }
        holder.title.setText(calendarNews.get(i).getTitle());
        // The publish time is expected as yyyy-MM-dd HH:mm:ss and shown as hours and minutes, so a
        // time ending in 08:30:00 becomes 08:30.
        holder.time.setText(TimeUtil.getTimeStr(calendarNews.get(i).getPublishtime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        setRatingBar(i, holder.ratingBar);
        // An empty value shows the label alone; otherwise the value is appended directly to the
        // label text. The same rule applies to the forecast below.
        if (TextUtils.isEmpty(calendarNews.get(i).getPreviousprice())) {
            holder.previousPrice.setText(R.string.calendar_detail_pre);
        }else {
            holder.previousPrice.setText(context.getString(R.string.calendar_detail_pre)+calendarNews.get(i).getPreviousprice());
        }
        if (TextUtils.isEmpty(calendarNews.get(i).getSurveyprice())) {
            holder.surveyPrice.setText(R.string.calendar_detail_forecast);
        }else {
            holder.surveyPrice.setText(context.getString(R.string.calendar_detail_forecast)+calendarNews.get(i).getSurveyprice());
        }
        // Influence 1 shows the rise tag with a red actual value and 2 shows the decline tag with
        // green. Any other value hides the tag and uses the default colour.
        if (calendarNews.get(i).getInfluence() == 1) {
            holder.influenceTag.setText(R.string.calendar_rise);
            holder.influenceTag.setBackgroundResource(R.drawable.bg_rise);
            holder.influenceTag.setVisibility(View.VISIBLE);
            holder.actualPrice.setTextColor(ContextCompat.getColor(context, R.color.app_red_normal));
        }else if (calendarNews.get(i).getInfluence() == 2) {
            holder.influenceTag.setText(R.string.calendar_decline);
            holder.influenceTag.setBackgroundResource(R.drawable.bg_decline);
            holder.influenceTag.setVisibility(View.VISIBLE);
            holder.actualPrice.setTextColor(ContextCompat.getColor(context, R.color.app_green_normal));
        }else {
            holder.influenceTag.setVisibility(View.GONE);
            holder.actualPrice.setTextColor(ContextCompat.getColor(context, R.color.news_calendar_actualprice_color));
        }
        holder.actualPrice.setText(calendarNews.get(i).getActualprice());

        return view;
    }

    /**
     * Clamps relevance to the range 0..3 before setting the rating: 5 shows 3, -1 shows 0, and 2
     * stays 2.
     */
    private void setRatingBar(int i, SimpleRatingBar holder) {
        int level = calendarNews.get(i).getIdxrelevance();
        if (level > 3) {
            level = 3;
        }else if (level < 0) {
            level = 0;
        }
        holder.setRating(level);
    }

    private static class ViewHolder {
        public ImageView icon;
        public TextView time;
        public SimpleRatingBar ratingBar;
        public TextView influenceTag;
        public TextView title;
        public TextView previousPrice;
        public TextView surveyPrice;
        public TextView actualPrice;
    }
}
