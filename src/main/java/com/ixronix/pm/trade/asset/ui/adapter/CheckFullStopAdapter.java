/*
 * Shows a list of condition orders in a RecyclerView built on BaseRecyclerAdapter, one row per
 * entity, with product, amount, profit and loss prices, placement time, expiry and a state. The
 * adapter supplies the row layout and the holder. The holder's onBindView formats the entity
 * fields with the adapter's formatDate and formatTime helpers, and chooses labels, colors and
 * visibility from the state code. Delete and modify taps are reported to the listener given to
 * setListener, with the row position and a type code. The view tap opens another screen directly.
 */
package com.ixronix.pm.trade.asset.ui.adapter;


import com.ixronix.pm.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;

import com.ixronix.pm.base.BaseRecyclerAdapter;
import com.ixronix.pm.base.UIManager;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.trade.asset.data.entity.ConditionBillListEntity;
import com.ixronix.pm.widget.AutoTextView;

/**
 * 检查全部止损适配器
 */

public class CheckFullStopAdapter extends BaseRecyclerAdapter<ConditionBillListEntity.ConditionBillEntity> {

    /**
     * Optional receiver for delete and modify taps. While it is null, those taps do nothing.
     */
    private CheckFullStopManagerClickListener clickListener;
    public CheckFullStopAdapter() {
        super(2);
    }
    
    /**
     * Left-pads the input with eight zeros, keeps the last eight characters and inserts slashes
     * after the fourth and sixth characters. For example, "1234567" becomes "01234567" and then
     * "0123/45/67". Inputs longer than eight characters lose their leading characters.
     */
    public String formatDate(String date) {
        StringBuilder sb = new StringBuilder();
        sb.append("00000000").append(date);
        int fromIndex = sb.length() - 8;
        sb.delete(0, fromIndex);
        sb.insert(4, "/");
        sb.insert(7, "/");

        return sb.toString();
    }

