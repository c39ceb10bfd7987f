/*
 * Shows a paged list of delegate entries for the type passed through the router and lets the user
 * revoke one after a confirmation dialog. The presenter sends results back through
 * rspDelegateListSucceeded and rspDelegateListError: page 1 replaces the rows and later pages
 * append to them. A revoke runs from the adapter's callback through showRevokeDialog,
 * findDelegateIndex and revokeDelegate to presenter.reqRevoke, and rspRevokeSucceeded then reloads
 * the list after one second. EventBus registration follows visibility: the fragment registers in
 * onSupportVisible and unregisters in onSupportInvisible or on a logout event, so the handlers
 * only run while the page is shown.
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
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.trade.asset.data.entity.DelegateListEntity;
import com.ixronix.pm.trade.order.contract.TradeDelegateContract;
import com.ixronix.pm.trade.order.event.DeclarationEvent;
import com.ixronix.pm.trade.order.event.PlaceOrderPageRefreshEvent;
import com.ixronix.pm.trade.order.presenter.TradeDelegatePresenter;
import com.ixronix.pm.trade.order.ui.adapter.TradeDelegateAdapter;
import com.ixronix.pm.widget.LoadMoreListView;
import com.ixronix.pm.widget.NestedLoadMoreListView;
import com.ixronix.pm.widget.StateView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/trade/place_order_delegate")
public class TradeDelegateFragment extends PullBaseFragment<TradeDelegateContract.Presenter> implements TradeDelegateContract.View {

    /**
     * Filled by ARouter from the "type" extra that newInstance puts in, and read by objectInject
     * when it builds the presenter.
     */
    @Autowired(name = "type")
    int mType;


    @BindView(R.id.state_view)
    StateView mStateView;

    @BindView(R.id.list_view)
    NestedLoadMoreListView mListView;


    private TradeDelegateAdapter delegateAdapter;

    /**
     * The adapter holds this same instance, so the list is changed in place and the adapter
     * notified after each change, never reassigned.
     */
    private List<DelegateListEntity.DelegateEntity> delegateList;

    /**
     * Builds the fragment through the route path declared on this class and puts the type under
     * the key that mType is injected from, then casts what navigation returns.
     */
    public static TradeDelegateFragment newInstance(int type) {
        return (TradeDelegateFragment) ARouter.getInstance()
                .build("/trade/place_order_delegate")
                .withInt("type", type)
                .navigation();
    }

    @Override
    protected void objectInject() {
        presenter = new TradeDelegatePresenter(mType);
        delegateList = new ArrayList<>();
        delegateAdapter = new TradeDelegateAdapter(activity, delegateList);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_trade_delegate;
    }

    @Override
    protected void initView() {
        mListView.setAdapter(delegateAdapter);
        // Further pages are requested here, and their results arrive at rspDelegateListSucceeded
        // with a page number above 1.
        mListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.onLoadMore();
            }
        });

        // The adapter hands over the tapped row's index, which showRevokeDialog uses only to
        // capture the entity.
        delegateAdapter.setRevokeClickListener(this::showRevokeDialog);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(DeclarationEvent event) {
        // Only flag 1 schedules a reload; the Handler is created on the main thread because of
        // ThreadMode.MAIN, so the reload runs there 1000 ms later.
        if (event.getFlag() == 1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.onLoadDefault();
                }
            }, 1000);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Paired with the register call in onSupportVisible, so each show and hide registers and
        // unregisters exactly once.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().register(this);

        // Every time the page becomes visible it fetches the first page again, which replaces
        // whatever rows were kept.
        presenter.onLoadDefault();
    }

    /**
     * The generic pull callbacks are left empty here, because list results arrive through the
     * rspDelegateList methods instead.
     */
    @Override
    public <T> void onLoadDefaultSuccess(T o) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public <T> void onRefreshSuccess(T o) {

    }

    @Override
    public void onRefreshFail() {

    }

    @Override
    public <T> void onLoadMoreSuccess(T o) {

    }

    @Override
    public void onLoadMoreFail() {

    }

    @Override
    public void rspDelegateListError() {
        // The no-data state is shown only when no rows are on screen; after a failed load-more,
        // the rows already loaded stay visible. The null checks cover views that have been
        // unbound.
        if (mStateView != null && delegateList.size() == 0) {
            mStateView.setState(2, getString(R.string.no_data));
        }
        if (mListView != null) {
            mListView.stopLoad();
        }
    }

    @Override
    public void rspDelegateListSucceeded(List<DelegateListEntity.DelegateEntity> list, int page) {
        // A non-empty page 1 replaces the rows and later pages append: with 30 rows shown, a
        // page-1 result of 10 leaves 10 rows, and a following page 2 of 10 gives 20.
        if (!CollectionUtil.isEmpty(list)) {
            if (page == 1) delegateList.clear();
            delegateList.addAll(list);
            delegateAdapter.notifyDataSetChanged();
            mListView.stopLoad();
            mStateView.setState(0);
        } else {
            // An empty first page clears the list and shows state 5, whose click opens the
            // delegation screen and logs an analytics event; an empty later page calls
            // loadFinish(false) instead.
            if (page == 1) {
                delegateList.clear();
                delegateAdapter.notifyDataSetChanged();
                mStateView.setOnClick(new StateView.ClickCallBack() {
                    @Override
                    public void onClick(int state) {
                        UIManager.showDelegationImprove(activity);
                        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_place_order),
                                ApplicationProvider.provide().getString(R.string.ta_delegate_improve));
                    }
                });
                mStateView.setState(delegateList.size() == 0 ? 5 : 0, "暂无委托", R.drawable.ic_state_nothing, "查看历史委托");
            } else mListView.loadFinish(false);
        }
    }

    @Override
    public void rspRevokeSucceeded(BaseRspBean baseRspBean, int position) {
        showAlert(getString(R.string.trade_revoke_success));

        // The reload is delayed by one second on the main thread rather than run at once.
        new Handler().postDelayed(() -> reloadDelegateList(), 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(PlaceOrderPageRefreshEvent event) {
        // Flag 1 reloads the first page, the same way becoming visible does.
        if (event.getFlag() == 1) {
            presenter.onLoadDefault();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageEvent.LogoutUnregister registerEvent) {
        // On a logout event with flag 1 the fragment stops receiving events before it is hidden.
        if (registerEvent.flag == 1) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void showRevokeDialog(final int index) {
        // Ignores a second tap that arrives too quickly, so two dialogs are not stacked.
        if (ClickFilter.isDoubleClick()) return;

        // The entity is kept, not the index, so that the row can be found again when the user
        // confirms.
        final DelegateListEntity.DelegateEntity tapped = delegateList.get(index);
        DialogUtils.showMessage(activity, getString(R.string.trade_revoke_confirm), new String[]{"确定"}, button -> {
            // The list may have reloaded while the dialog was open, so the row is looked up again.
            int current = findDelegateIndex(tapped);
            if (current >= 0) onRevokeConfirmed(current, button);
        }).show();
    }

    /**
     * Matches rows by order_no through Objects.equals, so two null order numbers also match. It
     * returns the first match, or -1 if the order is no longer listed, in which case the confirm
     * does nothing.
     */
    private int findDelegateIndex(DelegateListEntity.DelegateEntity target) {
        for (int i = 0; i < delegateList.size(); i++) {
            if (Objects.equals(delegateList.get(i).order_no, target.order_no)) return i;
        }
        return -1;
    }

    private void onRevokeConfirmed(int index, int button) {
        // A button value of -1 ends here without sending a revoke request.
        if (button == -1) return;
        revokeDelegate(index);
    }

    /**
     * 重新加载本页列表
     */
    private void reloadDelegateList() {
        // Reloads the first page here and posts a DeclarationEvent with flag 2 for other
        // subscribers; the handler above reacts only to flag 1.
        presenter.onLoadDefault();
        EventBus.getDefault().post(new DeclarationEvent(2));
    }

    /**
     * 撤单
     */
    private void revokeDelegate(int index) {
        if (presenter != null) {
            // The index is looked up again at confirm time, so it is valid in delegateList even
            // after a reload.
            DelegateListEntity.DelegateEntity bean = delegateList.get(index);
            // The order number and product code identify the order to the presenter, and the index
            // is passed back to rspRevokeSucceeded.
            presenter.reqRevoke(bean.order_no, bean.prod_code, index);
        }
    }

}
