/*
 * Shows one order per row in a RecyclerView list, turning each ImitateQueryOrderResponse into
 * product code, time, price, direction, total and filled volume, and a status icon and color. Rows
 * whose status code is in a small open set get enabled revoke and price-adjust buttons, and the
 * rest are greyed out. Taps go to two listener interfaces that the host installs through the
 * setters. Rows in the default status branch also open a dialog with the status message.
 */
package com.ixronix.pm.opentd.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.BaseRecyclerAdapter;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.futures.order.util.TransformManager;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryOrderResponse;
import com.ixronix.pm.widget.AutoTextView;

public class ImitateQueryDelegationAdapter extends BaseRecyclerAdapter<ImitateQueryOrderResponse> {

    /**
     * Receives the bound row position on a revoke tap. It is called without a null check, so it
     * must be set before any enabled revoke button is tapped.
     */
    private OnRevokeItemClickListener revokeClickListener;
    /**
     * Optional; a price-adjust tap with no listener set does nothing.
     */
    private OnPriceAdjustClickListener priceAdjustClickListener;

    public ImitateQueryDelegationAdapter() {
        super(2);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * Holder for one order row; its fields are filled by the matching ViewBinding class, and
     * onBindView rewrites each view every time a recycled holder is reused.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_prod_code)
        AutoTextView mTvProdCode;
        @BindView(R.id.tv_date)
        TextView mTvTime;
        @BindView(R.id.tv_price)
        AutoTextView mTvPrice;
        @BindView(R.id.tv_direction)
        AutoTextView mTvDirection;
        @BindView(R.id.tv_total_amount)
        AutoTextView mTvTotalAmount;
        @BindView(R.id.tv_deal_amount)
        AutoTextView mTvDealAmount;
        @BindView(R.id.iv_state)
        ImageView mIvState;
        @BindView(R.id.tv_state)
        TextView mTvState;
        @BindView(R.id.tv_revoke)
        TextView mTvRevoke;
        @BindView(R.id.tv_price_adjust)
        TextView tvPriceAdjust;
        @BindView(R.id.view_line)
        View mViewLine;
        @BindView(R.id.view_line_bottom)
        View mViewLineBottom;
        @BindView(R.id.ll_revoke_container)
        LinearLayout mLlRevokeContainer;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Opens a dialog with the order's status text and a single confirm button; it is wired
         * only for statuses that reach the default branch of the switch below.
         */
        private void showStatusDialog(ImitateQueryOrderResponse item, View v) {
            DialogUtil.showDialog(mContext, null, item.getStatusMsg(), "确定");
        }

        private void onRevokeClick(int position, View v) {
            revokeClickListener.onItemClick(position);
        }

        private void onPriceAdjustClick(ImitateQueryOrderResponse item, View view) {
            if (priceAdjustClickListener != null) {
                priceAdjustClickListener.onClick(item);
            }
        }

