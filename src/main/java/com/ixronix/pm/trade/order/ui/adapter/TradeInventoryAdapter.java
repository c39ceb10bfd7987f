/*
 * Binds inventory rows to list items and highlights at most one selected row. A tap reports
 * onItemClick and then onItemShowClick to the listener. The adapter never moves the highlight
 * itself, so the listener must call hideView to do that. notif clears the highlight when the data
 * set is replaced.
 */
package com.ixronix.pm.trade.order.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixronix.pm.R;
import com.ixronix.pm.base.ListViewAdapter;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.trade.order.data.entity.TradeInventoryListEntity;

import java.util.List;

/**
 * 下单页“库存”列表：一行一个现货品种的库存。点一行选中它（再点取消），选中行高亮，
 * 由监听方把该品种的可用库存带入卖出下单。
 */
public class TradeInventoryAdapter extends ListViewAdapter<TradeInventoryListEntity.TradeInventoryBean> {

    /**
     * While this is null, row taps do nothing.
     */
    private AssetItemClickListener itemClickListener;
    /**
     * 选中行，-1 表示没有选中
     */
    private int selectedPosition = -1;

    public TradeInventoryAdapter(Context context, List<TradeInventoryListEntity.TradeInventoryBean> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_trade_place_order_inventory;
    }

    @Override
    protected ListViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public void setItemClickListener(AssetItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 设置选中行（-1 取消选中）并刷新
     */
    public void hideView(int position) {
        // A value that matches no row, such as -1, leaves every row unhighlighted after the full
        // rebind.
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * 数据整体更新后调用：原选中行已不对应新数据，清除选中并刷新
     */
    public void notif() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public interface AssetItemClickListener {
        /**
         * @param position 行
         * @param selected 点击后该行是否选中
         */
        void onItemShowClick(int position, boolean selected);

        void onItemClick(int position);
    }

    class ViewHolder extends ListViewHolder {
        final TextView mTvProdCode;
        final TextView mTvCurrCanUse;
        final TextView mTvCurrCanGet;
        final TextView mTvStoragePrice;

        ViewHolder(View itemView) {
            super(itemView);
            mTvProdCode = itemView.findViewById(R.id.tv_prod_code);
            mTvCurrCanUse = itemView.findViewById(R.id.tv_curr_can_use);
            mTvCurrCanGet = itemView.findViewById(R.id.tv_curr_can_get);
            mTvStoragePrice = itemView.findViewById(R.id.tv_storage_price);
        }

        @Override
        public void onBindView(TradeInventoryListEntity.TradeInventoryBean data, int position) {
            // Shows the product's alternative name, looked up by variety_id, rather than the raw
            // id.
            mTvProdCode.setText(ProdCodeEnum.getEnumByProdCodeId(data.variety_id).mProdAlternativeName);
            // Amounts are shown as given with a gram suffix; for example, curr_can_use "12.5"
            // becomes "12.5克".
            mTvCurrCanUse.setText(String.format("%s克", data.curr_can_use));
            mTvCurrCanGet.setText(String.format("%s克", data.curr_can_get));
            mTvStoragePrice.setText(data.storage_price);
            // Unselected rows get color 0 (transparent), because reused item views may still carry
            // the highlight of another position.
            itemView.setBackgroundColor(position == selectedPosition
                    ? ContextCompat.getColor(mContext, R.color.color_eb444e_6) : 0);
            itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                    // selected is true unless the tapped row is already highlighted: with row 2
                    // selected, tapping row 2 reports false and tapping row 4 reports true.
                    itemClickListener.onItemShowClick(position, position != selectedPosition);
                }
            });
        }
    }
}
