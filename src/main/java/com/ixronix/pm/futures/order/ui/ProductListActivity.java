/*
 * Lets the user pick a futures product, either by browsing tabs or by typing a search, and returns
 * the pick to the caller as the activity result. initView takes the market list from CacheManager
 * or asks the presenter for it. showMarkets then builds a recently browsed tab plus one tab per
 * exchange type, each a ProductListFragment. Typing filters the markets on instID and name and
 * splits each hit into coloured SearchText pieces; while the query is non-empty the result list
 * replaces the tabs. A pick from a tab or from search is added to the browsing history before the
 * activity finishes, and ids passed to showDeletedProducts are pruned from that history.
 */
package com.ixronix.pm.futures.order.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.baseui.loadcallback.NoDataCallback;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.futures.order.contract.ProductListContract;
import com.ixronix.pm.futures.order.data.entity.Pair;
import com.ixronix.pm.futures.order.data.entity.SearchEntity;
import com.ixronix.pm.futures.order.data.entity.SearchText;
import com.ixronix.pm.futures.order.presenter.ProductListPresenter;
import com.ixronix.pm.futures.order.ui.adapter.SearchProductListAdapter;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.utils.MarketFloatWindowManager;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.uikit.magicindicator.MagicIndicator;
import com.ixronix.pm.uikit.magicindicator.ViewPagerHelper;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.ixronix.pm.widget.DividerItemDecoration;
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Serves both as the MVP view for ProductListPresenter and as the Callback that
 * ProductListFragment tabs use to report a tapped product.
 */
