/*
 * Shows a horizontal row of market tiles and keeps their quotes fresh through the presenter.
 * onCreate asks the presenter for the first markets. initMarket replaces the row, and updateMarket
 * merges new quotes into it. markets and marketViews stay index-aligned. The page's visibility and
 * destroy events switch the presenter's quote refresh on and off.
 */
package com.ixronix.pm.home.ui.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.R;
import com.ixronix.pm.common.CommonUtil;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.home.event.ToMainMarketPageEvent;
import com.ixronix.pm.home.ui.contract.HomeContract;
import com.ixronix.pm.home.ui.widget.MarketView;
import com.ixronix.pm.market.data.MarketEntity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 首页自选行情：一排可横向滑动的行情块（推荐行情与自选合并），页面可见时轮询并订阅推送
 */
public class MarketViewHolder extends BaseBlockViewHolder<ArrayList<MarketEntity>> {

    /**
     * Passed in and never replaced. It is called for the first data and to switch quote refresh.
     */
    private final HomeContract.Presenter presenter;
    private LinearLayout marketContainer;
    /**
     * markets.get(i) is the data for tile marketViews.get(i); initMarket fills both lists
     * together.
     */
    private final ArrayList<MarketEntity> markets = new ArrayList<>();
    private final ArrayList<MarketView> marketViews = new ArrayList<>();

    public MarketViewHolder(HomeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_home_market;
    }

    @Override
    public void onCreate(Context context, ViewGroup container) {
        super.onCreate(context, container);
        marketContainer = rootView.findViewById(R.id.ll_markets);
        rootView.findViewById(R.id.tv_more).setOnClickListener(v -> {
            if (ClickFilter.isDoubleClick(v)) {
                return;
            }
            // The market tab opens on the self-selected list.
            EventBus.getDefault().post(new ToMainMarketPageEvent("option"));
        });
        // Called at the end of onCreate, so marketContainer is already set before any result is
        // shown.
        presenter.initRecommendMarket();
    }

    @Override
    public void setNewData(ArrayList<MarketEntity> data) {
        initMarket(data);
    }

    /**
     * Rebuilds the row, one tile per market; tiles are a third of the screen wide.
     */
    public void initMarket(ArrayList<MarketEntity> list) {
        // All three are cleared even for empty input, so an empty list leaves no tiles and
        // updateMarket then does nothing.
        markets.clear();
        marketViews.clear();
        marketContainer.removeAllViews();
        if (CollectionUtil.isEmpty(list)) {
            rootView.setVisibility(View.GONE);
            return;
        }
        rootView.setVisibility(View.VISIBLE);
        markets.addAll(list);
        // For example, a 1080 px wide screen gives 360 px tiles; with more than three markets the
        // row scrolls.
        int width = context.getResources().getDisplayMetrics().widthPixels / 3;
        for (int i = 0; i < markets.size(); i++) {
            MarketView view = new MarketView(context);
            view.initData(markets.get(i));
            // A final copy of the loop index for the click lambda.
            final int index = i;
            view.setOnClickListener(v -> {
                if (ClickFilter.isDoubleClick(v)) {
                    return;
                }
                // Passes a new list of the shown markets and the tapped index, so the detail
                // screen opens on that market.
                ARouter.getInstance().build("/market/market_detail_activity")
                        .withSerializable("quotationList", new ArrayList<>(markets))
                        .withInt("index", index)
                        .navigation(context);
            });
            marketContainer.addView(view, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            marketViews.add(view);
        }
    }

    /**
     * Merges fresh quotes into the shown markets; a tile whose last price changed flashes.
     */
    public void updateMarket(ArrayList<MarketEntity> list) {
        if (CollectionUtil.isEmpty(list) || markets.isEmpty()) {
            return;
        }
        // Last prices are saved before the merge so they can be compared afterwards.
        String[] before = new String[markets.size()];
        for (int i = 0; i < markets.size(); i++) {
            before[i] = markets.get(i).last;
        }
        CommonUtil.updateMarketList(list, markets);
        // Bounded by both lists so an index is never out of range in either.
        for (int i = 0; i < markets.size() && i < marketViews.size(); i++) {
            MarketView view = marketViews.get(i);
            // For example, last "3.10" before and "3.12" after flags the tile to animate. Equal
            // prices only redraw.
            if (!TextUtils.equals(before[i], markets.get(i).last)) {
                view.setPlayAnim(true);
            }
            view.update();
        }
    }

    @Override
    public void onSupportVisible() {
        // Quote refresh starts each time the page becomes visible.
        presenter.refreshMarket(true);
    }

    @Override
    public void onSupportInvisible() {
        presenter.refreshMarket(false);
    }

    @Override
    public void onDestroy() {
        // Refresh is switched off so it doesn't outlive the block.
        presenter.refreshMarket(false);
        super.onDestroy();
    }
}
