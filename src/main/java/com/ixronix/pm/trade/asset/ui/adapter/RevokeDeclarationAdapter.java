/*
 * Adapter for a list of delegate (order) entries that the user can revoke. Each row shows the
 * product name, price, trade direction, total and dealt amounts, a status text and icon, and the
 * entry time. The row layout comes from getLayoutId and getViewHolder wraps each row in a
 * ViewHolder. onBindView fills a row from one DelegateEntity. A tap on a row's revoke text reports
 * that row's position to the OnRevokeListener registered through setOnRevokeListener.
 */
package com.ixronix.pm.trade.asset.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.BaseRecyclerAdapter;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.enums.ExchTypeEnum;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.trade.asset.data.entity.DelegateListEntity;
import com.ixronix.pm.trade.util.TransformManager;
import com.ixronix.pm.widget.AutoTextView;

public class RevokeDeclarationAdapter extends BaseRecyclerAdapter<DelegateListEntity.DelegateEntity> {

    public RevokeDeclarationAdapter() {
        super(2);
    }

    /**
     * Must be set before a revoke tap can occur, because onRevokeClick calls it without a null
     * check.
     */
    private OnRevokeListener revokeListener;

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    public void setOnRevokeListener(OnRevokeListener revokeListener) {
        this.revokeListener = revokeListener;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_prod_code)
        TextView mTvProdCode;
        @BindView(R.id.tv_date)
        TextView mTvTime;
        @BindView(R.id.tv_price)
        AutoTextView mTvPrice;
        @BindView(R.id.tv_direction)
        TextView mTvDirection;
        @BindView(R.id.tv_total_amount)
        AutoTextView mTvTotalAmount;
        @BindView(R.id.tv_dealt_amount)
        AutoTextView mTvDealAmount;
        @BindView(R.id.tv_state)
        TextView mTvState;
        @BindView(R.id.iv_state)
        ImageView mIvState;
        @BindView(R.id.tv_revoke)
        TextView mTvRevoke;

        public ViewHolder(View view) {
            super(view);
        }

        /**
         * Forwards only the bound position to the listener; the clicked view is not used.
         */
        private void onRevokeClick(int position, View view) {
            revokeListener.onClick(position);
        }

        @Override
        public void onBindView(DelegateListEntity.DelegateEntity data, int position) {
            super.onBindView(data);
            // Returns early, leaving the row unfilled, when view binding has not populated the
            // fields.
            if (mTvProdCode == null) {
                return;
            }
            mTvProdCode.setText(ProdCodeEnum.getEnumByProdCode(data.prod_code).mProdCodeName);
            mTvPrice.setText(data.entr_price);

            // The looked-up direction enum supplies both the label and the colour resource for the
            // direction text.
            ExchTypeEnum tradeDataEnum = ExchTypeEnum.getTradeTypeByTypeCode(data.exch_type);

            mTvDirection.setText(tradeDataEnum.mTradeName);
            mTvDirection.setTextColor(ContextCompat.getColor(mContext, tradeDataEnum.mTextColor));

            // The total shows entr_amt exactly as received, followed by the unit string resource.
            mTvTotalAmount.setText(String.format("%s%s", data.entr_amt, mContext.getString(R.string.sell_number_format)));

            // The dealt amount is the entered amount minus the unmatched amount, both parsed by
            // MathUtil. For example, entr_amt "10" and unmatch_amt "3" display as 7 followed by
            // the unit.
            int dealAmount = MathUtil.convert2Int(data.entr_amt) - MathUtil.convert2Int(data.unmatch_amt);

            mTvDealAmount.setText(dealAmount +
                            mContext.getString(R.string.sell_number_format));

            // The status text comes from TransformManager, while the icon below is chosen directly
            // from the same raw code.
            String delegateState = TransformManager.getDelegateStateImprove(data.entr_stat);

            mTvState.setText(delegateState);

            String time = TimeUtils.formatTime(data.entr_time);
            mTvTime.setText(time);

            // Status codes "o", "p" and "e" get the pending icon, "c" gets the done icon, and
            // every other code gets the fallback icon. entr_stat must not be null, because a
            // switch on a null String throws NullPointerException.
            switch (data.entr_stat) {
                case "o":
                case "p":
                case "e":
                    mIvState.setImageResource(R.mipmap.ic_delegate_state_pending);
                    break;
                case "c":
                    mIvState.setImageResource(R.mipmap.ic_delegate_state_done);
                    break;
                default:
                    mIvState.setImageResource(R.mipmap.ic_delegate_state_other);
                    break;
            }

            // The listener is replaced on every bind and captures the position passed to this
            // bind.
            mTvRevoke.setOnClickListener(view -> onRevokeClick(position, view));
        }
    }

    /**
     * Delegate revocation interface.
     */
    public interface OnRevokeListener {
        /**
         * Click by user.
         */
        void onClick(int position);
    }

    /**
     * Supplies the row layout, whose ids must match the bindings in the ViewHolder.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.item_revoke_declaration;
    }
}
