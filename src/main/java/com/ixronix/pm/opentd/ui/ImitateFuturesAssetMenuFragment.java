/*
 * Shows a five-column grid of quick menu icons for the simulated futures asset page and routes
 * each tap by the icon's code. The icon list is written into the argument bundle by newInstance
 * and read back in initIntentBundle; initView builds the adapter over it and initListener attaches
 * the click handler, so the adapter must exist before initListener runs. updateList refills the
 * same list object so later taps look up the new icons.
 */
package com.ixronix.pm.opentd.ui;

import com.ixronix.pm.R;
import com.ixronix.pm.R2;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixronix.pm.base.BaseRxFragment;
import com.ixronix.pm.base.UIManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.futures.asset.data.entity.QuickIconBean;
import com.ixronix.pm.futures.asset.ui.adapter.TradeQuickIconAdapter;
import com.ixronix.pm.opentd.event.ImitateSwitchAssetOrPlaceOrderEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImitateFuturesAssetMenuFragment extends BaseRxFragment {

    @BindView(R2.id.mGridView)
    RecyclerView mGridView;
    ArrayList<QuickIconBean> menuList;
    private TradeQuickIconAdapter quickIconAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.futures_fragment_asset_menu;
    }

    @Override
    protected void initIntentBundle(Bundle bundle) {
        super.initIntentBundle(bundle);
        if (bundle != null) {
            // menuList stays null when no arguments were set, so the fragment has to be created
            // through newInstance.
            menuList = (ArrayList<QuickIconBean>) bundle.getSerializable("data");
        }
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
        quickIconAdapter = new TradeQuickIconAdapter(mContext, menuList);
        mGridView.setLayoutManager(new GridLayoutManager(mContext, 5));
        mGridView.setAdapter(quickIconAdapter);
    }

    @Override
    protected void initListener() {
        quickIconAdapter.setOnItemClickListener((position, id) -> onMenuItemClick(position, id));
    }


    private void onMenuItemClick(int position, long id) {
        // Returns early when ClickFilter reports a double click, so one quick double tap acts only
        // once.
        if (ClickFilter.isDoubleClick()) {
            return;
        }

        QuickIconBean bean = menuList.get(position);
        // Codes with no case here do nothing; code 106 does not open a screen but posts an event
        // that asks its subscriber to switch to order placement.
        switch (bean.code) {
            case 110:
                ImitateFundsSameDayActivity.start(mContext); //资金流水
                break;
            case 106:
                EventBus.getDefault().post(new ImitateSwitchAssetOrPlaceOrderEvent("placeOrder"));
                break;
            case 102:
                UIManager.showImitateTransactionFutures(mContext);
                break;
            case 101:
                UIManager.showImitateDelegationFutures(mContext);
                break;
        }
    }

    public static ImitateFuturesAssetMenuFragment newInstance(ArrayList<QuickIconBean> list) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", list);
        ImitateFuturesAssetMenuFragment fragment = new ImitateFuturesAssetMenuFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public View getRevokeIconPosition() {
        // Returns the third cell (adapter position 2), which in the five-column grid sits in the
        // first row; it is null when that cell is not currently laid out.
        return mGridView.getLayoutManager().findViewByPosition(2);
    }

    public void updateList(List<QuickIconBean> list) {
        // Clearing and refilling keeps the same list object, so position lookups in
        // onMenuItemClick see the new icons; the notify is skipped before initView has built the
        // adapter.
        menuList.clear();
        menuList.addAll(list);
        if (null != quickIconAdapter) {
            quickIconAdapter.notifyDataSetChanged();
        }
    }
}
