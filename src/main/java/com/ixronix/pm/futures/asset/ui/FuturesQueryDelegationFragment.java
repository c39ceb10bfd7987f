/*
 * Lists the user's futures orders for a date range and lets each one be cancelled or re-priced.
 * The RMVPFragment base supplies the list, paging and refresh machinery. reqListData sends the
 * query through QueryDelegationPresenter, which reports back through
 * rspDelegationImproveSucceeded, rspRevokeSucceeded and showDeclarationSuccess. mDataList is the
 * one row list shared by the base adapter, the presenter and the item decoration. Re-pricing first
 * opens a bottom dialog fed by live quotes, then a confirm dialog that cancels the order and, only
 * after the cancel succeeds, places a new order at the chosen price. DeclarationEvent links this
 * screen to others, and the subscription is held only while the fragment is visible.
 */
package com.ixronix.pm.futures.asset.ui;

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

import com.ixronix.pm.R;
import com.ixronix.pm.base.CommonFragment;
import com.ixronix.pm.base.SimpleBackActivity;
import com.ixronix.pm.base.mvp.RMVPFragment;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.ResUtils;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.futures.asset.contract.QueryDelegationContract;
import com.ixronix.pm.futures.asset.data.entity.DelegationImproveList2Bean.DelegationImproveBean;
import com.ixronix.pm.futures.asset.other.QueryDelegationItemDecoration;
import com.ixronix.pm.futures.asset.presenter.QueryDelegationPresenter;
import com.ixronix.pm.futures.asset.ui.adapter.QueryDelegationAdapter;
import com.ixronix.pm.futures.order.data.entity.ProdCodeManagerBean;
import com.ixronix.pm.futures.order.data.entity.TradeTypeBean;
import com.ixronix.pm.futures.order.enums.ExchTypeEnum;
import com.ixronix.pm.futures.order.event.DeclarationEvent;
import com.ixronix.pm.futures.order.util.ProdCodeManager;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.widget.CalendarSelectPopView;
import com.tendcloud.tenddata.TCAgent;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 查询可改单列表的fragment
 */
