/*
 * Shows a list of futures positions, one row per position, with the volume held, the volume free
 * to close, the prices, the direction and the floating profit or loss. Each row splits the held
 * volume into yesterday's and today's parts, minus the frozen amounts, to decide what each close
 * button shows and whether the close-today row appears at all. Taps on the close and hold rows go
 * to one listener as a type code, and the two close taps also log an analytics event. Redraws
 * requested through the rate-limited method are dropped when they come within 500 ms of the last
 * accepted one, on a clock shared by all instances.
 */
package com.ixronix.pm.futures.order.ui.adapter;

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
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.futures.asset.constant.PositionDirection;
import com.ixronix.pm.futures.asset.data.entity.ConditionBillListEntity;
import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.widget.AutoTextView;
import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;
import java.util.List;

/**
 * 交易持仓适配器
 */
public class TradePositionAdapter extends ListViewAdapter<PositionList3Entity.PositionEntity> {

    /** 上次刷新时间，用于限制刷新频率 */
    private static long lastNotifyTime = 0;
    /**
     * Set only by accepted rate-limited refreshes; when it is 1, rows redraw the floating profit
     * or loss.
     */
    private int controlFrequency;

    /**
     * Replaced wholesale by notifyConditionBillStatusRefresh before the list is redrawn.
     */
    private List<ConditionBillListEntity.ConditionBillEntity> conditionBills;
    /**
     * Must be set before any row is tapped; every click handler calls it directly.
     */
    private AssetItemClickListener itemClickListener;

    private boolean visible = true;


    public TradePositionAdapter(Context context, List<PositionList3Entity.PositionEntity> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_trade_position;
    }

    @Override
    protected ListViewHolder getViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    /**
     * Holds one row's views, injected by the matching view binding, and fills them from a position
     * entity.
     */
    class ViewHolder extends ListViewHolder {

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
        @BindView(R.id.ll_hold_position)
        LinearLayout llHoldPosition;


        public ViewHolder(View convertView) {
            super(convertView);
        }

