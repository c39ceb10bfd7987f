/*
 * Fills each row of an open-position list with the product name, long or short direction, lot
 * counts, prices and floating profit, and wires close, quick-close and take-profit/stop-loss
 * actions. A row shows its long side when long_amt is above zero, and otherwise its short side
 * when short_amt is above zero. Rows share adapter-level state: the condition-bill list behind the
 * red dot, controlFrequency, which gates profit updates, the one-time guide flag, and the click
 * listener. The two notify methods store new state and then redraw every row.
 */
package com.ixronix.pm.trade.order.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.RelativeGuide;
import com.ixronix.pm.R;
import com.ixronix.pm.base.ListViewAdapter;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.SPUtil;
import com.ixronix.pm.enums.OpenChannelEnum;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.trade.asset.data.entity.ConditionBillListEntity;
import com.ixronix.pm.trade.asset.data.entity.PositionListEntity;
import com.ixronix.pm.trade.util.TransformManager;
import com.ixronix.pm.widget.AutoTextView;
import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;
import java.util.List;

public class TradePositionAdapter extends ListViewAdapter<PositionListEntity.PositionEntity> {

    //持仓列表条件单状态数据
    private List<ConditionBillListEntity.ConditionBillEntity> conditionBillList;
    /**
     * In-memory flag so the stored preference is read only until the guide has been shown or
     * declined. Once false, it is never read again by this adapter instance.
     */
    private boolean needGuide = true;

    public TradePositionAdapter(Context context, List<PositionListEntity.PositionEntity> items) {
        super(context, items);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_trade_asset_position;
    }

    @Override
    protected ListViewHolder getViewHolder(View root) {
        return new ViewHolder(root);
    }

