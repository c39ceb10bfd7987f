/*
 * Shows the user's current futures positions and turns taps on a row into close-position requests
 * or instrument selections. The presenter delivers positions through showPosition and quotes
 * through queryMarketSuccess, and both write into the shared positions and marketEntities lists
 * that TradeUtil.setPositionProfit combines into profit figures for the adapter. When the set of
 * instruments held changes, a PlaceOrderMarketEvent carries the new codes onto the EventBus.
 * EventBus registration follows visibility: the fragment subscribes and asks for a delayed
 * position query when shown, and unsubscribes when hidden or on a logout event with flag 1.
 */
package com.ixronix.pm.futures.order.ui;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.StringUtils;
import com.ixronix.pm.enums.OpenChannelEnum;
import com.ixronix.pm.futures.asset.constant.PositionDirection;
import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity;
import com.ixronix.pm.futures.order.contract.TradePositionContract;
import com.ixronix.pm.futures.order.enums.ExchTypeEnum;
import com.ixronix.pm.futures.order.event.ClosePositionEvent;
import com.ixronix.pm.futures.order.event.MessageEvent;
import com.ixronix.pm.futures.order.event.PlaceOrderMarketEvent;
import com.ixronix.pm.futures.order.event.PlaceOrderPageRefreshEvent;
import com.ixronix.pm.futures.order.presenter.TradePositionPresenter;
import com.ixronix.pm.futures.order.ui.adapter.TradePositionAdapter;
import com.ixronix.pm.futures.order.util.ProdCodeManager;
import com.ixronix.pm.futures.order.util.TradeUtil;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.widget.SListView;
import com.ixronix.pm.widget.StateView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 当前持仓
 * </pre>
 */
@Route(path = "/futures/trade/place_order_position")
public class FuturesTradePositionFragment extends LoadBaseFragment<TradePositionContract.Presenter> implements TradePositionContract.View {
	/**
	 * Filled by FuturesTradePositionFragment_ViewBinding; its states are 0 for content, 2 for the
	 * network error and 4 for the empty list with a drawable.
	 */
	@BindView(R.id.state_view)
	StateView mStateView;
    @BindView(R.id.list_view)
    SListView mListView;
    @BindView(R.id.fl_position_parent)
    FrameLayout mFlPositionParent;
    @BindView(R.id.label_open_price)
    TextView mLabelOpenPrice;
    @BindView(R.id.tv_last)
    TextView mTvLast;
    @BindView(R.id.tv_label1)
    TextView mTvLabel1;
	/**
	 * Built in objectInject over the same positions list instance, so clearing and refilling
	 * positions is enough to change what the list shows.
	 */
	private TradePositionAdapter positionAdapter;
    /**
     * Cleared and refilled in place by showPosition and never reassigned, because the adapter
     * holds this exact list.
     */
    private List<PositionList3Entity.PositionEntity> positions = new ArrayList<>();
    /**
     * Replaced wholesale by each quote push; it starts empty, so profit is computed without quotes
     * until the first push arrives.
     */
    private List<MarketEntity> marketEntities = new ArrayList<>();
	/**
	 * The last instrument codes sent out in a PlaceOrderMarketEvent, used to post that event only
	 * when the set of codes changes.
	 */
	private List<String> prodCodes = new ArrayList<>();

	public static FuturesTradePositionFragment newInstance() {
		return (FuturesTradePositionFragment) ARouter.getInstance().build("/futures/trade/place_order_position").navigation();
	}

	@Override
	protected int attachLayoutRes() {
		return R.layout.fragment_futures_trade_position;
	}

	@Override
	protected void objectInject() {
		// The presenter and adapter are created here, so initView can rely on positionAdapter
		// being non-null when it sets the list adapter.
		presenter = new TradePositionPresenter();
		positionAdapter = new TradePositionAdapter(activity, positions);
	}

