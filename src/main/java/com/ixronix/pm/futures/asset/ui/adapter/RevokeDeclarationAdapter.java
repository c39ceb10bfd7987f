/*
 * Lists order entries (DelegateEntity items) with a revoke button on each row. Each bound row
 * shows the product name, order price, order type with its colour, ordered and dealt quantities,
 * state text and icon, and time. A tap on the revoke button passes the row's position to the
 * listener given through setOnRevokeListener. onRevokeClick calls that listener directly, so a
 * listener is expected to be set before the first tap.
 */
package com.ixronix.pm.futures.asset.ui.adapter;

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
import com.ixronix.pm.futures.asset.data.entity.DelegateListEntity;
import com.ixronix.pm.futures.order.util.TransformManager;
import com.ixronix.pm.widget.AutoTextView;

public class RevokeDeclarationAdapter extends BaseRecyclerAdapter<DelegateListEntity.DelegateEntity> {

    /**
     * A single listener shared by all rows; each setOnRevokeListener call replaces it rather than
     * adding another.
     */
    private OnRevokeListener revokeListener;

    public RevokeDeclarationAdapter() {
        super(2);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public void setOnRevokeListener(OnRevokeListener revokeListener) {
        this.revokeListener = revokeListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_revoke_declaration;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_prod_code)
        TextView mTvProdCode;

        @BindView(R.id.tv_time)
        TextView mTvTime;

        @BindView(R.id.tv_price)
        AutoTextView mTvPrice;

        @BindView(R.id.tv_direction)
        TextView mTvDirection;

        @BindView(R.id.tv_total_amount)
        AutoTextView mTvTotalAmount;

        @BindView(R.id.tv_deal_amount)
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

        @Override
        public void onBindView(DelegateListEntity.DelegateEntity delegateEntity, int position) {
            super.onBindView(delegateEntity);
            // After unbind has nulled the fields, this early return skips all drawing, though the
            // one-argument super call above still runs first.
            if (mTvProdCode == null) return;
            // The shown name is the matched enum entry's mProdCodeName, not the raw prod_code.
            ProdCodeEnum prod = ProdCodeEnum.getEnumByProdCode(delegateEntity.prod_code);
            mTvProdCode.setText(prod.mProdCodeName);
            mTvPrice.setText(delegateEntity.entr_price);

            ExchTypeEnum exchTypeEnum = ExchTypeEnum.getTradeTypeByTypeCode(delegateEntity.exch_type);
            mTvDirection.setText(exchTypeEnum.mTradeName);
            // The text colour comes from the same ExchTypeEnum entry as the label, so label and
            // colour always belong together.
            mTvDirection.setTextColor(ContextCompat.getColor(mContext, exchTypeEnum.mTextColor));

            mTvTotalAmount.setText(String.format("%s%s", delegateEntity.entr_amt, mContext.getString(R.string.common_hand)));

            // Dealt quantity is ordered minus unmatched: if entr_amt "10" and unmatch_amt "3"
            // convert to 10 and 3, the row shows 7 followed by the unit string.
            int dealAmount = MathUtil.convert2Int(delegateEntity.entr_amt) - MathUtil.convert2Int(delegateEntity.unmatch_amt);//这个才是成交数量
            mTvDealAmount.setText(dealAmount + mContext.getString(R.string.common_hand));

            mTvState.setText(TransformManager.getDelegateStateImprove(delegateEntity.entr_stat));
            mTvTime.setText(TimeUtils.formatTime(delegateEntity.entr_time));

            // "c" picks the done icon, "e", "o" and "p" share the pending icon, and every other
            // state falls to the other icon, so each bind sets some image on a reused row.
            switch (delegateEntity.entr_stat) {
                case "c":
                    mIvState.setImageResource(R.mipmap.ic_delegate_state_done);
                    break;
                case "e":
                case "o":
                case "p":
                    mIvState.setImageResource(R.mipmap.ic_delegate_state_pending);
                    break;
                default:
                    mIvState.setImageResource(R.mipmap.ic_delegate_state_other);
                    break;
            }
            // The lambda captures the position passed to this bind, and the click listener is
            // replaced on every bind, so a reused row reports its current position.
            mTvRevoke.setOnClickListener(v -> onRevokeClick(position, v));
        }

        private void onRevokeClick(int position, View view) {
            // The clicked view is not forwarded; the listener receives only the position.
            revokeListener.onClick(position);
        }
    }

    public interface OnRevokeListener {
        void onClick(int position);
    }
}
