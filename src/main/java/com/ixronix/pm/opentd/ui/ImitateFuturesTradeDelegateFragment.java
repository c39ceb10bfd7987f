/*
 * Shows the open simulated futures orders and lets the user cancel one or replace it at a new
 * price. The presenter, built in objectInject from the routed type, delivers pages through
 * rspDelegateListSucceeded into the orders list that the adapter displays. The adapter's row
 * callbacks open the revoke dialog or the price-adjust dialog, or pass an instrument ID to the
 * presenter. The price dialog starts a quote refresh and gets quotes through a presenter listener.
 * Its confirm path cancels the order and places the replacement only inside the cancel callback.
 * EventBus subscriptions are held while the fragment is visible, and several paths reload the
 * first page after a one-second delay.
 */
package com.ixronix.pm.opentd.ui;

import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.R;
import com.ixronix.pm.base.CommonFragment;
import com.ixronix.pm.base.MessageEvent;
import com.ixronix.pm.baseui.PullBaseFragment;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.ResUtils;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.futures.order.data.entity.TradeTypeBean;
import com.ixronix.pm.futures.order.enums.ExchTypeEnum;
import com.ixronix.pm.futures.order.event.PlaceOrderPageRefreshEvent;
import com.ixronix.pm.futures.order.util.ImitateProdCodeManager;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryInstrumentResponse;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryOrderResponse;
import com.ixronix.pm.opentd.event.ImitateDeclarationEvent;
import com.ixronix.pm.opentd.presenter.ImitateTradeDelegatePresenter;
import com.ixronix.pm.opentd.ui.adapter.ImitateTradeDelegateAdapter;
import com.ixronix.pm.opentd.ui.contract.ImitateFuturesTradeContract;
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
 * ARouter resolves this fragment by this path, so it must stay identical to the path built in
 * newInstance; otherwise navigation returns no instance of this class.
 */