    /**
     * Zero-pads the input, keeps the last six characters, drops the final two and puts a colon in
     * the middle. For example, "93015" gives "093015", then "0930", then "09:30".
     */
    public String formatTime(String time) {
        StringBuilder sb = new StringBuilder();
        sb.append("00000000").append(time);
        int fromIndex = sb.length() - 6;
        sb.delete(0, fromIndex);

        // 去掉秒
        int secIndex = sb.length() - 2;
        sb.delete(secIndex, sb.length());

        sb.insert(2, ":");
        return sb.toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_check_full_stop;
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    public void setListener(CheckFullStopManagerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * type is 1 for delete and 2 for modify, as sent by the holder's click handlers.
     */
    public interface CheckFullStopManagerClickListener{
        void onItemClick(int position, int type);
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_date)
        TextView mTvTime;
        @BindView(R.id.tv_prod_code_name)
        AutoTextView mTvProdCodeName;
        @BindView(R.id.tv_direction)
        TextView mTvDirection;
        @BindView(R.id.tv_amount)
        AutoTextView mTvAmount;
        @BindView(R.id.tv_stop_profit_price)
        AutoTextView mTvStopProfitPrice;
        @BindView(R.id.tv_stop_loss_price)
        AutoTextView mTvStopLossPrice;
        @BindView(R.id.tv_state)
        AutoTextView mTvState;
        @BindView(R.id.tv_expiration_date)
        TextView mTvExpirationDate;
        @BindView(R.id.tv_del)
        TextView mTvDel;
        @BindView(R.id.tv_modify)
        TextView mTvModify;
        @BindView(R.id.label_tips)
        TextView mLabelTips;
        @BindView(R.id.label_time)
        TextView mLabelTime;
        @BindView(R.id.rl_deadline)
        RelativeLayout mRlDeadline;
        @BindView(R.id.ll_del_and_modify)
        LinearLayout mLlDelAndModify;
        @BindView(R.id.tv_view)
        TextView mTvView;

        /**
         * Colors for the state text and for the normal or dimmed row text. The binding class fills
         * them in when the holder is created.
         */
        @BindColor(R.color.trade__check_full_stop_state_to_trigger)
        int mToTrigger;
        @BindColor(R.color.trade__check_full_stop_state_triggered)
        int mTriggered;
        @BindColor(R.color.trade__check_full_stop_state_failed)
        int mFailed;
        @BindColor(R.color.baseui_text_black_333333)
        int mTriggerText;
        @BindColor(R.color.baseui_text_gray_999999)
        int mExpired;

        public ViewHolder(View itemView) {
            super(itemView);
        }
        
        @Override
        public void onBindView(ConditionBillListEntity.ConditionBillEntity data, final int position) {
            // Skips the whole bind when the context or the bound views are missing, which leaves
            // the row showing its previous content.
            if (mContext != null &&  mTvTime != null){
                mTvProdCodeName.setText(ProdCodeEnum.getEnumByProdCode(data.prod_code).mProdCodeName);
                mTvAmount.setText(data.entr_amount);
                // A price that converts to zero is shown as the not-set label instead of being
                // formatted for the product.
                if (MathUtil.convert2Double(data.fixed_profit_price) == 0){
                    mTvStopProfitPrice.setText("未设置");
                }else {
                    mTvStopProfitPrice.setText(MarketUtil.getTDFormatRealPriceStr(data.prod_code, data.fixed_profit_price));
                }
                if (MathUtil.convert2Double(data.fixed_loss_price) == 0){
                    mTvStopLossPrice.setText("未设置");
                }else {
                    mTvStopLossPrice.setText(MarketUtil.getTDFormatRealPriceStr(data.prod_code, data.fixed_loss_price));
                }
                mTvTime.setText(formatDate(data.pre_date) + " " + formatTime(data.pre_time));
                // The expiry shows fail_date with a fixed 15:30 time, not a time taken from the
                // entity.
                mTvExpirationDate.setText(formatDate(data.fail_date) + " 15:30");
                // Only bs equal to "s" gets the open-long label and color. Any other value,
                // including null, gets the open-short label.
                if (TextUtils.equals(data.bs,"s")) {
                    mTvDirection.setText("开多");
                    mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.trade_bg_open_more));
                }
                else {
                    mTvDirection.setText("开空");
                    mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.trade_bg_open_empty));
                }
                // Rows are recycled, so each state branch below sets the visibility and color of
                // every view it controls. A branch that skipped one would keep that view's value
                // from an earlier item.
                mRlDeadline.setVisibility(View.VISIBLE);
                // Default tip color. The "5" branch overrides it, and the fallback branch keeps
                // it.
                mLabelTips.setTextColor(mExpired);
                // State codes "0" and "4" both count as pending. The expiry and the delete and
                // modify buttons show, while the view button is hidden but keeps its space.
                if (TextUtils.equals("0",data.state) || TextUtils.equals("4",data.state)){
                    mTvState.setText("待触发");
                    mLabelTime.setVisibility(View.VISIBLE);
                    mTvExpirationDate.setVisibility(View.VISIBLE);
                    mLlDelAndModify.setVisibility(View.VISIBLE);
                    mTvView.setVisibility(View.INVISIBLE);
                    mLabelTips.setVisibility(View.GONE);
                    mTvState.setTextColor(mToTrigger);
                    mTvProdCodeName.setTextColor(mTriggerText);
                    mTvAmount.setTextColor(mTriggerText);
                    mTvStopProfitPrice.setTextColor(mTriggerText);
                    mTvStopLossPrice.setTextColor(mTriggerText);
                }
                else if (TextUtils.equals("1",data.state)){
                    mTvState.setText("触发成功");
                    mLabelTime.setVisibility(View.INVISIBLE);
                    mTvExpirationDate.setVisibility(View.INVISIBLE);
                    mLlDelAndModify.setVisibility(View.INVISIBLE);
                    mTvView.setVisibility(View.VISIBLE);
                    mLabelTips.setVisibility(View.GONE);
                    mTvState.setTextColor(mTriggered);
                    mTvProdCodeName.setTextColor(mTriggerText);
                    mTvAmount.setTextColor(mTriggerText);
                    mTvStopProfitPrice.setTextColor(mTriggerText);
                    mTvStopLossPrice.setTextColor(mTriggerText);
                }
                else if (TextUtils.equals("5",data.state)){
                    mTvState.setText("触发失败");
                    mTvState.setTextColor(mFailed);
                    mLabelTime.setVisibility(View.VISIBLE);
                    mTvExpirationDate.setVisibility(View.VISIBLE);
                    mLlDelAndModify.setVisibility(View.GONE);
                    mTvView.setVisibility(View.GONE);
                    mLabelTips.setVisibility(View.VISIBLE);
                    mTvProdCodeName.setTextColor(mExpired);
                    mTvAmount.setTextColor(mExpired);
                    mTvStopProfitPrice.setTextColor(mExpired);
                    mTvStopLossPrice.setTextColor(mExpired);
                    mLabelTips.setTextColor(mFailed);
                    mLabelTips.setText(data.rsp_msg);
                } else{
                    mTvState.setText("已失效");
                    mLabelTime.setVisibility(View.VISIBLE);
                    mTvExpirationDate.setVisibility(View.VISIBLE);
                    mLlDelAndModify.setVisibility(View.GONE);
                    mTvView.setVisibility(View.GONE);
                    mLabelTips.setVisibility(View.VISIBLE);
                    mTvState.setTextColor(mExpired);
                    mTvProdCodeName.setTextColor(mExpired);
                    mTvAmount.setTextColor(mExpired);
                    mTvStopProfitPrice.setTextColor(mExpired);
                    mTvStopLossPrice.setTextColor(mExpired);
                    mLabelTips.setText(data.rsp_msg);
                }
                // Listeners are replaced on every bind so they capture the position of the current
                // item, not one from a previous binding.
                mTvDel.setOnClickListener(view -> {
                    onDeleteClick(position, view);
                });
                mTvModify.setOnClickListener(view -> {
                    onModifyClick(position, view);
                });
                mTvView.setOnClickListener(view -> {
                    onViewClick(view);
                });
            }
        }

        private void onDeleteClick(int position, View view) {
            if (clickListener != null){
                clickListener.onItemClick(position,1);
            }
        }
        private void onModifyClick(int position, View view) {
            if (clickListener != null){
                clickListener.onItemClick(position, 2);
            }
        }

        /**
         * Opens the screen through UIManager with the holder's context. It uses neither the
         * listener nor the position.
         */
        private void onViewClick(View view) {
            UIManager.showDelegationImprove(mContext);
        }
    }
}
