/*
 * Shows quick-action icons in a grid of five columns and opens the matching screen when one is
 * tapped. newInstance stores the icon list as a Serializable under "data", and initIntentBundle
 * reads it back into quickIcons. initView hands that same list object to the adapter, so the
 * fragment and the adapter share it, and updateList refills it in place. initListener needs the
 * adapter that initView creates, so it depends on running after initView. A tap is filtered for
 * double clicks, routed by the icon's numeric code, then logged as an analytics event carrying the
 * icon title.
 */
package com.ixronix.pm.futures.asset.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.BaseRxFragment;
import com.ixronix.pm.base.UIManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.futures.asset.data.entity.QuickIconBean;
import com.ixronix.pm.futures.asset.ui.adapter.TradeQuickIconAdapter;
import com.ixronix.pm.futures.order.event.SwitchAssetOrPlaceOrderEvent;
import com.ixronix.pm.futures.order.ui.SettleInfoActivity;
import com.ixronix.pm.futures.transfer.ui.AccountAnalysisActivity;
import com.ixronix.pm.futures.transfer.ui.FundsSameDayActivity;
import com.ixronix.pm.futures.transfer.ui.FundsTransferActivity;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 快捷图标菜单
 */
public class FuturesAssetMenuFragment extends BaseRxFragment {

    @BindView(R.id.recycler_view)
    RecyclerView mGridView;

    /**
     * This is the list object the adapter was built with, so updateList must mutate it rather than
     * assign a new list, or the adapter would keep showing the old one.
     */
    ArrayList<QuickIconBean> quickIcons;
    private TradeQuickIconAdapter adapter;

    /**
     * Packs the list into the arguments Bundle under the key "data", which is the key
     * initIntentBundle reads.
     */
    public static FuturesAssetMenuFragment newInstance(ArrayList<QuickIconBean> quickIcons){
         Bundle bundle = new Bundle();
         bundle.putSerializable("data", quickIcons);
         FuturesAssetMenuFragment fragment = new FuturesAssetMenuFragment();
         fragment.setArguments(bundle);
         return fragment;
    }

    @Override
    protected void initIntentBundle(Bundle bundle) {
        super.initIntentBundle(bundle);
        if (bundle != null) {
            // The unchecked cast holds only because newInstance stored an ArrayList of
            // QuickIconBean under this key.
            quickIcons = (ArrayList<QuickIconBean>)bundle.getSerializable("data");
        }
    }

    @Override
    protected void initListener() {
        // Method reference to onQuickIconClick; the adapter reports the tapped position and an id,
        // and only the position is used.
        adapter.setOnItemClickListener(this :: onQuickIconClick);

    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        adapter = new TradeQuickIconAdapter(mContext, quickIcons);
        // Five icons per row; for example, seven icons lay out as a row of five and a row of two.
        mGridView.setLayoutManager(new GridLayoutManager(mContext, 5));
        mGridView.setAdapter(adapter);
    }

    public void updateList(List<QuickIconBean> quickIcons) {
        // Clear plus addAll keeps the list identity the adapter holds, so a single notify is
        // enough to redraw.
        this.quickIcons.clear();
        this.quickIcons.addAll(quickIcons);
        // Before initView runs there is no adapter; the list is still updated, so the later
        // initView shows the new icons.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public View getRevokeIconPosition() {
        // Returns the laid-out view at adapter position 2, the third icon, or null if that item is
        // not currently laid out.
        return mGridView.getLayoutManager().findViewByPosition(2);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.futures_asset_fragment_menu_hold;
    }

    private void onQuickIconClick(int position, long id) {
        // Drops taps that the shared ClickFilter treats as a repeat, before any navigation or
        // logging.
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        QuickIconBean bean = quickIcons.get(position);
        // Codes with no case here open nothing, but they still reach the analytics call below.
        switch (bean.code) {
            case 102: // 成交记录
                UIManager.showTransactionFutures(mContext);
                break;
            case 100: // 出入金
                FundsTransferActivity.start(mContext, FundsTransferActivity.TRANSFER_IN);
                break;
            case 101: // 委托管理
                UIManager.showDelegationFutures(mContext);
                break;
            case 106: // 去下单
                // Posts an event instead of starting a screen, so whichever subscriber handles
                // SwitchAssetOrPlaceOrderEvent performs the switch.
                EventBus.getDefault().post(new SwitchAssetOrPlaceOrderEvent("placeOrder"));
                break;
            case 109:    // 结算单
                startActivity(new Intent(mActivity, SettleInfoActivity.class));
                break;
            case 110:    // 当日资金
                FundsSameDayActivity.start(mContext);
                break;
            case 111:    // 账户分析
                AccountAnalysisActivity.start(mContext);
                break;
        }
        // Every tap that passes the double-click filter is logged here, whatever its code.
        HashMap<String,Object> map = new HashMap<>();
        map.put("入口名称",bean.title);
        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.action_trade),
                ApplicationProvider.provide().getString(R.string.event_trans_index_icon_tap),map);
    }

}
