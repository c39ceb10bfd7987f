/*
 * Shows shortcut entries in a RecyclerView. Each QuickIconBean supplies an icon resource and a
 * title, which the holder below writes into an item_trade_quick_icon row.
 */
package com.ixronix.pm.futures.asset.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.BaseRecyclerAdapter;
import com.ixronix.pm.futures.asset.data.entity.QuickIconBean;

import java.util.List;

/**
 * Description:期货-交易-快捷图标
 */

public class TradeQuickIconAdapter extends BaseRecyclerAdapter<QuickIconBean> {

    public TradeQuickIconAdapter(Context context, List<QuickIconBean> mData) {
        super(context, mData);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_trade_quick_icon;
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerAdapter<QuickIconBean>.BaseViewHolder {
        @BindView(R.id.iv_icon)
        ImageView mIvIcon;
        @BindView(R.id.tv_title)
        TextView mTvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindView(QuickIconBean bean) {
            // A null icon field means the binding did not run, so the row is left as it is.
            if (mIvIcon == null) {
                return;
            }
            // bean.icon is passed to setImageResource, so it must be an int resource id.
            mIvIcon.setImageResource(bean.icon);
            mTvTitle.setText(bean.title);
        }
    }
}
