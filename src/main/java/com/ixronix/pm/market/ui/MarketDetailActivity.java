/*
 * Shows the detail page for one quote out of a list, swapping a portrait chart fragment and a
 * landscape chart fragment in the same container. The list and selected index come from route
 * extras or saved state and are clamped to a valid position. initView shows the portrait fragment,
 * loads the user's positions when logged in, and offers to delete an option contract that is no
 * longer among the cached futures markets. Chart taps, back presses and the landscape fragment's
 * close callback move between the two orientations. Each switch hands over the current market
 * list, index and chart type, and releases the fragment being left.
 */
package com.ixronix.pm.market.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.ixronix.pm.R;
import com.ixronix.pm.base.CommonFragment;
import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.baseui.interf.IMarketPush;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.account.FuturesTradeAccountManager;
import com.ixronix.pm.commonlib.manager.NightModeManager;
import com.ixronix.pm.commonlib.util.CastUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpFuturesClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.futures.asset.data.AssetService;
import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.utils.MarketFloatWindowManager;
import com.ixronix.pm.trade.util.TransformManager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

@Route(path = "/market/market_detail_activity")
public class MarketDetailActivity extends BaseActivity implements MarketPortraitFragment.OnPortraitChartGestureListener,
        MarketLandscapeFragment.OnLandscapeChartGestureListener, MarketLandscapeFragment.OnLandscapeListener, IMarketData, IMarketPush {

    /**
     * Each key names both a route extra and a saved-state entry, so start, injection, restore and
     * save all read and write the same names.
     */
    public static final String INDEX = "index";
    public static final String FROM_ORIENTATION = "fromOrientation";
    public static final String QUOTATION_LIST = "quotationList";
    @Autowired(name = QUOTATION_LIST)
    ArrayList<MarketEntity> marketEntities;
    @Autowired(name = INDEX)
    int index;
    @Autowired(name = FROM_ORIENTATION)
    int fromOrientation = Configuration.ORIENTATION_PORTRAIT;
    private MarketPortraitFragment portraitFragment;
    private MarketLandscapeFragment landscapeFragment;

    private List<PositionList3Entity.PositionEntity> positionDates;

    private void deleteOptionMarketAndFinish(MarketEntity marketEntity, CommonFragment dialogFragment,
                                             View view) {
        // Removes the contract from cached favourite option markets, then closes the dialog and
        // this page, and confirms with a toast.
        CacheManager.getInstance().deleteOptionMarket(marketEntity.instID);
        dialogFragment.dismiss();
        finish();
        ToastUtil.showToast(R.string.delete_expired_option_success);
    }

    public static void start(Context context, ArrayList<MarketEntity> entities, int index, int fromOrientation) {
        // Every overload ends here; the list travels as one serializable extra, so its entries
        // must be serializable.
        ARouter.getInstance().build("/market/market_detail_activity")
                .withInt(INDEX, index)
                .withInt(FROM_ORIENTATION, fromOrientation)
                .withSerializable(QUOTATION_LIST, entities)
                .navigation(context);
    }

    public static void start(Context context, ArrayList<MarketEntity> entities, int index) {
        start(context, entities, index, Configuration.ORIENTATION_PORTRAIT);
    }

    public static void start(Context context, MarketEntity marketEntity, int fromOrientation) {
        // Wraps one quote in a one-element list, so index 0 always selects it.
        ArrayList<MarketEntity> marketEntities = new ArrayList<>();
        marketEntities.add(marketEntity);
        start(context, marketEntities, 0, fromOrientation);
    }

    public static void start(Context context, MarketEntity marketEntity) {
        start(context, marketEntity, Configuration.ORIENTATION_PORTRAIT);
    }

    private Unit bindExpiredDialog(CommonFragment dialogFragment,
                                   MarketEntity marketEntity,
                                   CommonFragment.ViewHolder holder) {
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
        // Fills the expired-option dialog: cancel only dismisses it, and confirm deletes the
        // contract and closes the page.
        tvContent.setText("此合约已过期\n是否从自选行情中删除？");
        holder.getView(R.id.tv_cancel).setOnClickListener(v -> dialogFragment.dismiss());
        holder.getView(R.id.tv_determine).setOnClickListener(v ->
                deleteOptionMarketAndFinish(marketEntity, dialogFragment, v));
        // Returns null where a Unit value is expected.
        return null;
    }

    /**
     * 切换为横屏模式
     */
    private void switchToLandscape() {
        // Landscape is full screen, and the immersion bar is set not to fit system windows.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        immersionBar = ImmersionBar.with(mContext)
                .fitsSystemWindows(false);
        immersionBar.init();
        // Releases the portrait chart before the landscape one takes the container.
        portraitFragment.release();

        // The first switch creates the landscape fragment from the portrait's current list, index
        // and chart type. Later switches push that state into the fragment only if it is still
        // added; otherwise it is shown with the data it was created with.
        if (landscapeFragment == null) {
            landscapeFragment = MarketLandscapeFragment.newInstance(portraitFragment.getMarketEntities(), portraitFragment.getIndex(), portraitFragment.getChartType());
        } else if (landscapeFragment.isAdded()) {
            landscapeFragment.switchMarketAndChartType(portraitFragment.getMarketEntities(), portraitFragment.getIndex(), portraitFragment.getChartType());
        }
        switchFragment(R.id.flt_container, landscapeFragment);
    }

    /**
     * 切换为竖向模式
     */
    private void switchToPortrait(ArrayList<MarketEntity> marketEntities, int index, int chartType) {
        Window window = getWindow();
        // Leaves full screen; in night mode on API 21 and above, the status bar is also given a
        // fixed colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (NightModeManager.getInstance().isNightMode()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#FF4081"));
            }
        }

        if (landscapeFragment != null) {
            landscapeFragment.release();
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The portrait fragment continues from the market and chart type that the landscape view
        // ended on.
        portraitFragment.switchMarketAndChartType(marketEntities, index, chartType);
        switchFragment(R.id.flt_container, portraitFragment);
    }

    @Override
    protected boolean canSwipeBack() {
        return false;
    }

    @Override
    public void closeLandscapeMode(ArrayList<MarketEntity> marketEntities, int index, int chartType) {
        switchToPortrait(marketEntities, index, chartType);
    }

    public List<PositionList3Entity.PositionEntity> getPositionDates() {
        return positionDates;
    }

    @Override
    public MarketEntity getQuotation() {
        // Falls back to the first quote when index is out of range; for example, index 5 in a list
        // of 3 becomes 0.
        if (index < 0 || index >= marketEntities.size()) {
            index = 0;
        }
        return marketEntities.get(index);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_market_detail;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        // An empty quote list has nothing to show: the page closes before the chart page is added.
        if (marketEntities.isEmpty()) {
            finish();
            return;
        }
        // The portrait chart is always shown first, whatever orientation the caller came from.
        switchFragment(R.id.flt_container, portraitFragment);

        // Positions are requested only for a logged-in futures account; a failed request is
        // ignored and leaves positionDates null.
        if (FuturesTradeAccountManager.isLogin()) {
            JsonObject jsonObject = new JsonObject();
            HashMap<String, String> map = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_POSITION_LIST,
                    jsonObject.toString());
            // Created lazily here so onDestroy can dispose the request.
            if (mCompositeDisposable == null)
                mCompositeDisposable = new CompositeDisposable();
            mCompositeDisposable.add(HttpFuturesClient.getService(AssetService.class).getPositionList(map).compose(RxResultUtil.handleFuturesResult())
                    .compose(RxUtil.rxSingleSchedulerHelper())
                    .subscribeWith(new HttpObserver<ResultBean<PositionList3Entity>>() {
                        @Override
                        public void onFail(Throwable throwable) {

                        }

                        @Override
                        public void onSuccess(ResultBean<PositionList3Entity> data) {
                            // Stores the positions for getPositionDates and passes them to the
                            // portrait chart.
                            positionDates = data.data.list;
                            portraitFragment.setPositionDates(positionDates);
                        }
                    }));
        }

        // Checks whether the selected contract still appears among the cached futures markets.
        ArrayList<MarketEntity> futuresMarkets = CacheManager.getInstance().getFuturesMarkets();
        if (marketEntities == null || marketEntities.isEmpty()) {
            return;
        }
        // Despite its name, isExists stays true only when no cached futures market has the
        // selected instID.
        boolean isExists = true;
        // index was already clamped by onRestoreInstanceStateNullable, so this get stays in range.
        MarketEntity selectEntity = marketEntities.get(index);
        for (MarketEntity entity : futuresMarkets) {
            if (entity.instID.equals(selectEntity.instID)) {
                isExists = false;
                break;
            }
        }

        //判断合约是否过期
        if (isExists && !TransformManager.isInternationGoldOrForeignExchangeOrShangHaiGold(selectEntity.instID)) {
            //判断是否是期权合约
            if (TransformManager.isInOptionMarket(selectEntity.instID)) {
                // The dialog appears only when the contract is missing from the cache, does not
                // pass isInternationGoldOrForeignExchangeOrShangHaiGold, and is an option
                // contract.
                CommonFragment expiredDialog = CommonFragment.Companion.newInstance(
                        R.layout.dialog_option_expired, Gravity.CENTER);
                expiredDialog.setCallBackListener(new ViewHolderCallback(this, expiredDialog, selectEntity));
                expiredDialog.show(getSupportFragmentManager(), "");
            }
        }
    }

    @Override
    protected void objectInject() {
        // initView and both switch methods use portraitFragment, and it is created only here.
        portraitFragment = MarketPortraitFragment.newInstance(marketEntities, index);
    }

    @Override
    public void onBackPressedSupport() {
        int orientation = getResources().getConfiguration().orientation;
        // In portrait, back closes the page; a page opened from landscape also tears down a
        // floating window that is showing.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            super.onBackPressedSupport();
            if (fromOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (MarketFloatWindowManager.getInstance().isShowing())
                    MarketFloatWindowManager.getInstance().destroy();
            }
        } else {
            // In landscape, back returns to portrait at the landscape view's index and chart type
            // instead of closing the page; with no landscape fragment it does nothing.
            if (landscapeFragment != null) {
                switchToPortrait(portraitFragment.marketEntities, landscapeFragment.getIndex(), landscapeFragment.getChartType());
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recreates a showing floating window after each configuration change.
        refreshFloatWindow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the cached minute and K-line chart data and cancels the position request.
        CacheManager.getInstance().clearMinutesData();
        CacheManager.getInstance().clearKLineData();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    @Override
    public void onLandscapeDoubleClick() {

    }

    @Override
    public void onLandscapeSingleClick() {

    }

    @Override
    public void onPortraitDoubleClick() {
        // A single or double tap on the portrait chart switches to landscape; taps in landscape do
        // nothing.
        switchToLandscape();
    }

    @Override
    public void onPortraitSingleClick() {
        switchToLandscape();
    }

    @Override
    protected void onRestoreInstanceStateNullable(@Nullable Bundle savedInstanceState) {
        // Saved state takes precedence over the launch Intent; without either index, index
        // defaults to 0.
        if (savedInstanceState != null) {
            marketEntities = CastUtil.cast(savedInstanceState.getSerializable(QUOTATION_LIST));
            index = savedInstanceState.getInt(INDEX);
        } else {
            marketEntities = CastUtil.cast(getIntent().getSerializableExtra(QUOTATION_LIST));
            index = getIntent().getIntExtra(INDEX, 0);
        }
        // Clamps an out-of-range index, for example -1 or size, to 0.
        if (index < 0 || index >= marketEntities.size()) {
            index = 0;
        }
    }

    private void refreshFloatWindow() {
        // Only a window that is already showing is destroyed and shown again; a hidden one stays
        // hidden.
        if (MarketFloatWindowManager.getInstance().isShowing()) {
            MarketFloatWindowManager.getInstance().destroy();
            MarketFloatWindowManager.getInstance().show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MarketFloatWindowManager.getInstance().resume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the list and the current index, so a recreated page reopens on the same quote.
        outState.putSerializable(QUOTATION_LIST, marketEntities);
        outState.putInt(INDEX, index);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void updateMarket(int index) {
        // Keeps index in step with the market the chart reports, so getQuotation and saved state
        // follow it.
        this.index = index;
    }

    public Unit bindDialogView(CommonFragment dialogFragment,
                               MarketEntity data,
                               CommonFragment.ViewHolder holder) {
        // Delegates to bindExpiredDialog, the only dialog this page binds.
        bindExpiredDialog(dialogFragment, data, holder);
        return null;
    }
}
