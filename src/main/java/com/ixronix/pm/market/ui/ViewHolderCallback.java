package com.ixronix.pm.market.ui;

import com.ixronix.pm.base.CommonFragment;
import com.ixronix.pm.market.data.MarketEntity;

import kotlin.jvm.functions.Function1;

/**
 * Hands a dialog view holder to {@link MarketDetailActivity} so it can be bound to the given entity.
 */
public final class ViewHolderCallback implements Function1 {
    public final MarketDetailActivity activity;
    public final CommonFragment fragment;
    public final MarketEntity entity;

    public ViewHolderCallback(MarketDetailActivity activity, CommonFragment fragment, MarketEntity entity) {
        this.activity = activity;
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object viewHolder) {
        // The argument is cast to CommonFragment.ViewHolder, so passing any other type throws
        // ClassCastException; the Unit-style return value is always null.
        activity.bindDialogView(fragment, entity, (CommonFragment.ViewHolder) viewHolder);
        return null;
    }
}
