/*
 * Fills a list of MarketPriceOrder rows and highlights one chosen row. The adapter keeps the
 * selected index, and setSelectPosition stores it and redraws the rows. Each holder compares its
 * own position with that index to choose either the selected colors or the plain white and gray
 * ones.
 */
package com.ixronix.pm.futures.order.ui.adapter;


import com.ixronix.pm.R;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixronix.pm.base.ListViewAdapter;
import com.ixronix.pm.futures.order.data.entity.MarketPriceOrder;

import java.util.List;

public class MarketPriceOrderAdapter extends ListViewAdapter<MarketPriceOrder> {
    /**
     * The value -1 matches no row, so every row starts unselected.
     */
    private int selectPosition = -1;

    public MarketPriceOrderAdapter(Context context, List mData) {
        super(context, mData);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_market_price;
    }

    @Override
    protected ListViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Rebinds every visible row, so the old selection loses its highlight as the new one gains
        // it.
        notifyDataSetChanged();
    }

    class ViewHolder extends ListViewHolder {
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.ll_bg)
        LinearLayout mLlBg;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindView(MarketPriceOrder bean, int position) {
            tvDesc.setText(bean.desc);

            // Both branches set the background and the text color, so a reused row never keeps the
            // colors of its previous position.
            if (position == selectPosition) {
                mLlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.trade_prod_code_select_bg));
                tvDesc.setTextColor(ContextCompat.getColor(mContext, R.color.trade_prod_code_select_text));
            } else {
                mLlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.baseui_bg_white_FFFFFF));
                tvDesc.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_gray_666666));
            }
        }
    }
}
