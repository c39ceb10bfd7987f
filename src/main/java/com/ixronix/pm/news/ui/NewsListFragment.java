/*
 * Shows a pull-to-refresh list of news for one NewsTypeId, loaded by a NewsPresenter that calls
 * back into the view methods here. initView first shows the cached list from CacheManager and
 * hands the presenter the ids of its first and last items. A default load then replaces the list
 * and a load-more appends to it, and each saves the cache afterwards. newsList holds the ordinary
 * items in load order and is what gets cached. displayList, the adapter's data, is newsList minus
 * the items repeated in topList, with topList placed in front. A login event reloads the default
 * page.
 */
package com.ixronix.pm.news.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.core.LoadSir;
import com.ixronix.pm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixronix.pm.baseui.PullBaseFragment;
import com.ixronix.pm.baseui.loadcallback.ErrorCallback;
import com.ixronix.pm.baseui.loadcallback.LoadingCallback;
import com.ixronix.pm.baseui.loadcallback.LoadingContentVisibleCallback;
import com.ixronix.pm.baseui.loadcallback.NoDataCallback;
import com.ixronix.pm.baseui.loadcallback.NoNetCallback;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.util.CastUtil;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.futures.account.event.LoginFuturesSucceedEvent;
import com.ixronix.pm.news.data.entity.NewsEntity;
import com.ixronix.pm.news.data.entity.NewsListEntity;
import com.ixronix.pm.news.data.entity.NewsTypeId;
import com.ixronix.pm.news.presenter.NewsPresenter;
import com.ixronix.pm.news.ui.adapter.NewsAdapter;
import com.ixronix.pm.news.ui.contract.NewsContract;
import com.ixronix.pm.news.util.NewsUtil;
import com.ixronix.pm.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewsListFragment extends PullBaseFragment<NewsContract.Presenter> implements NewsContract.View {
    /**
     * Bound by NewsListFragment_ViewBinding; it also serves as the load-status view and the
     * refresh layout.
     */
    @BindView(R.id.mPullToRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mHeadListView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_news_count)
    TextView tvNewsCount;
    private NewsAdapter adapter;
    private NewsTypeId newsType;
    /**
     * Not cleared on load-more, so pages build up here across calls.
     */
    private List<NewsEntity> newsList = new ArrayList<>();
    /**
     * Reused across saves; each save replaces its list and its top list.
     */
    private NewsListEntity cachedListEntity;
    /**
     * Replaced by every response, including with null, in which case no pinned items are shown.
     */
    private List<NewsEntity> topList;

    public static NewsListFragment newInstance(NewsTypeId type) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putSerializable("NewsType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_news_list;
    }

    @Override
    protected void objectInject() {
        // Set by newInstance; when it is null, initView returns before building the adapter.
        newsType = (NewsTypeId) getArguments().getSerializable("NewsType");
        presenter = new NewsPresenter(newsType);
    }

    @Override
    protected void onPresenterCreate() {
        super.onPresenterCreate();
        presenter.onCreate(mActivity, this);
    }

    @Override
    protected void initView() {
        if (newsType == null) return;
        adapter = new NewsAdapter();
        DividerItemDecoration decoration = new DividerItemDecoration(mActivity, 0);
        decoration.setAddPadding(false);
        recyclerView.addItemDecoration(decoration);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openNews(position);
            }
        });
        adapter.setOnImageItemClickListener((position) -> {
            onImageItemClick(position);
        });
        recyclerView.setAdapter(adapter);
        NewsListEntity listEntity = CacheManager.getInstance().getNewsListEntity(newsType);
        refreshList(listEntity);
        if (listEntity != null && !CollectionUtil.isEmpty(listEntity.getList())) {
            List<NewsEntity> newsEntities = listEntity.getList();
            // The presenter gets the ids of the first and last cached items; for cached ids [90,
            // 85, 80] it receives 90 and 80.
            presenter.setStrSeqno(newsEntities.get(0).getId());
            presenter.setEndSeqno(newsEntities.get(newsEntities.size() - 1).getId());
        }
    }

    @Override
    protected void setupLoadService() {
        // VipNewsHintCallback is registered here so showVipNewsHint can switch to it. Without a
        // status view, no load service is set up.
        View view = onAttachLoadStatusView();
        LoadSir loadSir = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new LoadingContentVisibleCallback())
                .addCallback(new NoNetCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new NoDataCallback())
                .addCallback(new VipNewsHintCallback())
                .build();
        if (view != null) {
            initLoad(loadSir, view);
        }
    }


    private String lastClickedNewsId;

    /**
     * pos indexes displayList, so pinned items take the first positions; the type passed on is
     * this page's category.
     */
    private void openNews(int pos) {
        NewsEntity entity = adapter.getItem(pos);
        NewsUtil.gotoNewsWebActivity(mActivity, newsType.type, entity.getId(), true, entity.getLinkurl());
        lastClickedNewsId = adapter.getItem(pos).getId();
    }

    @Override
    protected View onAttachLoadStatusView() {
        return refreshLayout;
    }

    @Override
    protected SmartRefreshLayout onAttachRefreshLayout() {
        // Load-more is turned on whenever the refresh layout is handed to the base class.
        refreshLayout.setEnableLoadMore(true);
        return refreshLayout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated, so each view lifetime registers once;
        // EventBus throws when a subscriber registers twice.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventBus(LoginFuturesSucceedEvent event) {
        // After a futures login, the first page is fetched again through the presenter.
        presenter.onLoadDefault();
    }

    @Override
    public <T> void onRefreshSuccess(T result) {
    }

    @Override
    public <T> void onLoadDefaultSuccess(T result) {
        // Replaces whatever was shown, including the cached list, and stores the result as the new
        // cache.
        NewsListEntity listEntity = CastUtil.cast(result);
        refreshList(listEntity);

        saveCache();
    }

    /**
     * Rebuilds both lists from one response. For items [5, 4, 3, 2] and top items [3, 9],
     * displayList becomes [5, 4, 2] after removal and then [3, 9, 5, 4, 2]. setNewData makes the
     * adapter use displayList itself. onLoadMoreSuccess relies on this when it edits that list and
     * only calls notifyDataSetChanged.
     */
    private void refreshList(NewsListEntity entity) {
        newsList.clear();
        if (entity.getList() != null) {
            newsList.addAll(entity.getList());
        }
        displayList.clear();
        displayList.addAll(newsList);
        topList = entity.getToplist();
        removeTopDuplicates();
        if (topList != null) {
            displayList.addAll(0, topList);
        }
        adapter.setNewData(displayList);
    }

    /**
     * The adapter's data once refreshList has run; it is changed in place and never replaced.
     */
    private List<NewsEntity> displayList = new ArrayList<>();

    @Override
    public <T> void onLoadMoreSuccess(T result) {
        NewsListEntity entity = CastUtil.cast(result);
        // A null page leaves both lists as they were.
        if (entity == null) return;
        if (!CollectionUtil.isEmpty(entity.getList())) {
            newsList.addAll(entity.getList());
        }
        displayList.clear();
        displayList.addAll(newsList);
        // The previous top list is dropped even if this page carries none.
        topList = entity.getToplist();

        // 去掉列表中与topList相同的内容
        removeTopDuplicates();
        if (topList != null) {
            displayList.addAll(0, topList);
        }
        adapter.notifyDataSetChanged();
        // Runs after the display is built, so only newsList, which is cached next, is affected.
        mergeTopItems();
        saveCache();
    }

    /**
     * For each top item, removes the first displayList entry with the same id. Later duplicates of
     * that id stay, and newsList is not touched.
     */
    private void removeTopDuplicates() {
        if (!CollectionUtil.isEmpty(topList)) {
            for (int i = 0; i < topList.size(); i++) {
                for (Iterator<NewsEntity> it = displayList.iterator(); it.hasNext(); ) {
                    NewsEntity value = it.next();
                    if (topList.get(i).getId().equals(value.getId())) {
                        it.remove();
                        break;
                    }
                }
            }
        }
    }

    /**
     * 新闻点击
     */
    private void onImageItemClick(int position) {
        openNews(position);
    }

    /**
     * 保存缓存
     */
    private void saveCache() {
        // The entity is created once and reused.
        if (cachedListEntity == null) {
            cachedListEntity = new NewsListEntity();
        }
        // The cached entity gets its own list, so later additions to newsList do not change it;
        // the NewsEntity objects themselves are shared. The cache holds newsList and topList, not
        // displayList, and refreshList rebuilds the display from them.
        List<NewsEntity> listContent = new ArrayList<>();
        listContent.addAll(newsList);
        cachedListEntity.setList(listContent);
        cachedListEntity.setToplist(topList);
        CacheManager.getInstance().saveNewsListEntity(newsType, cachedListEntity);
    }

    /**
     * Swaps the first newsList entry matching each top item's id for the top item object, so the
     * cache keeps the top version; newsList [5, 4, 3] with top [3'] becomes [5, 4, 3'].
     */
    private void mergeTopItems() {
        if (!CollectionUtil.isEmpty(topList)) {
            for (int i = 0; i < topList.size(); i++) {
                for (int j = 0; j < newsList.size(); j++) {
                    if (topList.get(i).getId().equals(newsList.get(j).getId())) {
                        newsList.remove(j);
                        newsList.add(j, topList.get(i));
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Changes the first displayList entry whose id matches and whose count differs, then refreshes
     * just that row. Only when a change was made is the matching newsList entry updated and the
     * cache saved. This matters when the displayed entry is a top item rather than the newsList
     * object.
     */
    @Override
    public void updateViewCount(String itemId, NewsEntity entity) {
        if (entity == null) return;
        boolean isUpdated = false;
        for (int i = 0; i < displayList.size(); i++) {
            if (entity.getId().equals(displayList.get(i).getId())) {
                if (entity.getViewcount() != displayList.get(i).getViewcount()) {
                    displayList.get(i).setViewcount(entity.getViewcount());
                    adapter.notifyItemChanged(i);
                    isUpdated = true;
                    break;
                }
            }
        }
        if (isUpdated) {
            for (int i = 0; i < newsList.size(); i++) {
                if (entity.getId().equals(newsList.get(i).getId())) {
                    newsList.get(i).setViewcount(entity.getViewcount());
                    saveCache();
                    return;
                }
            }
        }
    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public void onRefreshFail() {

    }

    @Override
    public void onLoadMoreFail() {

    }

    @Override
    public void showVipNewsHint() {
        // Needs loadService, which setupLoadService creates only when the status view is present.
        loadService.showCallback(VipNewsHintCallback.class);
    }
}
