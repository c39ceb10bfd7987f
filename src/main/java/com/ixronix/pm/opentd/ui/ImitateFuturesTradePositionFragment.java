/*
 * Shows the user's position rows in a list and turns row taps into close-position events or a
 * selected-instrument call on the presenter. While visible, the fragment is registered on the
 * EventBus and asks the presenter for a delayed position query. The presenter answers through
 * showPosition, queryMarketSuccess or rspPositionQueryDelayError. The positions list is the
 * adapter's own data, so it is cleared and refilled in place. Row profit is worked out from the
 * markets field stored by the latest quote callback. A change in the set of product codes is
 * posted as a flag-1 ImitatePlaceOrderMarketEvent carrying the joined codes.
 */
package com.ixronix.pm.opentd.ui;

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
import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity;
import com.ixronix.pm.futures.order.enums.ExchTypeEnum;
import com.ixronix.pm.futures.order.event.MessageEvent;
import com.ixronix.pm.futures.order.util.ImitateProdCodeManager;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.opentd.event.ImitateClosePositionEvent;
import com.ixronix.pm.opentd.event.ImitatePlaceOrderMarketEvent;
import com.ixronix.pm.opentd.event.ImitatePlaceOrderPageRefreshEvent;
import com.ixronix.pm.opentd.presenter.ImitateTradePositionPresenter;
import com.ixronix.pm.opentd.ui.adapter.ImitateTradePositionAdapter;
import com.ixronix.pm.opentd.ui.contract.ImitateFuturesTradeContract;
import com.ixronix.pm.opentd.util.ImitateTradeUtil;
import com.ixronix.pm.widget.SListView;
import com.ixronix.pm.widget.StateView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter finds this fragment by this path, and newInstance builds the same string, so the two
 * must stay equal.
 */
