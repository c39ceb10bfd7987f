/*
 * Renders a list of futures delegation orders, one DelegationImproveBean per row, showing the
 * instrument, time, price, direction, ordered and filled lots, and a state icon. onBindView uses
 * orderStatus to decide whether the revoke and price-adjust buttons are active and whether the
 * state area opens a status dialog. Taps go to three listeners set from outside: revoke receives
 * the row position, price adjust receives the bean, and a tap on the row body receives the
 * instrument ID. Every bind reattaches all click handlers, so a reused row acts on its current
 * bean and position.
 */
package com.ixronix.pm.futures.order.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.ListViewAdapter;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.futures.asset.data.entity.DelegationImproveList2Bean.DelegationImproveBean;
import com.ixronix.pm.futures.order.util.TransformManager;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.widget.AutoTextView;

import java.util.List;

public class TradeDelegateAdapter extends ListViewAdapter<DelegationImproveBean> {

    /**
     * Must be set before a revoke button can be tapped, because the tap handler calls it directly.
     */
    private OnRevokeClickListener revokeClickListener;
    /**
     * These two are optional, since the price-adjust and row-body handlers check for null before
     * calling them.
     */
    private OnPriceAdjustClickListener priceAdjustClickListener;
    private OnPostInstrumentIDListener postInstrumentIDListener;

    public TradeDelegateAdapter(Context context, List<DelegationImproveBean> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_trade_delegate;
    }

    @Override
    protected ListViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public void setOnPriceAdjustClickListener(OnPriceAdjustClickListener priceAdjustClickListener) {
        this.priceAdjustClickListener = priceAdjustClickListener;
    }

    public void setPostInstrumentIDListener(OnPostInstrumentIDListener postInstrumentIDListener) {
        this.postInstrumentIDListener = postInstrumentIDListener;
    }

    public void setRevokeClickListener(OnRevokeClickListener revokeClickListener) {
        this.revokeClickListener = revokeClickListener;
    }

    public interface OnRevokeClickListener {
        /**
         * Receives the row position as it was when the row was last bound.
         */
        void onClick(int pos);
    }

    public interface OnPriceAdjustClickListener {
        void onClick(DelegationImproveBean bean);
    }

    public interface OnPostInstrumentIDListener {
        void postId(String instrumentID);
    }

    class ViewHolder extends ListViewHolder {
        @BindView(R.id.tv_prod_code)
        AutoTextView mTvProdCode;   //名称
        @BindView(R.id.tv_date)
        TextView mTvTime;
        @BindView(R.id.tv_price)
        AutoTextView mTvPrice;
        @BindView(R.id.tv_direction)
        AutoTextView mTvDirection;     //方向
        @BindView(R.id.tv_total_amount)
        AutoTextView mTvTotalAmount;
        @BindView(R.id.tv_deal_amount)
        AutoTextView mTvDealAmount;
        @BindView(R.id.iv_state)
        ImageView mIvState;
        @BindView(R.id.tv_state)
        TextView mTvState;
        @BindView(R.id.tv_revoke)
        TextView mTvRevoke; //撤单
        @BindView(R.id.tv_price_adjust)
        TextView tvPriceAdjust; //调价
        @BindView(R.id.ll_revoke_container)
        LinearLayout mLlRevokeContainer;
        @BindView(R.id.ll_trade_content)
        LinearLayout llTradeContent;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Opens a dialog with no title that shows the bean's statusMsg and a single confirm
         * button. It is attached only for statuses that fall through to the default branch below.
         */
        private void showStatusDialog(DelegationImproveBean bean, View v) {
           /* 点击查看具体状态 */
            DialogUtil.showDialog(mContext, null, bean.statusMsg, "确定");
        }

        private void onRevokeClick(int pos, View v) {
            revokeClickListener.onClick(pos);
        }

        private void onPriceAdjustClick(DelegationImproveBean pos, View v) {
            if (priceAdjustClickListener != null) priceAdjustClickListener.onClick(pos);

        }

        private void onContentClick(DelegationImproveBean pos, View v) {

            if (postInstrumentIDListener != null) {
                postInstrumentIDListener.postId(pos.instrumentID);
            }
        }


        @Override
        public void onBindView(DelegationImproveBean bean, int position) {
            // Returns before touching any view once unbind has cleared the fields.
            if (mTvProdCode == null) return;
            mTvProdCode.setText(MarketUtil.getInstrumentName(bean.instrumentID));
            mTvTime.setText(TimeUtils.formatTime(bean.insertTime));
            mTvState.setText(TransformManager.getDelegateStateImprove(bean.orderStatus));
            // Directions "0" and "1" get different colors. Any other value sets no color, so the
            // row keeps the color it already had.
            if (TextUtils.equals("0", bean.direction)) {
                mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.trade_bg_open_more));
            } else if (TextUtils.equals("1", bean.direction))
                mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.trade_bg_open_empty));
            mTvDirection.setText(TransformManager.getDirection(bean.direction, bean.combOffsetFlag));

            mTvPrice.setText(bean.limitPrice);  //价格
            mTvTotalAmount.setText(String.format("%s手", bean.volumeTotalOriginal));

            // Filled lots are the original volume minus the remaining volume; for example, an
            // original of "10" and a remaining of "3" give 7手.
            int dealAmount = MathUtil.convert2Int(bean.volumeTotalOriginal) - MathUtil.convert2Int(bean.volumeTotal);
            mTvDealAmount.setText(dealAmount + "手");

            // 可撤单和调价
            if (TextUtils.equals("1", bean.orderStatus)
                    || TextUtils.equals("2", bean.orderStatus)
                    || TextUtils.equals("3", bean.orderStatus)
                    || TextUtils.equals("4", bean.orderStatus)
                    || TextUtils.equals("b", bean.orderStatus)) {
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

            // Statuses 1 to 4 show the pending icon and status 0 shows the done icon, both with no
            // background and no click on the state area. Every other value, including b (whose
            // buttons are still active above), shows the failed icon with yellow text and makes
            // the area open the status dialog.
            switch (bean.orderStatus) {
                case "1":
                case "2":
                case "3":
                case "4":
                    mIvState.setImageResource(R.mipmap.ic_delegate_state_pending);
                    mTvState.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_black_333333));
                    // Clearing the background and the listener here undoes what the default branch
                    // may have set on a reused row.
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
                    mLlRevokeContainer.setOnClickListener((v) -> showStatusDialog(bean, v));
                    break;
            }
            // The lambdas capture this bind's position and bean. A disabled button delivers no
            // clicks, so revoke and adjust fire only for the active statuses.
            mTvRevoke.setOnClickListener((v) -> onRevokeClick(position, v));
            tvPriceAdjust.setOnClickListener((v) -> onPriceAdjustClick(bean, v));

            // A tap on the row body forwards only the instrument ID, and nothing happens if no
            // listener is set.
            llTradeContent.setOnClickListener((v) -> onContentClick(bean, v));
        }
    }
}
