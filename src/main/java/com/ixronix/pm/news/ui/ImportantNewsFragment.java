/*
 * Shows the important-news tab: a header with a rotating ad banner, a market-quotation row and a
 * latest-flash row, above a list that mixes pinned news, regular news and an inline ad row. The
 * presenter drives loading and calls back into initAd, initFrontPage and the default, refresh and
 * load-more success methods; each success rebuilds displayItems, the list the adapter renders,
 * from newsItems plus the pinned items and the ad. initView must run before these callbacks,
 * because it creates the adapter, banner and divider decoration they use, and it replays cached ad
 * and front-page data before any fetch. When the tab is shown again, the view count of the last
 * opened article is requested.
 */
package com.ixronix.pm.news.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.hubert.guide.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.Convertor;
import com.kingja.loadsir.core.LoadSir;
import com.ixronix.pm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixronix.pm.baseui.PullBaseFragment;
import com.ixronix.pm.baseui.loadcallback.ErrorCallback;
import com.ixronix.pm.baseui.loadcallback.LoadingCallback;
import com.ixronix.pm.baseui.loadcallback.NoDataCallback;
import com.ixronix.pm.baseui.loadcallback.NoNetCallback;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.action.ActionManager;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.commonlib.constant.enums.NewsType;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.CastUtil;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.DatetimeUtil;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.commonlib.util.wrapper.ImageLoader;
import com.ixronix.pm.home.data.AdData;
import com.ixronix.pm.home.data.BannerAdEntity;
import com.ixronix.pm.news.data.entity.ImportantNewsFrontPageEntity;
import com.ixronix.pm.news.data.entity.NewsEntity;
import com.ixronix.pm.news.data.entity.NewsListEntity;
import com.ixronix.pm.news.presenter.ImportantNewsPresenter;
import com.ixronix.pm.news.ui.adapter.ImportantNewsAdapter;
import com.ixronix.pm.news.ui.adapter.ImportantNewsItem;
import com.ixronix.pm.news.ui.contract.ImportantNewsContract;
import com.ixronix.pm.news.util.NewsUtil;
import com.ixronix.pm.widget.Indicator;
import com.ixronix.pm.widget.convenientbanner.ConvenientBanner;
import com.ixronix.pm.widget.convenientbanner.holder.CBViewHolderCreator;
import com.ixronix.pm.widget.convenientbanner.holder.Holder;
import com.ixronix.pm.widget.convenientbanner.listener.OnItemClickListener;
import com.ixronix.pm.widget.recyclerviewdivider.HorizontalDividerItemDecoration;
import com.ixronix.pm.widget.roundedimageview.RoundedImageView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 重要新闻 Fragment
 */
