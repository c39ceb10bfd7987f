/*
 * Binds each string in the list to the tv_msg text of an item_list_pop_view row, with no selection
 * styling.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.ListViewAdapter;

import java.util.List;

public class ListPopViewAdapter extends ListViewAdapter<String> {

    public ListPopViewAdapter(Context context,List<String> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_list_pop_view;
    }

    @Override
    protected ListViewHolder getViewHolder(View view){
        return new ViewHolder(view);
    }



    /**
     * Each bind sets only the text, so nothing here depends on the row position.
     */
    class ViewHolder extends ListViewHolder {
        @BindView(R.id.tv_msg)
        TextView mTvMsg;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindView(String msg) {
            super.onBindView(msg);

            mTvMsg.setText(msg);
        }
    }


}
