/*
 * Lists product code strings as rows, each showing the name and alternative name looked up from
 * ProdCodeEnum, and highlights the selected row. The base adapter inflates the layout from
 * getLayoutId and asks getViewHolder for a ViewHolder, whose onBindView fills the row. A row
 * counts as selected if it matches the code given to the constructor or the position set through
 * setSelectPosition. When both are set, the position rule runs last and wins.
 */
package com.ixronix.pm.trade.order.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.ListViewAdapter;
import com.ixronix.pm.enums.ProdCodeEnum;

import java.util.List;

/**
 * 描述： 交易模块_XX合约
 */

public class TradingProdCodeAdapter extends ListViewAdapter<String> {

    /**
     * When non-empty, the row whose code equals this gets highlight colors and every other row
     * gets the plain colors.
     */
    private String selectedProdCode;

    /**
     * -1 means no position is selected, so only the selectedProdCode styling applies.
     */
    private int selectPosition=-1;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Redraws all rows, so the old highlight is reset and the new one is shown.
        notifyDataSetChanged();
    }

    public TradingProdCodeAdapter(Context context, List list) {
        super(context, list);
    }

    public TradingProdCodeAdapter(Context context, List list, String selectedProdCode) {
        super(context, list);
        this.selectedProdCode = selectedProdCode;
    }

    @Override
    protected ListViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_trade_prod_code;
    }

    class ViewHolder extends ListViewHolder {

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
        public void onBindView(String text, int position) {
            //视图未绑定时不处理
            if (mTvProdCodeName == null) {
                return;
            }
            mTvProdCodeName.setText(ProdCodeEnum.getEnumByProdCode(text).mProdCodeName);
            mTvProdCode.setText(ProdCodeEnum.getEnumByProdCode(text).mProdAlternativeName);
            // With neither selection set, colors are left untouched, so a recycled row keeps
            // whatever styling it last had.
            if (!TextUtils.isEmpty(selectedProdCode)) {
                if (TextUtils.equals(selectedProdCode, text)) {
                    mLlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.edf4fd_20));
                    mTvProdCodeName.setTextColor(ContextCompat.getColor(mContext, R.color.edf4fd));
                    mTvProdCode.setTextColor(ContextCompat.getColor(mContext, R.color.edf4fd));
                } else {
                    mLlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.ffffff));
                    mTvProdCodeName.setTextColor(ContextCompat.getColor(mContext, R.color.color_33));
                    mTvProdCode.setTextColor(ContextCompat.getColor(mContext, R.color.button_blue_color));
                }
            }
            // Runs after the code check, so with the code matching row 0 and selectPosition 2, row
            // 0 ends up plain and row 2 highlighted.
            if(selectPosition!=-1){
                if (position==selectPosition) {
                    mLlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.edf4fd_20));
                    mTvProdCodeName.setTextColor(ContextCompat.getColor(mContext, R.color.edf4fd));
                    mTvProdCode.setTextColor(ContextCompat.getColor(mContext, R.color.edf4fd));
                } else {
                    mLlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.ffffff));
                    mTvProdCodeName.setTextColor(ContextCompat.getColor(mContext, R.color.color_33));
                    mTvProdCode.setTextColor(ContextCompat.getColor(mContext, R.color.button_blue_color));
                }
            }
        }
    }
}
