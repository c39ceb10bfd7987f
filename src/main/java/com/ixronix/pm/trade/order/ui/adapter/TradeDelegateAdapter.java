/*
 * Binds each DelegateEntity to a row of item_revoke_declaration: getLayoutId and getViewHolder
 * supply the row layout and holder to the ListViewAdapter base, and onBindView fills one row. The
 * adapter revokes nothing itself. The revoke text, shown only for states that isRevocable accepts,
 * passes the row position to the listener registered with setRevokeClickListener.
 */
package com.ixronix.pm.trade.order.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixronix.pm.R;
import com.ixronix.pm.base.ListViewAdapter;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.enums.ExchTypeEnum;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.trade.asset.data.entity.DelegateListEntity;
import com.ixronix.pm.trade.util.TransformManager;

import java.util.List;

/**
 * 下单页“委托”列表：一行一笔当日委托，显示品种、方向、价格、委托/成交数量、状态，未成交的委托可撤单。
 */
public class TradeDelegateAdapter extends ListViewAdapter<DelegateListEntity.DelegateEntity> {

    /**
     * Stays null until setRevokeClickListener runs, and taps before then are dropped by the null
     * check in onBindView.
     */
    private OnRevokeClickListener revokeClickListener;

    public TradeDelegateAdapter(Context context, List<DelegateListEntity.DelegateEntity> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_revoke_declaration;
    }

    @Override
    protected ListViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public void setRevokeClickListener(OnRevokeClickListener revokeClickListener) {
        this.revokeClickListener = revokeClickListener;
    }

    public interface OnRevokeClickListener {
        /**
         * Gets the row position captured at bind time, not the entity, so the receiver looks up
         * the entity by index in its own list.
         */
        void onClick(int position);
    }

    /**
     * 已报(o)、部成(p)、待报(e) 的委托还可撤单
     */
    static boolean isRevocable(String entrStat) {
        // Static, so it needs no adapter instance. TextUtils.equals accepts null, so a null or
        // unknown state gives false.
        return TextUtils.equals("o", entrStat) || TextUtils.equals("p", entrStat) || TextUtils.equals("e", entrStat);
    }

    /**
     * Inner rather than static, so each bind reads the adapter's current revokeClickListener, and
     * the child views are found once per inflated row.
     */
    class ViewHolder extends ListViewHolder {
        final TextView mTvProdCode;
        final TextView mTvTime;
        final TextView mTvPrice;
        final TextView mTvDirection;
        final TextView mTvTotalAmount;
        final TextView mTvDealAmount;
        final TextView mTvState;
        final ImageView mIvState;
        final TextView mTvRevoke;

        ViewHolder(View itemView) {
            super(itemView);
            mTvProdCode = itemView.findViewById(R.id.tv_prod_code);
            mTvTime = itemView.findViewById(R.id.tv_date);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mTvDirection = itemView.findViewById(R.id.tv_direction);
            mTvTotalAmount = itemView.findViewById(R.id.tv_total_amount);
            mTvDealAmount = itemView.findViewById(R.id.tv_dealt_amount);
            mTvState = itemView.findViewById(R.id.tv_state);
            mIvState = itemView.findViewById(R.id.iv_state);
            mTvRevoke = itemView.findViewById(R.id.tv_revoke);
        }

        @Override
        public void onBindView(DelegateListEntity.DelegateEntity data, int position) {
            mTvProdCode.setText(ProdCodeEnum.getEnumByProdCode(data.prod_code).mProdCodeName);
            mTvPrice.setText(data.entr_price);
            ExchTypeEnum exchType = ExchTypeEnum.getTradeTypeByTypeCode(data.exch_type);
            mTvDirection.setText(exchType.mTradeName);
            mTvDirection.setTextColor(ContextCompat.getColor(mContext, exchType.mTextColor));
            String unit = mContext.getString(R.string.sell_number_format);
            mTvTotalAmount.setText(String.format("%s%s", data.entr_amt, unit));
            // Filled amount is ordered minus unmatched: entr_amt "10" and unmatch_amt "3" give 7.
            // The total column shows the raw entr_amt string, so the two columns can differ in
            // format.
            int dealAmount = MathUtil.convert2Int(data.entr_amt) - MathUtil.convert2Int(data.unmatch_amt);
            mTvDealAmount.setText(dealAmount + unit);
            mTvState.setText(TransformManager.getDelegateStateImprove(data.entr_stat));
            mTvTime.setText(TimeUtils.formatTime(data.entr_time));
            boolean revocable = isRevocable(data.entr_stat);
            // The icon is picked in order: revocable states get the pending icon, "c" gets the
            // done icon, and every other state, null included, gets the other icon.
            if (revocable) {
                mIvState.setImageResource(R.mipmap.ic_delegate_state_pending);
            } else if (TextUtils.equals("c", data.entr_stat)) {
                mIvState.setImageResource(R.mipmap.ic_delegate_state_done);
            } else {
                mIvState.setImageResource(R.mipmap.ic_delegate_state_other);
            }
            mTvRevoke.setEnabled(revocable);
            mTvRevoke.setVisibility(revocable ? View.VISIBLE : View.INVISIBLE);
            // A new listener is set on every bind because rows are recycled, and it captures this
            // bind's position, so a reused view reports its current row.
            mTvRevoke.setOnClickListener(v -> {
                if (revokeClickListener != null) revokeClickListener.onClick(position);
            });
        }
    }
}
