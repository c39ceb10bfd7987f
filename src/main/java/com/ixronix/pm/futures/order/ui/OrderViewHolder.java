/*
 * Controls the market-price, FAK and FOK toggles for one order row, based on the market type of
 * the quote given to initOrderView. initOrderView decides whether the row and the market-price
 * option appear, and it attaches the click handlers, which toggle each view's selected state.
 * Turning FAK or FOK off also turns the other off and, for CFFEX, puts the market-price text back
 * to its hint.
 */
package com.ixronix.pm.futures.order.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixronix.pm.R;
import com.ixronix.pm.futures.order.util.TradeUtil;
import com.ixronix.pm.market.data.MarketEntity;

public class OrderViewHolder {
    @BindView(R.id.tv_market_price)
    TextView tvMarketPrice;//市价
    @BindView(R.id.tv_fak)
    TextView tvFak;//fak
    @BindView(R.id.tv_fok)
    TextView tvFok;//fok
    @BindView(R.id.iv_market_price_arrow)
    TextView ivMarketPriceArrow;
    /**
     * Set only by initOrderView; the click handlers read it, and they are attached only after it
     * is assigned.
     */
    MarketEntity marketEntity;
    View itemView;

    public OrderViewHolder(View itemView) {
        this.itemView = itemView;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Selection is only toggled here; no text changes.
     */
    private void onMarketPriceClick(View view) {
        tvMarketPrice.setSelected(!tvMarketPrice.isSelected());
    }

    /**
     * Turning FAK on leaves FOK as it is, but turning it off clears FOK and resets the CFFEX
     * market price.
     */
    private void onFakClick(View view) {
        tvFak.setSelected(!tvFak.isSelected());
        if (!tvFak.isSelected()) {
            resetMarketPriceSelection();
            tvFok.setSelected(false);
        }
    }

    /**
     * Mirrors onFakClick: turning FOK off clears FAK and resets the CFFEX market price.
     */
    private void onFokClick(View view) {
        tvFok.setSelected(!tvFok.isSelected());
        if (!tvFok.isSelected()) {
            resetMarketPriceSelection();
            tvFak.setSelected(false);
        }
    }

    /**
     * Only CFFEX quotes get the hint text back and a cleared market-price selection; other market
     * types are left unchanged.
     */
    private void resetMarketPriceSelection(){
        if (TextUtils.equals(marketEntity.marketType,"CFFEX") ){
            tvMarketPrice.setText(R.string.futures_trade_market_price_hint);
            tvMarketPrice.setSelected(false);
        }
    }

    /**
     * Every call clears all three selections, so a row reused for another quote starts with
     * nothing selected.
     */
    public void initOrderView(MarketEntity entity) {
        this.marketEntity = entity;
        if (TradeUtil.hasOrder(entity.marketType)) {
            itemView.setVisibility(View.VISIBLE);
            tvMarketPrice.setSelected(false);

            tvFak.setSelected(false);

            tvFok.setSelected(false);
            // FAK and FOK get click handlers only in this branch, where the market type also
            // allows market price.
            if (TradeUtil.hasMarketPrice(entity.marketType)) {
                tvMarketPrice.setVisibility(View.VISIBLE);
                // For CFFEX the arrow is shown and tapping the market-price text runs an empty
                // handler, so its selection is not toggled here.
                if (TextUtils.equals("CFFEX", entity.marketType)) {
                    ivMarketPriceArrow.setVisibility(View.VISIBLE);
                    tvMarketPrice.setOnClickListener(view -> {

                    });
                } else {
                    tvMarketPrice.setOnClickListener(view -> {
                        onMarketPriceClick(view);
                    });
                    ivMarketPriceArrow.setVisibility(View.GONE);
                }

                tvFak.setOnClickListener(view -> {
                    onFakClick(view);
                });
                tvFok.setOnClickListener(view -> {
                    onFokClick(view);
                });
            } else {
                // Without market-price support the FAK and FOK views are left without click
                // handlers from this method.
                tvMarketPrice.setVisibility(View.GONE);
                ivMarketPriceArrow.setVisibility(View.GONE);
            }
        } else {
            // Market types without order support hide the whole row.
            itemView.setVisibility(View.GONE);
        }
    }
}
