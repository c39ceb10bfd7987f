/*
 * Fills rows of a futures position list. Each row turns the string counts of a position entry into
 * total, available and per-day closable quantities, then shows the direction, the floating profit
 * and buttons for closing yesterday's or today's part. Redraws come from two public triggers that
 * both call notifyDataSetChanged: one stores a condition bill list, the other sets
 * controlFrequency under a 500 ms throttle. Clicks on the close buttons go to the
 * AssetItemClickListener, with code 1 for yesterday and 2 for today.
 */
package com.ixronix.pm.futures.asset.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.ListViewAdapter;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.futures.asset.constant.PositionDirection;
import com.ixronix.pm.futures.asset.data.entity.ConditionBillListEntity;
import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity;
import com.ixronix.pm.futures.asset.other.AssetItemClickListener;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.widget.AutoTextView;

import java.util.List;

/**
 * Description:期货-持仓
 */

public class TradeAssetPositionAdapter extends ListViewAdapter<PositionList3Entity.PositionEntity> {
    /**
     * Static, so the 500 ms window is shared by every instance of this adapter in the process, not
     * kept per list.
     */
    private static long lastNotifyTime = 0;
    /**
     * Read in onBindView. Only the value 1 lets the floating profit text and color be rewritten;
     * any other value leaves whatever the recycled row view already shows.
     */
    private int controlFrequency;
    private List<ConditionBillListEntity.ConditionBillEntity> conditionBillList;

