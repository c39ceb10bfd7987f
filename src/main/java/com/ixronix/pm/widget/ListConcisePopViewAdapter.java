/*
 * Adapts a list of strings to item_list_concise_pop_view rows. The row whose index equals
 * selectedPosition gets the highlight color, and every other row gets the default dark text color.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.ListViewAdapter;

import java.util.List;

public class ListConcisePopViewAdapter extends ListViewAdapter<String> {
    /**
     * -1 highlights nothing, since no row index is negative.
     */
    private int selectedPosition = -1;

    public ListConcisePopViewAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_list_concise_pop_view;
    }

    @Override
    protected ListViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }


    class ViewHolder extends ListViewHolder {
        @BindView(R.id.tv_msg)
        TextView mTvMsg;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindView(String msg, final int position) {
            super.onBindView(msg);

            mTvMsg.setText(msg);
            // Both branches set a color, so a recycled row that was highlighted returns to the
            // normal color when it is bound to another index.
            if (selectedPosition == position) {
                //设置颜色
                mTvMsg.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_list_select_text));
            } else {
                mTvMsg.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_black_333333));
            }

        }
    }

    /**
     * notifyDataSetChanged rebinds the visible rows, which clears the old highlight and draws the
     * new one.
     */
    public void setSelectPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }


}
