/*
 * Shows the user's futures delegations in a paged list and lets each one be revoked or re-priced.
 * TradeDelegatePresenter, built with the routed type, loads the pages; its results land in
 * rspDelegateListSucceeded, which fills the delegations list that the adapter also reads. The
 * fragment is registered on EventBus only while visible, and it reloads when shown, after a flag-1
 * event, and after a revoke. Revoking asks for confirmation and finds the order again by
 * orderSysID. Re-pricing opens a bottom dialog fed by live quotes, then cancels the order and
 * declares a new one at the entered price.
 */
package com.ixronix.pm.futures.order.ui;


import com.ixronix.pm.R;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.base.CommonFragment;
import com.ixronix.pm.base.MessageEvent;
import com.ixronix.pm.baseui.PullBaseFragment;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.ResUtils;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.futures.asset.data.entity.DelegationImproveList2Bean;
import com.ixronix.pm.futures.order.contract.TradeDelegateContract;
import com.ixronix.pm.futures.order.data.entity.ProdCodeManagerBean;
import com.ixronix.pm.futures.order.data.entity.TradeTypeBean;
import com.ixronix.pm.futures.order.enums.ExchTypeEnum;
import com.ixronix.pm.futures.order.event.DeclarationEvent;
import com.ixronix.pm.futures.order.event.PlaceOrderPageRefreshEvent;
import com.ixronix.pm.futures.order.presenter.TradeDelegatePresenter;
import com.ixronix.pm.futures.order.ui.adapter.TradeDelegateAdapter;
import com.ixronix.pm.futures.order.util.ProdCodeManager;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.widget.LoadMoreListView;
import com.ixronix.pm.widget.NestedLoadMoreListView;
import com.ixronix.pm.widget.StateView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 以下参数可通过路由传值
 *
 * @param : type
 */
