/*
 * Turns a list of position entities into rows of the trading asset list. Each row shows the
 * product name, long or short direction, lots, prices and floating profit or loss, plus close,
 * quick-close and take-profit/stop-loss buttons. ViewHolder.onBindView reads adapter-wide state.
 * controlFrequency decides whether profit or loss is written, conditionBillList drives a red dot,
 * and itemClickListener gets clicks tagged 1, 2 or 3. The notify methods store new state and
 * redraw every row. setOnItemClickListener must run before any button is tapped, since the click
 * handlers call the listener without a null check.
 */
package com.ixronix.pm.trade.asset.ui.adapter;


import com.ixronix.pm.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixronix.pm.base.ListViewAdapter;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.enums.OpenChannelEnum;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.trade.asset.data.entity.ConditionBillListEntity;
import com.ixronix.pm.trade.asset.data.entity.PositionListEntity;
import com.ixronix.pm.trade.asset.other.AssetItemClickListener;
import com.ixronix.pm.trade.util.TransformManager;
import com.ixronix.pm.widget.AutoTextView;

import java.util.List;

public class TradeAssetPositionAdapter extends ListViewAdapter<PositionListEntity.PositionEntity> {
    /**
     * Stays 0 until notifyDataOfControlFrequency sets it; only the value 1 lets onBindView write
     * the profit/loss cell.
     */
    private int controlFrequency;
    /**
     * Receives the row position and an action code from the three button handlers.
     */
    private AssetItemClickListener itemClickListener;
    /**
     * Stays null until notifyConditionBillStatusRefresh; while null, binding leaves the red dot's
     * visibility as it was.
     */
    private List<ConditionBillListEntity.ConditionBillEntity> conditionBillList;

