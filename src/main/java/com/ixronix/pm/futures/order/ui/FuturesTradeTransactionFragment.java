/*
 * Lists today's futures transactions page by page and lets a tapped row select its instrument. The
 * presenter, built with the routed mType, loads pages and returns them through
 * rspTransactionQuerySucceeded, which resets the list on page 1 and appends later pages. Loads
 * start when the page becomes visible, on a PlaceOrderPageRefreshEvent with flag 1, and one second
 * after a DeclarationEvent with flag 1. EventBus registration follows visibility, and a logout
 * event with flag 1 also unregisters.
 */
package com.ixronix.pm.futures.order.ui;

import android.os.Handler;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.R;
import com.ixronix.pm.base.MessageEvent;
import com.ixronix.pm.baseui.PullBaseFragment;
import com.ixronix.pm.futures.order.contract.TradeTransactionContract;
import com.ixronix.pm.futures.order.data.entity.TransactionImproveList2Bean;
import com.ixronix.pm.futures.order.event.DeclarationEvent;
import com.ixronix.pm.futures.order.event.PlaceOrderPageRefreshEvent;
import com.ixronix.pm.futures.order.presenter.TradeTransactionPresenter;
import com.ixronix.pm.futures.order.ui.adapter.TradeTransactionAdapter;
import com.ixronix.pm.widget.LoadMoreListView;
import com.ixronix.pm.widget.NestedLoadMoreListView;
import com.ixronix.pm.widget.StateView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 今日成交
 * </pre>
 */
@Route(path = "/futures/trade/place_order_transaction")
public class FuturesTradeTransactionFragment extends PullBaseFragment<TradeTransactionContract.Presenter>
		implements TradeTransactionContract.View {
	@BindView(R.id.state_view)
	StateView mStateView;
	@BindView(R.id.list_view)
	NestedLoadMoreListView mListView;
	/**
	 * Injected by the generated ARouter Autowired class; it must be set before objectInject,
	 * because the presenter is created with it.
	 */
	@Autowired(name = "type")
	int mType = 0;
	private List<TransactionImproveList2Bean.TransactionImproveBean> transactions;
	private TradeTransactionAdapter transactionAdapter;

	public static FuturesTradeTransactionFragment newInstance(int type) {
		return (FuturesTradeTransactionFragment) ARouter.getInstance().build("/futures/trade/place_order_transaction")
				.withInt("type", type).navigation();
	}

	@Override
	protected int attachLayoutRes() {
		return R.layout.fragment_futures_trade_transaction;
	}

	@Override
	protected void objectInject() {
		presenter = new TradeTransactionPresenter(mType);
		// The adapter holds this same list instance, so clearing it or adding to it changes what
		// is displayed.
		transactions = new ArrayList<>();
		transactionAdapter = new TradeTransactionAdapter(activity, transactions);
	}

	@Override
	protected void initView() {
		mListView.setAdapter(transactionAdapter);
		// Scrolling to the end asks the presenter for the next page, which comes back through
		// rspTransactionQuerySucceeded with pageNo above 1.
		mListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				presenter.onLoadMore();
			}
		});
		// A tapped row's instrument id goes to the presenter, the same path the position page
		// uses.
		transactionAdapter.setmOnPostInstrumentIDListener(instrumentID -> {
			onInstrumentSelected(instrumentID);
		});
	}

	private void onInstrumentSelected(String instrumentID) {
		// 手动透传合约编号
		presenter.postSelectTradeItem(instrumentID);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventBus(DeclarationEvent messageEvent) {
		if (messageEvent.getFlag() == 1) {
			// The reload waits one second after a flag-1 declaration event; the Handler is created
			// on the main thread because the subscriber runs there.
			new Handler().postDelayed(() -> reloadDefault(), 1000);
		}
	}

	private void reloadDefault() {
		presenter.onLoadDefault();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventBus(PlaceOrderPageRefreshEvent event) {
		if (event.getFlag() == 1) {
			// Unlike the declaration event, this reload starts at once.
			presenter.onLoadDefault();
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
        // Each time the page is shown it reloads from the first page.
        presenter.onLoadDefault();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageEvent.LogoutUnregister unregisterRefresh) {
        if (unregisterRefresh.flag == 1) {
            EventBus.getDefault().unregister(this);
        }
    }

	@Override
	public void rspTransactionQueryError() {
		// The error state appears only when no rows are listed, so a failed page load keeps the
		// rows already shown.
		if (mStateView != null && transactions.size() == 0) {
			mStateView.setState(2, getString(R.string.future_net_error));
		}
	}

	@Override
	public void rspTransactionQuerySucceeded(List<TransactionImproveList2Bean.TransactionImproveBean> datas, int pageNo) {
		// Example: page 1 with 20 rows replaces the list, page 2 with 20 rows appends to give 40,
		// and an empty page 2 leaves the 40 and ends loading.
		if (datas != null && datas.size() != 0) {
			if (pageNo == 1) {
				transactions.clear();
			}
			transactions.addAll(datas);
			transactionAdapter.notifyDataSetChanged();
			mListView.stopLoad();
			mStateView.setState(0);
		} else {
			if (pageNo == 1) {
				// An empty first page clears any rows from an earlier load before the empty state
				// is shown.
				transactions.clear();
				transactionAdapter.notifyDataSetChanged();
				showEmptyState();
			} else {
				mListView.loadFinish(false);
			}
		}
		// This runs on every path, so the list's loading state ends even after a successful page.
		mListView.loadFinish(false);
	}

	private void showEmptyState() {
		// State 1 when no rows remain, otherwise 0; the only shown caller runs right after
		// clearing the list, so it shows state 1 with the "查看历史成交" entry.
		mStateView.setState(transactions.size() == 0 ? 1 : 0, "暂无成交", R.drawable.empty_default, "查看历史成交");
	}

	@Override
	public void onLoadDefaultFail() {
	}

	@Override
	public <T> void onLoadDefaultSuccess(T data) {
	}

	@Override
	public void onLoadMoreFail() {
	}

	@Override
	public <T> void onLoadMoreSuccess(T data) {
	}

	@Override
	public void onRefreshFail() {
	}

	@Override
	public <T> void onRefreshSuccess(T data) {
	}
}
