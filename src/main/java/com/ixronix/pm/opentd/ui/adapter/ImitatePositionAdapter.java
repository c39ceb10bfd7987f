/*
 * Reuses the trade page's position adapter and filters its click codes. setOnItemClickListener
 * puts a wrapper between the base adapter and the caller's listener. onItemShowClick is forwarded
 * unchanged.
 */
package com.ixronix.pm.opentd.ui.adapter;

import android.content.Context;

import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity;

import java.util.List;

/**
 * Positions list of the simulated account's asset page: the rows of the trade page's position
 * list, where only the close buttons (codes 1 and 2) reach the listener; taps on the holding row
 * itself (-1) open nothing here.
 */
public class ImitatePositionAdapter extends ImitateTradePositionAdapter {

    /**
     * An empty subtype, so callers name this adapter's own listener type. Any implementation still
     * satisfies the base interface.
     */
    public interface AssetItemClickListener extends ImitateTradePositionAdapter.AssetItemClickListener {
    }

    public ImitatePositionAdapter(Context context, List<PositionList3Entity.PositionEntity> list) {
        super(context, list);
    }

    public void setOnItemClickListener(AssetItemClickListener listener) {
        super.setOnItemClickListener(new ImitateTradePositionAdapter.AssetItemClickListener() {
            @Override
            public void onItemClick(int position, int buttonID) {
                // A row tap reported as (3, -1) stops here, while (3, 1) reaches the listener.
                if (buttonID != -1) listener.onItemClick(position, buttonID);
            }

            @Override
            public void onItemShowClick(int position, boolean showModel) {
                listener.onItemShowClick(position, showModel);
            }
        });
    }
}