    public TradeAssetPositionAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_futures_asset_position;
    }

    @Override
    protected ListViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Replaces the stored list and redraws every row at once, with no throttle, unlike
     * notifyDataOfControlFrequency.
     */
    public void notifyConditionBillStatusRefresh(List<ConditionBillListEntity.ConditionBillEntity> conditionBillList) {
        this.conditionBillList = conditionBillList;
        notifyDataSetChanged();
    }

    /**
     * Calls that arrive within 500 ms of the last accepted one are dropped, not deferred, so their
     * controlFrequency is lost as well. For example, after a call accepted at t=1000, a call at
     * t=1400 returns at once, while one at t=1500 passes because 500 is not below 500.
     */
    public void notifyDataOfControlFrequency(int controlFrequency) {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastNotifyTime) < 500) {
            return;
        }
        // The timestamp moves only on accepted calls, so a steady stream every 300 ms gets through
        // at t=0, 600, 1200 and so on.
        lastNotifyTime = currentTime;

        this.controlFrequency = controlFrequency;
        notifyDataSetChanged();
    }

    public class ViewHolder extends ListViewAdapter<PositionList3Entity.PositionEntity>.ListViewHolder {
        @BindView(R.id.tv_prod_code)
        AutoTextView mTvProdCode;
        @BindView(R.id.tv_direction)
        TextView mTvDirection;
        @BindView(R.id.tv_position_average_price)
        AutoTextView mTvPositionAveragePrice;
        @BindView(R.id.tv_position_open_price)
        AutoTextView mTvPositionOpenPrice;
        @BindView(R.id.tv_amount)
        AutoTextView mTvAmount;
        @BindView(R.id.tv_can_use_amount)
        AutoTextView mTvCanUseAmount;
        @BindView(R.id.tv_floating_profit_and_loss)
        AutoTextView mTvFloatingProfitAndLoss;
        @BindView(R.id.ll_close_yesterday_position)
        LinearLayout mLlCloseYesterdayPosition;
        @BindView(R.id.tv_check_full_stop)
        ConstraintLayout mTvCheckFullStop;
        @BindView(R.id.ll_close_today_position)
        LinearLayout mLlCloseTodayPosition;
        @BindView(R.id.ll_last)
        LinearLayout mLlLast;
        @BindView(R.id.ll_1)
        LinearLayout mLl1;
        @BindView(R.id.tv_red_hot)
        TextView tvRedHot;
        @BindView(R.id.tv_can_close_today)
        TextView mTvCanCloseToday;
        @BindView(R.id.tv_can_close_yesterday)
        TextView mTvCanCloseYesterday;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Reports code 1 with the row position. itemClickListener must be set before any click
         * reaches here.
         */
        private void onCloseYesterdayClick(int position, View view) {
            itemClickListener.onItemClick(position, 1);
        }

        private void onCloseTodayClick(int position, View view) {
            itemClickListener.onItemClick(position, 2);
        }

        @Override
        public void onBindView(PositionList3Entity.PositionEntity entity, int position) {
            // A null view field means the binding did not run, so the row is skipped rather than
            // failing on the first setText.
            if (mTvProdCode == null || entity == null) {
                return;
            }
            mTvProdCode.setText(MarketUtil.getInstrumentName(entity.instrumentID));
            // Every numeric field arrives as a string and is converted through MathUtil before
            // use.
            double surplus = MathUtil.convert2Double(entity.surplus);
            int posiDirection = MathUtil.convert2Int(entity.posiDirection);
            int ydPosition = MathUtil.convert2Int(entity.ydPosition);
            int ydPositionFrozen = MathUtil.convert2Int(entity.ydPositionFrozen);
            int todayPosition = MathUtil.convert2Int(entity.todayPosition);
            int todayPositionFrozen = MathUtil.convert2Int(entity.todayPositionFrozen);

            // Example: ydPosition 3, todayPosition 2, ydPositionFrozen 1 and todayPositionFrozen 0
            // give amount 5, allCanUse 4, onlyYdCanUse 2 and onlyTodayCanUse 2.
            int amount = ydPosition + todayPosition;
            int allCanUse = amount - ydPositionFrozen - todayPositionFrozen;
            int onlyYdCanUse = ydPosition - ydPositionFrozen;
            int onlyTodayCanUse = todayPosition - todayPositionFrozen;

            mTvAmount.setText(String.format("%s手", amount));
            mTvCanUseAmount.setText(String.format("%s手", allCanUse));

            //方向
            if (posiDirection == PositionDirection.SHORT) {
                mTvDirection.setText("开多");
                mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.trade_bg_open_more));
                if (controlFrequency == 1) {
                    // The sign picks prefix and color: 12.5 shows "+" before the formatted value
                    // in the up color, -12.5 shows the formatted value as is in the down color,
                    // and 0 uses the middle color.
                    if (surplus > 0) {
                        mTvFloatingProfitAndLoss.setText(String.format("+%s", FormatUtils.formatPrice(surplus)));
                        mTvFloatingProfitAndLoss.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_market_up));
                    } else if (surplus < 0) {
                        mTvFloatingProfitAndLoss.setText(FormatUtils.formatPrice(surplus));
                        mTvFloatingProfitAndLoss.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_market_down));
                    } else {
                        mTvFloatingProfitAndLoss.setText(FormatUtils.formatPrice(surplus));
                        mTvFloatingProfitAndLoss.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_market_middle));
                    }
                }
            } else if (posiDirection == PositionDirection.LONG) {
                mTvDirection.setText("开空");
                mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.trade_bg_open_empty));
                if (controlFrequency == 1) {
                    if (surplus > 0) {
                        mTvFloatingProfitAndLoss.setText(String.format("+%s", FormatUtils.formatPrice(surplus)));
                        mTvFloatingProfitAndLoss.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_market_up));
                    } else if (surplus < 0) {
                        mTvFloatingProfitAndLoss.setText(FormatUtils.formatPrice(surplus));
                        mTvFloatingProfitAndLoss.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_market_down));
                    } else {
                        mTvFloatingProfitAndLoss.setText(FormatUtils.formatPrice(surplus));
                        mTvFloatingProfitAndLoss.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_market_middle));
                    }
                }
            }

            mTvPositionOpenPrice.setText(entity.openPositionAverage);
            mTvPositionAveragePrice.setText(entity.positionAverage);

            // When hasCloseTodayPosi equals "1", yesterday and today holdings are closed
            // separately, so this row offers only the yesterday part; otherwise it offers the
            // whole available amount. With the figures above that is 2 versus 4, and the row is
            // hidden when the count is 0 or below.
            if (TextUtils.equals(entity.hasCloseTodayPosi, "1")) {
                if (onlyYdCanUse > 0) {
                    mTvCanCloseYesterday.setText(String.format("可平：%s", onlyYdCanUse));
                    mLlCloseYesterdayPosition.setVisibility(View.VISIBLE);
                } else {
                    mLlCloseYesterdayPosition.setVisibility(View.GONE);
                }
            } else {
                if (allCanUse > 0) {
                    mTvCanCloseYesterday.setText(String.format("可平：%s", allCanUse));
                    mLlCloseYesterdayPosition.setVisibility(View.VISIBLE);
                } else {
                    mLlCloseYesterdayPosition.setVisibility(View.GONE);
                }
            }

            // The today row appears only in the split mode. With the example figures it shows 2,
            // while in the combined mode it stays hidden because the yesterday row already covers
            // all 4.
            if (TextUtils.equals(entity.hasCloseTodayPosi, "1") && onlyTodayCanUse > 0) {
                mTvCanCloseToday.setText(String.format("可平：%s", onlyTodayCanUse));
                mLlCloseTodayPosition.setVisibility(View.VISIBLE);
            } else {
                mLlCloseTodayPosition.setVisibility(View.GONE);
            }

            // Listeners are reset on every bind so a recycled view reports the position it
            // currently shows, not the one it was first bound with.
            mLlCloseYesterdayPosition.setOnClickListener(v -> onCloseYesterdayClick(position, v));
            mLlCloseTodayPosition.setOnClickListener(v -> onCloseTodayClick(position, v));
        }
    }

    /**
     * Shared by all holders of this adapter and read only when a close button is clicked.
     */
    private AssetItemClickListener itemClickListener;

    public void setOnItemClickListener(AssetItemClickListener listener) {
        itemClickListener = listener;
    }
}
