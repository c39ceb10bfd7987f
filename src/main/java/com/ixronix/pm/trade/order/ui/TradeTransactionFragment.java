/*
 * Lists executed trades in a paged list backed by a presenter, which is created with the type
 * given to newInstance. Becoming visible registers the fragment on EventBus and loads page one. A
 * declaration event reloads after one second, and a page-refresh event reloads at once.
 * rspTransactionQuerySucceeded replaces rows on page 1 and appends them on later pages, while
 * reaching the list end asks the presenter for more. An empty first page shows a placeholder whose
 * button opens the transaction-improve screen.
 */
package com.ixronix.pm.trade.order.ui;

import android.os.Handler;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.R;
import com.ixronix.pm.base.MessageEvent;
import com.ixronix.pm.base.UIManager;
import com.ixronix.pm.baseui.PullBaseFragment;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.trade.asset.data.entity.TransactionListEntity;
import com.ixronix.pm.trade.order.contract.TradeTransactionContract;
import com.ixronix.pm.trade.order.event.DeclarationEvent;
import com.ixronix.pm.trade.order.event.PlaceOrderPageRefreshEvent;
import com.ixronix.pm.trade.order.presenter.TradeTransactionPresenter;
import com.ixronix.pm.trade.order.ui.adapter.TradeTransactionAdapter;
import com.ixronix.pm.widget.LoadMoreListView;
import com.ixronix.pm.widget.NestedLoadMoreListView;
import com.ixronix.pm.widget.StateView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 交易委托 Fragment
 *
 */
@Route(path = "/trade/place_order_transaction")
public class TradeTransactionFragment extends PullBaseFragment<TradeTransactionContract.Presenter> implements TradeTransactionContract.View {

    @BindView(R.id.stateView)
    StateView mStateView;
    @BindView(R.id.listView)
    NestedLoadMoreListView mListView;

    /**
     * Read from the "type" extra that newInstance sets, and passed to the presenter in
     * objectInject, so it must be in place before objectInject runs.
     */
    @Autowired(name = "type")
    int mType;

    private TradeTransactionAdapter transactionAdapter;
    private List<TransactionListEntity.TransactionEntity> transactions;
    public static TradeTransactionFragment newInstance(int type) {

        return (TradeTransactionFragment) ARouter.getInstance()
                .build("/trade/place_order_transaction")
                .withInt("type", type)
                .navigation();
    }
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_trade_transaction;
    }

    @Override
    protected void objectInject() {
        presenter = new TradeTransactionPresenter(mType);
        // Handed to the adapter at construction; afterwards it is only cleared or appended to,
        // never replaced.
        transactions = new ArrayList<>();
        transactionAdapter = new TradeTransactionAdapter(activity, transactions);
    }

    @Override
    protected void initView() {
        mListView.setAdapter(transactionAdapter);
        mListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.onLoadMore();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageEvent.LogoutUnregister logoutUnregister) {
        if (logoutUnregister.flag == 1) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(DeclarationEvent declarationEvent) {
        if (declarationEvent.getFlag() == 1) {
            // new Handler() binds to the main looper because this subscriber runs on MAIN; the
            // reload fires 1000 ms later.
            new Handler().postDelayed(() -> reloadData(), 1000);
        }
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
        presenter.onLoadDefault();
    }

    /**
     * 交易委托-成交
     */
    @Override
    public void rspTransactionQuerySucceeded(List<TransactionListEntity.TransactionEntity> transactionList, int pageNo) {
        // Example: page 1 with 20 rows, then page 2 with 20, gives 40 rows. An empty page 3 calls
        // loadFinish(false) and keeps the 40 rows. An empty page 1 clears the list and shows the
        // placeholder.
        if (transactionList == null || transactionList.size() == 0) {
            if (pageNo == 1) {
                transactions.clear();
                transactionAdapter.notifyDataSetChanged();
                showEmptyState();
            } else {
                mListView.loadFinish(false);
            }
            return;
        }
        if (pageNo == 1) {
            transactions.clear();
        }
        transactions.addAll(transactionList);
        transactionAdapter.notifyDataSetChanged();
        // Once rows exist, the loading indicator stops and the state view is set to 0.
        mListView.stopLoad();
        mStateView.setState(0);
    }

    @Override
    public void rspTransactionQueryError() {
        // The error placeholder appears only when no rows are shown. stopLoad still runs so the
        // list does not stay in loading.
        if (mStateView != null && transactions.size() == 0) {
            mStateView.setState(2, getString(R.string.no_data));
        }
        if (mListView != null) {
            mListView.stopLoad();
        }
    }

    /**
     * 界面刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(PlaceOrderPageRefreshEvent placeOrderPageRefreshEvent) {
        if (placeOrderPageRefreshEvent.getFlag() == 1) {
            presenter.onLoadDefault();
        }
    }

    @Override
    public <T> void onLoadDefaultSuccess(T object) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public <T> void onLoadMoreSuccess(T object) {

    }

    @Override
    public void onLoadMoreFail() {

    }

    @Override
    public <T> void onRefreshSuccess(T object) {

    }

    @Override
    public void onRefreshFail() {

    }

    private void reloadData() {
        presenter.onLoadDefault();
    }

    /**
     * 打开交易改进
     */
    private void openTransactionImprove(int type) {
                UIManager.showTransactionImprove(activity);
                // Also records an analytics event whose id and label come from two string
                // resources.
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_place_order)
                        , ApplicationProvider.provide().getString(R.string.ta_transaction_improve));
    }

    /**
     * 设置空页面状态
     */
    private void showEmptyState() {
        // The placeholder's button opens the transaction-improve screen.
        mStateView.setOnClick(this::openTransactionImprove);
        // Code 5 with the message, icon and button text is used for an empty list, and 0
        // otherwise. The caller clears the list first, so the empty form is the one shown.
        mStateView.setState(transactions.size() == 0 ? 5 : 0
                , "暂无成交"
                , R.drawable.ic_state_nothing
                , "查看历史成交");
    }
}