@Route(path = "/futures/trade/place_order_position_imitate")
public class ImitateFuturesTradePositionFragment extends LoadBaseFragment<ImitateFuturesTradeContract.ImitateFuturesTradePositionPresenter> implements
        ImitateFuturesTradeContract.ImitateFuturesTradePositionView {
    @BindView(R.id.stateView)
    StateView mStateView;
    @BindView(R.id.listview)
    SListView mListView;
    @BindView(R.id.fl_position_parent)
    FrameLayout mFlPositionParent;
    @BindView(R.id.label_open_price)
    TextView mLabelOpenPrice;
    @BindView(R.id.tv_last)
    TextView mTvLast;
    @BindView(R.id.tv_label1)
    TextView mTvLabel1;

    private ImitateTradePositionAdapter positionAdapter;
    /**
     * Handed to the adapter in objectInject, so it must be changed in place and never reassigned,
     * or the adapter would keep showing the old list.
     */
    private List<PositionList3Entity.PositionEntity> positions = new ArrayList<>();
    /**
     * Latest quotes, replaced as a whole by queryMarketSuccess on the UI thread. It stays empty
     * until the first quote arrives, and showPosition prices new rows with whatever it holds.
     */
    private List<MarketEntity> markets = new ArrayList<>();
    /**
     * Product codes from the previous showPosition, compared with each new set to decide whether a
     * market event is posted.
     */
    private List<String> prodCodes = new ArrayList<>();

    public static ImitateFuturesTradePositionFragment newInstance() {
        // The cast relies on the route path resolving to this fragment class.
        return (ImitateFuturesTradePositionFragment) ARouter.getInstance().build("/futures/trade/place_order_position_imitate").navigation();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_trade_position;
    }

    @Override
    protected void objectInject() {
        // The adapter gets the same positions instance that showPosition refills.
        presenter = new ImitateTradePositionPresenter();
        positionAdapter = new ImitateTradePositionAdapter(activity, positions);
    }

    @Override
    protected void initView() {
        mListView.setAdapter(positionAdapter);
        // For the SPD channel area code, the open-price label is set to the average-open-price
        // text. The first label column takes zero width with weight 1.6, and the last-price column
        // is hidden.
        if(TextUtils.equals(UserAccountManager.getChannelAreaCode(), OpenChannelEnum.SPD.areaCode)){
            mLabelOpenPrice.setText("开仓均价");
            mTvLabel1.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.6f));
            mTvLast.setVisibility(View.GONE);
        }

        positionAdapter.setOnItemClickListener(new ImitateTradePositionAdapter.AssetItemClickListener() {
            @Override
            public void onItemClick(int position, int clickType) {
                // Taps that the filter treats as a double click are dropped, so one gesture cannot
                // post two close events.
                if (ClickFilter.isDoubleClick()){
                    return;
                }
                // 0：点击条目，跳转交易页面；1：点击平仓；2、今平仓
                PositionList3Entity.PositionEntity positionEntity = positions.get(position);
                if (clickType == 1) {//平仓
                    // A full close sends todayPosition as the volume. The close-today branch below
                    // subtracts the frozen amount; this branch does not.
                    int todayPosition = MathUtil.convert2Int(positionEntity.todayPosition);
                    // posiDirection 0 (buy) closes with CLOSE_MORE and 1 (sell) with CLOSE_EMPTY.
                    // Any other value posts nothing.
                    if (MathUtil.convert2Int(positionEntity.posiDirection) == 0){//买
                        //卖平
                        ImitateClosePositionEvent closePositionEvent = new ImitateClosePositionEvent(positionEntity.instrumentID, ExchTypeEnum.CLOSE_MORE.mExchCode, String.valueOf(todayPosition), clickType, positionEntity);
                        EventBus.getDefault().post(closePositionEvent);
                    }else if (MathUtil.convert2Int(positionEntity.posiDirection) == 1) {//卖
                        //买平
                        ImitateClosePositionEvent closePositionEvent = new ImitateClosePositionEvent(positionEntity.instrumentID, ExchTypeEnum.CLOSE_EMPTY.mExchCode, String.valueOf(todayPosition), clickType, positionEntity);
                        EventBus.getDefault().post(closePositionEvent);
                    }
                }else if (clickType == 2) {//平今仓
                    // Example: todayPosition 5 with todayPositionFrozen 2 gives 3, which is sent
                    // as the close-today volume.
                    int todayPositionCanClose = MathUtil.convert2Int(positionEntity.todayPosition) - MathUtil.convert2Int(positionEntity.todayPositionFrozen);
                    //平今仓
                    if (MathUtil.convert2Int(positionEntity.posiDirection) == 0) {
                        ImitateClosePositionEvent closeTodayPositionEvent = new ImitateClosePositionEvent(positionEntity.instrumentID, ExchTypeEnum.CLOSE_TODAY_MORE.mExchCode, String.valueOf(todayPositionCanClose), clickType, positionEntity);
                        EventBus.getDefault().post(closeTodayPositionEvent);
                    }else if (MathUtil.convert2Int(positionEntity.posiDirection) == 1) {
                        ImitateClosePositionEvent closeTodayPositionEvent = new ImitateClosePositionEvent(positionEntity.instrumentID, ExchTypeEnum.CLOSE_TODAY_EMPTY.mExchCode, String.valueOf(todayPositionCanClose), clickType, positionEntity);
                        EventBus.getDefault().post(closeTodayPositionEvent);
                    }
                }else {
                    // Click type 0, or any value other than 1 and 2, passes the instrument to the
                    // presenter as the selected trade item.
                    presenter.postSelectTradeItem(positionEntity.instrumentID);
                }
            }

            @Override
            public void onItemShowClick(int position, boolean show) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageEvent.LogoutUnregister messageEvent){
        // Only flag 1 drops the subscription; other flags leave it in place.
        if (messageEvent.flag == 1){
            EventBus.getDefault().unregister(this);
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
        // Registration is paired with visibility: each show registers and each hide unregisters.
        // After registering, a fresh position query is requested.
        EventBus.getDefault().register(this);
        presenter.reqPositionQueryDelay();
    }

    @Override
    public void rspPositionQueryDelayError() {
        // State 2 (network failure) is shown only when no rows are held, so a list from an earlier
        // query stays on screen after a later failure.
        if (mStateView != null && positions.size() == 0) {
            mStateView.setState(2, getString(R.string.loadstate_net_failure));
        }
    }


    @Override
    public void showPosition(List<? extends PositionList3Entity.PositionEntity> entities) {
        // A null argument leaves the list empty, which then shows the empty state below.
        positions.clear();
        if (entities != null) {
            positions.addAll(entities);
        }
        //判断持仓值是否有变化
        List<String> newProdCodes = ImitateTradeUtil.getProdCodes(positions);
        // The manager receives every new code list, even one equal to the last.
        ImitateProdCodeManager.getInstance().compareProdCodes(newProdCodes);
        // Example: moving from one code to two codes differs, so prodCodes is replaced and a
        // flag-1 market event is posted. Receiving the same codes again posts nothing.
        if (!CollectionUtil.isEqual(newProdCodes, prodCodes)) {
            prodCodes = newProdCodes;
            ImitatePlaceOrderMarketEvent event = new ImitatePlaceOrderMarketEvent(1);
            event.setProCodes(StringUtils.getProdCodeString(prodCodes));
            EventBus.getDefault().post(event);
        }

        // State 0 shows the list; state 4 shows the no-positions message with the empty icon.
        if(!CollectionUtil.isEmpty(positions)) {
            mStateView.setState(0);
        }else {
            mStateView.setState(4, "暂无持仓", R.drawable.ic_empty);
        }
        // Profit is worked out with the markets last received; the list is refreshed for its new
        // rows whether or not setPositionProfit reports a change in its second value.
        if ((boolean)ImitateTradeUtil.setPositionProfit(positions, markets).second) {
            positionAdapter.notifyDataOfControlFrequency(1);
        }
        positionAdapter.notifyDataSetChanged();

    }

    @Override
    public void queryMarketSuccess(final List<? extends MarketEntity> markets) {
        // Markets are kept even with no positions so the next showPosition can price them at once.
        // The cache update, the profit and the adapter refresh all run on the UI thread, where the
        // positions list is also cleared and refilled, because this callback may come from another
        // thread.
        activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The quote list is kept by reference through an unchecked cast.
                    ImitateFuturesTradePositionFragment.this.markets = (List<MarketEntity>) markets;
                    // With no positions, there is nothing to price, so only the cache is updated.
                    if (CollectionUtil.isEmpty(positions)){
                        return;
                    }
                    final Pair<Float, Boolean> profit = ImitateTradeUtil.setPositionProfit(positions, (List<MarketEntity>) markets);
                    // Unlike showPosition, no full notifyDataSetChanged runs here. The throttled
                    // refresh runs only when the pair's second value is true.
                    if (profit.second){
                        positionAdapter.notifyDataOfControlFrequency(1);
                    }
                }
            });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ImitatePlaceOrderPageRefreshEvent event) {
        // Only flag 1 triggers a new delayed position query.
        if (event.getFlag() == 1) {
            presenter.reqPositionQueryDelay();
        }
    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public <T> void onLoadDefaultSuccess(T response) {

    }
}