public class ImportantNewsFragment
        extends PullBaseFragment<ImportantNewsContract.Presenter>
        implements ImportantNewsContract.View {

    /**
     * Filled by ImportantNewsFragment_ViewBinding from the fragment layout; it also serves as the
     * load-status view and the pull-to-refresh container.
     */
    @BindView(R.id.refresh_layout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    /**
     * ***** HeadView 相关 *****
     */
    private View quotationView;
    private TextView quotationTitle;
    private TextView quotationTime;

    private View flashView;
    private TextView flashTitle;
    private TextView flashTime;

    private Indicator indicator;
    private ConvenientBanner banner;
    /**
     * The list handed to the banner as its page data; setBannerAds refills it in place, and the
     * banner click handler reads it by page position.
     */
    private ArrayList<BannerAdEntity> bannerAdEntities = new ArrayList<>();
    /**
     * A single holder instance; bannerHolderCreator returns this same object for every banner
     * page.
     */
    private ADHolderView adHolderView;
    private CBViewHolderCreator bannerHolderCreator;

    /**
     * Draws row dividers; positions passed to noDrawDividerPosition get none, with position 0
     * being the header row.
     */
    private HorizontalDividerItemDecoration dividerDecoration;

    /**
     * ***** Listview Items 相关 *****
     */
    private List<ImportantNewsItem> displayItems = new ArrayList<>();
    /**
     * Pinned items built from a response's top list and placed ahead of the regular news in
     * displayItems, the list the adapter renders.
     */
    private List<ImportantNewsItem> topItems;
    /**
     * Regular news items accumulated across pages: the default load replaces them, refresh
     * prepends and load more appends, and displayItems is rebuilt from this list each time.
     */
    private List<ImportantNewsItem> newsItems = new ArrayList<>();

    /**
     * ***** 数据 *****
     */
    private List<NewsEntity> topList;
    /**
     * Raw entities kept in the same order as newsItems; syncNewsListEntity copies them into its
     * snapshot.
     */
    private List<NewsEntity> newsEntities = new ArrayList<>();
    /**
     * Snapshot built by syncNewsListEntity; separate from the method parameters of the same name.
     */
    private NewsListEntity newsListEntity;
    /**
     * Fixed to the important-news type and used when querying view counts.
     */
    private String newsCategory = NewsType.IMPORTANT_NEWS.getType();
    private ImportantNewsAdapter newsAdapter;

    /**
     * Id of the last tapped news row, set by the item click handler and consumed once in
     * onSupportVisible.
     */
    private String pendingNewsId;
    /**
     * Last ad data given to initAd; addBannerAdItem reads it on every list rebuild.
     */
    private AdData adData;
    /**
     * Last front-page data, written to the cache again on each initFrontPage call.
     */
    private ImportantNewsFrontPageEntity frontPageEntity;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_important_news;
    }

    @Override
    protected void objectInject() {
        this.presenter = new ImportantNewsPresenter();
    }

    /**
     * Inserts one AD row into displayItems and tells the divider decoration which positions to
     * skip. With 10 items the ad goes to index 4, after the fourth item, and 0, 4 and 5 are
     * skipped; with 3 items it goes to the end at index 3 and 0, 3 and 4 are skipped; with none it
     * becomes the only row and 0 and 1 are skipped. The rebuild paths clear displayItems first, so
     * each rebuild has one ad row.
     */
    private void addBannerAdItem() {
        // Without ad data no row is added, so the list shows news only.
        if (adData == null) {
            return;
        }
        ImportantNewsItem bannerAdItem = new ImportantNewsItem();
        // 2: 广告条目
        bannerAdItem.setItemType(ImportantNewsItem.AD);

        // The row is inserted even when the second ad list is empty; it then carries no entity and
        // the click handler ignores taps on it.
        if (!CollectionUtil.isEmpty(adData.getImportantNewsAd2())) {
            bannerAdItem.setBannerAdEntity(adData.getImportantNewsAd2().get(0));
        }

        if (CollectionUtil.isEmpty(displayItems)) {
            displayItems.add(0, bannerAdItem);
            dividerDecoration.noDrawDividerPosition(0, 1);
            return;
        }
        int itemCount = displayItems.size();
        if (itemCount > 4) {
            displayItems.add(4, bannerAdItem);
            dividerDecoration.noDrawDividerPosition(0, 4, 5);
        } else {
            displayItems.add(itemCount, bannerAdItem);
            dividerDecoration.noDrawDividerPosition(0, itemCount, itemCount + 1);
        }
    }

    /**
     * Called by the presenter, and by initView with cached data. The first ad list feeds the
     * header banner; the first entry of the second ad list fills the inline ad row, updating the
     * first AD row in displayItems if there is one and otherwise inserting a new row.
     */
    @Override
    public void initAd(AdData adData) {
        this.adData = adData;
        // A null argument still overwrites the field but returns before the cache is written.
        if (adData == null) {
            return;
        }
        setBannerAds(adData.getImportantNewsAd1());

        if (!CollectionUtil.isEmpty(adData.getImportantNewsAd2())) {
            // An empty list, as in the cached replay from initView before any news arrives, makes
            // the ad the only row.
            if (displayItems.size() <= 0) {
                addBannerAdItem();
                newsAdapter.notifyDataSetChanged();
            } else {
                boolean isSetData = false;
                for (int i = 0; i < displayItems.size(); i++) {
                    if (displayItems.get(i).getItemType() == ImportantNewsItem.AD) {
                        displayItems.get(i).setBannerAdEntity(adData.getImportantNewsAd2().get(0));
                        newsAdapter.notifyDataSetChanged();
                        isSetData = true;
                        break;
                    }
                }
                if (!isSetData) {
                    addBannerAdItem();
                    newsAdapter.notifyDataSetChanged();
                }
            }
        }
        // Cached so that initView can show it at once next time.
        CacheManager.getInstance().setImportantNewsAd(this.adData);
    }

    private void clearFlashText() {
        flashTitle.setText(null);
        flashTime.setText(null);
    }

    private void clearQuotationView() {
        quotationView.setOnClickListener(null);
        quotationTitle.setText(null);
        quotationTime.setText(null);
    }

    /**
     * Fills the two header rows; a null entity, or a null quotation or flash, blanks the text of
     * the matching row. Tapping the quotation opens it as market analysis; tapping the flash row
     * asks a parent NewsFragment to switch to the flash category. Publish times are reformatted
     * from DatetimeUtil.DATE_TIME_FORMAT to MM/dd.
     */
    @Override
    public void initFrontPage(ImportantNewsFrontPageEntity data) {
        this.frontPageEntity = data;
        if (data == null) {
            clearQuotationView();
            clearFlashText();
        } else {
            if (data.getQuotation() == null) {
                clearQuotationView();
            } else {
                final NewsEntity quotation = data.getQuotation();
                quotationView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NewsUtil.gotoNewsWebActivity(mActivity, NewsType.MARKET_ANALYSIS,
                                quotation.getId(), true);
                        TCAgent.onEvent(ApplicationProvider.provide(),
                                ApplicationProvider.provide().getString(R.string.click_action),
                                ApplicationProvider.provide().getString(R.string.click_timely_market));
                    }
                });
                quotationTitle.setText(quotation.getTitle());
                quotationTime.setText(DatetimeUtil.convertTimeFormat(quotation.getPubtime(),
                        DatetimeUtil.DATE_TIME_FORMAT, "MM/dd"));
            }

            if (data.getFlash() == null) {
                clearFlashText();
            } else {
                final NewsEntity flash = data.getFlash();
                flashView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Acts only when nested inside a NewsFragment; otherwise the tap does
                        // nothing.
                        if (getParentFragment() instanceof NewsFragment) {
                            ((NewsFragment) getParentFragment())
                                    .setNewsCategory(NewsType.FLASH_NEWS.getType());
                            TCAgent.onEvent(ApplicationProvider.provide(),
                                    ApplicationProvider.provide().getString(R.string.click_action),
                                    ApplicationProvider.provide().getString(
                                            R.string.click_latest_flash));
                        }
                    }
                });
                flashTitle.setText(flash.getTitle());
                flashTime.setText(DatetimeUtil.convertTimeFormat(flash.getPubtime(),
                        DatetimeUtil.DATE_TIME_FORMAT, "MM/dd"));
            }
        }
        // Cached even when null, so a later initView replays the same state.
        CacheManager.getInstance().setImportantNewsFrontPageEntity(this.frontPageEntity);
    }

    /**
     * Builds the adapter over displayItems, then the header, banner, header rows and divider, and
     * replays cached data last. The order matters: initAd uses banner, indicator,
     * dividerDecoration and newsAdapter, so all of them must exist before the cache replay.
     */
    @Override
    protected void initView() {
        // 初始化 Adapter
        newsAdapter = new ImportantNewsAdapter(displayItems);
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // News rows open the article and remember its id, so its view count can be
                // refreshed when this tab is shown again; any other row is handled as the inline
                // ad.
                if ((newsAdapter.getItem(position)).getItemType() == ImportantNewsItem.IMPORTANT_NEWS) {
                    pendingNewsId = newsAdapter.getItem(position).getNewsEntity().getId();
                    NewsUtil.gotoNewsWebActivity(mActivity, NewsType.IMPORTANT_NEWS,
                            newsAdapter.getItem(position).getNewsEntity().getId(), true);
                    TCAgent.onEvent(ApplicationProvider.provide(),
                            ApplicationProvider.provide().getString(R.string.event_important_news),
                            ApplicationProvider.provide().getString(R.string.click_hot_news));
                } else {
                    BannerAdEntity bannerAdEntity =
                            newsAdapter.getItem(position).getBannerAdEntity();
                    // An ad row created without an ad entity ignores taps.
                    if (bannerAdEntity != null) {
                        ActionManager.actionCompat(mActivity, bannerAdEntity,
                                bannerAdEntity.getLink());

                        HashMap<String, Object> eventProperty = new HashMap<>();
                        eventProperty.put("内容名称", bannerAdEntity.getTitle());
                        TCAgent.onEvent(ApplicationProvider.provide(),
                                ApplicationProvider.provide().getString(R.string.click_action),
                                ApplicationProvider.provide().getString(R.string.click_wh_ad),
                                eventProperty);
                    }
                }
            }
        });

        // Inflated without a parent and then added to the adapter as a header, so it sits above
        // all rows.
        View headView = LayoutInflater.from(mActivity).inflate(R.layout.item_lv_important_head, null);

        // 广告区
        indicator = (Indicator) headView.findViewById(R.id.indicator);
        banner = (ConvenientBanner) headView.findViewById(R.id.banner);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the dot indicator in step with the visible banner page.
                indicator.setSelectedItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        //广告的数据
        adHolderView = new ADHolderView();
        bannerHolderCreator = new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return adHolderView;
            }
        };
        banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores rapid repeated taps on the banner.
                if (ClickFilter.isDoubleClick(banner)) {
                    return;
                }
                // Skips a page index that lies beyond the current ad list.
                if (bannerAdEntities == null || position >= bannerAdEntities.size()) {
                    return;
                }
                BannerAdEntity activityEntity = bannerAdEntities.get(position);
                ActionManager.actionCompat(mActivity, activityEntity, activityEntity.getLink());

                HashMap<String, Object> eventProperty = new HashMap<>();
                eventProperty.put("活动名称", activityEntity.getTitle());
                TCAgent.onEvent(ApplicationProvider.provide(),
                        ApplicationProvider.provide().getString(R.string.click_action),
                        ApplicationProvider.provide().getString(R.string.click_lb_ad),
                        eventProperty);
            }
        });

        // 市场速览
        quotationView = headView.findViewById(R.id.rl_market_quotation);
        quotationTitle = (TextView) headView.findViewById(R.id.tv_market_quotation_title);
        quotationTime = (TextView) headView.findViewById(R.id.tv_market_quotation_time);
        // 最新快讯
        flashView = headView.findViewById(R.id.rl_news_flash);
        flashTitle = (TextView) headView.findViewById(R.id.tv_news_flash_content);
        flashTime = (TextView) headView.findViewById(R.id.tv_news_flash_time);

        newsAdapter.addHeaderView(headView);

        // 设置分隔线
        dividerDecoration = new HorizontalDividerItemDecoration.Builder(mActivity)
                .colorResId(R.color.color_f4)
                .sizeResId(R.dimen.divider_height)
                .build();
        dividerDecoration.supportNoDrawDivider(true);
        dividerDecoration.noDrawDividerPosition(0); // HeadView下面不显示分隔线
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setAdapter(newsAdapter);

        // 初始化缓存数据
        adData = CacheManager.getInstance().getImportantNewsAd();
        initAd(adData);
        frontPageEntity = CacheManager.getInstance().getImportantNewsFrontPageEntity();
        initFrontPage(frontPageEntity);
    }

    /**
     * Registers refreshLayout with LoadSir; a reload shows the loading state and asks the
     * presenter to load again.
     */
    @Override
    protected void setupLoadService() {
        View loadStatusView = onAttachLoadStatusView();
        if (loadStatusView != null) {
            // 添加加载状态管理
            loadService = LoadSir.getDefault().register(loadStatusView, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    loadService.showCallback(LoadingCallback.class);
                    if (presenter != null) {
                        presenter.initData();
                    }
                }
            }, new Convertor<StatusCode>() {
                // Maps presenter status codes to LoadSir screens: loading, error for both error
                // and timeout, no data and no network; any other code, null included, shows the
                // content.
                @Override
                public Class<? extends Callback> map(StatusCode statusCode) {
                    if (statusCode == StatusCode.LOAD_ING) {
                        return LoadingCallback.class;
                    } else if (statusCode == StatusCode.LOAD_ERROR || statusCode == StatusCode.LOAD_TIMEOUT) {
                        return ErrorCallback.class;
                    } else if (statusCode == StatusCode.LOAD_NO_DATA) {
                        return NoDataCallback.class;
                    } else if (statusCode == StatusCode.LOAD_NO_NET) {
                        return NoNetCallback.class;
                    } else {
                        return SuccessCallback.class;
                    }
                }
            });
        }
    }

    @Override
    protected View onAttachLoadStatusView() {
        return refreshLayout;
    }

    @Override
    protected SmartRefreshLayout onAttachRefreshLayout() {
        // Load more is turned on each time the base class asks for the refresh layout.
        refreshLayout.setEnableLoadMore(true);
        return refreshLayout;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The fetch runs whenever no news is held yet, even if cached ad or front page exists.
        if (CollectionUtil.isEmpty(newsEntities)) {
            presenter.initData();
        }
    }

    /**
     * Default load result: replaces all list state, then takes the snapshot.
     */
    @Override
    public <T> void onLoadDefaultSuccess(T t) {
        NewsListEntity newsListEntity = CastUtil.cast(t);
        applyNewsList(newsListEntity);
        syncNewsListEntity();
    }

    /**
     * Rebuilds everything from one response. Example: list a to f with top list [c] gives
     * a,b,d,e,f once the duplicate c is removed, then c,a,b,d,e,f with the pinned row prepended,
     * then c,a,b,d,AD,e,f after the ad goes in at index 4. When the response list is empty, the
     * top list is not read, topList and topItems keep their earlier values, and only the ad row,
     * if any, remains.
     */
    private void applyNewsList(NewsListEntity newsListEntity) {
        // 应用 listEntity
        if (newsListEntity == null) {
            return;
        }
        newsEntities.clear();
        newsItems.clear();
        displayItems.clear();

        // Item区
        List<NewsEntity> entityList = newsListEntity.getList();
        List<NewsEntity> top_list = newsListEntity.getToplist();
        if (!CollectionUtil.isEmpty(entityList)) {
            newsEntities.addAll(entityList);
            newsItems.addAll(buildNewsItems(entityList));
            displayItems.addAll(newsItems);

            topList = top_list;
            if (!CollectionUtil.isEmpty(topList)) {
                topItems = buildNewsItems(topList);
                // Must run before the pinned rows are prepended, or it would match and remove the
                // pinned rows themselves.
                removeDuplicateTopNews();
                if (topItems != null) { // 首页添加置顶新闻
                    displayItems.addAll(0, topItems);
                }
            }
        }
        addBannerAdItem();
        // Hands displayItems to the adapter again after the rebuild.
        newsAdapter.setNewData(displayItems);
    }

    /**
     * Refills bannerAdEntities in place, because the banner was given that list, resets the
     * indicator to the first dot and restarts auto-turning every 5000 ms; null data leaves the
     * banner empty.
     */
    private void setBannerAds(List<BannerAdEntity> data) {
        bannerAdEntities.clear();
        if (data != null) {
            bannerAdEntities.addAll(data);
        }
        banner.setPages(bannerHolderCreator, this.bannerAdEntities);
        indicator.setCount(bannerAdEntities.size());
        indicator.setSelectedItem(0);

        banner.startTurning(5000L);
    }

    /**
     * Load-more result: appends the page to newsEntities and newsItems, then rebuilds the display;
     * a null cast result is ignored.
     */
    @Override
    public <T> void onLoadMoreSuccess(T t) {
        NewsListEntity newsListEntity = CastUtil.cast(t);
        if (newsListEntity == null) {
            return;
        }
        List<NewsEntity> listEntities = newsListEntity.getList();
        if (!CollectionUtil.isEmpty(listEntities)) {
            newsEntities.addAll(newsListEntity.getList());
            newsItems.addAll(buildNewsItems(listEntities));
        }
        refreshNewsList(newsListEntity);
    }

    /**
     * Rebuilds displayItems from newsItems plus this response's top list, then adds the ad row. A
     * response without a top list gives an empty topItems, because buildNewsItems returns an empty
     * list for null, so no pinned rows are shown.
     */
    private void refreshNewsList(NewsListEntity newsListEntity) {
        // 刷新 listView
        displayItems.clear();
        displayItems.addAll(newsItems);

        topList = newsListEntity.getToplist();
        topItems = buildNewsItems(newsListEntity.getToplist());
        removeDuplicateTopNews();
        if (topItems != null) {
            displayItems.addAll(0, topItems);
        }
        addBannerAdItem();
        newsAdapter.notifyDataSetChanged();
        // Runs after notifyDataSetChanged, so swapping in the pinned objects changes newsItems for
        // the next rebuild but not the rows just drawn.
        replaceNewsItemsWithTop();
        syncNewsListEntity();
    }

    // newsListEntity.getList() 不包含 置顶新闻,这边将之前的置顶数据设置进去
    private void syncNewsListEntity() {
        // 同步 newsListEntity
        if (newsListEntity == null) {
            // Created on the first snapshot.
            newsListEntity = new NewsListEntity();
        }
        // A fresh list each time, so the snapshot does not follow later adds to or removals from
        // newsEntities; the entity objects themselves are shared.
        List<NewsEntity> listEntities = new ArrayList<>();
        listEntities.addAll(newsEntities);
        newsListEntity.setList(listEntities);
        newsListEntity.setToplist(topList);
    }

    // 用置顶新闻替换newsItems里面相同的新闻
    private void replaceNewsItemsWithTop() {
        // For each pinned item, the first newsItems entry with the same id is replaced in place by
        // the pinned item object. Example: newsItems a,b,c and pinned c2 sharing c's id give
        // a,b,c2; a pinned item with no match changes nothing.
        if (!CollectionUtil.isEmpty(topItems)) {
            // 循环topItems和newsItems
            for (int i = 0; i < topItems.size(); i++) {
                for (int j = 0; j < newsItems.size(); j++) {
                    if (topItems.get(i).getNewsEntity().getId()
                            .equals(newsItems.get(j).getNewsEntity().getId())) {
                        newsItems.remove(j);
                        newsItems.add(j, topItems.get(i));
                        // Only the first match per pinned item is replaced.
                        break;
                    }
                }
            }
        }
    }

    // 移除重复的其他新闻
    private void removeDuplicateTopNews() {
        // For each pinned item, removes the first displayItems entry with the same id, so that
        // article shows once, as a pinned row. Callers run it while displayItems holds only news
        // rows, before the ad row is added.
        if (!CollectionUtil.isEmpty(topItems)) {
            for (int i = 0; i < topItems.size(); i++) {
                Iterator<ImportantNewsItem> iterator = displayItems.iterator();
                while (iterator.hasNext()) {
                    ImportantNewsItem item = iterator.next();
                    if (topItems.get(i).getNewsEntity().getId()
                            .equals(item.getNewsEntity().getId())) {
                        iterator.remove();
                        // Stops after one removal per pinned item.
                        break;
                    }
                }
            }
        }
    }

    /**
     * Pull-refresh result: puts the fetched page ahead of the existing news, then rebuilds; a null
     * cast result is ignored.
     */
    @Override
    public <T> void onRefreshSuccess(T t) {
        NewsListEntity newsListEntity = CastUtil.cast(t);
        if (newsListEntity == null) {
            return;
        }
        List<NewsEntity> listEntities = newsListEntity.getList();
        if (!CollectionUtil.isEmpty(listEntities)) {
            newsEntities.addAll(0, newsListEntity.getList());
            newsItems.addAll(0, buildNewsItems(listEntities));
        }
        refreshNewsList(newsListEntity);
    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public void onLoadMoreFail() {

    }

    @Override
    public void onRefreshFail() {

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Stops auto-turning while the tab is hidden.
        banner.stopTurning();
    }

    /**
     * Restarts the banner at 5000 ms and, if an article was opened from this list, requests its
     * view count once; the id is then cleared, so a later return does not query again.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        banner.startTurning(5000L);
        if (pendingNewsId != null) {
            presenter.queryViewCount(newsCategory, pendingNewsId);
            pendingNewsId = null;
        }
    }

    /**
     * Applies a view count returned by the presenter. Only the first news row with the same id and
     * a different count is updated and redrawn; if no row changed, the method returns without
     * touching newsEntities.
     */
    @Override
    public void updateViewCount(String newCategory, NewsEntity currNewsEntity) {
        if (currNewsEntity == null)
            return;
        // 这边先和界面上显示的数据对比,如果countViews不同,只更新所有显示的显示的数据
        boolean hasChangeDisplayData = false;
        for (int i = 0; i < displayItems.size(); i++) {
            if (displayItems.get(i).getItemType() != ImportantNewsItem.IMPORTANT_NEWS) {
                continue;
            }
            if ((currNewsEntity.getId()).equals(displayItems.get(i).getNewsEntity().getId())) {
                if (currNewsEntity.getViewcount() != displayItems.get(i).getNewsEntity()
                        .getViewcount()) {
                    displayItems.get(i).getNewsEntity().setViewcount(currNewsEntity
                            .getViewcount());
                    newsAdapter.notifyDataSetChanged();
                    hasChangeDisplayData = true;
                    break;
                }
            }
        }
        if (!hasChangeDisplayData) {
            return;
        }
        // 同步更新数据列表中的浏览数
        for (int i = 0; i < newsEntities.size(); i++) {
            if (displayItems.get(i).getItemType() != ImportantNewsItem.IMPORTANT_NEWS) {
                continue;
            }
            // Sets the count on the first entity in newsEntities with the same id, so later
            // snapshots carry it.
            if ((currNewsEntity.getId()).equals(newsEntities.get(i).getId())) {
                newsEntities.get(i).setViewcount(currNewsEntity.getViewcount());
                break;
            }
        }
    }

    // 广告视图
    public class ADHolderView implements Holder<BannerAdEntity> {

        /**
         * Holds the view from the latest createView call; UpdateUI draws into it.
         */
        private RoundedImageView imageView;

        /**
         * Builds an image stretched to fill its bounds, with 16 dp side padding and 4 dp rounded
         * corners on every side.
         */
        @Override
        public View createView(Context context) {
            // 你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            imageView = new RoundedImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setPadding(SizeUtils.dp2px(16), 0, SizeUtils.dp2px(16), 0);
            int radius = ScreenUtils.dp2px(mActivity, 4);
            imageView.setCornerRadius(radius, radius, radius, radius);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, BannerAdEntity data) {
            // The URL is the cached image server base followed by the ad's src path; a mipmap
            // resource is passed as the default image.
            String imagePath = CacheManager.getInstance().getImageServeUrl() + data.getSrc();
            ImageLoader.loadImage(mActivity, imagePath, R.mipmap.mbm_dihuis, imageView);
        }
    }

    // 转换成 ImportantNewsItem（1: 新闻条目）
    private List<ImportantNewsItem> buildNewsItems(List<NewsEntity> newsEntities) {
        // Wraps each entity as an IMPORTANT_NEWS row, keeping their order; null input gives an
        // empty list, never null.
        List<ImportantNewsItem> newsItems = new ArrayList<>();
        if (newsEntities == null) {
            return newsItems;
        }
        for (int i = 0; i < newsEntities.size(); i++) {
            ImportantNewsItem newsItem = new ImportantNewsItem(ImportantNewsItem.IMPORTANT_NEWS,
                    newsEntities.get(i));
            newsItems.add(newsItem);
        }
        return newsItems;
    }
}