@Route(path = "/futures/trade/place_order_delegate_imitate")
public class ImitateFuturesTradeDelegateFragment extends PullBaseFragment<ImitateFuturesTradeContract.ImitateFuturesTradeDelegatePresenter>
        implements ImitateFuturesTradeContract.ImitateFuturesTradeDelegateView {

    /**
     * Filled from the "type" argument by the ARouter injector and read once in objectInject to
     * build the presenter, so changing it later does not reach the presenter.
     */
    @Autowired(name = "type")
    int mType;

    @BindView(R.id.state_view)
    StateView mStateView;
    @BindView(R.id.listView)
    NestedLoadMoreListView mListView;
    private ImitateTradeDelegateAdapter adapter;
    /**
     * Backing list for the adapter, changed in place by rspDelegateListSucceeded and then
     * announced with notifyDataSetChanged; the revoke path looks orders up in it by position or by
     * order system ID.
     */
    private List<ImitateQueryOrderResponse> orders;

    /**
     * Builds the route with the type argument and casts what navigation returns; the cast holds
     * only while the route path above stays mapped to this class.
     */
    public static ImitateFuturesTradeDelegateFragment newInstance(int type) {
        return (ImitateFuturesTradeDelegateFragment) ARouter.getInstance().build("/futures/trade/place_order_delegate_imitate")
                .withInt("type", type).navigation();
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_delegate_entrust;
    }

    /**
     * Creates the presenter, the list and the adapter together, so initView can attach the adapter
     * and the callbacks can reach the presenter; mType must already hold the routed value here.
     */
    @Override
    protected void objectInject() {
        presenter = new ImitateTradeDelegatePresenter(mType);
        orders = new ArrayList<>();
        adapter = new ImitateTradeDelegateAdapter(activity, orders);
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

        // Row callbacks: revoke takes a list position, the instrument callback forwards an ID to
        // the presenter, and price adjustment passes the whole order to the dialog builder.
        adapter.setRevokeClickListener(ImitateFuturesTradeDelegateFragment.this::showRevokeDialog);

        adapter.setPostInstrumentIDListener(ImitateFuturesTradeDelegateFragment.this::selectTradeItem);

        adapter.setmOnPriceAdjustClickListener(this::showPriceAdjustDialog);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ImitateDeclarationEvent event) {
        // Only flag 1 triggers a reload. The Handler is created on the main thread because of
        // ThreadMode.MAIN, so the first page is reloaded on the main looper one second later.
        if (event.getFlag() == 1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.onLoadDefault();
                }
            }, 1000);
        }
    }

    private void selectTradeItem(String instrumentID) {
        presenter.postSelectTradeItem(instrumentID);
    }

    private void showPriceAdjustDialog(ImitateQueryOrderResponse response) {
        // The shared click filter drops a second tap, so two dialogs are not stacked for one
        // order.
        if (ClickFilter.isDoubleClick()) {
            return;
        }

        CommonFragment dialog = CommonFragment.Companion.newInstance(R.layout.dialog_modify_price, R.style.TransDialog, Gravity.BOTTOM,
                true, false, true, true);

        dialog.setCallBackListener(new Function1<CommonFragment.ViewHolder, Unit>() {
            @Override
            public Unit invoke(final CommonFragment.ViewHolder holder) {
                // Starts periodic quotes for this order's instrument so the listener below can
                // fill the dialog; onStop is the only place shown that stops it.
                presenter.startMarketRefresh(response.getInstrumentID());
                ImageView imageView = holder.getView(R.id.iv_close);
                imageView.setOnClickListener(superView -> dialog.dismiss());

                TextView tv_prodCode = holder.getView(R.id.tv_prod_name);
                tv_prodCode.setText(MarketUtil.getInstrumentName(response.getInstrumentID()));

                TextView tv_entrust_price = holder.getView(R.id.tv_entrust_price);
                // Shows the order's current limit price for comparison with the price being
                // entered.
                tv_entrust_price.setText("原委托价格：" + response.getLimitPrice());

                TextView tv_newPrice = holder.getView(R.id.tv_new_price);
                TextView tv_upDown_ratio = holder.getView(R.id.tv_upDown_ratio);
                TextView tv_upDown = holder.getView(R.id.tv_upDown);
                //输入框
                EditText et_adjust_price = holder.getView(R.id.et_adjust_price);
                //减
                LinearLayout ll_price_minus = holder.getView(R.id.ll_price_minus);
                //加
                LinearLayout ll_price_plus = holder.getView(R.id.ll_price_plus);
                //确定
                Button btn_ok = holder.getView(R.id.btn_ok);
                // Holder shared between the quote listener, which stores the matching quote, and
                // the confirm path, which needs the quote's market code; it stays null until a
                // quote for this instrument arrives.
                final AtomicReference<MarketEntity> marketEntityRef = new AtomicReference<>();
                // Only the quote whose instID equals the order's instrument is used. Each call
                // with a match updates the price labels and their up/down colour, and rebinds the
                // minus and plus buttons to that latest quote.
                presenter.setQueryMarketListener(markets -> {
                    for (MarketEntity market : markets) {
                        if (TextUtils.equals(market.instID, response.getInstrumentID())) {
                            marketEntityRef.set(market);
                            //最新价
                            String last = MarketUtil.getFormatRealPriceStr(market.last, market.accuracy);
                            float newPriceNum = MathUtil.convert2Float(last);
                            //涨跌
                            String upDown = MarketUtil.getFormatRealPriceStr(market.upDown, market.accuracy);

                            float upDownNum = MathUtil.convert2Float(upDown);

                            int colorInt = MarketUtil.getUpDownColor(activity, newPriceNum, upDownNum);

                            tv_newPrice.setTextColor(colorInt);
                            tv_upDown.setTextColor(colorInt);
                            tv_upDown_ratio.setTextColor(colorInt);

                            tv_newPrice.setText(MarketUtil.getFormatNewPriceStr(newPriceNum, last));
                            //涨跌
                            tv_upDown.setText(MarketUtil.getFormatUpDownStr(newPriceNum, upDownNum, upDown));
                            //涨跌幅
                            tv_upDown_ratio.setText(MarketUtil.getFormatUpDownRateStr(newPriceNum, upDownNum, market.upDownRate, true));
                            // Minus step: with 10.5 in the field and a tick of 0.5 the field
                            // becomes 10.0. With 0.3 and the same tick, 0.3 - 0.5 = -0.2 is below
                            // the tick, so the field is set to 0.5. The result never drops below
                            // one tick.
                            ll_price_minus.setOnClickListener(superView -> {
                                if (ClickFilter.isDoubleClick(superView)) {
                                    return;
                                }
                                // The instrument's tick comes from the product manager; when it is
                                // not loaded yet the tap does nothing.
                                ImitateQueryInstrumentResponse entity = ImitateProdCodeManager.getInstance().getOrReqIfNotExist(market.instID);
                                if (null == entity) {
                                    return;
                                }

                                // Focus is cleared before the field is read and rewritten, so the
                                // edit in progress is taken as the base value.
                                et_adjust_price.clearFocus();
                                String adjustPrice = et_adjust_price.getText().toString();
                                //输入框为空时取最新价
                                if (TextUtils.isEmpty(adjustPrice)) {
                                    adjustPrice = tv_newPrice.getText().toString();
                                }

                                if ((adjustPrice.isEmpty() || adjustPrice.equals("--") || adjustPrice.equals("-"))) {
                                    //如果是--或者空，重置为默认priceTick
                                    et_adjust_price.setText(MarketUtil.getAccuracyDecimalFormat(market.accuracy).format((MathUtil.convert2Double(entity.getPriceTick()))));
                                    return;
                                }

                                // The text is parsed as a double, the tick subtracted, and the
                                // result formatted with the quote's accuracy.
                                double price = MathUtil.convert2Double(adjustPrice);
                                double tick = MathUtil.convert2Double(entity.getPriceTick());
                                price-=tick;
                                String priceText = MarketUtil.getAccuracyDecimalFormat(market.accuracy).format(price);
                                if(price < tick) {
                                    price = tick;
                                    priceText = MarketUtil.getAccuracyDecimalFormat(market.accuracy).format(price);
                                    et_adjust_price.setText(priceText);
                                    return;
                                }

                                et_adjust_price.setText(priceText);
                            });
                            // Plus step mirrors minus: an empty field falls back to the latest
                            // price, and a dash or empty value resets the field to one tick.
                            ll_price_plus.setOnClickListener(superView -> {
                                if (ClickFilter.isDoubleClick(superView)) {
                                    return;
                                }

                                ImitateQueryInstrumentResponse entity = ImitateProdCodeManager.getInstance().getOrReqIfNotExist(market.instID);
                                if (null == entity) {
                                    return;
                                }

                                et_adjust_price.clearFocus();
                                String adjustPrice = et_adjust_price.getText().toString();
                                //输入框为空时取最新价
                                if (TextUtils.isEmpty(adjustPrice)) {
                                    adjustPrice = tv_newPrice.getText().toString();
                                }

                                if ((adjustPrice.isEmpty() || adjustPrice.equals("--") || adjustPrice.equals("-"))) {
                                    //如果是--或者空，重置为默认priceTick
                                    et_adjust_price.setText(
                                            MarketUtil.getAccuracyDecimalFormat(market.accuracy).format(MathUtil.convert2Double(entity.getPriceTick())));
                                    return;
                                }

                                // A non-negative value is raised by one tick, so 10.5 with a tick
                                // of 0.5 becomes 11.0; a negative value is not stepped and a toast
                                // is shown instead.
                                if (MathUtil.convert2Double(adjustPrice) >= 0) {
                                    double steppedPrice = MathUtil.convert2Double(adjustPrice) + MathUtil.convert2Double(entity.getPriceTick());
                                    et_adjust_price.setText(MarketUtil.getAccuracyDecimalFormat(market.accuracy).format(steppedPrice));
                                } else {
                                    ToastUtil.showToast(ResUtils.getString(R.string.futures_add_price_msg));
                                }
                            });
                            // Default for the field: the displayed latest price, or one formatted
                            // tick when the label shows a dash or nothing, or null when the
                            // instrument's tick is not loaded.
                            String newPrice = tv_newPrice.getText().toString();
                            if (newPrice.isEmpty() || newPrice.equals("--") || newPrice.equals("-")) {
                                ImitateQueryInstrumentResponse instance = ImitateProdCodeManager.getInstance().getOrReqIfNotExist(market.instID);
                                newPrice = instance != null ?
                                        MarketUtil.getAccuracyDecimalFormat(market.accuracy).format(MathUtil.convert2Double(instance.getPriceTick())) : null;
                            }
                            // The default is written only into an empty field, so later quote
                            // updates never overwrite a price the user typed or stepped.
                            if (TextUtils.isEmpty(et_adjust_price.getText().toString())) {
                                et_adjust_price.setText(newPrice);
                            }
                        }
                    }
                });

                // Confirm rejects empty input and the dash placeholders, then closes this dialog
                // before opening the confirmation dialog with the chosen price.
                btn_ok.setOnClickListener(superView -> {
                    String priceStr = et_adjust_price.getText().toString();
                    if (TextUtils.isEmpty(priceStr)) {
                        showAlert(getString(R.string.futures_please_input_adjust_price));
                        return;
                    }
                    if ("--".equals(priceStr) || "-".equals(priceStr)) {
                        showAlert(getString(R.string.futures_wrong_adjust_price));
                        return;
                    }
                    dialog.dismiss();
                    CommonFragment normalDialog = CommonFragment.Companion.newInstance(R.layout.dialog_normal_common,
                            R.style.TransDialog, Gravity.CENTER, false, false, true, true);
                    normalDialog.setCallBackListener(new Function1<CommonFragment.ViewHolder, Unit>() {
                        @Override
                        public Unit invoke(CommonFragment.ViewHolder holder) {
                            TextView tv_content = holder.getView(R.id.tv_content);
                            tv_content.setText("将委托单的挂单价改为" + priceStr + "，请确认");

                            Button btn_cancel = holder.getView(R.id.btn_cancel);
                            Button btn_ok = holder.getView(R.id.btn_confirm);
                            btn_ok.setOnClickListener(superView1 -> {
                                // Cancels the original order and re-places it at priceStr; the
                                // confirmation dialog is closed only after the cancel callback has
                                // run.
                                cancelAndDeclare(response, marketEntityRef, priceStr, normalDialog, superView1);

                            });

                            btn_cancel.setOnClickListener(superView1 -> {
                                normalDialog.dismiss();

                            });
                            return null;
                        }
                    });

                    normalDialog.show(getChildFragmentManager(), "");
                });
                return null;
            }

            /**
             * 撤销原委托后按新价格重新下单
             */
            private void cancelAndDeclare(ImitateQueryOrderResponse response, AtomicReference<MarketEntity> marketEntityRef, String priceStr,
                                          CommonFragment finalNormalDialog, View superView1) {
                // The quote is read at confirm time, so confirming before any matching quote has
                // arrived only shows a toast and leaves the order untouched.
                final MarketEntity market = marketEntityRef.get();
                if (market == null) {
                    ToastUtil.showToast("行情未加载，请稍后重试");
                    return;
                }
                // The replacement declaration runs only inside the callback passed to cancelOrder,
                // so no new order is placed unless that callback fires. It reuses the instrument
                // and the remaining volume (VolumeTotal as an int).
                presenter.cancelOrder(response.getOrderSysID(), response.getOrderRef(),

                        () -> {
                            // The order is placed again with its own offset: an opening one by
                            // direction "0" as OPEN_MORE, else OPEN_EMPTY; a closing buy "0" as
                            // CLOSE_EMPTY, a closing sell as CLOSE_MORE.
                            String exchType = TextUtils.equals("0", response.getCombOffsetFlag())
                                    ? (TextUtils.equals("0", response.getDirection()) ? ExchTypeEnum.OPEN_MORE : ExchTypeEnum.OPEN_EMPTY).getExchCode()
                                    : (TextUtils.equals("0", response.getDirection()) ? ExchTypeEnum.CLOSE_EMPTY : ExchTypeEnum.CLOSE_MORE).getExchCode();
                            // The quote was read before the cancel, so its market code is available here.
                            presenter.reqDeclaration(market.marketCode, response.getInstrumentID(),
                                    exchType, MathUtil.convert2Int(response.getVolumeTotal()), TradeTypeBean.getTypeBean(exchType), priceStr);

                            finalNormalDialog.dismiss();
                        });



            }
        });

        dialog.show(this.getChildFragmentManager(), "");

    }

    /**
     * Reloads the first page and posts ImitateDeclarationEvent with flag 2. This fragment's own
     * subscriber reacts only to flag 1, so the post does not start another delayed reload here.
     */
    private void refreshAfterDeclaration() {
        presenter.onLoadDefault();
        EventBus.getDefault().post(new ImitateDeclarationEvent(2));
    }


    @Override
    public void rspRevokeSucceeded(String orderSysId, int position) {

        //刷新列表
        showAlert(getString(R.string.futures_revoke_success_msg));
        // After a successful revoke the alert shows at once and the list reloads one second later.
        new Handler().postDelayed(this::refreshAfterDeclaration, 1000);
    }

    @Override
    public void showDeclarationSuccess() {

        showAlert(getString(R.string.futures_declaration_success_msg));
    }

    /**
     * Resolves the position against the current list at call time and sends that order's system ID
     * and reference to the presenter together with the position.
     */
    private void revokeOrder(int position) {
        if (presenter != null) {
            // The position is looked up in the current list when the dialog is confirmed.
            ImitateQueryOrderResponse order = orders.get(position);
            presenter.reqRevoke(order.getOrderSysID(), order.getOrderRef() ,position );
        }
    }

    /**
     * The dialog result is passed through. A value of -1 skips the revoke; any other value goes on
     * to revokeOrder.
     */
    private void onRevokeConfirmed(int position, int which) {
        if (which != -1) {
            revokeOrder(position);
        }
    }

    /**
     * Only the order system ID is captured. On confirm, indexOfOrder finds its current position,
     * and if the order has left the list the confirmation does nothing.
     */
    private void showRevokeDialog(int position) {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        // The list may reload while the dialog is open, so the order is looked up again on confirm.
        final String orderSysID = orders.get(position).getOrderSysID();
        DialogUtils.showMessage(activity, getString(R.string.futures_revoke_confirm_msg),
                new String[]{"确定"},
                which -> {
                    int current = indexOfOrder(orderSysID);
                    if (current >= 0) {
                        onRevokeConfirmed(current, which);
                    }
                }).show();
    }

    /**
     * Linear scan returning the first position whose ID matches, or -1. TextUtils.equals treats
     * two nulls as equal, so a null ID matches the first order that has a null ID.
     */
    private int indexOfOrder(String orderSysID) {
        for (int i = 0; i < orders.size(); i++) {
            if (TextUtils.equals(orders.get(i).getOrderSysID(), orderSysID)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Page 1 replaces the list and later pages append: 20 orders on page 1 and 20 on page 2 give
     * 40 rows. An empty page 1 clears the list and shows the empty state; an empty later page
     * leaves the rows unchanged.
     */
    @Override
    public void rspDelegateListSucceeded(List<? extends ImitateQueryOrderResponse> orderResponses, final int page) {
        if (!CollectionUtil.isEmpty(orderResponses)) {
            if (page == 1) {
                orders.clear();
            }
            orders.addAll(orderResponses);
            adapter.notifyDataSetChanged();
            mListView.stopLoad();
            mStateView.setState(0);
        } else {
            if (page == 1) {
                orders.clear();
                adapter.notifyDataSetChanged();
                mStateView.setState(
                        orders.size() == 0 ?
                                1 : 0, "暂无委托",
                        R.drawable.delegate_empty, "查看历史委托");
            } else {
                mListView.loadFinish(false);
            }
        }
        mListView.loadFinish(false);
    }

    /**
     * The error state replaces the list only when no orders are shown, so a failed reload keeps
     * earlier rows visible.
     */
    @Override
    public void rspDelegateListError() {
        if (mStateView != null && orders.size() == 0) {
            mStateView.setState(2,
                    getString(R.string.base_network_error_point));
        }
    }

    /**
     * These pull callbacks do nothing here; the list changes only in rspDelegateListSucceeded and
     * rspDelegateListError.
     */
    @Override
    public <T> void onRefreshSuccess(T result) {

    }

    @Override
    public <T> void onLoadMoreSuccess(T result) {

    }

    @Override
    public <T> void onLoadDefaultSuccess(T result) {

    }

    @Override
    public void onRefreshFail() {

    }

    @Override
    public void onLoadMoreFail() {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    /**
     * Stops the quote refresh started by the price dialog, so quotes are not fetched while the
     * fragment is stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        if(null != presenter)presenter.stopMarketRefresh();
    }

    /**
     * Unregisters on every hide, which pairs with the register call in onSupportVisible so the
     * fragment is subscribed only while visible.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        //EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Registers for events and reloads the first page each time the fragment becomes visible
     * again.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //EventBus
        EventBus.getDefault().register(this);
        presenter.onLoadDefault();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(PlaceOrderPageRefreshEvent event) {
        // Flag 1 reloads at once, unlike ImitateDeclarationEvent, which waits one second.
        if (event.getFlag() == 1) {
            presenter.onLoadDefault();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageEvent.LogoutUnregister event) {
        // A logout event with flag 1 drops the subscription before the fragment is hidden.
        if (event.flag == 1) EventBus.getDefault().unregister(this);
    }

}
