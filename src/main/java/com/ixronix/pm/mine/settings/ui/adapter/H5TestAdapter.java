/*
 * Shows H5 test entries as rows of time, type and link text. It supplies ListViewAdapter with the
 * row layout id and a holder factory, and the holder copies each entry's three fields into its
 * views.
 */
package com.ixronix.pm.mine.settings.ui.adapter;

import com.ixronix.pm.R2;
import com.ixronix.pm.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixronix.pm.base.ListViewAdapter;
import com.ixronix.pm.mine.settings.data.entity.H5TestListEntity;

import java.util.List;

public class H5TestAdapter extends ListViewAdapter<H5TestListEntity.H5TestEntity> {

    public H5TestAdapter(Context context, List<H5TestListEntity.H5TestEntity> data) {
        super(context, data);
    }

    @Override
    protected ListViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_item_h5_test;
    }

    /**
     * Declared as an inner class because it extends the base adapter's inner ListViewHolder, which
     * needs an enclosing adapter instance.
     */
    class ViewHolder extends ListViewAdapter<H5TestListEntity.H5TestEntity>.ListViewHolder {

        @BindView(R2.id.tv_type)
        TextView mTvType;
        @BindView(R2.id.tv_link)
        TextView mTvLink;
        @BindView(R2.id.tv_time)
        TextView mTvTime;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void onBindView(H5TestListEntity.H5TestEntity h5TestEntity, int position) {
            // The base binding runs before the fields are filled.
            super.onBindView(h5TestEntity, position);

            mTvTime.setText(h5TestEntity.time);
            mTvType.setText(h5TestEntity.type);
            mTvLink.setText(h5TestEntity.link);
        }
    }
}