        @Override
        public void onBindView(ImitateQueryOrderResponse item, int position) {
            // Returns before touching any view when the bindings were never made or were cleared,
            // so such a holder keeps stale content rather than crashing.
            if (mTvProdCode == null) {
                return;
            }
            mTvProdCode.setText(item.getInstrumentID());
            mTvTime.setText(TimeUtils.formatTime(item.getInsertTime()));
            mTvState.setText(TransformManager.getDelegateStateImprove(item.getOrderStatus()));

            // Only direction "0" or "1" sets a color; any other value keeps the color left from
            // the item this recycled holder showed before.
            if (TextUtils.equals("0", item.getDirection())) {
                mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.trade_bg_open_more));
            } else if (TextUtils.equals("1", item.getDirection())) {
                mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.trade_bg_open_empty));
            }
            mTvDirection.setText(TransformManager.getDirection(item.getDirection(), item.getCombOffsetFlag()));

            mTvPrice.setText(item.getLimitPrice() + "");
            mIvState.setImageResource(R.mipmap.ic_arrow_up_gray);
            mTvTotalAmount.setText(String.format("%s手", item.getVolumeTotalOriginal()));
            // Filled volume is the original volume minus getVolumeTotal converted to int, e.g. 10
            // original and "3" give 7手.
            int dealAmount = item.getVolumeTotalOriginal() - MathUtil.convert2Int(item.getVolumeTotal());
            mTvDealAmount.setText(dealAmount + "手");

            // Statuses "1" to "4" and "b" enable and style both action buttons; every other
            // status, including null, greys them out and disables taps.
            if (TextUtils.equals("1", item.getOrderStatus())
                    || TextUtils.equals("2", item.getOrderStatus())
                    || TextUtils.equals("3", item.getOrderStatus())
                    || TextUtils.equals("4", item.getOrderStatus())
                    || TextUtils.equals("b", item.getOrderStatus())) {
                mTvRevoke.setEnabled(true);
                tvPriceAdjust.setEnabled(true);
                tvPriceAdjust.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_black_000000));
                tvPriceAdjust.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_corner_4_soild_fff_stroke_000_shape));
                mTvRevoke.setTextColor(ContextCompat.getColor(mContext, R.color.trade_text_colourful_bg_text));
                mTvRevoke.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_material_revoke));
            } else {
                mTvRevoke.setEnabled(false);
                tvPriceAdjust.setEnabled(false);
                tvPriceAdjust.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
                tvPriceAdjust.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_corner_4_soild_fff_stroke_gray_shape));
                mTvRevoke.setTextColor(ContextCompat.getColor(mContext, R.color.trade_revoke_disable_text));
                mTvRevoke.setBackground(ContextCompat.getDrawable(mContext, R.drawable.material_shape_trade_disable));
            }

            // getOrderStatus must not be null here, since a switch on a null String throws
            // NullPointerException. Status "b" enables the buttons above but falls to the default
            // branch, getting the failed icon and the tappable status dialog.
            switch (item.getOrderStatus()) {
                case "0":
                    mIvState.setImageResource(R.mipmap.ic_delegate_state_done);
                    mTvState.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_black_333333));
                    mLlRevokeContainer.setBackground(null);
                    // Cleared explicitly because a recycled holder may still carry the dialog
                    // listener and background set by a default-branch row.
                    mLlRevokeContainer.setOnClickListener(null);
                    break;
                case "1":
                case "2":
                case "3":
                case "4":
                    mIvState.setImageResource(R.mipmap.ic_delegate_state_pending);
                    mTvState.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_black_333333));
                    mLlRevokeContainer.setBackground(null);
                    mLlRevokeContainer.setOnClickListener(null);
                    break;
                default:
                    mIvState.setImageResource(R.mipmap.ic_delegate_state_failed);
                    mTvState.setTextColor(ContextCompat.getColor(mContext, R.color.yellow_CDA76E));
                    mLlRevokeContainer.setBackgroundResource(R.drawable.bg_revoke);
                    mLlRevokeContainer.setOnClickListener(v -> showStatusDialog(item, v));
                    break;
            }


            // For an item flagged isLastView the top divider is hidden, and a bottom divider is
            // shown unless the row is the final one in mData.
            if (item.isLastView) {
                mViewLine.setVisibility(View.INVISIBLE);
                mViewLineBottom.setVisibility(position == mData.size() - 1 ? View.GONE : View.VISIBLE);
            } else {
                mViewLine.setVisibility(View.VISIBLE);
                mViewLineBottom.setVisibility(View.GONE);
            }

            // Both listeners are replaced on every bind so they capture this item and this
            // position; the position is the one at bind time, not a live adapter position.
            mTvRevoke.setOnClickListener(v -> onRevokeClick(position, v));
            tvPriceAdjust.setOnClickListener(view -> onPriceAdjustClick(item, view));
        }
    }

    /**
     * The listener is stored only; it is read when a revoke tap happens, so it can be set or
     * replaced at any time before that.
     */
    public void setRevokeClickListener(OnRevokeItemClickListener revokeClickListener) {
        this.revokeClickListener = revokeClickListener;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_query_delegation;
    }

    public interface OnRevokeItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Replaces any earlier price-adjust listener; passing null turns price-adjust taps into
     * no-ops.
     */
    public void setmOnPriceAdjustClickListener(OnPriceAdjustClickListener priceAdjustClickListener) {
        this.priceAdjustClickListener = priceAdjustClickListener;
    }

    public interface OnPriceAdjustClickListener {
        void onClick(ImitateQueryOrderResponse item);
    }
}