    /**
     * The raw list goes to the base adapter, and its elements are bound as PositionEntity.
     */
    public TradeAssetPositionAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected ListViewAdapter<PositionListEntity.PositionEntity>.ListViewHolder getViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_trade_asset_position;
    }

    /**
     * Fields are filled by the generated binding class for this holder.
     */
    public class ViewHolder extends ListViewAdapter<PositionListEntity.PositionEntity>.ListViewHolder {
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
        @BindView(R.id.tv_close)
        LinearLayout mTvClose;
        @BindView(R.id.tv_check_full_stop)
        ConstraintLayout mTvCheckFullStop;
        @BindView(R.id.tv_quick_close_position)
        LinearLayout mTvQuickClosePosition;

        @BindView(R.id.ll_last)
        LinearLayout mLlLast;
        @BindView(R.id.ll1)
        LinearLayout mLl1;
        @BindView(R.id.tv_red_hot)
        TextView tvRedHot;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Action codes: 1 is close, 2 is quick close and 3 is take-profit/stop-loss, and the
         * listener tells the buttons apart only by this code.
         */
        private void onCloseClick(int position, View view) {
            itemClickListener.onItemClick(position, 1);
        }

        private void onQuickCloseClick(int position, View view) {
            itemClickListener.onItemClick(position, 2);
        }

        private void onFullStopClick(int position, View view) {
            itemClickListener.onItemClick(position, 3);
        }

        @Override
        public void onBindView(PositionListEntity.PositionEntity entity, int position) {
            // Skips rows whose views are not bound or whose entity is null, so the reused view
            // keeps its old content.
            if (mTvProdCode == null || entity == null) {
                return;
            }

            mTvProdCode.setText(ProdCodeEnum.getEnumByProdCode(entity.prod_code).mProdCodeName);

            // Parsed once and shared by both the long and the short branch.
            double surplus = MathUtil.convert2Double(entity.surplus);
            int long_amt = MathUtil.convert2Int(entity.long_amt);
            // A long position wins: when both long_amt and short_amt are positive, only the long
            // side is shown.
            if (long_amt > 0) {
                mTvDirection.setText("开多");
                mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.trade_bg_open_more));
                // Appends the lot unit to the raw string, so "3" shows as "3手".
                mTvAmount.setText(String.format("%s手", entity.long_amt));
                mTvCanUseAmount.setText(String.format("%s手", entity.can_use_long));

                // SPD 渠道隐藏开仓价列，均价列显示开仓价
                if (TextUtils.equals(UserAccountManager.getChannelAreaCode(), OpenChannelEnum.SPD.areaCode)) {
                    // INVISIBLE keeps the column's space while GONE on mLlLast removes it; mLl1's
                    // weight is then raised to 1.6 to take the freed width.
                    mTvPositionOpenPrice.setVisibility(View.INVISIBLE);
                    mTvPositionAveragePrice.setText(FormatUtils.formatPrice(entity.long_open_price));
                    mLlLast.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLl1.getLayoutParams();
                    layoutParams.weight = 1.6f;
                    mLl1.setLayoutParams(layoutParams);
                } else {
                    // Outside SPD, both the open price and the position average price columns are
                    // filled.
                    mTvPositionOpenPrice.setText(FormatUtils.formatPrice(entity.long_open_price));
                    mTvPositionAveragePrice.setText(FormatUtils.formatPrice(entity.long_posi_price));
                }

                // Positive values get an explicit "+", as with surplus 12.5 shown as "+" plus
                // formatPrice(12.5) in the up color. Negative values keep the sign from
                // formatting, in the down color, and zero uses the middle color.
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
            } else if (MathUtil.convert2Int(entity.short_amt) > 0) {
                mTvDirection.setText("开空");
                mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.trade_bg_open_empty));
                mTvAmount.setText(String.format("%s手", entity.short_amt));
                mTvCanUseAmount.setText(String.format("%s手", entity.can_use_short));

                // SPD 渠道隐藏开仓价列，均价列显示开仓价
                if (TextUtils.equals(UserAccountManager.getChannelAreaCode(), OpenChannelEnum.SPD.areaCode)) {
                    mTvPositionOpenPrice.setVisibility(View.INVISIBLE);
                    mTvPositionAveragePrice.setText(FormatUtils.formatPrice(entity.short_open_price));
                    mLlLast.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLl1.getLayoutParams();
                    layoutParams.weight = 1.6f;
                    mLl1.setLayoutParams(layoutParams);
                } else {
                    mTvPositionOpenPrice.setText(FormatUtils.formatPrice(entity.short_open_price));
                    mTvPositionAveragePrice.setText(FormatUtils.formatPrice(entity.short_posi_price));
                }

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

            // Listeners are reset on every bind, so the captured position matches the entity this
            // reused view now shows.
            mTvClose.setOnClickListener(view -> onCloseClick(position, view));
            mTvQuickClosePosition.setOnClickListener(view -> onQuickCloseClick(position, view));
            // The take-profit/stop-loss button shows only when the product supports it and the
            // account's setting is valid; otherwise it is GONE and the red dot is not touched.
            if (TransformManager.canSetTakeProfitStopLossProduct(entity.prod_code)
                    && TradeAccountManager.isTakeProfitStopLossValid()) {
                mTvCheckFullStop.setVisibility(View.VISIBLE);
                mTvCheckFullStop.setOnClickListener(view -> onFullStopClick(position, view));

                // Finds a pending bill for this product on the closing side: a sell "s" bill
                // matches a long position and a buy "b" bill matches a short one.
                if (conditionBillList != null) {
                    boolean flag = false;
                    for (ConditionBillListEntity.ConditionBillEntity conditionBillEntity : conditionBillList) {
                        if (TextUtils.equals(conditionBillEntity.prod_code, entity.prod_code)) {
                            // The first matching bill decides: state "0" or "4" shows the dot, and
                            // any other state hides it.
                            if (TextUtils.equals(conditionBillEntity.bs, "s") && MathUtil.convert2Int(entity.long_amt) > 0) {
                                // 平多，多单
                                if (TextUtils.equals(conditionBillEntity.state, "0")
                                        || TextUtils.equals(conditionBillEntity.state, "4")) {
                                    tvRedHot.setVisibility(View.VISIBLE);
                                } else {
                                    tvRedHot.setVisibility(View.INVISIBLE);
                                }
                                flag = true;
                                // Stops at the first match, so later bills for the same product
                                // are ignored.
                                break;
                            }
                            if (TextUtils.equals(conditionBillEntity.bs, "b") && MathUtil.convert2Int(entity.short_amt) > 0) {
                                // 平空，空单
                                if (TextUtils.equals(conditionBillEntity.state, "0")
                                        || TextUtils.equals(conditionBillEntity.state, "4")) {
                                    tvRedHot.setVisibility(View.VISIBLE);
                                } else {
                                    tvRedHot.setVisibility(View.INVISIBLE);
                                }
                                flag = true;
                                break;
                            }
                        }
                    }

                    // With no matching bill, the dot is hidden, clearing one left by a previous
                    // bind of this view.
                    if (!flag) {
                        tvRedHot.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                mTvCheckFullStop.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the list reference as given and redraws all rows to update their red dots.
     */
    public void notifyConditionBillStatusRefresh(List<ConditionBillListEntity.ConditionBillEntity> validConditionBillList) {
        this.conditionBillList = validConditionBillList;
        notifyDataSetChanged();
    }

    /**
     * Static, so one throttle window is shared by every instance of this adapter.
     */
    private static long lastNotifyTime;

    /**
     * Calls within 500 ms of the last accepted call are dropped, new value included. For example,
     * after a call accepted at t=1000, a call at 1400 is ignored and one at 1500 passes, since
     * 1500−1000 is not below 500.
     */
    public void notifyDataOfControlFrequency(int controlFrequency) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastNotifyTime < 500) {
            return;
        }
        lastNotifyTime = currentTimeMillis;

        this.controlFrequency = controlFrequency;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AssetItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