@Route(path = "/futures/trade/place_order_delegate")
public class FuturesTradeDelegateFragment extends PullBaseFragment<TradeDelegateContract.Presenter>
        implements TradeDelegateContract.View {

    //加载默认进入的页码
    private static final int DEFAULT_ON_LOAD_PAGE = 1;
    //路由传入的类型参数
    @Autowired(name = "type")
    int mType;


    /**
     * Filled by FuturesTradeDelegateFragment_ViewBinding; it is null before binding and after
     * unbind.
     */
    @BindView(R.id.state_view)
    StateView mStateView;

    @BindView(R.id.list_view)
    NestedLoadMoreListView mListView;
    /**
     * Shared by reference with the adapter. It is changed in place and then notifyDataSetChanged
     * is called, so it must not be swapped for a new list.
     */
    private List<DelegationImproveList2Bean.DelegationImproveBean> delegations;
    private TradeDelegateAdapter adapter;



    /**
     * 供外部调用，获取fragment
     */
    public static FuturesTradeDelegateFragment newInstance(int type) {
        // Built through ARouter with the type as the int extra named "type", the same name the
        // @Autowired mType field uses.
        FuturesTradeDelegateFragment fragment = (FuturesTradeDelegateFragment) ARouter.getInstance().build("/futures/trade/place_order_delegate")
                .withInt("type", type)
                .navigation();
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_futures_trade_delegate;
    }

    @Override
    protected void objectInject() {
        // Creates the presenter from mType, so the routed type must already be set here; the
        // adapter wraps the same delegations list that the response handlers fill.
        presenter = new TradeDelegatePresenter(mType);
        delegations = new ArrayList<>();
        adapter = new TradeDelegateAdapter(mActivity, delegations);
    }

    @Override
    protected void initView() {
        // Reaching the end of the list asks the presenter for the next page; the result comes back
        // through rspDelegateListSucceeded with that page number.
        mListView.setAdapter(adapter);
        mListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.onLoadMore();
            }
        });
        // The revoke callback reports a row position, while price adjust and item selection report
        // the delegation or its instrument ID.
        adapter.setRevokeClickListener(posstion -> showRevokeDialog(posstion));

        adapter.setOnPriceAdjustClickListener(delegation -> showPriceAdjustDialog(delegation));
        adapter.setPostInstrumentIDListener(instrumentId -> {
            selectTradeItem(instrumentId);
        });
    }

    /**
     * Only flag 1 triggers a reload, one second later, through a Handler on the main thread.
     * reloadDelegations posts flag 2, so this handler does not reload again on the fragment's own
     * post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(DeclarationEvent event) {
        int flag = event.getFlag();
        if (flag == 1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.onLoadDefault();
                }
            }, 1000);
        }
    }

    /**
     * These generic load callbacks are left empty; list results arrive through
     * rspDelegateListSucceeded and rspDelegateListError instead.
     */
    @Override
    public <T> void onLoadDefaultSuccess(T data) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public <T> void onLoadMoreSuccess(T data) {

    }

    @Override
    public void onLoadMoreFail() {

    }

    @Override
    public <T> void onRefreshSuccess(T data) {

    }

    @Override
    public void onRefreshFail() {

    }

    @Override
    public void onPause() {
        // Stops the quote refresh that startMarketWatch began for the price dialog, so quotes stop
        // while the fragment is paused.
        super.onPause();
        if (presenter != null) {
            presenter.stopMarketRefresh();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Undoes the registration made in onSupportVisible. The two must stay paired, because
        // EventBus rejects a second register of the same subscriber.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().register(this);
        // Each time the fragment becomes visible, the list restarts from page 1.
        presenter.onLoadDefault();
    }

    @Override
    public void rspDelegateListError() {
        // State 2 with the no-data text is shown only when nothing is listed, so a failed reload
        // keeps the rows already shown.
        if (mStateView != null) {
            if (delegations.size() == 0) {
                mStateView.setState(2, getString(R.string.no_data));
            }
        }

    }

    //查询委托成功
    @Override
    public void rspDelegateListSucceeded(List<DelegationImproveList2Bean.DelegationImproveBean> delegationList, int page) {
        // A non-empty page 1 replaces the list and later pages append, so 10 rows followed by a
        // page 2 of 5 gives 15. An empty page 1 clears the list and shows the empty state, while
        // an empty later page only ends loading.
        if (!CollectionUtil.isEmpty(delegationList)) {
            if (page == DEFAULT_ON_LOAD_PAGE) {
                delegations.clear();
            }
            delegations.addAll(delegationList);
            adapter.notifyDataSetChanged();
            mListView.stopLoad();
            mStateView.setState(0);
        } else if (page == DEFAULT_ON_LOAD_PAGE) {
            delegations.clear();
            adapter.notifyDataSetChanged();
            // delegations was just cleared, so the condition always yields state 1 here.
            mStateView.setState(delegations.size() == 0 ? 1 : 0,
                    "暂无委托", R.drawable.ic_state_nothing, "查看历史委托");
        } else {
            mListView.loadFinish(false);
        }
        // Runs for every response, so the loading footer is closed in all three branches.
        mListView.loadFinish(false);
    }

    // 撤单成功
    @Override
    public void rspRevokeSucceeded(final BaseRspBean baseRspBean, final int position) {
        // The position is not used; rather than removing the row locally, the list is reloaded
        // from the server after one second.
        showAlert(getString(R.string.trade_revoke_success));
        new Handler().postDelayed(() -> reloadDelegations(), 1000);
    }


    @Override
    public void showDeclarationSuccess() {
        showAlert(getString(R.string.trade_delegate_declaration_success));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(PlaceOrderPageRefreshEvent event) {
        int flag = event.getFlag();
        if (flag == 1) {
            presenter.onLoadDefault();
        }
    }

    /**
     * 退出登录时注销事件
     *
     * @param event 退出登录的event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageEvent.LogoutUnregister event) {
        int flag = event.flag;
        if (flag == 1) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * 选着交易商品
     *
     * @param instrumentID
     */
    private void selectTradeItem(String instrumentID) {
        presenter.postSelectTradeItem(instrumentID);
    }

    private void reloadDelegations() {
        presenter.onLoadDefault();
        // Flag 2 tells other DeclarationEvent subscribers that this list has reloaded. This
        // fragment reloads only on flag 1, so its own post does not loop back.
        EventBus.getDefault().post(new DeclarationEvent(2));

    }

    /**
     * 撤单
     *
     * @param position
     */
    private void revokeOrder(int position) {
        // The position must index the current list; onRevokeConfirm gets it from indexOfOrder,
        // which returns only in-range indices.
        if (presenter != null) {
            // The position is looked up in the current list when the dialog is confirmed.
            DelegationImproveList2Bean.DelegationImproveBean curDelegation = delegations.get(position);
            // Sends the order's orderSysID and instrumentID, with the position passed along as
            // well.
            presenter.reqRevoke(curDelegation.orderSysID, curDelegation.instrumentID, position);
        }
    }


    /**
     * 点击确定按钮后处理
     *
     * @param position
     * @param which
     */
    private void onRevokeConfirm(final int position, int which) {
        // A which of -1 returns without revoking; any other button value goes on to revokeOrder.
        if (which == -1) {
            return;
        }
        revokeOrder(position);
    }

    /**
     * 撤单提示
     */
    private void showRevokeDialog(final int position) {
        // When ClickFilter reports a double click, no dialog is opened.
        if (ClickFilter.isDoubleClick()) {
            return;
        }

        // The order ID is captured rather than the position, because the list may reload while the
        // dialog is open. On confirm, the callback finds the order's current index and does
        // nothing if the order is no longer listed.
        final String orderSysID = delegations.get(position).orderSysID;
        String[] btnText = {"确定"};
        DialogUtils.showMessage(mActivity, getString(R.string.trade_revoke_confirm),
                btnText, which -> {
                    int current = indexOfOrder(orderSysID);
                    if (current >= 0) {
                        onRevokeConfirm(current, which);
                    }
                }).show();

    }

    /**
     * Linear search by orderSysID that returns the first match or -1; TextUtils.equals treats two
     * nulls as equal.
     */
    private int indexOfOrder(String orderSysID) {
        for (int i = 0; i < delegations.size(); i++) {
            if (TextUtils.equals(delegations.get(i).orderSysID, orderSysID)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * 修改价格
     */
    private void showPriceAdjustDialog(DelegationImproveList2Bean.DelegationImproveBean delegation) {
        if (ClickFilter.isDoubleClick()) {
            return;
        }

        // The dialog's views can only be reached inside the callback below, so all of its wiring,
        // including starting the quote refresh, happens there.
        CommonFragment managerFragment = CommonFragment.Companion.newInstance(R.layout.dialog_delegation_manager, R.style.AnimBottom, Gravity.BOTTOM,
                true, false, true, true);
        managerFragment.setCallBackListener(new Function1<CommonFragment.ViewHolder, Unit>() {
            @Override
            public Unit invoke(CommonFragment.ViewHolder holder) {
                // Starts quotes for this instrument. Updates arrive through the listener set
                // below, and onPause stops them.
                startMarketWatch(delegation);
                ((ImageView) holder.getView(R.id.iv_close)).setOnClickListener(v -> managerFragment.dismiss());
                ((TextView) holder.getView(R.id.tv_instrument_name)).setText(MarketUtil.getInstrumentName(delegation.instrumentID));
                ((TextView) holder.getView(R.id.tv_original_price)).setText("原委托价格：" + delegation.limitPrice);
                TextView txtCurrentPrice = ((TextView) holder.getView(R.id.tv_new_price));
                TextView txtUpDownRate = ((TextView) holder.getView(R.id.tv_up_down_rate));
                TextView txtUpDown = ((TextView) holder.getView(R.id.tv_up_down));
                EditText edtInputPrice = ((EditText) holder.getView(R.id.et_input_price));
                LinearLayout btnPriceReduce = ((LinearLayout) holder.getView(R.id.ll_price_reduce));
                LinearLayout btnPriceIncrease = ((LinearLayout) holder.getView(R.id.ll_price_add));
                Button btnPriceSure = ((Button) holder.getView(R.id.btn_confirm));

                // Holds the latest quote for this instrument. It stays null until a matching
                // market update arrives, and the confirm button does nothing until then.
                AtomicReference<MarketEntity> entityRef = new AtomicReference<>();
                // Each update scans for this delegation's instrument, refreshes the price texts
                // and their shared colour, and rebinds the step buttons to the newest entity.
                presenter.setQueryMarketListener(entities -> {
                    for (MarketEntity entity : entities) {
                        if (TextUtils.equals(entity.instID, delegation.instrumentID)) {
                            entityRef.set(entity);
                            String price = MarketUtil.getFormatRealPriceStr(entity.last, entity.accuracy);
                            float classPrice = MathUtil.convert2Float(price);
                            //涨跌
                            String upDown = MarketUtil.getFormatRealPriceStr(entity.upDown, entity.accuracy);
                            String upDownRate = entity.upDownRate;
                            float classUpDown = MathUtil.convert2Float(upDown);

                            int itemColor = MarketUtil.getUpDownColor(mActivity, classPrice, classUpDown);
                            txtCurrentPrice.setTextColor(itemColor);
                            txtUpDown.setTextColor(itemColor);
                            txtUpDownRate.setTextColor(itemColor);

                            txtCurrentPrice.setText(MarketUtil.getFormatNewPriceStr(classPrice, price));
                            txtUpDown.setText(MarketUtil.getFormatUpDownStr(classPrice, classUpDown, upDown));
                            txtUpDownRate.setText(MarketUtil.getFormatUpDownRateStr(classPrice, classUpDown, upDownRate, true));


                            // Steps down one priceTick from the typed price, or from the shown
                            // last price if nothing is typed, and never goes below one tick. With
                            // a tick of 0.5, 10.0 gives 9.5 and 0.6 gives 0.5. When no product
                            // bean is returned, the tap does nothing.
                            btnPriceReduce.setOnClickListener(v -> {
                                ProdCodeManagerBean.ProdCodeBean prodCodeBean = ProdCodeManager.getInstance()
                                        .getOrReqIfNotExist(entity.instID);
                                if (prodCodeBean == null) return;
                                edtInputPrice.clearFocus();
                                String curPrice = edtInputPrice.getText().toString();
                                if (TextUtils.isEmpty(curPrice)) {
                                    curPrice = txtCurrentPrice.getText().toString();
                                }
                                // An empty text or a dash placeholder cannot be parsed, so the
                                // field is set to one tick instead.
                                if (curPrice.isEmpty() || curPrice.equals("--") || curPrice.equals("-")) {
                                    edtInputPrice.setText(MarketUtil.getAccuracyDecimalFormat(entity.accuracy).format(MathUtil.convert2Double(prodCodeBean.priceTick)));
                                    return;
                                }
                                double dCurPrice = MathUtil.convert2Double(curPrice);
                                double dPriceTick = MathUtil.convert2Double(prodCodeBean.priceTick);
                                double dTempPrice = dCurPrice - dPriceTick;
                                if (dTempPrice < dPriceTick) {
                                    dTempPrice = dPriceTick;
                                }
                                edtInputPrice.setText(MarketUtil.getAccuracyDecimalFormat(entity.accuracy).format(dTempPrice));
                            });

                            btnPriceIncrease.setOnClickListener(v -> {
                                ProdCodeManagerBean.ProdCodeBean prodCodeBean = ProdCodeManager.getInstance()
                                        .getOrReqIfNotExist(entity.instID);
                                if (prodCodeBean == null) return;
                                edtInputPrice.clearFocus();
                                String curPrice = edtInputPrice.getText().toString();
                                if (TextUtils.isEmpty(curPrice)) {
                                    curPrice = txtCurrentPrice.getText().toString();
                                }
                                if (curPrice.isEmpty() || curPrice.equals("--") || curPrice.equals("-")) {
                                    edtInputPrice.setText(MarketUtil.getAccuracyDecimalFormat(entity.accuracy).format(MathUtil.convert2Double(prodCodeBean.priceTick)));
                                    return;
                                }
                                double dCurPrice = MathUtil.convert2Double(curPrice);
                                // A negative price is refused with a toast; otherwise one tick is
                                // added, so 10.0 with a tick of 0.5 gives 10.5.
                                if (dCurPrice >= 0) {
                                    double dPriceTick = MathUtil.convert2Double(prodCodeBean.priceTick);
                                    double dTempPrice = dCurPrice + dPriceTick;
                                    edtInputPrice.setText(MarketUtil.getAccuracyDecimalFormat(entity.accuracy).format(dTempPrice));

                                } else {
                                    ToastUtil.showToast(ResUtils.getString(R.string.trade_price_invalid));
                                }
                            });
                            // Fills the input only while it is empty, so later quotes never
                            // overwrite what the user typed. If no real price is shown yet, one
                            // tick is used, or null when there is no product bean.
                            String echoPrice = txtCurrentPrice.getText().toString();
                            if (echoPrice.isEmpty() || echoPrice.equals("--") || echoPrice.equals("-")) {
                                ProdCodeManagerBean.ProdCodeBean prodCodeBean = ProdCodeManager.getInstance()
                                        .getOrReqIfNotExist(entity.instID);
                                echoPrice = prodCodeBean != null ? MarketUtil.getAccuracyDecimalFormat(entity.accuracy).format(
                                        MathUtil.convert2Double(prodCodeBean.priceTick)) : null;
                            }
                            if (TextUtils.isEmpty(edtInputPrice.getText().toString())) {
                                edtInputPrice.setText(echoPrice);
                            }
                        }
                    }
                });


                btnPriceSure.setOnClickListener(v -> {
                    String input = edtInputPrice.getText().toString();
                    if (TextUtils.isEmpty(input)) {
                        showAlert(getString(R.string.trade_input_price));
                        return;
                    }
                    // These are the same dash placeholders the price text shows when no price is
                    // available.
                    if ("--".equals(input) || "-".equals(input)) {
                        showAlert(getString(R.string.trade_input_valid_price));
                        return;
                    }
                    // Without a quote there is no marketCode for the new declaration, so the tap
                    // is ignored and the dialog stays open.
                    if (entityRef.get() == null) {
                        return;
                    }
                    // The edit dialog closes before the confirmation opens; cancelling the
                    // confirmation does not reopen it.
                    managerFragment.dismiss();
                    //调价对话框
                    CommonFragment confirmFragment = CommonFragment.Companion.newInstance(R.layout.dialog_delegation_modify_confirm, R.style.AnimBottom,
                            Gravity.CENTER, false, false, true, true);
                    confirmFragment.setCallBackListener(new Function1<CommonFragment.ViewHolder, Unit>() {
                        @Override
                        public Unit invoke(CommonFragment.ViewHolder holder) {
                            ((TextView) holder.getView(R.id.tv_confirm_desc)).setText("将委托单的挂单价改为" + input + "，请确认");
                            Button btnSure = ((Button) holder.getView(R.id.bt_confirm));
                            Button btnCancel = ((Button) holder.getView(R.id.bt_cancel));
                            btnSure.setOnClickListener(v1 -> {
                                // Re-pricing is a cancel followed by a new declaration. The new
                                // order is sent only from cancelSuccess, so nothing is declared
                                // unless the cancel succeeds.
                                presenter.cancelOrder(delegation.orderSysID, delegation.instrumentID, new TradeDelegatePresenter.CancelOrderListener() {
                                    @Override
                                    public void cancelSuccess() {
                                        // The order is placed again with its own offset: open
                                        // "0", close today "3", else close; direction "0" buys
                                        // (OPEN_MORE, or a close of a short), else sells.
                                        boolean buy = TextUtils.equals("0", delegation.direction);
                                        // For example, direction "1" with offset "3" gives
                                        // CLOSE_TODAY_MORE, and direction "0" with offset "1"
                                        // gives CLOSE_EMPTY.
                                        String directionType = (TextUtils.equals("0", delegation.combOffsetFlag) ? (buy ? ExchTypeEnum.OPEN_MORE : ExchTypeEnum.OPEN_EMPTY)
                                                : TextUtils.equals("3", delegation.combOffsetFlag) ? (buy ? ExchTypeEnum.CLOSE_TODAY_EMPTY : ExchTypeEnum.CLOSE_TODAY_MORE)
                                                : (buy ? ExchTypeEnum.CLOSE_EMPTY : ExchTypeEnum.CLOSE_MORE)).getExchCode();

                                        // Relies on entityRef having been set by a market update;
                                        // confirming is ignored until the first matching quote.
                                        presenter.reqDeclaration(entityRef.get().marketCode,
                                                delegation.instrumentID,
                                                directionType,
                                                delegation.volumeTotal,
                                                TradeTypeBean.getTypeBean(directionType),
                                                input
                                        );
                                        // Closed only after the new declaration has been
                                        // requested; the cancel button closes it without any
                                        // request.
                                        confirmFragment.dismiss();
                                    }
                                });
                            });

                            btnCancel.setOnClickListener(view1 -> confirmFragment.dismiss());

                            return null;
                        }
                    });
                    confirmFragment.show(getChildFragmentManager(),"");
                });

                return null;
            }
        });
        managerFragment.show(getChildFragmentManager(),"");
    }

    //开始行情刷新
    private void startMarketWatch(DelegationImproveList2Bean.DelegationImproveBean delegation) {
        // Paired with stopMarketRefresh in onPause; the quotes feed the listener set in
        // showPriceAdjustDialog.
        presenter.startMarketRefresh(delegation.instrumentID);
    }

}
