/*
 * Turns a list of MarketEntity items into product rows for the trading screen, showing each item's
 * name and alternativeName and highlighting one row. ListViewAdapter inflates item_trade_prodcode
 * through getLayoutId and gets a ViewHolder from getViewHolder, whose fields the generated binding
 * fills. onBindView then sets the row colors. Two highlight rules coexist: an instrument id fixed
 * at construction, and a position set later through setSelectPosition, which redraws the whole
 * list.
 */
package com.ixronix.pm.futures.order.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.ListViewAdapter;
import com.ixronix.pm.market.data.MarketEntity;

import java.util.List;

/**
 * Description：交易界面品种adapter
 */

public class TradingProdCodeAdapter extends ListViewAdapter<MarketEntity> {

    /**
     * Instrument id to highlight, matched against MarketEntity.instID. It is null when the
     * two-argument constructor is used, and null or empty turns this rule off.
     */
    private String selectedInstId;

    /**
     * Position to highlight; -1 means no position is selected and this rule is skipped.
     */
    private int selectPosition = -1;
    public TradingProdCodeAdapter(Context context, List list) {
        super(context, list);
    }

    public TradingProdCodeAdapter(Context context, List list, String selectedInstId) {
        super(context, list);
        this.selectedInstId = selectedInstId;
    }

    /**
     * Stores the position and calls notifyDataSetChanged so every visible row rebinds with the new
     * colors; pass -1 to drop the position rule.
     */
    public void setSelectPosition(int selectPosition){
        this.selectPosition=selectPosition;
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_trade_prodcode;
    }

    @Override
    protected ListViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends ListViewAdapter<MarketEntity>.ListViewHolder {

        @BindView(R.id.tv_prod_code_name)
        TextView mTvProdCodeName;
        @BindView(R.id.tv_prod_code)
        TextView mTvProdCode;

        @BindView(R.id.ll_bg)
        LinearLayout mLlBg;
        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void onBindView(MarketEntity entity, int position) {
            // The fields are null when the binding was never applied or has been unbound, so the
            // row is left as it is.
            if(mTvProdCodeName == null){
                return;
            }
            mTvProdCodeName.setText(entity.name);
            mTvProdCode.setText(entity.alternativeName);
            // With an id set, the matching row gets the selected background and text colors, and
            // every other row is reset to white with the normal colors.
            if (!TextUtils.isEmpty(selectedInstId)) {
                if (TextUtils.equals(selectedInstId, entity.instID)) {
                    mLlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.textItemBg));
                    mTvProdCodeName.setTextColor(ContextCompat.getColor(mContext, R.color.textItemSelect));
                    mTvProdCode.setTextColor(ContextCompat.getColor(mContext, R.color.textItemSelect));
                } else {
                    mLlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    mTvProdCodeName.setTextColor(ContextCompat.getColor(mContext, R.color.textItem));
                    mTvProdCode.setTextColor(ContextCompat.getColor(mContext, R.color.textItemDisable));
                }
            }
            // Runs after the id rule, so the position wins when both are active: with
            // selectedInstId matching row 0 and selectPosition 2, row 0 ends up white and row 2
            // highlighted. When neither rule is active, the colors are not touched here.
            if(selectPosition!=-1){
                if(position==selectPosition) {
                    mLlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.textItemBg));
                    mTvProdCodeName.setTextColor(ContextCompat.getColor(mContext, R.color.textItemSelect));
                    mTvProdCode.setTextColor(ContextCompat.getColor(mContext, R.color.textItemSelect));
                }else {
                    mLlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    mTvProdCodeName.setTextColor(ContextCompat.getColor(mContext, R.color.textItem));
                    mTvProdCode.setTextColor(ContextCompat.getColor(mContext, R.color.textItemDisable));
                }
            }
        }
    }
}
