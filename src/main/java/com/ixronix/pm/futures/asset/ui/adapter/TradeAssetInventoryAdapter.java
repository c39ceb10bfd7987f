/*
 * Lists inventory items, each row with an action panel that can open and close. selectedPosition
 * is the one piece of state shared by all rows: the row whose position matches it shows its panel
 * and an up arrow, and every other row hides the panel. Arrow taps and hideView change that value
 * and redraw every row through notifyDataSetChanged, so at most one panel is open after a redraw.
 * Sell and pick-up taps close the panel on screen and report the position, with action code 1 or
 * 2, to the AssetItemClickListener.
 */
package com.ixronix.pm.futures.asset.ui.adapter;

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
import com.ixronix.pm.futures.asset.other.AssetItemClickListener;
import com.ixronix.pm.futures.order.data.entity.TradeInventoryListEntity;
import com.ixronix.pm.futures.order.util.TransformManager;
import com.ixronix.pm.widget.AutoTextView;

import java.util.List;

public class TradeAssetInventoryAdapter extends BaseRecyclerAdapter<TradeInventoryListEntity.TradeInventoryBean> {

    /**
     * -1 means no row is open; row positions start at 0, so -1 never matches a row.
     */
    private int selectedPosition = -1;
    private AssetItemClickListener itemClickListener;

    public TradeAssetInventoryAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * Despite its name, this marks the given row as the open one and redraws all rows; passing -1
     * closes every row.
     */
    public void hideView(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AssetItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_trade_asset_inventory;
    }

    /**
     * 子View 的具体UI在这里填写
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_prod_code)
        AutoTextView mTvProdCode;

        @BindView(R.id.tv_curr_can_use)
        TextView mTvCurrCanUse;

        @BindView(R.id.tv_curr_can_get)
        TextView mTvCurrCanGet;

        @BindView(R.id.tv_storage_price)
        TextView mTvStoragePrice;

        @BindView(R.id.ll_hand)
        LinearLayout mLlHand;

        @BindView(R.id.ll_hold_position)
        LinearLayout mLlHoldPosition;

        @BindView(R.id.iv_arrow_down)
        ImageView mIvArrowDown;

        @BindView(R.id.ll_arrow)
        LinearLayout mLlArrow;

        @BindView(R.id.ll_sell)
        LinearLayout mLlSell;

        @BindView(R.id.ll_pick_up_goods)
        LinearLayout mLlPickUpGoods;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void onBindView(TradeInventoryListEntity.TradeInventoryBean tradeInventoryBean, int position) {
            if (mTvProdCode == null) return;

            // The product is looked up by variety_id, not by a product code. Its
            // mProdAlternativeName is the shown name, and its mProdCode decides whether pick-up is
            // offered.
            ProdCodeEnum prod = ProdCodeEnum.getEnumByProdCodeId(tradeInventoryBean.variety_id);

            mTvProdCode.setText(prod.mProdAlternativeName);
            // Both quantities get the same fixed unit character appended to the raw string value.
            mTvCurrCanUse.setText(String.format("%s克", tradeInventoryBean.curr_can_use));
            mTvCurrCanGet.setText(String.format("%s克", tradeInventoryBean.curr_can_get));
            mTvStoragePrice.setText(tradeInventoryBean.storage_price);


            // Both branches set the visibility and the arrow, because a reused row may still carry
            // the state of the position it showed before.
            if (selectedPosition != position) {
                mLlHand.setVisibility(View.GONE);
                mIvArrowDown.setImageResource(R.mipmap.ic_arrow_down_gray);
            } else {
                mLlHand.setVisibility(View.VISIBLE);
                mIvArrowDown.setImageResource(R.mipmap.ic_arrow_up_gray);
            }

            // Rows that offer pick-up push the sell button to the end, with right padding of the
            // x60 dimension, and show the pick-up button. Other rows centre the sell button with
            // zero padding and hide pick-up. Each branch resets every property the other one
            // touches.
            if (TransformManager.isContainCanPickUpProdCode(prod.mProdCode)) {
                mLlSell.setGravity(Gravity.END);
                mLlSell.setPadding(0, 0, (int) ResUtils.getDimension(R.dimen.x60), 0);
                mLlPickUpGoods.setVisibility(View.VISIBLE);
            } else {
                mLlSell.setGravity(Gravity.CENTER);
                mLlSell.setPadding(0, 0, 0, 0);
                mLlPickUpGoods.setVisibility(View.GONE);
            }


            // Listeners are set again on every bind, so each one captures the position of this
            // bind.
            mLlArrow.setOnClickListener(v -> onArrowClick(position, v));
            mLlSell.setOnClickListener(v -> onSellClick(position, v));
            mLlPickUpGoods.setOnClickListener(v -> onPickUpClick(position, v));
        }

        private void onArrowClick(int position, View view) {
            // isShown also needs every ancestor to be visible; on an on-screen row it matches the
            // visibility just set.
            mLlHand.setVisibility(mLlHand.isShown() ? View.GONE : View.VISIBLE);
            // Example: row 2 is open and the arrow on row 4 is tapped. Row 4's panel shows,
            // selectedPosition becomes 4, and the redraw closes row 2. Tapping row 4 again hides
            // it and stores -1.
            if (mLlHand.isShown()) {
                TradeAssetInventoryAdapter.this.selectedPosition = position;
            } else {
                TradeAssetInventoryAdapter.this.selectedPosition = -1;
            }
            mIvArrowDown.setImageResource(mLlHand.isShown() ? R.mipmap.ic_arrow_up_gray : R.mipmap.ic_arrow_down_gray);
            notifyDataSetChanged();
        }

        private void onSellClick(int position, View view) {
            mLlHand.setVisibility(View.GONE);
            // Action code 1 is sent from the sell button and code 2 from the pick-up button; the
            // listener is called between hiding the panel and resetting the arrow.
            itemClickListener.onItemClick(position, 1);
            mIvArrowDown.setImageResource(R.mipmap.ic_arrow_down_gray);
        }

        private void onPickUpClick(int position, View view) {
            mLlHand.setVisibility(View.GONE);
            itemClickListener.onItemClick(position, 2);
            mIvArrowDown.setImageResource(R.mipmap.ic_arrow_down_gray);
        }
    }
}
