package com.ixronix.pm.widget.convenientbanner.listener;

/**
 * Called with the index of the tapped banner item in the data list.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
