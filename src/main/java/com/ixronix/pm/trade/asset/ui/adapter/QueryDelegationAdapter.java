/*
 * Shows a list of order delegations, one row per DelegationImproveBean. Each row shows product
 * name, time, price, direction, total and dealt amount in lots, a state icon and a revoke button.
 * The base adapter inflates item_query_delegation for each row, wraps it in the ViewHolder from
 * getViewHolder, and onBindView fills it. The revoke button is enabled only for states e, o and p.
 * A click passes the row position to the listener set by setRevokeClickListener.
 */
package com.ixronix.pm.trade.asset.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.trade.asset.data.entity.DelegationImproveListBean;
import com.ixronix.pm.trade.util.TransformManager;
import com.ixronix.pm.widget.AutoTextView;

public class QueryDelegationAdapter extends BaseRecyclerAdapter<DelegationImproveListBean.DelegationImproveBean> {
    /**
     * Single listener for revoke clicks on every row; each setRevokeClickListener call replaces
     * it.
     */
    private QueryDelegationAdapter.OnRevokeItemClickListener revokeItemClickListener;  // 撤单点击处理接口

    public QueryDelegationAdapter() {
        super(2);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        // Holders built here are the ones whose onBindView fills each row.
        return new ViewHolder(view);
    }

    /**
     * 设置撤单点击处理接口
     *
     * @param listener
     */
    public void setRevokeClickListener(QueryDelegationAdapter.OnRevokeItemClickListener listener) {
        revokeItemClickListener = listener;
    }

    public interface OnRevokeItemClickListener {
        /**
         * 点击处理
         *
         * @param position 条目位置
         */
        void onItemClick(int position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_query_delegation;
    }

    class ViewHolder extends BaseRecyclerAdapter<DelegationImproveListBean.DelegationImproveBean>.BaseViewHolder {


        @BindView(R.id.tv_prod_code)
        AutoTextView mTvProdCode;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_price)
        AutoTextView mTvPrice;
        @BindView(R.id.tv_direction)
        AutoTextView mTvDirection;
        @BindView(R.id.tv_totalamount)
        AutoTextView mTvTotalAmount;
        @BindView(R.id.tv_dealamount)
        AutoTextView mTvDealAmount;
        @BindView(R.id.iv_state)
        ImageView mIvState;
        @BindView(R.id.tv_state)
        TextView mTvState;
        @BindView(R.id.tv_revoke)
        TextView mTvRevoke;
        @BindView(R.id.ll_revoke)
        LinearLayout mLlRevoke;  // 撤单
        @BindView(R.id.view_line)
        View mViewLine;  // 上面分割线
        @BindView(R.id.view_line_bottom)
        View mViewLineBottom;  // 下面分割线

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindView(final DelegationImproveListBean.DelegationImproveBean item, final int position) {
            // A holder whose views were never bound has null here, and the row is then left as it
            // is.
            if (mTvProdCode == null) {  // 判断控件是否已绑定，防止空指针异常
                return;
            }

            // 商品代码
            mTvProdCode.setText(ProdCodeEnum.getEnumByProdCode(item.prod_code).mProdCodeName);
            // 委托时间
            mTvTime.setText(TimeUtils.formatTime(item.e_exch_time));
            // 委托当前状态文字
            mTvState.setText(TransformManager.getDelegateStateImprove(item.entr_stat));
            // 买入、卖出
            ExchTypeEnum type = ExchTypeEnum.getTradeTypeByTypeCode(item.exch_type);
            // Direction name and colour both come from the exchange-type entry, so buy and sell
            // rows differ in both text and colour.
            mTvDirection.setText(type.mTradeName);
            mTvDirection.setTextColor(ContextCompat.getColor(mContext, type.mTextColor));
            // 委托价格
            mTvPrice.setText(MarketUtil.getTDFormatRealPriceStr(item.prod_code, item.entr_price));
            // 设置状态图片
            mIvState.setImageResource(R.mipmap.ic_arrow_up_gray);
            // 委托总量（手）
            mTvTotalAmount.setText(String.format("%s手", item.entr_amount));
            // 已成交量（手）
            int dealAmount = MathUtil.convert2Int(item.entr_amount) - MathUtil.convert2Int(item.remain_amount);
            mTvDealAmount.setText(dealAmount + "手");
            // 撤单按钮：e/o/p状态可撤单，其它状态不可撤单
            if (item.entr_stat.equals("e") || item.entr_stat.equals("o") || item.entr_stat.equals("p")) {
                // An enabled button gets the colourful text and revoke background. The else branch
                // disables and greys it, so a recycled row never keeps an earlier row's button
                // state.
                mLlRevoke.setEnabled(true);
                mTvRevoke.setTextColor(ContextCompat.getColor(mContext, R.color.trade_text_colourful_bg_text));
                mTvRevoke.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_material_revoke));
            } else {
                mLlRevoke.setEnabled(false);
                mTvRevoke.setTextColor(ContextCompat.getColor(mContext, R.color.trade_revoke_disable_text));
                mTvRevoke.setBackground(ContextCompat.getDrawable(mContext, R.drawable.material_shape_trade_disable));
            }
            // 按委托状态设置图片
            switch (item.entr_stat) {
                // State c gets the done icon; this switch overwrites the arrow image set a few
                // lines above.
                case "c":
                    mIvState.setImageResource(R.mipmap.ic_delegate_state_done);
                    break;
                case "e":
                case "o":
                case "p":
                    // The same three states that enable revoke get the pending icon.
                    mIvState.setImageResource(R.mipmap.ic_delegate_state_pending);
                    break;
                default:
                    // Any other state code gets the generic icon.
                    mIvState.setImageResource(R.mipmap.ic_delegate_state_other);
                    break;
            }

            // 如果是最后一个item的 话
            if (item.isLastView) {
                // For a row flagged isLastView, the top divider is hidden and the bottom one shows
                // unless this is the list's final row. With five rows, position 4 hides the bottom
                // divider and position 2 shows it.
                mViewLine.setVisibility(View.INVISIBLE);
                mViewLineBottom.setVisibility(position == mData.size() - 1 ? View.GONE : View.VISIBLE);
            } else {
                // All other rows show only the top divider.
                mViewLine.setVisibility(View.VISIBLE);
                mViewLineBottom.setVisibility(View.GONE);
            }
            // 撤单点击处理
            mLlRevoke.setOnClickListener(v -> onRevokeClick(position, v));
        }

        /**
         * 撤单
         */
        private void onRevokeClick(int position, View v) {
            // Requires a listener set by setRevokeClickListener before any click; position is the
            // one captured at bind time.
            revokeItemClickListener.onItemClick(position);
        }
    }
}