public class ProductListActivity extends LoadBaseActivity<ProductListContract.Presenter> implements ProductListContract.View, ProductListFragment.Callback {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.product_layout)
    LinearLayout productLayout;
    @BindView(R.id.rv_search_result)
    RecyclerView rvSearchResult;

    /**
     * Separator placed between the instID pieces and the name pieces of each search row.
     */
    public static final String DIVIDER = "  ";
    /**
     * Intent extra key under which the chosen MarketEntity is returned.
     */
    public static final String SELECTED_PRODUCT = "selectedProduct";

    /**
     * Last non-empty search result list. onSearchItemClick indexes into it by adapter position, so
     * it must stay the same list that was given to searchAdapter.
     */
    private List<SearchEntity> searchResults;
    /**
     * Set only by showMarkets and null until then; the text watcher skips searching while it is
     * null.
     */
    private ArrayList<MarketEntity> markets;
    /**
     * The first tab, kept so showDeletedProducts can refresh it after pruning the history.
     */
    private ProductListFragment recentFragment;
    private ArrayList<MarketEntity> recentProducts;
    private SearchProductListAdapter searchAdapter;
    private LoadService loadService;

    @Override
    protected void objectInject() {
        mPresenter = new ProductListPresenter();
    }

    @Override
    protected void initView() {
        // Every edit re-runs the search, so the results follow the field as the user types.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (markets != null) {
                    search(etSearch.getText().toString());
                }
            }
        });
        etSearch.setOnEditorActionListener((textView, actionId, event) -> onEditorAction(textView, actionId, event));
        //初始化搜索结果控件
        loadService = LoadSir.getDefault().register(rvSearchResult);
        searchAdapter = new SearchProductListAdapter();
        // Taps on search rows take the same selection path as taps in the tabs.
        searchAdapter.setOnItemClickListener((adapter, view, position) -> onSearchItemClick(adapter, view, position));
        rvSearchResult.setAdapter(searchAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, 0);
        rvSearchResult.addItemDecoration(dividerItemDecoration);
        // The result area starts hidden, so the tabs show until a query is typed.
        loadService.getLoadLayout().setVisibility(View.GONE);
        // This local list shadows the field; the field is set only inside showMarkets, either now
        // from the cache or later when the presenter calls showFuturesMarketList.
        ArrayList<MarketEntity> markets = CacheManager.getInstance().getFuturesMarkets();
        if (CollectionUtil.isEmpty(markets)) {
            mPresenter.getFuturesMarketList();
        } else {
            showMarkets(markets);
        }
    }

    /**
     * 展示所有的品种
     */
    private void showMarkets(ArrayList<MarketEntity> markets) {
        this.markets = markets;
        // Titles and fragments are filled in step, so tab index i matches page index i, and the
        // recent tab is index 0.
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        //初始化最近浏览Fragment
        String title = "最近浏览";
        titles.add(title);
        recentProducts = CacheManager.getInstance().getFuturesMarketsHistory();
        recentFragment = ProductListFragment.newInstance("RECENTLY_BROWSE", recentProducts);
        fragments.add(recentFragment);
        //初始化顶部Fragment
        String[] type = {"FUTURES_TOP", "SHFE", "GFEX", "DCE", "CZCE", "CFFEX", "INE"};
        for (int i = 0; i < type.length; i++) {
            title = MarketUtil.getMarketName(type[i]);
            titles.add(title);
            ProductListFragment fragment = ProductListFragment.newInstance(type[i], MarketUtil.getMarketByType(type[i], markets));
            fragments.add(fragment);
        }
        // The adapter must be set before initIndicator binds the indicator to this pager.
        viewPager.setAdapter(new InfoPagerAdapter(getSupportFragmentManager(), fragments));
        initIndicator(titles);
        // The instIDs of the recent products are sent with queryExistProducts. showDeletedProducts
        // removes any ids it is given from the history.
        if (!CollectionUtil.isEmpty(recentProducts)) {
            ArrayListMsg alm = new ArrayListMsg();
            for (MarketEntity market : recentProducts) {
                alm.add(market.instID);
            }
            mPresenter.queryExistProducts(alm);
        }
    }

    //给每个项目绑定title
    private void initIndicator(final List<String> titles) {

        //新建一个common navigator 将其与indicator绑定
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Count and titles come from the same list as the pages, so each title lines up with its
        // fragment.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A fixed-width line, 18dp wide and 3dp high with rounded ends, drawn under the
                // selected title.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(ContextCompat.getColor(mContext, R.color.baseui_tab_indicator_color));
                linePagerIndicator.setLineWidth(SizeUtils.dp2px(18.0f));
                linePagerIndicator.setLineHeight(SizeUtils.dp2px(3.0f));
                linePagerIndicator.setRoundRadius(SizeUtils.dp2px(15.0f));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(mContext);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.txt_primary));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.baseui_tab_selected_text_color));
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                // Tapping a title moves the pager to that page.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onTabSelected(index, view);
                    }
                });
                return simplePagerTitleView;
            }

            private void onTabSelected(int index, View v) {
                viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow pager swipes as well as title taps.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Pager adapter over a fixed, prebuilt list of fragments; page count and order are exactly
     * those of the list built in showMarkets.
     */
    class InfoPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public InfoPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }

    @Override
    protected View onAttachLoadStatusView() {
        return super.onAttachLoadStatusView();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_product_list;
    }

    /**
     * Cancel ends the activity without calling setResult.
     */
    @OnClick({R.id.tvCancel})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvCancel) {
            finish();
        }
    }

    @Override
    protected boolean hasTitleBar() {
        // No base title bar is used; the layout supplies its own cancel control.
        return false;
    }

    @Override
    public <T> void onLoadDefaultSuccess(T params) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public void onProductSelected(MarketEntity entity) {
        setProductSelected(entity);
    }

    /**
     * Only IME_ACTION_GO is consumed by returning true; any other action returns false, so the
     * editor keeps its default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            String s = etSearch.getText().toString();
            search(s);
            return true;
        }
        return false;
    }

    /**
     * The position is valid only because searchAdapter was given searchResults itself.
     */
    private void onSearchItemClick(BaseQuickAdapter adapter, View view, int position) {
        MarketEntity entity = searchResults.get(position).market;
        setProductSelected(entity);
    }

    /**
     * 按关键字搜索品种并展示结果
     */
    private void search(String s) {
        // An empty query restores the tab layout and hides the results. A non-empty query with no
        // markets returns without changing visibility.
        if (TextUtils.isEmpty(s)) {
            loadService.getLoadLayout().setVisibility(View.GONE);
            productLayout.setVisibility(View.VISIBLE);
            return;
        } else {
            if (CollectionUtil.isEmpty(markets)) return;
        }
        int defaultColor = ContextCompat.getColor(mContext, R.color.txt_secondary);
        int highlightColor = ContextCompat.getColor(mContext, R.color.txt_positive);
        List<SearchEntity> searchEntities = new ArrayList<>();
        String instID;
        String instIDSearch;
        String name;
        String nameSearch;
        // A market is listed only if its instID or its name matches. The row is the instID pieces,
        // then DIVIDER, then the name pieces, and a side with no match is added whole in the
        // default colour. Example: query "ab" on instID "ab12" gives a highlighted "ab", a default
        // "12", DIVIDER, and the plain name.
        for (MarketEntity market : markets) {
            List<SearchText> searchTexts = new ArrayList<>();
            instID = market.instID;
            instIDSearch = instID;
            List<Pair<Integer, Integer>> instIDMatches = findMatches(instIDSearch, s);
            List<SearchText> instIDSearchTexts = buildHighlightTexts(instID, instIDMatches, defaultColor, highlightColor);
            name = market.name;
            nameSearch = name;
            List<Pair<Integer, Integer>> nameMatches = findMatches(nameSearch, s);
            List<SearchText> nameSearchTexts = buildHighlightTexts(name, nameMatches, defaultColor, highlightColor);
            // buildHighlightTexts returns null when a field has no match, so a market matching on
            // neither field is skipped here.
            if (CollectionUtil.isEmpty(instIDSearchTexts) && CollectionUtil.isEmpty(nameSearchTexts)) continue;
            if (!CollectionUtil.isEmpty(instIDSearchTexts)) {
                searchTexts.addAll(instIDSearchTexts);
            } else {
                searchTexts.add(new SearchText(instID, defaultColor));
            }
            searchTexts.add(new SearchText(DIVIDER, defaultColor));
            if (!CollectionUtil.isEmpty(nameSearchTexts)) {
                searchTexts.addAll(nameSearchTexts);
            } else {
                searchTexts.add(new SearchText(name, defaultColor));
            }
            SearchEntity entity = new SearchEntity();
            entity.market = market;
            entity.searchTexts = searchTexts;
            searchEntities.add(entity);
        }
        // Any non-empty query switches to the result area, showing the no-data callback when
        // nothing matched.
        productLayout.setVisibility(View.GONE);
        loadService.getLoadLayout().setVisibility(View.VISIBLE);
        if (!CollectionUtil.isEmpty(searchEntities)) {
            searchResults = searchEntities;
            searchAdapter.setNewData(searchResults);
            loadService.showCallback(SuccessCallback.class);
        } else {
            loadService.showCallback(NoDataCallback.class);
        }
    }

    /**
     * 判断获取匹配的坐标
     */
    private List<Pair<Integer, Integer>> findMatches(String input, String key) {
        // Returns merged, inclusive [first, second] index ranges of case-insensitive occurrences
        // of key in input.
        int length = input.length();
        String input1 = input.toLowerCase();
        String key1 = key.toLowerCase();
        List<Pair<Integer, Integer>> matches = new ArrayList<>();
        // The loop variable is reset to each hit, so the next search starts one past that hit's
        // start and overlapping hits are found. The loop stops when i reaches length - 1 or when
        // no further hit exists.
        for (int i = 0; i < length - 1; i++) {
            i = input1.indexOf(key1, i);
            if (i == -1) {
                break;
            }
            if (matches.size() > 0) {
                Pair<Integer, Integer> pair = matches.get(matches.size() - 1);
                // A hit that starts at or before the end of the last range extends that range
                // instead of adding a new one. Example: input "AAA", key "aa": the hit at 0 gives
                // (0,1); the search from 1 hits at 1, and since 1 <= 1 the range stretches to
                // (0,2); i then reaches 2 and the loop ends with [(0,2)].
                if (i <= pair.second) {
                    pair.second = i + key.length() - 1;
                } else {
                    matches.add(new Pair<>(i, i + key.length() - 1));
                }
            } else {
                matches.add(new Pair<>(i, i + key.length() - 1));
            }
        }
        return matches;
    }

    /**
     * 构建搜索结果高亮的字符串
     */
    private List<SearchText> buildHighlightTexts(String input, List<Pair<Integer, Integer>> matches, int defaultColor, int highlightColor) {
        // Splits input into alternating default and highlight pieces that join back into the full
        // input; returns null when there are no matches.
        if (!CollectionUtil.isEmpty(matches)) {
            List<SearchText> searchTexts = new ArrayList<>();
            int size = matches.size();
            for (int i = 0; i < size; ) {
                Pair<Integer, Integer> pair = matches.get(i);
                // Text before the first match is added once, and only when the first match does
                // not start at 0.
                if (i == 0 && pair.first > 0) {
                    searchTexts.add(new SearchText(input.substring(0, matches.get(i).first), defaultColor));
                }
                searchTexts.add(new SearchText(input.substring(pair.first, pair.second + 1), highlightColor));
                // i is advanced here. The gap up to the next match's start is added in the default
                // colour, and after the last match any remaining tail is added. Example: input
                // "ab12" with match (2,3) gives "ab" default and "12" highlighted, with no tail
                // because 3 is the last index.
                if (++i < size) {
                    searchTexts.add(new SearchText(input.substring(pair.second + 1, matches.get(i).first), defaultColor));
                } else {
                    if (pair.second < input.length() - 1) {
                        searchTexts.add(new SearchText(input.substring(pair.second + 1), defaultColor));
                    }
                }
            }
            return searchTexts;
        }
        return null;
    }

    /**
     * 设置被选中的品种
     */
    public void setProductSelected(MarketEntity entity) {
        // The pick is added to the cached browsing history, which showMarkets reads to build the
        // recent tab.
        CacheManager.getInstance().addFuturesMarketsHistory(entity);
        Intent intent = new Intent();
        intent.putExtra(SELECTED_PRODUCT, entity);
        // RESULT_OK with the entity under SELECTED_PRODUCT is how the caller receives the choice.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showFuturesMarketList(ArrayList<MarketEntity> list) {
        // A market list from the presenter goes through the same showMarkets path as a cached
        // list.
        showMarkets(list);
    }

    @Override
    public void showDeletedProducts(List<String> deletedProducts) {
        if (!CollectionUtil.isEmpty(deletedProducts)) {
            // Reads the history from CacheManager again rather than using recentProducts.
            ArrayList<MarketEntity> products = CacheManager.getInstance().getFuturesMarketsHistory();
            if (CollectionUtil.isEmpty(products)) return;
            boolean isDeleted = false;
            boolean found;
            // Iterator.remove lets entries be dropped during the loop; each history id is compared
            // against every deleted id.
            for (Iterator<MarketEntity> iterator = products.iterator(); iterator.hasNext(); ) {
                String instID = iterator.next().instID;
                found = false;
                for (String deletedProduct : deletedProducts) {
                    if (TextUtils.equals(deletedProduct, instID)) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    iterator.remove();
                    isDeleted = true;
                    // If a removed product is also the floating-window market, that window is
                    // cleared as well.
                    if (MarketFloatWindowManager.getInstance().isFloatMarket(instID)) {
                        MarketFloatWindowManager.getInstance().clearFloatMarket();
                    }
                }
            }
            // The cache and the recent tab are written only when at least one entry was removed,
            // and the tab is refreshed only while its fragment is attached.
            if (isDeleted) {
                CacheManager.getInstance().setFuturesMarketsHistory(products);
                if (recentFragment != null && recentFragment.isAdded()) {
                    recentFragment.setNewData(products);
                }
            }
        }
    }


}
