/*
 * A RecyclerView adapter that draws one futures delegation (order) per row. It shows the
 * instrument, time, price, direction, ordered and dealt volume, and a state icon. The orderStatus
 * string controls whether the revoke and price-adjust buttons are enabled and which state icon
 * appears. For statuses outside "0" to "4", it also makes the status area tappable to show the
 * server message. Button taps go out through the two listener interfaces: revoke passes the row
 * position, and price adjust passes the row bean.
 */
package com.ixronix.pm.futures.asset.ui.adapter;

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
import com.ixronix.pm.futures.asset.data.entity.DelegationImproveList2Bean;
import com.ixronix.pm.futures.order.util.TransformManager;
import com.ixronix.pm.widget.AutoTextView;

public class QueryDelegationAdapter extends BaseRecyclerAdapter<DelegationImproveList2Bean.DelegationImproveBean> {

	/**
	 * Set through setRevokeClickListener, and called with the row position when the revoke button
	 * is tapped.
	 */
	private OnRevokeItemClickListener revokeClickListener;
    /**
     * Optional listener; a price-adjust tap is ignored while it is null.
     */
    private OnPriceAdjustClickListener priceAdjustClickListener;

    public QueryDelegationAdapter() {
        super(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_query_delegation;
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public void setOnPriceAdjustClickListener(OnPriceAdjustClickListener priceAdjustClickListener) {
        this.priceAdjustClickListener = priceAdjustClickListener;
    }

	public void setRevokeClickListener(OnRevokeItemClickListener listener){
		this.revokeClickListener = listener;
	}

	/**
	 * Rebinds every view on each call, so a recycled row drops the state and click handlers of the
	 * item it showed before.
	 */
	class ViewHolder extends BaseRecyclerAdapter<DelegationImproveList2Bean.DelegationImproveBean>.BaseViewHolder {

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

		public ViewHolder(View view) {
			super(view);
		}

        @Override
        public void onBindView(DelegationImproveList2Bean.DelegationImproveBean bean, int position) {
            // Returns before touching any view when the binding has not been set or has been
            // cleared.
            if (mTvProdCode == null) return;
            mTvProdCode.setText(bean.instrumentID);
            mTvTime.setText(TimeUtils.formatTime(bean.insertTime));
            mTvState.setText(TransformManager.getDelegateStateImprove(bean.orderStatus));
            // A direction of "0" gets the open-more color and "1" gets the open-empty color. Any
            // other value leaves the text color that the view had before.
            if(TextUtils.equals("0", bean.direction)) {
                mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.trade_bg_open_more));
            } else if (TextUtils.equals("1", bean.direction)) {
                mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.trade_bg_open_empty));
            }
            mTvDirection.setText(TransformManager.getDirection(bean.direction, bean.combOffsetFlag));
            mTvPrice.setText(bean.limitPrice);
            mIvState.setImageResource(R.mipmap.ic_arrow_up_gray);
            mTvTotalAmount.setText(String.format("%s手", bean.volumeTotalOriginal));
            // The dealt volume is the ordered volume minus the remaining volume. For example,
            // volumeTotalOriginal "10" and volumeTotal "3" give 7, shown as "7手".
            int i = MathUtil.convert2Int(bean.volumeTotalOriginal) - MathUtil.convert2Int(bean.volumeTotal);
            mTvDealAmount.setText(i + "手");

            //状态为 1、2、3、4、b 时启用撤单和改价按钮
            if(TextUtils.equals("1", bean.orderStatus) || TextUtils.equals("2", bean.orderStatus)
                    || TextUtils.equals("3", bean.orderStatus) || TextUtils.equals("4", bean.orderStatus)
                    || TextUtils.equals("b", bean.orderStatus)) {
                mTvRevoke.setEnabled(true);
                mTvRevoke.setTextColor(ContextCompat.getColor(mContext, R.color.trade_text_colourful_bg_text));
                mTvRevoke.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_material_revoke));
                tvPriceAdjust.setEnabled(true);
                tvPriceAdjust.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_black_000000));
                tvPriceAdjust.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_corner_4_soild_fff_stroke_000_shape));
            } else {
                mTvRevoke.setEnabled(false);
                mTvRevoke.setTextColor(ContextCompat.getColor(mContext, R.color.trade_revoke_disable_text));
                mTvRevoke.setBackground(ContextCompat.getDrawable(mContext, R.drawable.material_shape_trade_disable));
				tvPriceAdjust.setEnabled(false);
                tvPriceAdjust.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
                tvPriceAdjust.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_corner_4_soild_fff_stroke_gray_shape));
            }
            // Status "b" enables the buttons above, but it has no case here, so it takes the
            // default branch: failed icon, yellow text and a tappable status area. Statuses "1" to
            // "4" show the pending icon and "0" shows the done icon, and both of these clear the
            // background and click handler.
            switch (bean.orderStatus) {
                case "1":
                case "2":
                case "3":
                case "4":
                    mIvState.setImageResource(R.mipmap.ic_delegate_state_pending);
                    mTvState.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_black_333333));
                    mLlRevokeContainer.setBackground(null);
                    mLlRevokeContainer.setOnClickListener(null);
                    break;
                case "0":
                    mIvState.setImageResource(R.mipmap.ic_delegate_state_done);
                    mTvState.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_black_333333));
                    mLlRevokeContainer.setBackground(null);
                    mLlRevokeContainer.setOnClickListener(null);
                    break;
				default:
                    mIvState.setImageResource(R.mipmap.ic_delegate_state_failed);
                    mTvState.setTextColor(ContextCompat.getColor(mContext, R.color.yellow_CDA76E));
                    mLlRevokeContainer.setBackgroundResource(R.drawable.bg_revoke);
                    mLlRevokeContainer.setOnClickListener(v -> onStatusClick(bean, v));
                    break;
            }

            // For the last row of a group, the top line is hidden and the bottom line is shown,
            // except on the final item of the whole data list. Other rows show only the top line.
            if (bean.isLastView) {
                mViewLine.setVisibility(View.INVISIBLE);
                mViewLineBottom.setVisibility(position == (mData.size() - 1) ? View.GONE : View.VISIBLE);
            } else {
                mViewLine.setVisibility(View.VISIBLE);
                mViewLineBottom.setVisibility(View.GONE);
            }

            // Listeners are set again on each bind, so each one uses this bind's position and bean
            // rather than those of a recycled item.
            mTvRevoke.setOnClickListener(v -> onRevokeClick(position, v));
            tvPriceAdjust.setOnClickListener(v -> onPriceAdjustClick(bean, v));
        }

        private void onPriceAdjustClick(DelegationImproveList2Bean.DelegationImproveBean bean, View view){
            if(priceAdjustClickListener != null){
                priceAdjustClickListener.onClick(bean);
            }
        }

        private void onRevokeClick (int position, View v) {
            revokeClickListener.onItemClick(position);
        }

        private void onStatusClick (DelegationImproveList2Bean.DelegationImproveBean bean, View v) {
            // Shows the order's statusMsg in a dialog with a single confirm button and no title.
            DialogUtil.showDialog(mContext, null, bean.statusMsg, "确定");
        }

	}

    /**
     * Receives the adapter position of the row whose revoke button was tapped.
     */
    public interface OnRevokeItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Receives the whole delegation bean of the row whose price-adjust button was tapped.
     */
    public interface OnPriceAdjustClickListener {
        void onClick(DelegationImproveList2Bean.DelegationImproveBean bean);
    }
}
