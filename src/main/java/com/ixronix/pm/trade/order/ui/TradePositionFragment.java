/*
 * Shows open positions in a list where each row can start a closing order or open a
 * take-profit/stop-loss dialog. While visible, the fragment is registered on EventBus and has the
 * presenter run a delayed position query and a recurring condition-bill status refresh; both stop
 * when it turns invisible. showPosition copies results into the list given to the adapter, asks
 * for quotes when the set of products changes, and recomputes profit from the latest quotes of
 * queryMarketSuccess. The dialog path stores selectedPosition, runs the manager's status check,
 * then queries condition bills, and rspCheckFullStopSucceeded uses the stored position to choose
 * the dialog.
 */
package com.ixronix.pm.trade.order.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.ixronix.pm.R;
import com.ixronix.pm.base.MessageEvent;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.StringUtils;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.enums.ExchTypeEnum;
import com.ixronix.pm.enums.OpenChannelEnum;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.opentd.util.AccountUtil;
import com.ixronix.pm.trade.asset.data.entity.CheckFullStopStateBean;
import com.ixronix.pm.trade.asset.data.entity.ConditionBillListEntity;
import com.ixronix.pm.trade.asset.data.entity.PositionListEntity;
import com.ixronix.pm.trade.order.contract.TradePositionContract;
import com.ixronix.pm.trade.order.event.PlaceOrderMarketEvent;
import com.ixronix.pm.trade.order.event.PlaceOrderPageRefreshEvent;
import com.ixronix.pm.trade.order.presenter.TradePositionPresenter;
import com.ixronix.pm.trade.order.ui.adapter.TradePositionAdapter;
import com.ixronix.pm.trade.util.TakeProfitStopLossTestManagerNew;
import com.ixronix.pm.trade.util.TradeUtil;
import com.ixronix.pm.widget.CheckFullStopPopSettingView;
import com.ixronix.pm.widget.CheckFullStopPopStateView;
import com.ixronix.pm.widget.SListView;
import com.ixronix.pm.widget.StateView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 持仓列表 Fragment
 *
 */
@Route(path = "/trade/place_order_position")
public class TradePositionFragment extends LoadBaseFragment<TradePositionContract.Presenter> implements TradePositionContract.View {

    @BindView(R.id.stateView)
    StateView mStateView;
    @BindView(R.id.listView)
    SListView mListView;
    @BindView(R.id.flPositionParent)
    FrameLayout mFlPositionParent;

    @BindView(R.id.labelOpenPrice)
    TextView mLabelOpenPrice;
    @BindView(R.id.tvLast)
    TextView mTvLast;
    @BindView(R.id.tvLabel1)
    TextView mTvLabel1;