	@Override
	protected void initView() {

        mListView.setAdapter(positionAdapter);
		// Accounts whose channel area code matches SPD get a relabelled open-price column, a wider
		// first label with weight 1.6, and no last-price column.
		boolean spd = TextUtils.equals(UserAccountManager.getChannelAreaCode(), OpenChannelEnum.SPD.areaCode);
		if (spd) {
			mLabelOpenPrice.setText("开仓均价");
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (float) 1.6);
			mTvLabel1.setLayoutParams(params);
			mTvLast.setVisibility(View.GONE);
		}

        // Flag values from the adapter: 1 closes the normal position, 2 closes today's position,
        // and any other value selects the row's instrument.
        positionAdapter.setOnItemClickListener(new TradePositionAdapter.AssetItemClickListener() {
            @Override
            public void onItemShowClick(int position, boolean isVisibleLast) {
            }

			@Override
            public void onItemClick(int position, int flag) {
                // Rapid repeat taps are dropped so one tap cannot post two close events.
                if (ClickFilter.isDoubleClick()) {
                    return;
                }
				PositionList3Entity.PositionEntity positionEntity = positions.get(position);
				// Closable quantity is unfrozen yesterday plus unfrozen today; for example yd 5,
				// ydFrozen 1, today 3, todayFrozen 2 gives 5 + 3 - 1 - 2 = 5.
				if (flag == 1) { // 点击普通平仓
					// 普通仓=平昨仓+平当日仓
					int ydPosition = MathUtil.convert2Int(positionEntity.ydPosition);
                    int ydPositionFrozen = MathUtil.convert2Int(positionEntity.ydPositionFrozen);// 冻结昨仓数量
					int todayPosition = MathUtil.convert2Int(positionEntity.todayPosition);
                    int todayPositionFrozen = MathUtil.convert2Int(positionEntity.todayPositionFrozen);// 冻结当日仓数量
					// 此处用普通仓直接传送数量平仓
					int posiPosition = ydPosition + todayPosition - ydPositionFrozen - todayPositionFrozen;
                    int posiPosition1 = ydPosition - ydPositionFrozen;
                    // When hasCloseTodayPosi is "1" only unfrozen yesterday lots are offered here,
                    // so the example above gives 5 - 1 = 4.
                    if (TextUtils.equals(positionEntity.hasCloseTodayPosi, "1")) {
                        posiPosition = posiPosition1;
                    }
					// A SHORT position posts CLOSE_MORE and a LONG one posts CLOSE_EMPTY; any
					// other direction value posts nothing.
					if (MathUtil.convert2Int(positionEntity.posiDirection) == PositionDirection.SHORT) { // 空仓
						ClosePositionEvent messageEvent = new ClosePositionEvent(positionEntity.instrumentID, ExchTypeEnum.CLOSE_MORE.mExchCode, String.valueOf(posiPosition), flag, positionEntity);
						EventBus.getDefault().post(messageEvent);
					} else if (MathUtil.convert2Int(positionEntity.posiDirection) == PositionDirection.LONG) { // 多仓
						ClosePositionEvent messageEvent = new ClosePositionEvent(positionEntity.instrumentID, ExchTypeEnum.CLOSE_EMPTY.mExchCode, String.valueOf(posiPosition), flag, positionEntity);
						EventBus.getDefault().post(messageEvent);
					}
				} else if (flag == 2) { // 点击平今仓
					// 平今仓
					int todayPosition = MathUtil.convert2Int(positionEntity.todayPosition);
                    int todayPositionFrozen = MathUtil.convert2Int(positionEntity.todayPositionFrozen);// 冻结当日仓数量
                    // For example today 3 and todayFrozen 2 give 1 lot; SHORT posts
                    // CLOSE_TODAY_MORE and LONG posts CLOSE_TODAY_EMPTY.
                    int posiPosition = todayPosition - todayPositionFrozen;
					if (MathUtil.convert2Int(positionEntity.posiDirection) == PositionDirection.SHORT) { // 空仓
						ClosePositionEvent messageEvent = new ClosePositionEvent(positionEntity.instrumentID, ExchTypeEnum.CLOSE_TODAY_MORE.mExchCode, String.valueOf(posiPosition), flag, positionEntity);
                        EventBus.getDefault().post(messageEvent);
					} else if (MathUtil.convert2Int(positionEntity.posiDirection) == PositionDirection.LONG) { // 多仓
						ClosePositionEvent messageEvent = new ClosePositionEvent(positionEntity.instrumentID, ExchTypeEnum.CLOSE_TODAY_EMPTY.mExchCode, String.valueOf(posiPosition), flag, positionEntity);
                        EventBus.getDefault().post(messageEvent);
					}
				} else { // 持仓信息点击
					// 手动透传合约编号
					presenter.postSelectTradeItem(positionEntity.instrumentID);
				}
			}
		});
	}

    /**
     * On a flag-1 logout event the fragment stops listening before it is hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageEvent.LogoutUnregister unregisterRefresh) {
        if (unregisterRefresh.flag == 1) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Pairs with the register call in onSupportVisible, so events reach the fragment only
        // while it is on screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().register(this);
        // Each time the page becomes visible the positions are queried again through the
        // presenter's delayed request.
        presenter.reqPositionQueryDelay();
    }

    @Override
    public void queryMarketSuccess(List<MarketEntity> marketEntities1) {
        // Quotes are cached even when there are no positions yet, so that showPosition can compute
        // profit as soon as positions arrive.
        // The cache update, the profit computation and the adapter refresh all run on the UI
        // thread, where the positions list is also cleared and refilled.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                marketEntities = marketEntities1;
                if (CollectionUtil.isEmpty(positions)) {
                    return;
                }
                // The returned flag tells whether profit values changed; only then is the
                // adapter's frequency-limited refresh asked for.
                Pair<Float, Boolean> positionPair = TradeUtil.setPositionProfit(positions, marketEntities);
                if (positionPair.second) {
                    positionAdapter.notifyDataOfControlFrequency(1);
                }
            }
        });
    }

    @Override
    public void rspPositionQueryDelayError() {
        // The error state is shown only when nothing is listed, so a failed refresh leaves earlier
        // positions on screen; mStateView is null once bindings are cleared.
        if (mStateView != null && positions.size() == 0) {
            mStateView.setState(2, getString(R.string.future_net_error));
        }
    }

    @Override
    public void showPosition(List<PositionList3Entity.PositionEntity> datas) {
        // A null list from the presenter is treated as no positions and leads to the empty state
        // below.
        positions.clear();
        if (datas != null) {
            positions.addAll(datas);
        }
		// This local list shadows the field until it is stored below; ProdCodeManager receives the
		// codes on every call, changed or not.
		List<String> prodCodes = TradeUtil.getProdCodes(positions);
		ProdCodeManager.getInstance().compareProdCodes(prodCodes);
		// Example: holding codes A and B after holding only A differs, so the field takes the new
		// list and one PlaceOrderMarketEvent with flag 1 carries both codes.
		if (!CollectionUtil.isEqual(prodCodes, this.prodCodes)) {
			this.prodCodes = prodCodes;
			PlaceOrderMarketEvent marketEvent = new PlaceOrderMarketEvent(1);
			marketEvent.setProCodes(StringUtils.getProdCodeString(this.prodCodes));
			EventBus.getDefault().post(marketEvent);
		}
        if (!CollectionUtil.isEmpty(positions)) {
            mStateView.setState(0);
        } else {
            mStateView.setState(4, "暂无持仓",R.drawable.empty_default);
        }
        // Profit is computed with whatever quotes are already cached, so positions shown before
        // any quote push use an empty quote list.
        Pair<Float, Boolean> positionPair = TradeUtil.setPositionProfit(positions, marketEntities);
        if (positionPair.second) {
            positionAdapter.notifyDataOfControlFrequency(1);
        }
        // The full refresh runs even when the frequency-limited refresh above was asked for, so
        // added or removed rows always appear.
        positionAdapter.notifyDataSetChanged();
    }

    // 刷新持仓
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(PlaceOrderPageRefreshEvent event) {
        // Only flag 1 triggers a new position query; other flags are ignored.
        if (event.getFlag() == 1) {
            presenter.reqPositionQueryDelay();
        }
    }

    @Override
    public void onLoadDefaultFail() {
    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {
    }
}
