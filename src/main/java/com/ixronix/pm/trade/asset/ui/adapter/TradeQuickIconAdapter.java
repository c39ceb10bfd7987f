/*
 * Shows a list of quick-action entries in a RecyclerView, each as an icon above a title taken from
 * a QuickIconBean. The caller supplies the context and list, and the base adapter calls the
 * holder's position-free onBindView.
 */
package com.ixronix.pm.trade.asset.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.BaseRecyclerAdapter;
import com.ixronix.pm.trade.asset.data.entity.QuickIconBean;

import java.util.List;

public class TradeQuickIconAdapter extends BaseRecyclerAdapter<QuickIconBean> {

    public TradeQuickIconAdapter(Context context, List<QuickIconBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_trade_quick_icon;
    }

    class ViewHolder extends BaseRecyclerAdapter<QuickIconBean>.BaseViewHolder {
        @BindView(R.id.iv_icon)
        ImageView mIvIcon;
        @BindView(R.id.tv_title)
        TextView mTvTitle;

        public ViewHolder(View itemView) {
            super(itemView);

        }

        /**
         * This overload gets no position, so nothing in the row depends on where it sits in the
         * list.
         */
        @Override
        public void onBindView(QuickIconBean bean) {
            // Skips binding when the views were not injected.
            if (mIvIcon == null) {
                return;
            }

            // bean.icon is used as a drawable resource id and bean.title as the label.
            mIvIcon.setImageResource(bean.icon);
            mTvTitle.setText(bean.title);
        }
    }
}
