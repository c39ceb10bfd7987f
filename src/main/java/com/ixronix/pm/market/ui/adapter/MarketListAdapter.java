/*
 * Feeds a ListView of market quotes. getView inflates or reuses a row, and its holder fills in the
 * name, the alternative code, the latest price and a change badge colored by whether the change is
 * up, flat or down. The adapter-wide upDownMode flag chooses whether the badge shows the absolute
 * change or the change rate. Tapping any badge flips that flag for every row, redraws the list and
 * reports the new mode through Callback. A caller-owned SparseBooleanArray of per-position flash
 * states decides, together with the global flash setting, when a row's MarketAnimation plays.
 */
package com.ixronix.pm.market.ui.adapter;


import com.ixronix.pm.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.ui.MarketAnimation;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.mine.settings.utils.MarketFlashSettingManager;
import com.ixronix.pm.widget.AutoAdjustSizeTextView;

import java.util.List;

public class MarketListAdapter extends BaseAdapter {
    private Context context;
    private List<MarketEntity> entities;
    /**
     * True shows the absolute change in the badge and false the rate; all rows share it, and any
     * row's badge can toggle it.
     */
    private boolean upDownMode;

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
    }

    private boolean showTop;
    /**
     * The caller owns this array and it is handed to every row's MarketAnimation; a true entry
     * lets the row at that position flash on its next bind.
     */
    private SparseBooleanArray flashStates;//记录整个列表的闪闪状态


    public MarketListAdapter(Context context, List<MarketEntity> entities, boolean upDownMode, SparseBooleanArray flashStates) {
        this.context = context;
        this.entities = entities;
        this.upDownMode = upDownMode;
        this.flashStates = flashStates;
    }

    /**
     * Picks the flash background by the sign of the change: positive gives the up shade, exactly
     * zero the neutral shade, negative the down shade.
     */
    private Drawable getUpDownDrawable(float upDown) {
        int id;
        if (upDown > 0) {
            id = R.drawable.shade_market_bg_up;
        } else if (upDown == 0) {
            id = R.drawable.shade_market_bg_nor;
        } else {
            id = R.drawable.shade_market_bg_down;
        }
        return ContextCompat.getDrawable(context, id);
    }

    /**
     * Only a zero change uses the muted middle color; any nonzero change is drawn in white over
     * the red or green badge from getUpDownBackground.
     */
    private int getUpDownTextColor(float upDown) {
        if (upDown == 0) {
            return ContextCompat.getColor(context, R.color.market_list_item_rate_middle_text);
        }
        return Color.WHITE;
    }

    @Override
    public int getCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder viewHolder = null;
        // A fresh row stores its holder as the tag and a recycled row reads it back, so the view
        // lookups run once per row view.
        if (view == null) {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.item_market_list, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.onBindView(entities.get(position), position);
        return view;
    }

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void switchUpDownMode(boolean newMode);
    }

    private int getUpDownBackground(float upDown) {
        if (upDown > 0) {
            return R.drawable.radius_red;
        } else if (upDown == 0) {
            return R.drawable.radius_grey;
        } else {
            return R.drawable.radius_green;
        }
    }

    class ViewHolder {

        public MarketAnimation animation;

        @BindView(R.id.tv_produce_name)
        TextView mTvProduceName;
        @BindView(R.id.tv_product_code)
        TextView mTvProductCode;
        @BindView(R.id.tv_rate)
        AutoAdjustSizeTextView mTvRate;

        @BindView(R.id.tv_latest_price)
        TextView mTvNewPrice;
        @BindView(R.id.view_divider)
        View mViewDivider;
        @BindView(R.id.tv_top)
        TextView mTvTop;
        private View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            // One animation exists per row view and is reused across the positions that view shows
            // as it is recycled.
            animation = new MarketAnimation(this.itemView, MarketUtil.getDefaultDrawable(context), flashStates);
            animation.setMin(0);
            ButterKnife.bind(this, this.itemView);
        }

        public void onBindView(MarketEntity entity, int position) {
            if (position == 0) {
                mViewDivider.setVisibility(View.GONE);
            } else {
                mViewDivider.setVisibility(View.VISIBLE);
            }
            mTvProduceName.setText(entity.name);
            if (TextUtils.isEmpty(entity.alternativeName)) {
                mTvProductCode.setVisibility(View.GONE);
            } else {
                mTvProductCode.setVisibility(View.VISIBLE);
                mTvProductCode.setText(entity.alternativeName);
            }
            // Price and change are formatted with the entity's accuracy and parsed back to floats,
            // so the color and mode checks below use the formatted value rather than the raw
            // field.
            String newPriceStr = MarketUtil.getFormatRealPriceStr(entity.last, entity.accuracy);
            final float price = MathUtil.convert2Float(newPriceStr);
            String upDownStr = MarketUtil.getFormatRealPriceStr(entity.upDown, entity.accuracy);
            float upDown = MathUtil.convert2Float(upDownStr);

            mTvNewPrice.setTextColor(MarketUtil.getUpDownColor(context, price, upDown));
            mTvNewPrice.setText(MarketUtil.getFormatNewPriceStr(price, newPriceStr));

            mTvRate.setTextColor(getUpDownTextColor(upDown));
            mTvRate.setBackgroundResource(getUpDownBackground(upDown));
            if (upDownMode) {
                mTvRate.setText(MarketUtil.getFormatUpDownStr(price, upDown, upDownStr));
            } else {
                mTvRate.setText(MarketUtil.getFormatUpDownRateStr(price, upDown, entity.upDownRate, true));
            }
            mTvRate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A zero price ignores the tap. Otherwise the flag flips for the whole list,
                    // every row is redrawn, and then the callback receives the new mode.
                    if (price != 0) {
                        upDownMode = !upDownMode;
                        notifyDataSetChanged();
                        if (callback != null) {
                            callback.switchUpDownMode(upDownMode);
                        }
                    }
                }
            });


            // With flashing enabled, a holder still at this position starts the animation only
            // when it is idle and the shared state marks the position. A holder that moved to a
            // new position cancels any running animation and takes the new position, so it does
            // not flash on this bind.
            if (MarketFlashSettingManager.getInstance().isMarketFlashOpen()) {
                if (animation.getPosition() == position) {
                    if (!animation.isRunning() && flashStates.get(position)) {
                        animation.setPosition(position);
                        animation.start(getUpDownDrawable(upDown));
                    }
                } else {
                    animation.cancel();
                    animation.setPosition(position);
                }
            }
            // showTop is read at bind time, so setShowTop affects rows only when they are next
            // drawn.
            if (showTop && entity.isTop()) {
                mTvTop.setVisibility(View.VISIBLE);
            } else {
                mTvTop.setVisibility(View.GONE);
            }
        }
    }
}
