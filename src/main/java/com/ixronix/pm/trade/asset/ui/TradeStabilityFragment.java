/*
 * A fragment created through the ARouter route "/trade/trade_stability" that shows a date range
 * and a list of trade-stability rows for the current trade account. ARouter fills dataType from
 * the route arguments, and Butter Knife binds the date label and the list. initData creates the
 * adapter and the disposable container, and initView attaches the adapter. loadData and
 * onReloadData both send the same request, keyed by dataType. A successful response with non-null
 * data goes through onLoadDefaultSuccess, which sets the date text and replaces the adapter's
 * rows.
 */
package com.ixronix.pm.trade.asset.ui;

import com.ixronix.pm.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.CastUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.trade.asset.data.AssetService;
import com.ixronix.pm.trade.asset.data.entity.TradeStabilityListEntity;
import com.ixronix.pm.trade.asset.ui.adapter.TradeStabilityAdapter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 交易稳定度
 *
 */
@Route(path = "/trade/trade_stability")
public class TradeStabilityFragment extends LoadBaseFragment {

    /**
     * Set by the generated ARouter injector from the "dataType" argument, and sent as the
     * request's data_type field.
     */
    @Autowired(name = "dataType")
    int dataType;

    @BindView(R.id.tv_date_section)
    TextView tvDateSection;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private TradeStabilityAdapter adapter;

    /**
     * 交易稳定度
     */
    public static TradeStabilityFragment newInstance(int dataType){
        // Builds the fragment through the router rather than a constructor, so the route's
        // argument bundle carries dataType. For a fragment route, navigation() returns the new
        // fragment instance, which is then cast.
        return (TradeStabilityFragment) ARouter.getInstance().build("/trade/trade_stability")
                        .withInt("dataType",dataType).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.trade_fragment_trade_stability;
    }

    @Override
    protected void loadData() {
        loadTradeStability(dataType);
    }

    @Override
    protected void initData() {
        adapter = new TradeStabilityAdapter();
        // loadTradeStability adds its subscription to this container, so it must exist before any
        // load or reload runs.
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initView() {
        recyclerView.setAdapter(adapter);
    }




    @Override
    protected View onAttachLoadStatusView() {
        // The load-status view (loading, error and so on) is laid over the list rather than over
        // the whole layout.
        return recyclerView;
    }

    @Override
    protected void onReloadData() {
        // Retries with the same dataType as the first load.
        loadTradeStability(dataType);
    }

    @Override
    public <T> void onLoadDefaultSuccess(T t) {
        // The value comes from the HTTP observer below, so it is always a
        // TradeStabilityListEntity. setNewData replaces, rather than appends to, the rows already
        // shown.
        TradeStabilityListEntity entity =  (TradeStabilityListEntity)CastUtil.cast(t);
        tvDateSection.setText(entity.date_between);
        adapter.setNewData(entity.query_value);
    }

    @Override
    public void onLoadDefaultFail() {}

    private void loadTradeStability(int type) {

        JSONObject json = new JSONObject();
        // The body carries the trade account number and the type as a string. For example, type 3
        // is sent as "3".
        json.put("acct_no",TradeAccountManager.getTdAcctNo());
        json.put("data_type",String.valueOf(type));

        String jsonStr = json.toString();
        // The request is wrapped with the TRADE_OVERVIEW request code. It runs on the schedulers
        // that RxUtil sets up, and RxResultUtil checks the result before onSuccess is called.
        mCompositeDisposable.add(HttpAppGoldvClient.getService(AssetService.class)
                .queryTradeStability(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.TRADE_OVERVIEW,jsonStr))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<TradeStabilityListEntity>>(this, 2) {
                    @Override
                    public void onSuccess(ResultBean<TradeStabilityListEntity> entity) {
                        TradeStabilityListEntity bean = entity.data;
                        // A response whose data is null is ignored, so the screen keeps its
                        // current date text and rows.
                        if (bean != null) {
                            TradeStabilityFragment.this.onLoadDefaultSuccess(bean);
                        }
                    }
                }));
    }

}