        /**
         * 绑定视图
         */
        @Override
        public void onBindView(PositionList3Entity.PositionEntity item, int position) {

            // Skips rows whose views have not been bound yet or that have no data, leaving the
            // recycled row's old content in place.
            if (mTvProdCode == null || item == null) {
                return;
            }

            mTvProdCode.setText(MarketUtil.getInstrumentName(item.instrumentID));

            /** 盈亏 */
            double surplus = MathUtil.convert2Double(item.surplus);

            // Every count arrives as a string and is converted before any arithmetic.
            int direction = MathUtil.convert2Int(item.posiDirection);
            int ydPosition = MathUtil.convert2Int(item.ydPosition);
            int ydPositionFrozen = MathUtil.convert2Int(item.ydPositionFrozen);
            int todayPosition = MathUtil.convert2Int(item.todayPosition);
            int todayPositionFrozen = MathUtil.convert2Int(item.todayPositionFrozen);
            // Example: yesterday 3 with 1 frozen and today 2 with 0 frozen gives a volume of 5, 4
            // free to close, 2 free from yesterday and 2 free from today.
            int volume = ydPosition + todayPosition;
            int canUseVolume = volume - ydPositionFrozen - todayPositionFrozen;
            int canUseVolumeYesterDay = ydPosition - ydPositionFrozen;
            int canUseVolumeToday = todayPosition - todayPositionFrozen;

            // The count is written with the lots suffix.
            mTvAmount.setText(String.format("%s手", volume));

            mTvCanUseAmount.setText(String.format("%s手", canUseVolume));

            // Only the two known directions set the label and colour; any other value leaves the
            // recycled row's previous direction text and colour unchanged.
            if (direction == PositionDirection.SHORT) {
                mTvDirection.setText("开多");
                mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.app_orange));
                // When controlFrequency is not 1, the profit and loss text is left as it was, so
                // only the rate-limited refresh path updates it.
                if (controlFrequency == 1) {
                    // Gains get an explicit plus sign and red, losses green, and exactly zero dark
                    // grey.
                    if (surplus > 0) {
                        mTvFloatingProfitAndLoss.setText(String.format("+%s", FormatUtils.formatPrice(surplus)));
                        mTvFloatingProfitAndLoss.setTextColor(ContextCompat.getColor(mContext, R.color.app_red));
                    } else if (surplus < 0) {
                        mTvFloatingProfitAndLoss.setText(FormatUtils.formatPrice(surplus));
                        mTvFloatingProfitAndLoss.setTextColor(ContextCompat.getColor(mContext, R.color.app_green));
                    } else {
                        mTvFloatingProfitAndLoss.setText(FormatUtils.formatPrice(surplus));
                        mTvFloatingProfitAndLoss.setTextColor(ContextCompat.getColor(mContext, R.color.app_darkGrey));
                    }
                }
            } else if (direction == PositionDirection.LONG) {
                // Same three-way profit colouring as the other branch; only the label and the
                // direction colour differ.
                mTvDirection.setText("开空");
                mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.app_blue));
                if (controlFrequency == 1) {
                    if (surplus > 0) {
                        mTvFloatingProfitAndLoss.setText(String.format("+%s", FormatUtils.formatPrice(surplus)));
                        mTvFloatingProfitAndLoss.setTextColor(ContextCompat.getColor(mContext, R.color.app_red));
                    } else if (surplus < 0) {
                        mTvFloatingProfitAndLoss.setText(FormatUtils.formatPrice(surplus));
                        mTvFloatingProfitAndLoss.setTextColor(ContextCompat.getColor(mContext, R.color.app_green));
                    } else {
                        mTvFloatingProfitAndLoss.setText(FormatUtils.formatPrice(surplus));
                        mTvFloatingProfitAndLoss.setTextColor(ContextCompat.getColor(mContext, R.color.app_darkGrey));
                    }
                }
            }

            // Prices are shown exactly as received, with no formatting.
            mTvPositionOpenPrice.setText(item.openPositionAverage);
            mTvPositionAveragePrice.setText(item.positionAverage);

            //平仓权益分配
            //平昨仓 支持平今时显示昨仓可平，否则按照总仓可平处理
            if (TextUtils.equals(item.hasCloseTodayPosi,"1")){
                mTvCanCloseYesterday.setText(String.format("可平：%s", canUseVolumeYesterDay));
            }else {
                mTvCanCloseYesterday.setText(String.format("可平：%s", canUseVolume));
            }

            //平今仓
            if (TextUtils.equals(item.hasCloseTodayPosi,"1") && canUseVolumeToday > 0){
                mTvCanCloseToday.setText(String.format("可平：%s",canUseVolumeToday));
                mLlCloseTodayPosition.setVisibility(View.VISIBLE);
            }else {
                mLlCloseTodayPosition.setVisibility(View.GONE);
            }


            // Listeners are set again on every bind so each lambda captures this bind's position
            // and item rather than those of an earlier row that used the same views.
            mLlCloseYesterdayPosition.setOnClickListener((view) -> onCloseYesterdayClick(position, item, view));

            mLlCloseTodayPosition.setOnClickListener((view) -> onCloseTodayClick(position, item, view));

            llHoldPosition.setOnClickListener((view) -> onHoldPositionClick(position, view));

        }

        /**
         * 平昨仓按钮点击
         */
        private void onCloseYesterdayClick(int position, PositionList3Entity.PositionEntity item, View view) {
            // Type 1 tells the listener to close yesterday's position, and the event records the
            // instrument id.
            itemClickListener.onItemClick(position, 1);
            HashMap<String, Object> map = new HashMap<>();
            map.put("品种名称", item.instrumentID);
            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_wallet), ApplicationProvider.provide().getString(R.string.event_future_close_ydposi_btn), map);
        }

        /**
         * 平今仓按钮点击
         */
        private void onCloseTodayClick(int position, PositionList3Entity.PositionEntity item, View view) {
            // Type 2 is the close-today action; same analytics shape as close-yesterday, under its
            // own event name.
            itemClickListener.onItemClick(position, 2);
            HashMap<String, Object> map = new HashMap<>();
            map.put("品种名称", item.instrumentID);
            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_wallet), ApplicationProvider.provide().getString(R.string.event_future_close_tdposi_btn), map);
        }

        /**
         * 持有仓位按钮点击
         */
        private void onHoldPositionClick(int position, View view) {
            // A negative type marks a tap on the holding area itself, per the listener contract.
            itemClickListener.onItemClick(position, -1);
        }
    }

    /**
     *刷新条件单完成状态
     */
    public void notifyConditionBillStatusRefresh(List<ConditionBillListEntity.ConditionBillEntity> conditionBills){
        // Triggers a full redraw without the 500 ms limit that the other refresh applies.
        this.conditionBills = conditionBills;
        notifyDataSetChanged();
    }

    /**
     * 限频刷新数据，500毫秒内只刷新一次
     */
    public void notifyDataOfControlFrequency(int controlFrequency) {
        // Example: an accepted call at 1000 ms means a call at 1400 ms is dropped, including its
        // controlFrequency value, and a call at 1500 ms is accepted.
        long now = System.currentTimeMillis();
        if (now - lastNotifyTime < 500) {
            return;
        }

        // The timestamp is static, so refreshes on any instance of this adapter share one 500 ms
        // window.
        lastNotifyTime = now;
        this.controlFrequency = controlFrequency;
        notifyDataSetChanged();
    }

    /**
     * 设置itemClickListener
     */
    public void setOnItemClickListener(AssetItemClickListener assetItemClickListener) {
        this.itemClickListener = assetItemClickListener;
    }

    /**
     * item的点击事件
     */
    public interface AssetItemClickListener {
        /**
         * type 小于0: 持仓点击 , 1:平昨仓 , 2:平今仓
         */
        void onItemClick(int position, int type);

        void onItemShowClick(int position, boolean remove);

    }
}