    /**
     * Created in objectInject with the positions list; showPosition refills that list in place and
     * then notifies this adapter rather than building a new one.
     */
    private TradePositionAdapter positionAdapter;
    /**
     * Current rows: cleared and refilled by showPosition, and read by index in the row click
     * handler.
     */
    private List<PositionListEntity.PositionEntity> positions = new ArrayList<>();
    /**
     * Last quotes from queryMarketSuccess; kept even when no positions exist, so the next
     * showPosition can price new rows at once.
     */
    private List<MarketEntity> marketEntities = new ArrayList<>();
    /**
     * Product codes last sent in a PlaceOrderMarketEvent; compared on each refresh so quotes are
     * requested only when the set of held products changes.
     */
    private List<String> prodCodes = new ArrayList<>();
    /**
     * Row picked for the take-profit/stop-loss flow; rspCheckFullStopSucceeded and
     * findMatchingConditionBill read it, so it must be set before the condition-bill query.
     */
    private PositionListEntity.PositionEntity selectedPosition;
    /**
     * Created on the first dialog-path tap, reused for later taps, and released in onDestroy.
     */
    private TakeProfitStopLossTestManagerNew takeProfitStopLossManager;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_trade_position;
    }
    public static TradePositionFragment newInstance() {
        // Resolves the fragment through the router path declared in @Route; the cast holds only
        // while that path maps to this class.
        return (TradePositionFragment) ARouter.getInstance().build("/trade/place_order_position").navigation();
    }
    @Override
    protected void objectInject() {
        presenter = new TradePositionPresenter();
        positionAdapter = new TradePositionAdapter(activity, positions);
    }

    @Override
    protected void initView() {
        mListView.setAdapter(positionAdapter);
        // For the SPD channel area code, the open-price label gets new text, the first label
        // column gets layout weight 1.6 at zero width, and the last-price column is hidden.
        if (TextUtils.equals(UserAccountManager.getChannelAreaCode(), OpenChannelEnum.SPD.areaCode)) {
            mLabelOpenPrice.setText("开仓均价");
            mTvLabel1.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.6f));
            mTvLast.setVisibility(View.GONE);
        }
        positionAdapter.setOnItemClickListener(new TradePositionAdapter.AssetItemClickListener() {
            @Override
            public void onItemClick(int position, int type) {
                // Taps that ClickFilter reports as double clicks are dropped before any message is
                // posted or dialog is opened.
                if (ClickFilter.isDoubleClick()) {
                    return;
                }
                // If the index is past the current list size, for example after a refresh shrank
                // the list, a toast asks the user to refresh instead of reading out of range.
                if (position >= positions.size()) {
                    ToastUtils.show("数据异常,请刷新再试");
                    return;
                }
                PositionListEntity.PositionEntity positionEntity = positions.get(position);
                // type 1、2 发送平仓消息，其他类型进入条件单设置
                if (type == 1 || type == 2) {
                    // The long amount is checked first. A row with long_amt 2 and short_amt 1
                    // posts only a close-long message carrying can_use_long. With neither amount
                    // above 0, nothing is posted.
                    if (MathUtil.convert2Int(positionEntity.long_amt) > 0) {
                        MessageEvent.TradeImproveMessage message = new MessageEvent.TradeImproveMessage(positionEntity.prod_code, ExchTypeEnum.CLOSE_MORE.mExchCode, positionEntity.can_use_long, type, true, positionEntity);
                        EventBus.getDefault().post(message);
                    } else if (MathUtil.convert2Int(positionEntity.short_amt) > 0) {
                        MessageEvent.TradeImproveMessage message = new MessageEvent.TradeImproveMessage(positionEntity.prod_code, ExchTypeEnum.CLOSE_EMPTY.mExchCode, positionEntity.can_use_short, type, true, positionEntity);
                        EventBus.getDefault().post(message);
                    }
                } else {
                    selectPosition(positionEntity);
                }
            }

            @Override
            public void onItemShowClick(int position, boolean more) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (takeProfitStopLossManager != null) {
            takeProfitStopLossManager.release();
            takeProfitStopLossManager = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageEvent.LogoutUnregister logoutUnregister) {
        if (logoutUnregister.flag == 1) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Pairs with the register in onSupportVisible, so events reach this fragment only while it
        // is shown, and the status refresh stops with it.
        EventBus.getDefault().unregister(this);
        presenter.stopConditionBillStatusRefresh();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Registers each time the fragment becomes visible, then asks for positions and starts the
        // condition-bill refresh; onSupportInvisible undoes both.
        EventBus.getDefault().register(this);
        presenter.reqPositionQueryDelay();
        presenter.startConditionBillStatusRefresh();
    }

    /**
     * 交易委托-持仓列表
     */
    @Override
    public void showPosition(List<PositionListEntity.PositionEntity> positionEntities) {
        // positionEntities must be non-null, because its size is logged before anything else.
        LogUtil.d("刷新持仓：" + positionEntities.size());
        positions.clear();
        positions.addAll(positionEntities);
        // 判断是否需要行情
        if (AccountUtil.hasFloatProfitLoss()) {
            // Quotes are requested only when floating profit/loss is shown. Example: held products
            // A and B refreshed again as A and B post nothing, while A, B and C replace prodCodes
            // and post one event with the joined codes.
            List<String> currentProdCodes = TradeUtil.getProdCodes(positions);
            if (!CollectionUtil.isEqual(currentProdCodes, this.prodCodes)) {
                this.prodCodes = currentProdCodes;
                PlaceOrderMarketEvent placeOrderMarketEvent = new PlaceOrderMarketEvent(1);
                placeOrderMarketEvent.setProCodes(StringUtils.getProdCodeString(this.prodCodes));
                EventBus.getDefault().post(placeOrderMarketEvent);
            }

        }
        // 设置空页面状态
        if (CollectionUtil.isEmpty(positions)) {
            mStateView.setState(4, "暂无持仓", R.drawable.ic_state_nothing);
        } else {
            mStateView.setState(0);
        }
        // Profit uses the quotes on hand, which can predate this refresh until queryMarketSuccess
        // delivers new ones.
        TradeUtil.setPositionProfit(positions, marketEntities);
        positionAdapter.notifyDataOfControlFrequency(1);
    }

    @Override
    public void rspPositionQueryDelayError() {
        // The error placeholder replaces only an empty list, so rows already shown stay visible;
        // the null check covers a call after the views are unbound.
        if (mStateView != null && positions.size() == 0) {
            mStateView.setState(2, getString(R.string.no_data));
        }
    }

    @Override
    public <T> void onLoadDefaultSuccess(T entity) {
    }

    @Override
    public void onLoadDefaultFail() {
    }


    @Override
    public void queryMarketSuccess(List<MarketEntity> marketEntities1) {
        // Stored before the empty check, so showPosition can use these quotes even when there is
        // nothing to price yet.
        marketEntities = marketEntities1;
        if (CollectionUtil.isEmpty(positions)) {
            return;
        }
        TradeUtil.setPositionProfit(positions, marketEntities1);
        // The adapter notification is posted with runOnUiThread, so the view is touched only on
        // the UI thread, whichever thread delivers the quotes.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                positionAdapter.notifyDataOfControlFrequency(1);
            }
        });
    }

    /**
     * 刷新持仓列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(PlaceOrderPageRefreshEvent placeOrderPageRefreshEvent) {
        if (placeOrderPageRefreshEvent.getFlag() == 1) {
            // Flag 1 triggers the same delayed position query used when the fragment becomes
            // visible.
            presenter.reqPositionQueryDelay();
        }
    }

    @Override
    public void rspCheckFullStopSucceeded(List<ConditionBillListEntity.ConditionBillEntity> list) {
        // Without a stored row there is nothing to match bills against, so a toast asks the user
        // to retry.
        if (selectedPosition == null) {
            ToastUtil.showToast("持仓数据获取异常,请重试");
            return;
        }
        ConditionBillListEntity.ConditionBillEntity conditionBillEntity = findMatchingConditionBill(list);
        if (conditionBillEntity != null) {
            // A matching bill in state "0" or "4" opens the state view, prefilled with its order
            // number, amount and fixed profit/loss prices. A match in any other state, or no match
            // at all, opens the setting view.
            if (TextUtils.equals("0", conditionBillEntity.state)
                    || TextUtils.equals("4", conditionBillEntity.state)) {
                CheckFullStopStateBean checkFullStopStateBean = new CheckFullStopStateBean();
                checkFullStopStateBean.pre_order_no = conditionBillEntity.pre_order_no;
                checkFullStopStateBean.amount = conditionBillEntity.entr_amount;
                checkFullStopStateBean.profitPrice = conditionBillEntity.fixed_profit_price;
                checkFullStopStateBean.lossPrice = conditionBillEntity.fixed_loss_price;
                CheckFullStopPopStateView checkFullStopPopStateView = new CheckFullStopPopStateView(activity, selectedPosition, checkFullStopStateBean, 0);
                // In the state view, setting, modifying and deleting all refresh the bill status
                // shown by the adapter.
                checkFullStopPopStateView.setOnConditionBillChangeListener(new CheckFullStopPopSettingView.OnConditionBillChangeListener() {
                    @Override
                    public void onSetSuccess() {
                        presenter.refreshConditionBillStatus();
                    }

                    @Override
                    public void onModifySuccess() {
                        presenter.refreshConditionBillStatus();
                    }

                    @Override
                    public void onDeleteSuccess() {
                        presenter.refreshConditionBillStatus();
                    }
                });
                checkFullStopPopStateView.show();
            } else {
                CheckFullStopPopSettingView checkFullStopPopSettingView = new CheckFullStopPopSettingView(activity, selectedPosition, 1);
                // In the setting view, only a successful set triggers a status refresh; modify and
                // delete do nothing here.
                checkFullStopPopSettingView.setOnConditionBillChangeListener(new CheckFullStopPopSettingView.OnConditionBillChangeListener() {
                    @Override
                    public void onSetSuccess() {
                        presenter.refreshConditionBillStatus();
                    }

                    @Override
                    public void onModifySuccess() {

                    }

                    @Override
                    public void onDeleteSuccess() {

                    }
                });
                checkFullStopPopSettingView.show();
            }
        } else {
            CheckFullStopPopSettingView checkFullStopPopSettingView = new CheckFullStopPopSettingView(activity, selectedPosition, 1);
            checkFullStopPopSettingView.setOnConditionBillChangeListener(new CheckFullStopPopSettingView.OnConditionBillChangeListener() {
                @Override
                public void onSetSuccess() {
                    presenter.refreshConditionBillStatus();
                }

                @Override
                public void onModifySuccess() {

                }

                @Override
                public void onDeleteSuccess() {

                }
            });
            checkFullStopPopSettingView.show();
        }
    }

    /**
     * 刷新委托状态
     */
    @Override
    public void refreshConditionBillStatus(List<ConditionBillListEntity.ConditionBillEntity> conditionBillList) {
        if (conditionBillList == null) {
            return;
        }
        // A null list is ignored, so the adapter keeps the status it last showed.
        positionAdapter.notifyConditionBillStatusRefresh(conditionBillList);
    }

    /**
     * 查询条件查询中的委托列表
     */
    private void queryConditionBills() {
        presenter.queryConditionBillListWhenConditionClose();
    }
    /**
     * 查询满足条件的委托
     */
    private ConditionBillListEntity.ConditionBillEntity findMatchingConditionBill(List<ConditionBillListEntity.ConditionBillEntity> conditionBillList) {
        // Returns the first bill for the selected product whose side closes the held side: sell
        // ("s") when long_amt > 0, buy ("b") when short_amt > 0. Example: for long 3 and short 0
        // with bills [A/b, A/s], A/b is skipped and A/s is returned; with no match the result is
        // null.
        int size = conditionBillList.size();
        for (int i = 0; i < size; i++) {
            ConditionBillListEntity.ConditionBillEntity conditionBillEntity = conditionBillList.get(i);
            //bs 买卖标识（b-买，s-卖）
            if (TextUtils.equals(conditionBillEntity.prod_code, selectedPosition.prod_code)) {
                if (TextUtils.equals(conditionBillEntity.bs, "s") && MathUtil.convert2Int(selectedPosition.long_amt) > 0) {
                    return conditionBillEntity;
                }
                if (TextUtils.equals(conditionBillEntity.bs, "b") && MathUtil.convert2Int(selectedPosition.short_amt) > 0) {
                    return conditionBillEntity;
                }
            }
        }
        return null;
    }

    private void selectPosition(PositionListEntity.PositionEntity positionEntity) {
        // Stored before checkStatus so the later bill handling can match against this row.
        selectedPosition = positionEntity;
        if (takeProfitStopLossManager == null) {
            takeProfitStopLossManager = new TakeProfitStopLossTestManagerNew(activity, this);
        }
        // queryConditionBills runs as the callback handed to checkStatus, after the manager's
        // check.
        takeProfitStopLossManager.checkStatus(() -> queryConditionBills());
    }


}
