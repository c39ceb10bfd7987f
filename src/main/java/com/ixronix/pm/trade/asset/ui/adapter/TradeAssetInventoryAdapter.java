/*
 * Adapter for a list of held inventory items, showing grams usable and withdrawable and the
 * storage price for each product. Each row has an arrow that expands a hidden action panel with a
 * sell button and, for some products, a pick-up button. expandedPosition is shared by all rows and
 * holds the one expanded row, or -1 for none. Every change to it is followed by
 * notifyDataSetChanged, so onBindView redraws each row from that value. Sell and pick-up taps
 * report the position and an action code to the AssetItemClickListener.
 */
package com.ixronix.pm.trade.asset.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.BaseRecyclerAdapter;
import com.ixronix.pm.commonlib.util.ResUtils;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.trade.asset.other.AssetItemClickListener;
import com.ixronix.pm.trade.order.data.entity.TradeInventoryListEntity;
import com.ixronix.pm.trade.util.TransformManager;
import com.ixronix.pm.widget.AutoTextView;

import java.util.List;

public class TradeAssetInventoryAdapter
        extends BaseRecyclerAdapter<TradeInventoryListEntity.TradeInventoryBean> {

    private AssetItemClickListener itemClickListener;
    /**
     * -1 means no row is expanded. onBindView shows the panel only where the position equals this
     * value, so at most one row is open at a time.
     */
    private int expandedPosition = -1;

    public TradeAssetInventoryAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Sets the expanded row to the given position and redraws every row. Passing -1 collapses all
     * rows.
     */
    public void hideView(int position) {
        expandedPosition = position;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AssetItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_prod_code) AutoTextView mTvProdCode;
        @BindView(R.id.tv_curr_can_use) TextView mTvCurrCanUse;
        @BindView(R.id.tv_curr_can_get) TextView mTvCurrCanGet;
        @BindView(R.id.tv_storage_price) TextView mTvStoragePrice;
        @BindView(R.id.ll_hands) LinearLayout mLlHand;
        @BindView(R.id.ll_hold_position) LinearLayout mLlHoldPosition;
        @BindView(R.id.iv_arrow_down) ImageView mIvArrowDown;
        @BindView(R.id.ll_arrow) LinearLayout mLlArrow;
        @BindView(R.id.ll_sell)LinearLayout mLlSell;
        @BindView(R.id.ll_pick_up_goods)
        LinearLayout mLlPickUpGoods;
        public ViewHolder(View view) {
            super(view);
        }


        /**
         * Toggles this row's panel, then reads isShown to record the new state. For example,
         * tapping the collapsed row 3 opens it and sets expandedPosition to 3. The full redraw
         * then closes any other open row.
         */
        private void onArrowClick(int position, View view) {
            mLlHand.setVisibility(mLlHand.isShown() ? View.GONE : View.VISIBLE);

            if (mLlHand.isShown()) {
                expandedPosition = position;
            } else {
                expandedPosition = -1;
            }

            // Picks the up arrow when the panel is now showing and the down arrow otherwise.
            mIvArrowDown.setImageResource(mLlHand.isShown() ? R.mipmap.ic_arrow_up_gray
                    : R.mipmap.ic_arrow_down_gray);
            notifyDataSetChanged();
        }

        /**
         * Hides the panel locally and reports action code 1. expandedPosition is left unchanged,
         * so a later redraw reopens this row.
         */
        private void onSellClick(int position, View view) {
            mLlHand.setVisibility(View.GONE);
            itemClickListener.onItemClick(position, 1);
            mIvArrowDown.setImageResource(R.mipmap.ic_arrow_down_gray);
        }
        /**
         * Same as sell, but reports action code 2.
         */
        private void onPickUpClick(int position, View view) {
            mLlHand.setVisibility(View.GONE);
            itemClickListener.onItemClick(position, 2);
            mIvArrowDown.setImageResource(R.mipmap.ic_arrow_down_gray);
        }

        @Override
        public void onBindView(TradeInventoryListEntity.TradeInventoryBean data, int position) {
            // Returns early, leaving the row unfilled, when the views were not bound.
            if (mTvProdCode == null) {
                return;
            }
            mTvProdCode.setText(ProdCodeEnum.getEnumByProdCodeId(data.variety_id).mProdAlternativeName);
            // Both amounts are shown exactly as received, with the gram unit 克 appended.
            mTvCurrCanUse.setText(String.format("%s克",data.curr_can_use));
            mTvCurrCanGet.setText(String.format("%s克",data.curr_can_get));
            mTvStoragePrice.setText(data.storage_price);

            // The panel and arrow are redrawn from expandedPosition rather than kept from the
            // previous bind, so recycled views do not carry another row's expanded state.
            if (expandedPosition != position) {
                mLlHand.setVisibility(View.GONE);
                mIvArrowDown.setImageResource(R.mipmap.ic_arrow_down_gray);
            } else {
                mLlHand.setVisibility(View.VISIBLE);
                mIvArrowDown.setImageResource(R.mipmap.ic_arrow_up_gray);
            }

            // For products whose code TransformManager accepts for pick-up, the sell button is
            // end-aligned with x60 of end padding and the pick-up button is shown. Otherwise the
            // sell button is centred, its padding is cleared and the pick-up button is hidden.
            if(TransformManager.isContainCanPickUpProdCode(ProdCodeEnum.getEnumByProdCodeId(data.variety_id).mProdCode)) {
                mLlSell.setGravity(Gravity.END);
                mLlSell.setPadding(0, 0, (int) ResUtils.getDimension(R.dimen.x60),0);
                mLlPickUpGoods.setVisibility(View.VISIBLE);
            }else {
                mLlSell.setGravity(Gravity.CENTER);
                mLlSell.setPadding(0, 0, 0,0);
                mLlPickUpGoods.setVisibility(View.GONE);
            }

            // All three listeners are replaced on every bind and capture the position passed to
            // this bind.
            mLlArrow.setOnClickListener(view -> onArrowClick(position, view));
            mLlSell.setOnClickListener(view -> onSellClick(position, view));
            mLlPickUpGoods.setOnClickListener(view -> onPickUpClick(position, view));
        }
    }

    /**
     * Row layout whose ids must match the ViewHolder bindings.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.item_trade_asset;
    }
}
