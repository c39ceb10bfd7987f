/*
 * Shows a paged list of simulated futures orders for a fixed date window and lets the user revoke
 * an order or change its price. reqListData sends currPage and pageSize to the presenter. Its
 * success callback picks the empty-state text, hands the rows to dealRspSucceeded and turns
 * load-more off. A revoke goes through a confirm dialog, then the presenter, then
 * rspRevokeSucceeded, which drops the row and reloads two seconds later. A price change opens a
 * bottom sheet that starts market refresh for the order's instrument and steps the price by the
 * instrument's tick; on confirm it cancels the old order and submits a new one at the chosen
 * price.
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

import com.ixronix.pm.R;
import com.ixronix.pm.base.CommonFragment;
import com.ixronix.pm.base.mvp.RMVPFragment;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.ResUtils;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.futures.order.data.entity.TradeTypeBean;
import com.ixronix.pm.futures.order.enums.ExchTypeEnum;
import com.ixronix.pm.futures.order.event.DeclarationEvent;
import com.ixronix.pm.futures.order.util.ImitateProdCodeManager;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryInstrumentResponse;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryOrderResponse;
import com.ixronix.pm.opentd.event.ImitateDeclarationEvent;
import com.ixronix.pm.opentd.presenter.ImitateQueryDelegationPresenter;
import com.ixronix.pm.opentd.ui.adapter.ImitateQueryDelegationAdapter;
import com.ixronix.pm.opentd.ui.contract.ImitateQueryDelegationContract;
import com.tendcloud.tenddata.TCAgent;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImitateFuturesQueryDelegationFragment extends RMVPFragment<ImitateQueryDelegationContract.View,
        ImitateQueryDelegationPresenter, ImitateQueryOrderResponse, ImitateQueryDelegationAdapter>
        implements ImitateQueryDelegationContract.View {
    /**
     * View fields filled by the matching _ViewBinding class and set back to null on unbind, so
     * they hold views only between those two points.
     */
    @BindView(R.id.main_view)
    LinearLayout mMainView;
    @BindView(R.id.ll_pf_select)
    LinearLayout mLlPfSelect;
    @BindView(R.id.tv_pf_date)
    TextView mTvPfDate;
    @BindView(R.id.iv_arrow_more)
    ImageView mIvArrowMore;
    /** 委托起始日期 */
    private String startDate;
    /** 委托截止日期 */
    private String endDate;
    /** 查询类型 */
    private int queryType = 2;
    /** 分页条目要求 */
    private int pageSize = 15;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_imitate_futures_query_delegation;
    }

    @Override
    protected ImitateQueryDelegationAdapter getAdapter() {
        return new ImitateQueryDelegationAdapter();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        //默认查询近十日数据
        endDate = TimeUtils.getCurDate("yyyyMMdd");
        // Both bounds are yyyyMMdd strings, with the start derived from today's end date by an
        // offset of -10. Neither field is changed anywhere else in this class, so every page
        // request uses the same window.
        startDate = TimeUtils.getNextDate(endDate, -10, "yyyyMMdd");
        mPresenter.setDataList(mDataList);
        mSwipeRefresh.setLastUpdateTimeRelateObject(this);

        // This is only the initial empty text; rspDelegationImproveSucceeded replaces it on each
        // successful response, based on queryType.
        mStateView.setEmptyMessage(R.drawable.ic_state_nothing, R.string.query_no_delegation);
    }

    @Override
    protected void initListener() {
        super.initListener();

        mStateView.setOnClick(index -> // 空页面按钮独立外部，可在此处添加行为
        {
        });

        // Row buttons route here: the revoke button passes a row index, while the price-adjust
        // button passes the order object itself.
        mAdapter.setRevokeClickListener(this::onRevokeClick);
        mAdapter.setmOnPriceAdjustClickListener(this::showPriceAdjustDialog);

    }

    //订阅事件
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Paired with the unregister in onSupportInvisible, so onEventBus receives events only
        // between these two callbacks.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPresenter != null) {
            // Stops the market refresh that showPriceAdjustDialog starts for the dialog's
            // instrument, so it does not keep running after the fragment stops. The null check
            // covers a stop that happens before the presenter exists.
            mPresenter.stopMarketRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ImitateDeclarationEvent event) {
        // Only flag 1 triggers a reload; every other flag is ignored. The no-argument Handler
        // binds to the current thread's looper, which is the main thread here because of
        // ThreadMode.MAIN, so initData runs on the main thread 1000 ms later.
        if (event.getFlag() == 1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            }, 1000);
        }
    }

    @Override
    protected boolean isHasEmptyView() {
        return true;
    }

    private void onRevokeClick(int index) {
        // 防误触机制
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        // Checks the index against mDataList before revokeOrder uses it. For a 3-row list, indexes
        // 0 to 2 pass, while 3 or -1 show the toast and stop here.
        if (index == -1 || index >= mDataList.size()) {
            showToast("条目信息获取异常，请刷新后再试");
            return;
        }

        // Nothing is revoked at this point: the dialog's button callback passes its which value,
        // together with the index checked above, to revokeOrder.
        DialogUtils.showMessage(mActivity, getString(R.string.trade_revoke_confirm),
                new String[]{"确定"}, which -> revokeOrder(index, which)).show();

        // The analytics event is recorded on every click that passes the checks, whether or not
        // the user then confirms the dialog.
        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_delegate),
                ApplicationProvider.provide().getString(R.string.ta_delegation_revoke));
    }

    private void showPriceAdjustDialog(ImitateQueryOrderResponse order) {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        // The sheet is anchored to the bottom of the screen; its views are only reachable inside
        // the callback below, through the view holder it receives.
        CommonFragment noticeDialog = CommonFragment.Companion.newInstance(
                R.layout.dialog_delegation_manager,
                R.style.AnimBottom,
                Gravity.BOTTOM, true, false, true, true);

        noticeDialog.setCallBackListener(new Function1<CommonFragment.ViewHolder, Unit>() {
            // Market refresh for the order's instrument starts when the view holder is delivered,
            // and onStop stops it. Quotes come back through the listener set below.
            @Override
            public Unit invoke(final CommonFragment.ViewHolder viewHolder) {
                //开始行情刷新
                mPresenter.startMarketRefresh(order.getInstrumentID());

                ImageView closeIcon = viewHolder.getView(R.id.iv_close);
                closeIcon.setOnClickListener(v -> noticeDialog.dismiss());

                TextView typeNameText = viewHolder.getView(R.id.tv_name);
                typeNameText.setText(MarketUtil.getInstrumentName(order.getInstrumentID()));
                TextView presetPriceText = viewHolder.getView(R.id.tv_pre_price);
                presetPriceText.setText("原委托价格：" + order.getLimitPrice());

                TextView priceText = viewHolder.getView(R.id.tv_price);
                TextView rateText = viewHolder.getView(R.id.tv_rate);
                TextView upDownText = viewHolder.getView(R.id.tv_up_down);
                EditText priceEdit = viewHolder.getView(R.id.et_price);
                LinearLayout proPriceLayout = viewHolder.getView(R.id.ll_pro);
                LinearLayout increasePriceLayout = viewHolder.getView(R.id.ll_increase);
                Button confirmBtn = viewHolder.getView(R.id.btn);

                //用户选择的品种
                AtomicReference<MarketEntity> mSelectProd = new AtomicReference<>();
                // mSelectProd starts empty and is set from the first quote whose instrument
                // matches the order. The confirm step needs it for marketCode. This listener runs
                // on each market update, so the labels and both step handlers are bound again with
                // the latest entity every time.
                mPresenter.setQueryMarketListener(data -> {
                    if (data != null) {
                        for (MarketEntity entity : data) {
                            // Only the entity whose instID equals the order's instrument is used;
                            // every other entity in the batch is skipped.
                            if (TextUtils.equals(entity.instID, order.getInstrumentID())) {

                                mSelectProd.set(entity);

                                // Price and change are formatted to the instrument's accuracy and
                                // then parsed back to float, so the color and label text are based
                                // on the rounded values. One color from MarketUtil is applied to
                                // all three labels.
                                String priceStr = MarketUtil.getFormatRealPriceStr(entity.last, entity.accuracy);
                                float price = MathUtil.convert2Float(priceStr);
                                String upDownStr = MarketUtil.getFormatRealPriceStr(entity.upDown, entity.accuracy);
                                float upDown = MathUtil.convert2Float(upDownStr);
                                int color = MarketUtil.getUpDownColor(mContext, price, upDown);

                                priceText.setTextColor(color);
                                upDownText.setTextColor(color);
                                rateText.setTextColor(color);

                                priceText.setText(MarketUtil.getFormatNewPriceStr(price, priceStr));
                                upDownText.setText(MarketUtil.getFormatUpDownStr(price, upDown, upDownStr));
                                rateText.setText(MarketUtil.getFormatUpDownRateStr(price, upDown, entity.upDownRate, true));

                                //减按钮
                                proPriceLayout.setOnClickListener(v -> {
                                    // Minus step. It starts from the typed text, or from the shown
                                    // last price if the field is empty. A blank or dash
                                    // placeholder resets the field to one tick. Otherwise it
                                    // subtracts one tick but never goes below one tick: with a
                                    // tick of 0.5, 10.5 becomes 10.0, while 0.8 would give 0.3,
                                    // which is below 0.5, so 0.5 is used.
                                    if (ClickFilter.isDoubleClick(v)) {
                                        return;
                                    }
                                    // The tick size comes from the instrument details. A null
                                    // result ends the tap without changing the price.
                                    ImitateQueryInstrumentResponse prod = ImitateProdCodeManager.getInstance().getOrReqIfNotExist(entity.instID);
                                    if (prod == null) {
                                        return;
                                    }
                                    priceEdit.clearFocus();
                                    String changePriceStr = priceEdit.getText().toString();
                                    if (TextUtils.isEmpty(changePriceStr)) {//输入为空，默认取当前价格
                                        changePriceStr = priceText.getText().toString();
                                    }
                                    if (changePriceStr.isEmpty() || changePriceStr.equals("--") || changePriceStr.equals("-")) {
                                        priceEdit.setText(MarketUtil.getAccuracyDecimalFormat(entity.accuracy).format(MathUtil.convert2Double(prod.getPriceTick())));
                                    } else {
                                        double priceAdd = MathUtil.convert2Double(changePriceStr);
                                        double priceTick = MathUtil.convert2Double(prod.getPriceTick());
                                        // 减去PriceTick后低于PriceTick时取PriceTick
                                        if (priceAdd - priceTick < priceTick) {
                                            priceAdd = priceTick;
                                        } else {
                                            priceAdd = priceAdd - priceTick;
                                        }
                                        priceEdit.setText(MarketUtil.getAccuracyDecimalFormat(entity.accuracy).format(priceAdd));
                                    }
                                });

                                //加按钮
                                increasePriceLayout.setOnClickListener(v -> {
                                    // Plus step. It uses the same start value and placeholder
                                    // handling as the minus step, then adds one tick with no upper
                                    // bound; for example, a tick of 0.2 turns 5.0 into 5.2. The
                                    // check !(x >= 0) rejects negative values and also NaN,
                                    // because any comparison with NaN is false.
                                    if (ClickFilter.isDoubleClick(v)) {
                                        return;
                                    }
                                    ImitateQueryInstrumentResponse prod = ImitateProdCodeManager.getInstance().getOrReqIfNotExist(entity.instID);
                                    if (prod == null) {
                                        return;
                                    }
                                    priceEdit.clearFocus();
                                    String changePriceStr = priceEdit.getText().toString();
                                    if (TextUtils.isEmpty(changePriceStr)) {//输入为空，默认取当前价格
                                        changePriceStr = priceText.getText().toString();
                                    }
                                    if (changePriceStr.isEmpty() || changePriceStr.equals("--") || changePriceStr.equals("-")) {
                                        priceEdit.setText(MarketUtil.getAccuracyDecimalFormat(entity.accuracy).format(MathUtil.convert2Double(prod.getPriceTick())));
                                    } else {
                                        double changePrice = MathUtil.convert2Double(changePriceStr);
                                        if (!(changePrice >= 0)) {
                                            ToastUtil.showToast(ResUtils.getString(R.string.trade_price_invalid));
                                            return;
                                        }
                                        changePrice = changePrice + MathUtil.convert2Double(prod.getPriceTick());
                                        priceEdit.setText(MarketUtil.getAccuracyDecimalFormat(entity.accuracy).format(changePrice));
                                    }
                                });

                                //获取当前交易价格
                                String dPriceData = priceText.getText().toString();
                                // Seeds the input only when it is empty: with the shown last
                                // price, with one tick when the label shows a dash placeholder, or
                                // with null when the instrument details are missing. A value the
                                // user has typed is never overwritten by later quotes.
                                if (dPriceData.isEmpty() || dPriceData.equals("--") || dPriceData.equals("-")) {
                                    ImitateQueryInstrumentResponse prod = ImitateProdCodeManager.getInstance().getOrReqIfNotExist(entity.instID);
                                    if (prod != null) {
                                        dPriceData = MarketUtil.getAccuracyDecimalFormat(entity.accuracy).format(MathUtil.convert2Double(prod.getPriceTick()));
                                    } else {
                                        dPriceData = null;
                                    }
                                }

                                if (TextUtils.isEmpty(priceEdit.getText().toString())) {
                                    priceEdit.setText(dPriceData);
                                }

                            }
                        }
                    }
                });

                // Empty text or a dash placeholder raises an alert and keeps the sheet open. Any
                // other text closes the sheet and opens a centered second dialog that shows the
                // new price for confirmation.
                confirmBtn.setOnClickListener(v -> {
                    String changePriceStr = priceEdit.getText().toString();
                    if (TextUtils.isEmpty(changePriceStr)) {
                        showAlert(getString(R.string.trade_input_price));
                    } else if ("--".equals(changePriceStr) || "-".equals(changePriceStr)) {
                        showAlert(getString(R.string.trade_input_valid_price));
                    } else {
                        //弹框确认
                        noticeDialog.dismiss();

                        CommonFragment futureTimeNoticeDialog = CommonFragment.Companion.newInstance(
                                R.layout.dialog_delegation_modify_confirm,
                                R.style.AnimBottom,
                                Gravity.CENTER, false, false, true, true);

                        futureTimeNoticeDialog.setCallBackListener(new Function1<CommonFragment.ViewHolder, Unit>() {
                            @Override
                            public Unit invoke(final CommonFragment.ViewHolder viewHolder) {
                                TextView contentText = viewHolder.getView(R.id.tv_content);
                                contentText.setText("将委托单的挂单价改为" + changePriceStr + "，请确认");
                                Button confirmBtn = viewHolder.getView(R.id.btn_ok);
                                Button cancelBtn = viewHolder.getView(R.id.btn_cancel);
                                // Without mSelectProd there is no marketCode for reqDeclaration,
                                // so the user gets a toast and the dialog stays open until a
                                // matching quote has arrived.
                                confirmBtn.setOnClickListener(v -> {
                                    if (mSelectProd.get() == null) {
                                        showToast("行情获取中，请稍后再试");
                                        return;
                                    }
                                    //先撤销原委托单
                                    mPresenter.cancelOrder(order.getOrderSysID(), order.getOrderRef(), ()->{
                                        //撤销成功后，按委托单开平和方向以新价格提交
                                        String exchCode = TextUtils.equals("0", order.getCombOffsetFlag())
                                                ? (TextUtils.equals("0", order.getDirection()) ? ExchTypeEnum.OPEN_MORE : ExchTypeEnum.OPEN_EMPTY).getExchCode()
                                                : (TextUtils.equals("0", order.getDirection()) ? ExchTypeEnum.CLOSE_EMPTY : ExchTypeEnum.CLOSE_MORE).getExchCode();
                                        // The new order is sent from inside the cancelOrder
                                        // callback, so submission waits for that callback. The
                                        // side is taken from the old order: combOffsetFlag "0"
                                        // with direction "0" gives OPEN_MORE; "0" with any other
                                        // direction gives OPEN_EMPTY; otherwise direction "0"
                                        // gives CLOSE_EMPTY and any other direction gives
                                        // CLOSE_MORE. The volume is VolumeTotal as an int.
                                        mPresenter.reqDeclaration(mSelectProd.get().marketCode, order.getInstrumentID(),
                                                exchCode, MathUtil.convert2Int(order.getVolumeTotal()), TradeTypeBean.getTypeBean(exchCode), changePriceStr);
                                        futureTimeNoticeDialog.dismiss();
                                    });
                                });
                                cancelBtn.setOnClickListener(v -> futureTimeNoticeDialog.dismiss());

                                return null;
                            }
                        });

                        // Shown through the child fragment manager with an empty tag, like the
                        // sheet it replaces.
                        futureTimeNoticeDialog.show(getChildFragmentManager(), "");
                    }
                });

                return null;

            }
        });

        noticeDialog.show(getChildFragmentManager(), "");
    }


    @Override
    protected void reqListData() {
        // currPage from the base class is passed as the start argument and pageSize (15) as the
        // length.
        requestDelegations(currPage, pageSize);
    }

    @Override
    public void rspComplete() {
        hideOtherProgress();
    }

    /**
     * 分页请求委托列表
     */
    private void requestDelegations(int start, int length) {
        if (mPresenter != null) {
            // reqCount is passed through from the base class. The date window is passed as endDate
            // then startDate, and the three trailing filters are null.
            mPresenter.reqDelegationImprove(bindToLifecycle(), reqCount, start, length, queryType,
                    endDate, startDate, null, null, null);
        }
    }

    @Override
    public void rspDelegationImproveSucceeded(List<ImitateQueryOrderResponse> data, int totalPage) {
        // A queryType of 1 selects the query_no_delegation text. Any other value, including the
        // default of 2, selects today_no_delegation.
        if (queryType == 1) {
            mStateView.setEmptyMessage(R.drawable.ic_state_nothing, R.string.query_no_delegation);
        } else {
            mStateView.setEmptyMessage(R.drawable.ic_state_nothing, R.string.today_no_delegation);

        }
        dealRspSucceeded(data, totalPage);
        // Set after dealRspSucceeded, so it overrides whatever that call decided about further
        // pages.
        hasMoreDate = false;//加载更多无效
    }

    /**
     * 模拟交易委托撤销
     *
     * @param position 当前索引
     * @param id       点击的按钮
     */
    private void revokeOrder(int position, int id) {
        // A which value of -1 or a missing presenter skips the request. The position is passed
        // along so the success callback can remove the same row.
        if (id != -1 && mPresenter != null) {
            ImitateQueryOrderResponse response = mDataList.get(position);
            mPresenter.reqRevoke(bindToLifecycle(), response.getOrderSysID(), response.getOrderRef(), position);
        }
    }

    @Override
    public void rspRevokeSucceeded(String data, int position) {
        showAlert(getString(R.string.trade_revoke_success));
        // Any exception from removing the row or notifying the adapter is printed and swallowed,
        // so the empty check and the delayed reload below still run.
        try {
            mDataList.remove(position);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //更新暂无数据页面
        if (CollectionUtil.isEmpty(mDataList)) {
            // Switches the state view as soon as the last row is removed, without waiting for the
            // reload.
            mStateView.setState(1);
        }

        //延迟两秒刷新数据
        new Handler().postDelayed(() -> refreshAfterRevoke(), 2 * 1000);
    }

    /**
     * Runs 2000 ms after a successful revoke: it reloads this list, then posts DeclarationEvent(2)
     * to any subscribers of that event type.
     */
    private void refreshAfterRevoke() {
        refresh();

        EventBus.getDefault().post(new DeclarationEvent(2));
    }

    @Override
    public void showDeclarationSuccess() {
        showAlert(getString(R.string.trade_imitate_declaration_success));
    }

}