    /**
     * Its fields are assigned by the matching ViewBinding class, which looks up each id listed in
     * the annotations.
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
        @BindView(R.id.tv_close)
        LinearLayout mTvClose;
        @BindView(R.id.tv_check_full_stop)
        ConstraintLayout mTvCheckFullStop;
        @BindView(R.id.tv_quick_close_position)
        LinearLayout mTvQuickClosePosition;
        @BindView(R.id.ll_last)
        LinearLayout mLlLast;
        @BindView(R.id.ll_1)
        LinearLayout mLl1;
        @BindView(R.id.tv_red_hot)
        TextView tvRedHot;


        public ViewHolder(View convertView) {
            super(convertView);
        }

        @Override
        public void onBindView(final PositionListEntity.PositionEntity item, final int position) {
            // With no bound views or no item, the row is left exactly as last drawn.
            if (mTvProdCode == null || item == null) {
                return;
            }
            mTvProdCode.setText(ProdCodeEnum.getEnumByProdCode(item.prod_code).mProdCodeName);
            // Parsed once and shared by both sides; only its sign picks the colour and the "+"
            // prefix below.
            double surplus = MathUtil.convert2Double(item.surplus);
            // 判断是多单还是空单
            int longAmt = MathUtil.convert2Int(item.long_amt);
            // The long side is checked first, so a row with both amounts positive shows only the
            // long side. When neither is positive, none of these views are written.
            if (longAmt > 0) {
                mTvDirection.setText("开多");
                mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.trade_bg_open_more));
                mTvAmount.setText(String.format("%s手", item.long_amt));
                mTvCanUseAmount.setText(String.format("%s手", item.can_use_long));
                // On the SPD channel, the open-price view is hidden, long_open_price goes into the
                // average-price view, mLlLast is removed, and mLl1 is widened to weight 1.6.
                if(TextUtils.equals(UserAccountManager.getChannelAreaCode(), OpenChannelEnum.SPD.areaCode)){//SPD渠道只显示一种均价
                    mTvPositionOpenPrice.setVisibility(View.INVISIBLE);
                    mTvPositionAveragePrice.setText(FormatUtils.formatPrice(item.long_open_price));
                    mLlLast.setVisibility(View.GONE);
                    //设置权重
                    LinearLayout.LayoutParams weight1 = (LinearLayout.LayoutParams) mLl1.getLayoutParams();
                    weight1.weight = 1.6f;
                    mLl1.setLayoutParams(weight1);
                }else {
                    // On other channels the two prices differ: open price comes from
                    // long_open_price and average price from long_posi_price.
                    mTvPositionOpenPrice.setText(FormatUtils.formatPrice(item.long_open_price));
                    mTvPositionAveragePrice.setText(FormatUtils.formatPrice(item.long_posi_price));
                }
                /**
                 * 控制频率为1时才更新浮动盈亏
                 */
                if (controlFrequency == 1) {
                    // For example, a surplus of 5 shows "+" with the formatted 5 in the up colour,
                    // -5 shows the formatted value with its own sign in the down colour, and 0
                    // uses the middle colour. When controlFrequency is not 1, this view keeps its
                    // previous text.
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
            } else {
                // Mirrors the long branch with the short_* fields, checked only after the long
                // amount was zero or less.
                int shortAmt = MathUtil.convert2Int(item.short_amt);
                if (shortAmt > 0) {
                    mTvDirection.setText("开空");
                    mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.trade_bg_open_empty));
                    mTvAmount.setText(String.format("%s手", item.short_amt));
                    mTvCanUseAmount.setText(String.format("%s手", item.can_use_short));
                    if(TextUtils.equals(UserAccountManager.getChannelAreaCode(), OpenChannelEnum.SPD.areaCode)){//SPD渠道只显示一种均价
                        mTvPositionOpenPrice.setVisibility(View.INVISIBLE);
                        mTvPositionAveragePrice.setText(FormatUtils.formatPrice(item.short_open_price));
                        mLlLast.setVisibility(View.GONE);
                        //设置权重
                        LinearLayout.LayoutParams weight1 = (LinearLayout.LayoutParams) mLl1.getLayoutParams();
                        weight1.weight = 1.6f;
                        mLl1.setLayoutParams(weight1);
                    }else {
                        mTvPositionOpenPrice.setText(FormatUtils.formatPrice(item.short_open_price));
                        mTvPositionAveragePrice.setText(FormatUtils.formatPrice(item.short_posi_price));
                    }
                    /**
                     * 控制频率为1时才更新浮动盈亏
                     */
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
            }
            // Listeners are set again on every bind so that they capture this row's current
            // position and item, even when the view is reused for a different row.
            mTvClose.setOnClickListener((view) -> {
                onCloseClick(position, item, view);
            });
            mTvQuickClosePosition.setOnClickListener((view) -> {
                onQuickCloseClick(position, item, view);
            });

            // The take-profit/stop-loss entry needs both a product that supports it and a valid
            // account setting; otherwise it is hidden.
            if(TransformManager.canSetTakeProfitStopLossProduct(item.prod_code) && TradeAccountManager.isTakeProfitStopLossValid()) {
                mTvCheckFullStop.setVisibility(View.VISIBLE);
                mTvCheckFullStop.setOnClickListener((view) -> {
                    onCheckFullStopClick(position, view);
                });
                //红点判断
                if (conditionBillList != null) {
                    // The first bill that matches both product and side decides the dot, and the
                    // loop stops there. When conditionBillList is null, the dot's visibility is
                    // left untouched.
                    boolean found = false;
                    for (ConditionBillListEntity.ConditionBillEntity entity : conditionBillList) {
                        if (TextUtils.equals(entity.prod_code, item.prod_code)) {//首先确保合约是对应的
                            // A long position is matched only with bills whose bs is "s". For
                            // example, a long row with a same-product "s" bill in state "4" shows
                            // the dot, while a "b" bill for that product is skipped.
                            if (TextUtils.equals(entity.bs, "s") && MathUtil.convert2Int(item.long_amt) > 0) {//多单止盈止损
                                //条件单状态为0或4时显示红点
                                if (TextUtils.equals(entity.state, "0") || TextUtils.equals(entity.state, "4")) {
                                    tvRedHot.setVisibility(View.VISIBLE);
                                } else {
                                    tvRedHot.setVisibility(View.INVISIBLE);
                                }
                                found = true;
                                break;
                            } else if (TextUtils.equals(entity.bs, "b") && MathUtil.convert2Int(item.short_amt) > 0) {
                                //空单止盈止损是bs=b,条件单状态为0或4时显示红点
                                if (TextUtils.equals(entity.state, "0") || TextUtils.equals(entity.state, "4")) {
                                    tvRedHot.setVisibility(View.VISIBLE);
                                } else {
                                    tvRedHot.setVisibility(View.INVISIBLE);
                                }
                                found = true;
                                break;
                            }
                        }
                    }
                    // A product with no matching bill on this row's side hides the dot.
                    if (!found) {
                        tvRedHot.setVisibility(View.INVISIBLE);
                    }
                }

                if(needGuide) {
                    // The stored flag defaults to true, so the guide shows on first use.
                    needGuide = (boolean) SPUtil.get("trade_guide_check_full_stop", true);
                    if (needGuide) {
                        // The flag is written as false before the guide is shown, so the guide
                        // appears at most once across launches, on the first row that qualifies.
                        SPUtil.put("trade_guide_check_full_stop", false);
                        needGuide = false;
                        // mContext must be an Activity here, or the cast throws.
                        NewbieGuide.with((Activity) mContext)
                                .setLabel("trade_guide_check_full_stop_v1")
                                .addGuidePage(GuidePage.newInstance()
                                        .addHighLight(mTvCheckFullStop, new RelativeGuide(R.layout.guide_check_full_stop, Gravity.TOP))).show();
                    }
                }
            }else{
                mTvCheckFullStop.setVisibility(View.GONE);//当前产品不能设置止盈止损时，不显示
            }
        }

        /**
         * Reports type 1 to the listener and then logs an analytics event keyed by product code.
         * setOnItemClickListener must have been called before any click, because the listener is
         * used without a null check.
         */
        private void onCloseClick(int position, PositionListEntity.PositionEntity item, View view) {
            itemClickListener.onItemClick(position, 1);
            HashMap<String, Object> map = new HashMap<>();
            map.put("品种名称", item.prod_code);
            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_place_order), ApplicationProvider.provide().getString(R.string.ta_position_close), map);
        }

        /**
         * Same flow as close, but reports type 2 and logs the quick-close event name.
         */
        private void onQuickCloseClick(int position, PositionListEntity.PositionEntity item, View view) {
            itemClickListener.onItemClick(position, 2);
            HashMap<String, Object> map = new HashMap<>();
            map.put("品种名称", item.prod_code);
            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_place_order), ApplicationProvider.provide().getString(R.string.ta_position_quick_close), map);
        }

        /**
         * Reports type 3 and logs no analytics event.
         */
        private void onCheckFullStopClick(int position, View view) {
            itemClickListener.onItemClick(position, 3);
        }
    }

    /**
     * 点击事件
     */
    public interface AssetItemClickListener {
        void onItemShowClick(int position, boolean b);

        /**
         * type is 1 for close, 2 for quick close and 3 for take-profit/stop-loss, as sent by the
         * row holder.
         */
        void onItemClick(int position, int type);
    }

    private AssetItemClickListener itemClickListener;

    /**
     * 上次刷新时间
     */
    private static long lastClickTime;
    /**
     * 控制频率
     */
    private int controlFrequency;

    /**
     * 刷新持仓界面条件单状态
     */
    public void notifyConditionBillStatusRefresh(List<ConditionBillListEntity.ConditionBillEntity> conditionBillList) {
        // Keeps the caller's list reference and redraws all rows so that each recomputes its red
        // dot.
        this.conditionBillList = conditionBillList;
        notifyDataSetChanged();
    }

    /**
     * 按照控制频率更新数据
     */
    public void notifyDataOfControlFrequency(int frequency) {
        // Calls within 500 ms of the last accepted one are dropped entirely, including their
        // frequency. For example, after a call accepted at t=1000, a call at 1400 is ignored and
        // one at 1500 is accepted.
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastClickTime < 500) {
            return;
        }
        lastClickTime = nowTime;

        // 更新控制频率
        this.controlFrequency = frequency;
        notifyDataSetChanged();
    }

    /**
     * The listener is used unchecked by every row click.
     */
    public void setOnItemClickListener(AssetItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
