/*
 * Shows the user's spot inventory as a single unpaged list, and lets one row at a time be marked
 * for a spot sale. The presenter's reqTradeInventory result arrives at rspTradeInventorySucceeded
 * or rspTradeInventoryError, and each result replaces the whole list. Toggling a row posts a
 * sticky TradeImproveMessage that carries that row's product code, the spot-sell exchange code and
 * its usable quantity. EventBus registration follows visibility: the fragment registers when shown
 * and unregisters when hidden or on a logout event.
 */
package com.ixronix.pm.trade.order.ui;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.R;
import com.ixronix.pm.base.MessageEvent;
import com.ixronix.pm.baseui.PullBaseFragment;
import com.ixronix.pm.enums.ExchTypeEnum;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.trade.order.contract.TradeInventoryContract;
import com.ixronix.pm.trade.order.data.entity.TradeInventoryListEntity;
import com.ixronix.pm.trade.order.event.PlaceOrderPageRefreshEvent;
import com.ixronix.pm.trade.order.presenter.TradeInventoryPresenter;
import com.ixronix.pm.trade.order.ui.adapter.TradeInventoryAdapter;
import com.ixronix.pm.widget.SListView;
import com.ixronix.pm.widget.StateView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/trade/place_order_inventory")
public class TradeInventoryFragment extends PullBaseFragment<TradeInventoryContract.Presenter> implements TradeInventoryContract.View {

    @BindView(R.id.state_view)
    StateView mStateView;

    @BindView(R.id.list_view)
    SListView mListView;

    /**
     * The adapter holds this same instance, so every update clears and refills it in place.
     */
    private List<TradeInventoryListEntity.TradeInventoryBean> inventoryList = new ArrayList<>();

    private TradeInventoryAdapter inventoryAdapter;


    public static TradeInventoryFragment newInstance() {
        return (TradeInventoryFragment) ARouter.getInstance().build("/trade/place_order_inventory").navigation();
    }

    @Override
    protected void objectInject() {
        presenter = new TradeInventoryPresenter();

        inventoryAdapter = new TradeInventoryAdapter(activity, inventoryList);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_trade_inventory;
    }

    @Override
    protected void initView() {
        mListView.setAdapter(inventoryAdapter);

        inventoryAdapter.setItemClickListener(new TradeInventoryAdapter.AssetItemClickListener() {
            @Override
            public void onItemShowClick(int position, boolean selected) {
                // A selected row passes its own position and a deselected row passes -1: selecting
                // row 3 sends 3 to hideView, and deselecting it sends -1.
                int shownPosition;
                if (selected) {
                    shownPosition = position;
                } else {
                    shownPosition = -1;
                }
                inventoryAdapter.hideView(shownPosition);
                // The row's variety_id is mapped to a product code through ProdCodeEnum, and the
                // code uses the mProdCode of that result directly.
                TradeInventoryListEntity.TradeInventoryBean bean = inventoryList.get(position);
                // Posted as sticky, so a subscriber that registers later still receives the latest
                // selection or deselection.
                EventBus.getDefault().postSticky(new MessageEvent.TradeImproveMessage(ProdCodeEnum.getEnumByProdCodeId(bean.variety_id).mProdCode, ExchTypeEnum.SPOT_SELL.mExchCode, bean.curr_can_use, 1, selected));
            }

            @Override
            public void onItemClick(int i) {
            }
        });
    }

    @Override
    public <T> void onLoadDefaultSuccess(T o) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public <T> void onRefreshSuccess(T o) {

    }

    @Override
    public void onRefreshFail() {

    }

    @Override
    public <T> void onLoadMoreSuccess(T o) {

    }

    @Override
    public void onLoadMoreFail() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(PlaceOrderPageRefreshEvent event) {
        if (event.getFlag() == 1) {
            // Only flag 1 triggers a fresh inventory request.
            presenter.reqTradeInventory();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);

        // The inventory is requested again each time the page is hidden, after unregistering.
        presenter.reqTradeInventory();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Becoming visible only registers for events; loading happens in onSupportInvisible and in
        // the refresh handler.
        EventBus.getDefault().register(this);
    }


    @Override
    public void rspTradeInventoryError() {
        // The no-data state is shown only when no rows are displayed, so a failed refresh leaves
        // earlier rows on screen.
        if (mStateView != null & inventoryList.size() == 0) {
            mStateView.setState(2, getString(R.string.no_data));
        }
    }

    @Override
    public void rspTradeInventorySucceeded(List<TradeInventoryListEntity.TradeInventoryBean> list) {
        // A non-empty result replaces all rows and shows state 0. A null or empty result clears
        // the list and shows state 4 with its message and icon.
        if (list != null && list.size() != 0) {
            inventoryList.clear();
            inventoryList.addAll(list);
            inventoryAdapter.notif();
            if (mStateView != null) {
                mStateView.setState(0);
            }
        } else {
            inventoryList.clear();
            inventoryAdapter.notifyDataSetChanged();
            if (mStateView != null) {
                mStateView.setState(4, "暂无现货库存", R.drawable.ic_state_nothing);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageEvent.LogoutUnregister registerEvent) {
        // On a logout event with flag 1 the fragment stops receiving events before it is hidden.
        if (registerEvent.flag == 1) {
            EventBus.getDefault().unregister(this);
        }
    }

}
