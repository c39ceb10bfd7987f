/*
 * Shows a paged list of trade records for the type passed in through the router. The first page is
 * loaded whenever the fragment becomes visible, and further pages come from the list's load-more
 * callback. The presenter answers with a page index: page 1 replaces the list, later pages append,
 * and an empty page 1 shows the empty state. Tapping an instrument in a row forwards it to the
 * presenter as the selected trade item. While visible, the fragment reloads one second after a
 * flag-1 declaration event and at once after a flag-1 page refresh event.
 */
package com.ixronix.pm.opentd.ui;

import android.os.Handler;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.R;
import com.ixronix.pm.base.MessageEvent;
import com.ixronix.pm.baseui.PullBaseFragment;
import com.ixronix.pm.futures.order.event.DeclarationEvent;
import com.ixronix.pm.futures.order.event.PlaceOrderPageRefreshEvent;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateTransactionResponse;
import com.ixronix.pm.opentd.presenter.ImitateTradeTransactionPresenter;
import com.ixronix.pm.opentd.ui.adapter.ImitateTradeTransactionAdapter;
import com.ixronix.pm.opentd.ui.contract.ImitateFuturesTradeContract;
import com.ixronix.pm.widget.LoadMoreListView;
import com.ixronix.pm.widget.NestedLoadMoreListView;
import com.ixronix.pm.widget.StateView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/futures/trade/place_order_transaction_imitate")
public class ImitateFuturesTradeTransactionFragment extends
        PullBaseFragment<ImitateFuturesTradeContract.ImitateFuturesTradeTransactionPresenter> implements
        ImitateFuturesTradeContract.ImitateFuturesTradeTransactionView {
    @BindView(R.id.stateView)
    StateView mStateView;
    @BindView(R.id.listview)
    NestedLoadMoreListView mListView;

    /**
     * Read from the type extra set in newInstance and passed to the presenter in objectInject.
     */
    @Autowired(name = "type")
    int mType;

    private ImitateTradeTransactionAdapter adapter;
    /**
     * Shared with the adapter and changed only in place by rspTransactionQuerySucceeded.
     */
    private List<ImitateTransactionResponse> transactions;

    public static ImitateFuturesTradeTransactionFragment newInstance(int type) {
        return (ImitateFuturesTradeTransactionFragment) ARouter.getInstance().build("/futures/trade/place_order_transaction_imitate").withInt("type", type).navigation();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_trade_transaction;
    }

    @Override
    protected void objectInject() {
        presenter = new ImitateTradeTransactionPresenter(mType);
        transactions = new ArrayList<>();
        adapter = new ImitateTradeTransactionAdapter(activity, transactions);
    }


    @Override
    protected void initView() {
        mListView.setAdapter(adapter);
        mListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.onLoadMore();
            }
        });
        adapter.setmOnPostInstrumentIDListener((String instrumentID) -> {
            selectTradeItem(instrumentID);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(DeclarationEvent event) {
        if (event.getFlag() == 1){
            // The Handler binds to the main looper because this subscriber runs on the main
            // thread. The reload runs 1000 ms later.
            new Handler().postDelayed(()->{
                reloadData();
            }, 1000);

        }
    }

    private void selectTradeItem(String instrumentID) {
        presenter.postSelectTradeItem(instrumentID);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().register(this);
        // Each time the fragment is shown, the first page is requested again.
        presenter.onLoadDefault();
    }

    @Override
    public void onLoadMoreFail() {

    }

    @Override
    public <T> void onLoadMoreSuccess(T response) {

    }

    @Override
    public void onRefreshFail() {

    }

    @Override
    public <T> void onRefreshSuccess(T response) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public <T> void onLoadDefaultSuccess(T response) {

    }

    @Override
    public void rspTransactionQueryError() {
        // The failure state appears only when no records are held, so an earlier list stays
        // visible.
        if (mStateView != null && transactions.size() == 0) {
            mStateView.setState(2, getString(R.string.loadstate_net_failure));
        }
    }

    @Override
    public void rspTransactionQuerySucceeded(@Nullable List<? extends ImitateTransactionResponse> transactionResponses, int pageIndex) {
        // Example: page 1 with rows replaces the list, page 3 with rows appends, page 1 with none
        // clears and shows the empty state, and page 3 with none only finishes loading.
        if (transactionResponses != null && transactionResponses.size() != 0) {
            if (pageIndex == 1)
                transactions.clear();
            transactions.addAll(transactionResponses);
            adapter.notifyDataSetChanged();
            mListView.stopLoad();
            mStateView.setState(0);
        } else {
            if (pageIndex == 1) {
                transactions.clear();
                adapter.notifyDataSetChanged();
                showEmptyState();
            } else {
                mListView.loadFinish(false);
            }
        }
        // Runs on every path, so loadFinish(false) follows stopLoad for a page with rows and is
        // called twice for an empty later page.
        mListView.loadFinish(false);
    }

    /**
     * 展示空页面
     */
    private void showEmptyState() {
        // The only caller has just cleared the list, so state 1 with the no-records text and
        // history link is chosen.
        mStateView.setState(transactions.size() == 0 ? 1 : 0,"暂无成交", R.drawable.ic_empty, "查看历史成交");
    }


    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onEventBus(PlaceOrderPageRefreshEvent event) {
        if (event.getFlag() == 1) {
            reloadData();
        }
    }

    /**
     * 刷新页面
     */
    private void reloadData() {
        presenter.onLoadDefault();
    }
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageEvent.LogoutUnregister messageEvent){
        if (messageEvent.flag == 1){
            EventBus.getDefault().unregister(this);
        }
    }

}
