/*
 * Shows the home page's shortcut entries as a paged icon grid with a page indicator. onCreate
 * registers with EventBus and attaches an adapter with no data. When the presenter delivers
 * shortcuts, setNewData drops two titles, hands the list to the adapter and refreshes the pager
 * and indicator, or hides the block when the list is empty. Login and OpenTD events ask the
 * presenter to fetch again. A click opens the entry's link, records analytics and dismisses a red
 * dot whose state is kept in preferences per title, which getView reads back on every bind.
 */
package com.ixronix.pm.home.ui.viewholder;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixronix.pm.R;
import com.ixronix.pm.api.BuryingPointManager;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.action.ActionManager;
import com.ixronix.pm.commonlib.manager.NightModeManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.CastUtil;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.PreferenceUtil;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.commonlib.util.wrapper.ImageLoader;
import com.ixronix.pm.home.data.ShortcutEntity;
import com.ixronix.pm.home.ui.contract.HomeContract;
import com.ixronix.pm.mine.login.event.JYOnlineLoginEvent;
import com.ixronix.pm.opentd.event.OpenTDEvent;
import com.ixronix.pm.widget.BadgeView;
import com.ixronix.pm.widget.GridViewPager;
import com.tendcloud.tenddata.TCAgent;
import com.zhpan.indicator.IndicatorView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShortcutViewHolder extends BaseBlockViewHolder<List<ShortcutEntity>> {

    @BindView(R.id.viewPager)
    GridViewPager gridViewPager;
    @BindView(R.id.indicatorView)
    IndicatorView indicatorView;
    /**
     * Created in initGridView during onCreate, so setNewData called before onCreate would hit a
     * null adapter.
     */
    private ShortcutViewHolder.ShortCutAdapter adapter;
    private HomeContract.Presenter presenter;
    /**
     * Optional callback, fired only after a non-empty list has been shown.
     */
    private UpdateDatasListeners listener;

    public ShortcutViewHolder(HomeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    private void initGridView() {
        // Starts with null data, which getCount reports as zero cells until setData is called.
        adapter = new ShortcutViewHolder.ShortCutAdapter(context, null);
        gridViewPager.setAdapter(adapter);
        gridViewPager.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A rapid repeat tap is ignored entirely: no navigation, badge change or
                // analytics.
                if (ClickFilter.isDoubleClick(view)) {
                    return;
                }
                ShortcutEntity recommendEntity = adapter.getData().get(position);
                // Carries the entry title as the only attribute of the TCAgent event sent at the
                // end of this handler.
                Map<String, Object> map = new HashMap<>();
                map.put("入口名称", recommendEntity.getTitle());
                ActionManager.actionCompat(context, recommendEntity, recommendEntity.getLink());
                String url = recommendEntity.getLink();
                //点击保存点位数据
                if (!TextUtils.isEmpty(url)) {
                    // A plus sign is encoded as %2B before parsing, so decoding query values
                    // yields a literal plus and not a space.
                    Uri uri = Uri.parse(url.replace("+", "%2B"));
                    // Only app-scheme links are checked for a type parameter; http or empty
                    // schemes skip this event.
                    if (TextUtils.equals(uri.getScheme(), "app")) {
                        // An app-scheme link with no numeric type parameter is not counted;
                        // parseInt rejects null and non-digits.
                        try {
                            int type = Integer.parseInt(uri.getQueryParameter("type"));
                            // Only type 80101 records the futures page event; other numeric types
                            // record nothing here.
                            if (80101 == type) {
                                BuryingPointManager.INSTANCE.collectInfo("pageevent", "home:futures");
                            }
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
                if (null != recommendEntity.getTitle()
                        && "期货指南".equals(recommendEntity.getTitle())) {
                    BuryingPointManager.INSTANCE.collectInfo("pageevent", "home:futures_guide");
                }
                //点击提醒
                if (TextUtils.isEmpty(recommendEntity.getNotifyText()) && recommendEntity.getNotify() == 1) {
                    TextView tvTitle = view.findViewById(R.id.tv_title);
                    BadgeView badgeView = view.findViewById(R.id.badgeView);
                    // When the title is visible, the dot is hidden and the flag is saved under
                    // "show_red_dot_" plus the title. For example, title "News" gives
                    // "show_red_dot_News", so getView keeps that dot hidden on later binds.
                    if (tvTitle.isShown()) {
                        badgeView.hide();
                        PreferenceUtil.putBoolean("show_red_dot_" + recommendEntity.getTitle(), false);
                    }
                }
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_home), ApplicationProvider.provide().getString(R.string.home_shorcut), map);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_shortcut;
    }

    @Override
    public View getContentView() {
        return rootView;
    }

    @Override
    public void onCreate(Context context, ViewGroup parent) {
        super.onCreate(context, parent);
        // Registration must be paired with the unregister in onDestroy, or events keep arriving
        // after the block is gone.
        EventBus.getDefault().register(this);
        initGridView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Uses EventBus's default thread mode, so it runs on the poster's thread. Flags 1 and 3 both
     * refetch shortcuts, and any other flag is ignored.
     */
    @Subscribe
    public void onEventBus(JYOnlineLoginEvent event) {
        switch (event.getFlag()) {
            case 1:
                presenter.getShortcut();
                break;
            case 3:
                presenter.getShortcut();
                break;
            default:
                break;
        }
    }

    public GridViewPager getGridViewPager() {
        return gridViewPager;
    }

    public void setUpdateDatasListeners(UpdateDatasListeners listener) {
        this.listener = listener;
    }

    @Override
    public void setNewData(List<ShortcutEntity> data) {
        // A null or empty list hides the whole block and leaves the adapter's old data in place.
        if (!CollectionUtil.isEmpty(data)) {
            // Removing through the iterator edits the caller's list in place and avoids the
            // ConcurrentModificationException a for-each removal would throw.
            Iterator<ShortcutEntity> iterator = data.iterator();
            while (iterator.hasNext()) {
                ShortcutEntity entity = iterator.next();
                if ("黄金TD交易".equals(entity.getTitle())
                        || "TD销户".equals(entity.getTitle())) {//移除无用接口
                    iterator.remove();
                }
            }
            rootView.setVisibility(View.VISIBLE);
            // The adapter keeps this same filtered list reference, so the click handler indexes
            // exactly what the grid shows.
            adapter.setData(data);
            gridViewPager.notifyDataSetChanged();
            // The indicator is restyled and attached to the pager again on every non-empty update,
            // so it follows the new page count.
            indicatorView.setSliderColor(context.getResources().getColor(R.color.gray), context.getResources().getColor(R.color.white));
            indicatorView.setSliderWidth(60, 60);
            indicatorView.setSliderHeight(10);
            indicatorView.setSlideMode(3);
            indicatorView.setIndicatorStyle(2);
            indicatorView.setupWithViewPager(gridViewPager);
            if (listener != null) {
                listener.updateSuccess();
            }
        } else {
            rootView.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered on the main thread. Only flag 1 triggers a refetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(OpenTDEvent event) {
        if (event.getFlag() == 1) {
            presenter.getShortcut();
        }
    }

    public interface UpdateDatasListeners {
        void updateSuccess();
    }

    class ShortCutAdapter extends BaseAdapter {
        private List<ShortcutEntity> data;
        private Context context;

        public ShortCutAdapter(Context context, List<ShortcutEntity> data) {
            this.context = context;
            this.data = data;
        }

        @Override
        public int getCount() {
            // Null data counts as zero cells, which is what the grid sees before the first
            // setData.
            return data == null ? 0 : data.size();
        }

        public List<ShortcutEntity> getData() {
            return data;
        }

        @Override
        public Object getItem(int position) {
            // Unlike getCount, this does no null check and relies on data having been set.
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the stable id, because the data carries no id of its own.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            ViewHolder holder = null;
            // A fresh cell is inflated and its holder stored as the view tag. A recycled cell gets
            // its holder back from that tag, so findViewById is skipped on rebinds.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_shortcut_grid, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = CastUtil.cast(convertView.getTag());
            }
            final ShortcutEntity entity = data.get(position);
            // A null entry returns the cell without rebinding its title, icon or badge.
            if (entity == null)
                return convertView;
            holder.tvTitle.setText(entity.getTitle());

            String image = null;
            // Night mode prefers the night icon but falls back to the day icon when that is empty.
            // For example, nightsrc "" and src "a.png" loads "a.png".
            if (NightModeManager.getInstance().isNightMode()) {
                image = entity.getNightsrc();
            } else {
                image = entity.getSrc();
            }
            if (NightModeManager.getInstance().isNightMode() && TextUtils.isEmpty(image)) {
                image = entity.getSrc();
            }
            // The icon path is relative and appended to the cached image server base URL;
            // default_circle is shown until it loads.
            ImageLoader.loadImage(context, CacheManager.getInstance().getImageServeUrl() + image, R.drawable.default_circle, holder.ivIcon);

            // Three badge states: text from notify text with a small font, a text-less red dot
            // when notify is 1 and not yet dismissed, otherwise hidden.
            if (!TextUtils.isEmpty(entity.getNotifyText())) {
                holder.badgeView.setText(entity.getNotifyText());
                holder.badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
                int radius = SizeUtils.dp2px(4);
                holder.badgeView.setRadius(new float[]{radius, radius, 0, 0, radius, radius, 0, 0});
                holder.badgeView.show();
            } else if (entity.getNotify() == 1) {
                // Defaults to true, so a dot shows until the click handler stores false for this
                // title.
                if (PreferenceUtil.getBoolean("show_red_dot_" + entity.getTitle(), true)) {
                    holder.badgeView.setText(null);
                    holder.badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
                    int radius = SizeUtils.dp2px(8);
                    holder.badgeView.setRadius(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
                    holder.badgeView.show();
                } else {
                    holder.badgeView.hide();
                }
            } else {
                // Hidden explicitly because a recycled cell may still show the previous entry's
                // badge.
                holder.badgeView.hide();
            }
            return convertView;
        }

        public void setData(List<ShortcutEntity> data) {
            this.data = data;
        }

        class ViewHolder {
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.iv_icon)
            ImageView ivIcon;
            @BindView(R.id.badgeView)
            BadgeView badgeView;

            /**
             * Fills the three fields by id from the inflated cell layout.
             */
            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
