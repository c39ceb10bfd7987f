/*
 * Shows per-minute detail rows for one instrument in a RecyclerView, filled by the presenter's
 * 9205 request. Arguments carry the MarketEntity and last settle price; initIntentBundle reads
 * them and initView hands them to the adapter. initView also sets up the presenter with an
 * M9205Service. Results arrive in rspSucceeded_9205 and reach the adapter on the UI thread. init
 * switches instruments by cancelling the running task, clearing the adapter and requesting again,
 * while visibility changes stop and restart the request.
 */
package com.ixronix.pm.market.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.mvp.MVPFragment;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.data.MinutesDetailBean;
import com.ixronix.pm.market.presenter.MinutesDetailPresenter;
import com.ixronix.pm.market.ui.adapter.MinutesDetailAdapter;
import com.ixronix.pm.market.ui.contract.MinutesDetailContract;
import com.ixronix.pm.marketsevice.business.M9205Service;

import java.util.ArrayList;
import java.util.List;

public class MinutesDetailFragment extends MVPFragment<MinutesDetailContract.View, MinutesDetailPresenter> implements MinutesDetailContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private MinutesDetailAdapter adapter;

    private MarketEntity marketEntity;
    private String lastSettle;

    private boolean initialized;

    private void refreshList(List<MinutesDetailBean> list) {
        adapter.refresh(list);
    }

    /**
     * Packs the entity and settle price under "MARKET" and "LAST_SETTLE", the keys that
     * initIntentBundle reads back.
     */
    public static MinutesDetailFragment newInstance(MarketEntity entity, String lastSettle) {
        Bundle args = new Bundle();
        args.putSerializable("MARKET", entity);
        args.putString("LAST_SETTLE", lastSettle);
        MinutesDetailFragment fragment = new MinutesDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Needs initView to have run, because both the adapter and the presenter are used directly
     * here.
     */
    public void init(MarketEntity entity, String lastSettle) {
        this.marketEntity = entity;
        this.lastSettle = lastSettle;

        // The old task is removed before clearing, so a late result for the previous instrument
        // cannot refill the list.
        mPresenter.removeTask();
        adapter.clear();

        adapter.setMarketEntity(entity);
        adapter.setLastSettle(lastSettle);

        mPresenter.request_9205(entity.instID);
    }

    @Override
    public void rspError(Throwable e) {

    }

    @Override
    public void rspFailed() {

    }

    @Override
    public void rspSucceeded_9205(List<MinutesDetailBean> result) {
        // Results can land before the view is built or after the fragment is detached; both cases
        // are dropped.
        if (mActivity == null || adapter == null) return;
        // Posted to the UI thread because the adapter must be refreshed there.
        mActivity.runOnUiThread(() -> refreshList(result));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_minutes_detail;
    }

    @Override
    protected void initIntentBundle(Bundle bundle) {
        super.initIntentBundle(bundle);
        if(bundle != null){
            marketEntity = (MarketEntity) bundle.getSerializable("MARKET");
            lastSettle = bundle.getString("LAST_SETTLE");
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        List<MinutesDetailBean> list = new ArrayList<>();
        // The adapter starts empty and is filled by the first 9205 response.
        adapter = new MinutesDetailAdapter(mContext, list, marketEntity, lastSettle);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Scrolling is handed to the parent, so the list scrolls along with its container.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(adapter);

        M9205Service service = new M9205Service();
        mPresenter.init(service, 420);

        initialized = true;
    }

    @Override
    public void onDestroyView() {
        // The polling task is stopped before the listener is removed, so no callback arrives while
        // the view is being torn down.
        mPresenter.removeTask();
        mPresenter.removeListener();
        super.onDestroyView();
    }

    /**
     * Polling stops while hidden and restarts on visible, using the current entity.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mPresenter.removeTask();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Uses the current marketEntity, which init may have replaced since creation.
        mPresenter.request_9205(marketEntity.instID);
    }

    /**
     * Before initView there is no adapter; the stored value is then passed to it when it is
     * created.
     */
    public void setLastSettle(String lastSettle) {
        this.lastSettle = lastSettle;
        if (adapter != null) {
            adapter.setLastSettle(lastSettle);
        }
    }
}