public class FuturesQueryDelegationFragment extends RMVPFragment<QueryDelegationContract.View,QueryDelegationPresenter,
        DelegationImproveBean,QueryDelegationAdapter> implements QueryDelegationContract.View{

    @BindView(R.id.ll_main_view)
    LinearLayout mMainView;
    @BindView(R.id.ll_pf_select)
    LinearLayout mLlPfSelect;
    @BindView(R.id.tv_pf_date)
    TextView mTvPfDate;
    @BindView(R.id.iv_arrow_more)
    ImageView mIvArrowMore;

    /**
     * Sent with every query, and also used to pick the empty-list message when a response arrives;
     * choosing a date range resets it to 2.
     */
    private int queryType = 2;     // 查询类型
    /**
     * Number of rows asked for in each request, with the page number taken from the base class's
     * currPage.
     */
    private int pageSize = 15;
    /**
     * Both bounds are yyyyMMdd strings, set in initView and replaced by the date picker, and both
     * are sent with every query.
     */
    private String startDate;      // 开始日期
    private String endDate;        // 结束日期

    @Override
    protected boolean isHasEmptyView() {
        return true;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.futures_asset_fragment_trade_query;
    }

    /**
     * The base class keeps the returned adapter as mAdapter, which initListener wires up.
     */
    @Override
    protected QueryDelegationAdapter getAdapter() {
        return new QueryDelegationAdapter();
    }

    @Override
    protected void initListener() {
        super.initListener();

        mStateView.setOnClick(i -> {

        });

        // Revoke clicks report a row position, while price-adjust clicks report the row's bean
        // itself.
        mAdapter.setRevokeClickListener(this::onRevokeClick);

        mAdapter.setOnPriceAdjustClickListener(this::showPriceAdjustDialog);

    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        // The "end" is today and the "start" is ten days earlier; for example 20240315 gives
        // startDate 20240305.
        endDate = TimeUtils.getCurDate("yyyyMMdd"); // default time interval: current Date and 10 days before from today.
        startDate = TimeUtils.getNextDate(endDate, -10, "yyyyMMdd");
        ((SimpleBackActivity) mActivity).initMenuIcon(R.mipmap.userinfo_icon_setup_nor, this::showDatePicker);
        // Gives the presenter the fragment's own list object, so both work on the same rows.
        mPresenter.setDataList(mDataList);

        mSwipeRefresh.setLastUpdateTimeRelateObject(this);//设置刷新记录
        // The decoration receives the same live list, so it always draws against the current rows.
        mRecyclerView.addItemDecoration(new QueryDelegationItemDecoration(mContext, mDataList));
        mStateView.setEmptyMessage(R.drawable.img_empty, R.string.trade_delegation_list_empty1);
    }

    @Override
    protected void reqListData() {
        // Called by the base class whenever a page is needed; it passes the current page and the
        // fixed page size.
        requestDelegationList(currPage, pageSize);
    }

    @Override
    public void rspComplete() {
        hideOtherProgress();
    }

    /**
     * 查询可改单列表
     *
     * @param dataList
     * @param count
     */
    @Override
    public void rspDelegationImproveSucceeded(List<DelegationImproveBean> dataList, int count) {
        // The empty message is set before dealRspSucceeded, so an empty result already shows the
        // text that matches queryType.
        if (queryType == 1) {
            mStateView.setEmptyMessage(R.drawable.img_empty, R.string.trade_delegation_list_empty1);
        } else {
            mStateView.setEmptyMessage(R.drawable.img_empty, R.string.history_trade_delegation_list_empty_tips);
        }
        dealRspSucceeded(dataList, count);
        // Runs after dealRspSucceeded, so it overrides whatever value that call left in
        // hasMoreDate, on every response regardless of count.
        hasMoreDate = false;
    }

    /**
     * 撤单成功
     *
     * @param entity
     * @param position
     */
    @Override
    public void rspRevokeSucceeded(BaseRspBean entity, int position) {
        showAlert(getString(R.string.trade_revoke_success));
        // The position comes from the index found when the cancel was confirmed; if the list has
        // changed since, an out-of-range removal throws here and is caught, leaving the list
        // unchanged.
        try {
            mDataList.remove(position);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Switches the state view to state 1 once the last row has been removed.
        if (CollectionUtil.isEmpty(mDataList)) {
            mStateView.setState(1);
        }
        // After two seconds this reloads the list and posts DeclarationEvent(2); onEventBus reacts
        // only to flag 1, so this event does not start a second refresh here.
        new Handler().postDelayed(this::onDeclarationFinished, 2000L);
    }

    /**
     * 调价成功
     */
    @Override
    public void showDeclarationSuccess() {
        showAlert(getString(R.string.trade_price_adjust_success));
    }

    private void requestDelegationList(int currPage, int pageSize) {
        // With no presenter the request is skipped and the list keeps its current rows.
        if (mPresenter == null) {
            return;
        }
        // 查询可改单列表
        mPresenter.reqDelegationImprove(bindToLifecycle(),
                reqCount,
                currPage,
                pageSize,
                queryType,
                startDate,
                endDate,
                null,
                null,
                null);
    }

    /**
     * 收到报单事件后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(DeclarationEvent event){
        // Only flag 1 triggers a reload, one second later; other flags, including the 2 this
        // fragment posts itself, are ignored.
        if(event.getFlag() == 1){
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run() {
                    refresh();
                }
            }, 1000L); //1秒后刷新
        }
    }

    /**
     * 关闭行情刷新
     */
    @Override
    public void onStop() {
        // Stops the quote polling that showPriceAdjustDialog starts for the instrument being
        // re-priced.
        super.onStop();
        // 关闭行情刷新
        if (mPresenter != null)
            mPresenter.stopMarketRefresh();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Paired with the registration in onSupportVisible, so events posted while this screen is
        // hidden are not received.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Registers on each becoming-visible; the unregister in onSupportInvisible keeps the two
        // calls balanced.
        EventBus.getDefault().register(this);
    }

    /**
     * 显示选择时间弹框
     */
    private void showDatePicker(View anchor) {
        // The picker opens on the current range and reports the result through onDateSelected.
        CalendarSelectPopView pop = new CalendarSelectPopView(
                mContext, startDate, endDate, this :: onDateSelected
        );
        pop.show();
    }

    /**
     * 选择日期
     *
     * @param type
     * @param dataArr
     */
    private void onDateSelected(int type, String[] dataArr) {
        // 确认时间
        if (type != -1) {
            // The first element becomes the start date and the second the end date; a type of -1
            // means the picker closed without confirming, and nothing changes.
            startDate = dataArr[0];
            endDate = dataArr[1];
            queryType = 2;
            refresh();
        }
    }

    /**
     * 撤单按钮点击
     *
     * @param position
     */
    private void onRevokeClick(int position) {
        if (ClickFilter.isDoubleClick()) { // 防止重复点击
            return;
        }
        // A position of -1 or one beyond the list means the row can no longer be found, so a toast
        // asks the user to refresh.
        if (position != -1 && position < mDataList.size()) {
                String orderSysID = mDataList.get(position).orderSysID;
                // The dialog callback keeps the order number rather than the position, and looks
                // up the index again at the moment of confirmation before calling revokeOrder with
                // the dialog's result type.
                DialogUtils.showMessage(mActivity, getString(R.string.trade_revoke_tips), new String[]{"确定"}, type -> revokeOrder(indexOfOrder(orderSysID), type))
                        .show();
                // The analytics event is recorded when the confirm dialog is shown, whether or not
                // the user goes on to confirm.
                TCAgent.onEvent(ApplicationProvider.provide(),ApplicationProvider.provide().getString(R.string.action_trade_delegation),
                        ApplicationProvider.provide().getString(R.string.event_trans_cancel_tap));
        } else {
            showToast("条目信息获取异常，请刷新后再试");
        }
    }

    // A reload brings new row objects, so the clicked order is found again by its order number.
    private int indexOfOrder(String orderSysID) {
        // Returns the first matching row; for example, if a reload moves the order to the top of
        // the list, this returns 0.
        for (int i = 0; i < mDataList.size(); i++) {
            if (TextUtils.equals(mDataList.get(i).orderSysID, orderSysID)) return i;
        }
        return -1;
    }

    private void revokeOrder(int index, int type) {
        // -1 from the dialog means cancelled; an index of -1 means the order left the list.
        if (type != -1 && index != -1) {
            // The index is passed on so that rspRevokeSucceeded removes the same row.
            if (mPresenter != null) {
                // 撤单操作
                DelegationImproveBean bean = mDataList.get(index);
                mPresenter.reqRevoke(bindToLifecycle(), bean.orderSysID, bean.instrumentID, index);
            }
        }
    }

    /**
     * 撤单成功后延迟刷新
     */
    private void onDeclarationFinished() {
        // Reloads this list and tells other subscribers that a cancel has completed, using flag 2.
        refresh();
        EventBus.getDefault().post(new DeclarationEvent(2));
    }

    /**
     * 点击调价
     */
    private void showPriceAdjustDialog(DelegationImproveBean bean) {
        if (ClickFilter.isDoubleClick()) { // 防止重复点击
            return;
        }

        // Bottom-anchored dialog built from the price-adjust layout; the callback below fills it
        // in once its views exist.
        CommonFragment fragment = CommonFragment.Companion.newInstance(R.layout.trade_my_futures_dialog_price_adjust, R.style.CommonAlertDialog, Gravity.BOTTOM, true, false, true, true);
        fragment.setCallBackListener(new Function1<CommonFragment.ViewHolder, Unit>() {
            @Override
            public Unit invoke(CommonFragment.ViewHolder viewHolder) {
                // Starts quote polling for this order's instrument; onStop stops it.
                mPresenter.startMarketRefresh(bean.instrumentID);
                viewHolder.getView(R.id.close_iv).setOnClickListener(v -> {
                    fragment.dismiss();
                });


                ((TextView) viewHolder.getView(R.id.tv_contract)).setText(MarketUtil.getInstrumentName(bean.instrumentID));
                ((TextView) viewHolder.getView(R.id.tv_price_di)).setText("原委托价格：" + bean.limitPrice);
                TextView price_tv = (TextView) viewHolder.getView(R.id.tv_price); // 当前价格
                TextView updown_rate_tv = (TextView) viewHolder.getView(R.id.tv_updown_rate); // 涨跌百分比
                TextView updown_tv = (TextView) viewHolder.getView(R.id.tv_updown); // 涨跌
                EditText price_et = (EditText) viewHolder.getView(R.id.et_price); // 新价格
                LinearLayout minus_ll = (LinearLayout) viewHolder.getView(R.id.minus_ll); // 减号按钮
                LinearLayout plus_ll = (LinearLayout) viewHolder.getView(R.id.plus_ll); // 加号按钮
                Button sure_btn = (Button) viewHolder.getView(R.id.btn_sure); // 确认按钮

                // Holds the latest quote for this instrument; the final confirm step needs it for
                // the market code and refuses to go on while it is still null.
                AtomicReference<MarketEntity> marketReference = new AtomicReference<>();
                // Runs on each batch of quotes; only the entry whose instID matches the order
                // updates the dialog.
                mPresenter.setQueryMarketListener(marketArr -> {
                    for (MarketEntity marketEntity : marketArr) {
                        if (TextUtils.equals(marketEntity.instID, bean.instrumentID)) {
                            marketReference.set(marketEntity);
                            // Last price and change are formatted to the instrument's accuracy,
                            // then parsed back to floats for the colour and text helpers.
                            String last = MarketUtil.getFormatRealPriceStr(marketEntity.last, marketEntity.accuracy);
                            float lastF = MathUtil.convert2Float(last);
                            String upDown = MarketUtil.getFormatRealPriceStr(marketEntity.upDown, marketEntity.accuracy);
                            float upDownF = MathUtil.convert2Float(upDown);
                            // One rise/fall colour is applied to the price, change and change-rate
                            // texts together.
                            int color = MarketUtil.getUpDownColor(mContext, lastF, upDownF);
                            price_tv.setTextColor(color);
                            updown_tv.setTextColor(color);
                            updown_rate_tv.setTextColor(color);

                            price_tv.setText(MarketUtil.getFormatNewPriceStr(lastF, last));
                            updown_tv.setText(MarketUtil.getFormatUpDownStr(lastF, upDownF, upDown));
                            updown_rate_tv.setText(MarketUtil.getFormatUpDownRateStr(lastF, upDownF, marketEntity.upDownRate, true));
                            // The step buttons are rebound on every matching quote, so they always
                            // format with the newest entry's accuracy.
                            minus_ll.setOnClickListener(v -> {
                                // Without product info for the instrument there is no price tick,
                                // so the click does nothing.
                                ProdCodeManagerBean.ProdCodeBean prodCodeBean = ProdCodeManager.getInstance().getOrReqIfNotExist(marketEntity.instID);
                                if (prodCodeBean == null) {
                                    return;
                                }
                                // Focus is cleared before the field is read and then overwritten.
                                price_et.clearFocus();
                                String newPrice = price_et.getText().toString();
                                // An empty input falls back to the last price shown in the dialog.
                                if (TextUtils.isEmpty(newPrice)) {
                                    newPrice = price_tv.getText().toString();
                                }
                                // When both the input and the shown price are blank or a dash
                                // placeholder, the field is set to one price tick.
                                if (newPrice.isEmpty() || newPrice.equals("--") || newPrice.equals("-")) {
                                    // 二者均空则默认为最小变动价
                                    price_et.setText(MarketUtil.getAccuracyDecimalFormat(marketEntity.accuracy).format(MathUtil.convert2Double(prodCodeBean.priceTick)));
                                } else {
                                    // Steps down one tick with a floor of one tick; for example,
                                    // 3500 with a tick of 1 gives 3499, and 1 with a tick of 1
                                    // stays at 1.
                                    double newDoublePrice = MathUtil.convert2Double(newPrice);
                                    double priceTick = MathUtil.convert2Double(prodCodeBean.priceTick);
                                    double decreased = newDoublePrice - priceTick;
                                    if (decreased < priceTick) {
                                        decreased = priceTick;
                                    }
                                    price_et.setText(MarketUtil.getAccuracyDecimalFormat(marketEntity.accuracy).format(decreased));
                                }
                            });
                            plus_ll.setOnClickListener(v -> {
                                ProdCodeManagerBean.ProdCodeBean prodCodeBean = ProdCodeManager.getInstance().getOrReqIfNotExist(marketEntity.instID);
                                if (prodCodeBean == null) {
                                    return;
                                }
                                price_et.clearFocus();
                                String newPrice = price_et.getText().toString();
                                if (TextUtils.isEmpty(newPrice)) {
                                    newPrice = price_tv.getText().toString();
                                }
                                if (newPrice.isEmpty() || newPrice.equals("--") || newPrice.equals("-")) {
                                    // 二者均空则默认为最小变动价
                                    price_et.setText(MarketUtil.getAccuracyDecimalFormat(marketEntity.accuracy).format(MathUtil.convert2Double(prodCodeBean.priceTick)));
                                } else {
                                    double newDoublePrice = MathUtil.convert2Double(newPrice);
                                    // Written as !(>= 0) so that a NaN result is rejected along
                                    // with negative prices; for example, "-5" shows the
                                    // negative-price toast.
                                    if (!(newDoublePrice >= 0)) {
                                        ToastUtil.showToast(ResUtils.getString(R.string.message_negative_price));
                                    } else {
                                        double priceTick = MathUtil.convert2Double(prodCodeBean.priceTick);
                                        // Steps up one tick with no upper bound; for example, 3500
                                        // with a tick of 0.2 gives 3500.2.
                                        double increased = newDoublePrice + priceTick;
                                        price_et.setText(MarketUtil.getAccuracyDecimalFormat(marketEntity.accuracy).format(increased));
                                    }
                                }
                            });
                            // Works out a default price: the shown last price, or one tick if
                            // there is none, or null when product info is missing.
                            String price = price_tv.getText().toString();
                            if (price.isEmpty() || price.equals("--") || price.equals("-")) {
                                //无最新价则用最小变动价
                                ProdCodeManagerBean.ProdCodeBean prodCodeBean = ProdCodeManager.getInstance().getOrReqIfNotExist(marketEntity.instID);
                                if (prodCodeBean != null) {
                                    price = MarketUtil.getAccuracyDecimalFormat(marketEntity.accuracy).format(MathUtil.convert2Double(prodCodeBean.priceTick));
                                } else {
                                    price = null;
                                }
                            }
                            // Fills the field only while it is empty, so later quotes never
                            // overwrite a price the user has typed.
                            if (TextUtils.isEmpty(price_et.getText().toString())) {
                                price_et.setText(price);
                            }
                        }
                    }
                });

                //修改委托点击
                sure_btn.setOnClickListener(v -> {
                    String newPrice = price_et.getText().toString();
                    // An empty field and a dash placeholder each get their own alert, and the
                    // dialog stays open in both cases.
                    if (TextUtils.isEmpty(newPrice)) {
                        showAlert(getString(R.string.trade_price_adjust_tips2));
                    } else if ("--".equals(newPrice) || "-".equals(newPrice)) {
                        showAlert(getString(R.string.trade_price_adjust_tips1));
                    } else {
                        // The adjust dialog closes before a centred confirm dialog opens, which
                        // shows the new price.
                        fragment.dismiss();
                        CommonFragment declarationFragment = CommonFragment.Companion.newInstance(R.layout.trade_my_futures_dialog_price_declaration, R.style.CommonAlertDialog, Gravity.CENTER, false, false, true, true);
                        declarationFragment.setCallBackListener(new Function1<CommonFragment.ViewHolder, Unit>() {
                            @Override
                            public Unit invoke(CommonFragment.ViewHolder viewHolder) {
                                ((TextView) viewHolder.getView(R.id.txt_dialog_message)).setText("将委托单的挂单价改为" + newPrice + "，请确认");
                                Button sure_btn = (Button) viewHolder.getView(R.id.passwordConfirm_btn);
                                Button cancel_btn = (Button) viewHolder.getView(R.id.passwordCancel_btn);
                                sure_btn.setOnClickListener(v -> {
                                    // The quote captured by the listener supplies the market code
                                    // for the new order, so confirmation waits until a quote has
                                    // arrived.
                                    MarketEntity market = marketReference.get();
                                    if (market == null) {
                                        showToast("行情数据获取中，请稍后再试");
                                        return;
                                    }
                                    // Only cancelSuccess is handled here, so the replacement order
                                    // is sent only after the cancel succeeds.
                                    mPresenter.cancelOrder(bean.orderSysID, bean.instrumentID, new QueryDelegationPresenter.CancelOrderListener() {
                                        @Override
                                        public void cancelSuccess() {
                                            String exchCode;
                                            // The order is placed again with its own offset
                                            // (open "0", close today "3", else close) and
                                            // direction ("0" buys), using its remaining volume.
                                            boolean buy = TextUtils.equals("0", bean.direction);
                                            // For example, direction "0" with offset "3" maps to
                                            // CLOSE_TODAY_EMPTY, and direction "1" with offset "0"
                                            // maps to OPEN_EMPTY.
                                            if (TextUtils.equals("0", bean.combOffsetFlag)) {
                                                exchCode = (buy ? ExchTypeEnum.OPEN_MORE : ExchTypeEnum.OPEN_EMPTY).getExchCode();
                                            } else if (TextUtils.equals("3", bean.combOffsetFlag)) {
                                                exchCode = (buy ? ExchTypeEnum.CLOSE_TODAY_EMPTY : ExchTypeEnum.CLOSE_TODAY_MORE).getExchCode();
                                            } else {
                                                exchCode = (buy ? ExchTypeEnum.CLOSE_EMPTY : ExchTypeEnum.CLOSE_MORE).getExchCode();
                                            }
                                            // Uses the quote captured before the cancel was sent.
                                            mPresenter.reqDeclaration(market.marketCode, bean.instrumentID, exchCode, bean.volumeTotal, TradeTypeBean.getTypeBean(exchCode), newPrice);
                                            // The confirm dialog closes only after the new order
                                            // has been sent; until the cancel succeeds it stays
                                            // open.
                                            declarationFragment.dismiss();
                                        }
                                    });
                                });
                                cancel_btn.setOnClickListener(v -> {
                                    declarationFragment.dismiss();
                                });
                                // Function1 must return Unit, and these Java callbacks return null
                                // in its place.
                                return null;
                            }
                        });
                        declarationFragment.show(getChildFragmentManager(), "");
                    }
                });
                return null;
            }
        });
        // Both dialogs are shown through the child fragment manager with an empty tag.
        fragment.show(getChildFragmentManager(), "");
    }

}
