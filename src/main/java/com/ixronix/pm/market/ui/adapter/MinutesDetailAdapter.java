/*
 * Shows minute-level trade details in a RecyclerView, one MinutesDetailBean per row with a time,
 * price, volume, kp label and position change. Price and volume text go through MarketUtil with
 * the current MarketEntity and the last settle price. The volume and kp colors come from comparing
 * the trade price with the sell price. The settle price and the entity can be replaced after
 * construction, and a null settle string keeps the previous value.
 */
package com.ixronix.pm.market.ui.adapter;


import com.ixronix.pm.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.data.MinutesDetailBean;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.widget.RecyAdapter;

import java.util.List;

public class MinutesDetailAdapter extends RecyAdapter<MinutesDetailBean> {

    private int normalColor;
    private int fallColor;
    private int flatColor;
    private MarketEntity marketEntity;
    /**
     * Parsed in the constructor or in setLastSettle; it stays 0 until a non-null string arrives.
     */
    private float lastSettle;

    public MinutesDetailAdapter(Context context, List datas, MarketEntity entity, String lastSettle) {
        super(context, datas);
        this.marketEntity = entity;
        // The three colors are resolved once here rather than on every bind.
        this.normalColor = this.context.getResources().getColor(R.color.baseui_text_market_up);
        this.fallColor = this.context.getResources().getColor(R.color.baseui_text_market_down);
        this.flatColor = this.context.getResources().getColor(R.color.baseui_text_market_middle);
        if (lastSettle != null) {
            this.lastSettle = MathUtil.convert2Float(lastSettle);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_minutes_detail, null);
        return new MinutesDetailViewHolder(view);
    }

    public class MinutesDetailViewHolder extends RecyViewHolder {
        @BindView(R.id.tv_date)
        TextView mTvTime;
        @BindView(R.id.tv_minute_price)
        TextView mTvPrice;
        @BindView(R.id.tv_volume)
        TextView mTvVolume;
        @BindView(R.id.tv_kp)
        TextView mTvKp;
        @BindView(R.id.tv_position)
        TextView mTvPosition;

        public MinutesDetailViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindData(MinutesDetailBean entity) {
            super.onBindData(entity);
            // When the views are not bound, the row is left unfilled instead of throwing.
            if (mTvTime == null) {
                return;
            }
            String timeToS = entity.timeToS;
            // For example, "10:23:45" shows as "10:23" above ":45" because the colon stays on the
            // second line. An empty or colon-free time falls back to entity.time.
            if (!TextUtils.isEmpty(timeToS) && timeToS.contains(":")) {
                //第一个和最后一个ｃｈａｒ位置不等
                if (timeToS.indexOf(":") != timeToS.lastIndexOf(":")) {
                    //在最后一个 : 前换行
                    String time1 = timeToS.substring(0, timeToS.lastIndexOf(":")) + "\n" + timeToS.substring(timeToS.lastIndexOf(":"));
                    mTvTime.setText(time1);
                } else {
                    //只有一个 : 不换行
                    mTvTime.setText(entity.time);
                }
            } else {
                mTvTime.setText(entity.time);
            }
            mTvKp.setText(entity.kpName);
            MarketUtil.setPriceAndNumTVText(context, mTvPrice, marketEntity, entity.newPrice, lastSettle, mTvVolume, entity.current);
            try {
                String newPrice = entity.newPrice;
                String sellPrice = entity.sellPrice;
                // A trade below the sell price is colored as falling and any other trade as
                // rising. If either price is missing or not numeric, the parse throws and both
                // colors are left as they were.
                boolean isNewPriceLessThanSellPrice = Double.parseDouble(newPrice) < Double.parseDouble(sellPrice);
                mTvVolume.setTextColor(isNewPriceLessThanSellPrice ? fallColor : normalColor);
                mTvKp.setTextColor(isNewPriceLessThanSellPrice ? fallColor : normalColor);
            } catch (Exception ex) {

            }
            mTvPosition.setText(entity.addVol);
        }
    }

    public void setLastSettle(String lastSettle) {
        if (lastSettle != null) {
            this.lastSettle = MathUtil.convert2Float(lastSettle);
        }
    }

    public void setMarketEntity(MarketEntity marketEntity) {
        this.marketEntity = marketEntity;
    }
}
