/*
 * Shows a scrolling list of flash news items and fills it either from a shared cache or from
 * network requests, writing the list back to the cache after most successful loads. Three request
 * paths share requestNews. The initial load sends paging tag "0" and replaces the list.
 * Pull-to-refresh sends tag "1" with the first item's id and prepends the results. Load-more sends
 * tag "-1" with the last item's id and appends them. The first time the fragment becomes visible
 * it runs the initial load, matching push events flash a count banner, and a date header follows
 * the top visible row.
 */
package com.ixronix.pm.news.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.NetworkUtil;
import com.ixronix.pm.commonlib.util.TimeUtil;
import com.ixronix.pm.mine.settings.data.entity.PushBase;
import com.ixronix.pm.news.data.entity.FlashNews;
import com.ixronix.pm.news.data.pack.FlashNewsPack;
import com.ixronix.pm.news.data.pack.FlashNewsRequest;
import com.ixronix.pm.news.data.pack.FlashNewsTask;
import com.ixronix.pm.news.ui.adapter.FlashNewsAdapter;
import com.ixronix.pm.widget.LoadMoreListView;
import com.ixronix.pm.widget.ptrrefresh.PtrClassicFrameLayout;
import com.ixronix.pm.widget.ptrrefresh.PtrDefaultHandler;
import com.ixronix.pm.widget.ptrrefresh.PtrFrameLayout;
import com.ixronix.pm.widget.ptrrefresh.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 快讯
 */
public class FlashNewsFragment extends LoadBaseFragment {

  @BindView(R.id.tv_date) TextView tvDate;
  @BindView(R.id.layout_date) LinearLayout layoutDate;
  @BindView(R.id.lv_trade) LoadMoreListView lvTrade;
  @BindView(R.id.ptr) PtrClassicFrameLayout ptrClassicFrameLayout;
  @BindView(R.id.tv_new_news_count) TextView tvNewNewsCount;

  /**
   * Kept so a running banner animation can be cancelled before a new one starts or when the
   * fragment is hidden.
   */
  private AnimationSet newsAnimation;
  /** 推送的新闻待加载数量 */
  private int pendingCount = 0;
  /**
   * Starts true and is cleared on the first onSupportVisible, so the automatic initial load runs
   * only once for this instance.
   */
  private boolean needLoad = true;

  /**
   * The adapter is built over this same list, so every load changes it in place and then calls
   * notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
   */
  private List<FlashNews> newsList = new ArrayList<>();
  private FlashNewsAdapter adapter;

  @Override protected int attachLayoutRes() {
    return R.layout.fragment_trade_flash;
  }

  @Override protected void onReloadData() {
    loadInitialNews();
  }

  @Override protected View onAttachLoadStatusView() {
    return ptrClassicFrameLayout;
  }

  @Override protected void objectInject() {
    adapter = new FlashNewsAdapter(getActivity(), newsList);
  }

  @Override public <T> void onLoadDefaultSuccess(T t) {

  }

  @Override public void onLoadDefaultFail() {

  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override protected void initView() {

    lvTrade.setAdapter(adapter);

    lvTrade.setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override public void onScrollStateChanged(AbsListView view, int scrollState) {

      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Bounds the lookup into newsList; with 5 items, top positions 0 to 3 update the date
        // header and position 4 does not.
        if (firstVisibleItem < newsList.size() - 1) {
          String publishTime = newsList.get(firstVisibleItem).getPublishtime();
          updateDate(publishTime);
        }
      }
    });

    lvTrade.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        loadMoreNews();
      }
    });

    ptrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
    ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
      @Override public void onRefreshBegin(PtrFrameLayout frame) {
        refreshNews();
      }

      // Refresh may start only when the list itself can be pulled down, checked on lvTrade rather
      // than on the content view passed in.
      @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvTrade, header);
      }
    });

    tvNewNewsCount.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Tapping the banner resets the pending count; an empty list gets a full initial load, and
        // otherwise a pull-to-refresh is triggered.
        pendingCount = 0;
        if (CollectionUtil.isEmpty(newsList)) {
          loadInitialNews();
        } else {
          ptrClassicFrameLayout.autoRefresh();
        }
      }
    });

    // Paired with the unregister in onDestroyView, so push events are received only while the view
    // exists.
    EventBus.getDefault().register(this);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPushBaseEvent(PushBase pushBase) {
    // Only pushes with this topic id and a type of 2 are counted; all others return early.
    if (pushBase == null || !pushBase.getTopid().equals("163011")) {
      return;
    }

    int type = MathUtil.convertToInt(pushBase.getType());
    if (type != 2) {
      return;
    }

    // pendingCount accumulates across pushes, but the banner shows only this push's count: pushes
    // of 3 then 2 leave pendingCount at 5 and display 2.
    int count = MathUtil.convertToInt(pushBase.getCount());
    pendingCount += count;
    if (pendingCount > 0) {
      showNewNewsCount(count);
    }
  }

  /**
   * Both branches make the header visible; a time from today shows the fixed label, and older
   * times are formatted by TimeUtil.getLiveDate.
   */
  private void updateDate(String publishTime) {
    if (TimeUtil.isToday(publishTime)) {
      tvDate.setText("今天");
      layoutDate.setVisibility(View.VISIBLE);
    } else {
      tvDate.setText(TimeUtil.getLiveDate(publishTime));
      layoutDate.setVisibility(View.VISIBLE);
    }
  }

  @Override public void onSupportInvisible() {
    super.onSupportInvisible();
    if (newsAnimation != null) {
      newsAnimation.cancel();
    }
  }

  @Override public void onSupportVisible() {
    super.onSupportVisible();
    if (!needLoad) {
      return;
    }
    // Cleared before loading, so later visibility changes return early and do not reload.
    needLoad = false;
    loadInitialNews();
  }

  private void showNewNewsCount(int count) {
    // getString and the activity lookup need an attached fragment, so nothing is shown after
    // detaching.
    if (!isAdded()) {
      return;
    }
    tvNewNewsCount.setVisibility(View.VISIBLE);

    String newsCount = null;
    // A count of zero shows a fixed no-new-content message instead of the formatted count string.
    if (count == 0) {
      newsCount = "暂时没有新内容哦";
    } else {
      newsCount = String.format(getString(R.string.news_news_count), count);
    }
    tvNewNewsCount.setText(newsCount);

    // Any earlier animation is cancelled before a fresh set is loaded, so only the newest banner
    // animation runs.
    if (newsAnimation != null) {
      newsAnimation.cancel();
    }
    newsAnimation = (AnimationSet) AnimationUtils.loadAnimation(activity, R.anim.news_hit_anim);
    newsAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // The banner hides itself once its animation ends.
        tvNewNewsCount.setVisibility(View.GONE);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });
    tvNewNewsCount.startAnimation(newsAnimation);
  }

  /**
   * Returns null for an empty list, and requestNews then leaves the newsid field unset.
   */
  private String getFirstNewsId() {
    String id = null;
    if (newsList != null && newsList.size() > 0) {
      id = newsList.get(0).getNewsid();
    }
    return id;
  }

  private String getLastNewsId() {
    String id = null;
    if (newsList != null && newsList.size() > 0) {
      id = newsList.get(newsList.size() - 1).getNewsid();
    }
    return id;
  }

  /**
   * Builds a pack holding one request with a fixed page size of 10 and the given paging tag; the
   * id is sent only when it is non-empty, and the callback receives the resulting request.
   */
  private void requestNews(String pagingTag, String newsId, FlashNewsTask.FlashNewsCallback callback) {
    FlashNewsPack pack = new FlashNewsPack();
    FlashNewsPack.BaseData baseData = new FlashNewsPack.BaseData();
    baseData.setPagesize(String.valueOf(10));
    baseData.setPagetag(pagingTag);
    if (!TextUtils.isEmpty(newsId)) {
      baseData.setNewsid(newsId);
    }
    pack.setData(baseData);

    FlashNewsTask task = new FlashNewsTask(getActivity(), false);
    task.setRequestCallback(callback);
    task.executeTask(new FlashNewsPack[]{pack});
  }

  private void loadInitialNews() {
    // With a cached list, that list is shown at once and a refresh is posted to fetch newer items;
    // without one, a network load replaces the list, or the no-network state is shown.
    if (CollectionUtil.isEmpty(CacheManager.getInstance().getFlashNewses())) {
      if (NetworkUtil.isNetworkConnected()) {
        showLoadingLayout(StatusCode.LOAD_ING);
        requestNews("0", null, new FlashNewsTask.FlashNewsCallback() {
          @Override
          public void onError(FlashNewsRequest request) {
            showLoadingLayout(StatusCode.LOAD_ERROR);
          }

          @Override
          public void onSuccess(FlashNewsRequest request) {
            List<FlashNews> newses = request.getList();
            // A missing or empty result shows the no-data state and leaves newsList unchanged.
            if (newses == null || newses.size() == 0) {
              showLoadingLayout(StatusCode.LOAD_NO_DATA);
              return;
            }
            showLoadingLayout(StatusCode.LOAD_SUCCESS);
            newsList.clear();
            newsList.addAll(newses);
            adapter.notifyDataSetChanged();
            // The banner reports how many items this load brought in.
            showNewNewsCount(newses.size());

            CacheManager.getInstance().setFlashNewses(newsList);
          }
        });
      } else {
        showLoadingLayout(StatusCode.LOAD_NO_NET);
      }
    } else {
      showLoadingLayout(StatusCode.LOAD_SUCCESS);
      newsList.addAll(CacheManager.getInstance().getFlashNewses());
      adapter.notifyDataSetChanged();
      // The refresh goes through the view's message queue instead of starting inline during this
      // load.
      ptrClassicFrameLayout.post(new Runnable() {
        @Override
        public void run() {
          ptrClassicFrameLayout.autoRefresh();
        }
      });
    }
  }

  /** 加载更多 */
  private void loadMoreNews() {
    requestNews("-1", getLastNewsId(), new FlashNewsTask.FlashNewsCallback() {
      @Override
      public void onError(FlashNewsRequest request) {
        lvTrade.loadError();
      }

      @Override
      public void onSuccess(FlashNewsRequest request) {
        // hasmore decides whether the footer stays ready for another page or shows the end, and it
        // is applied before the empty check so the footer updates even when no items arrive.
        if (request.isHasmore()) {
          lvTrade.stopLoad();
        } else {
          lvTrade.loadFinish(true);
        }

        // An empty page changes neither the list nor the cache.
        if (request.getList() == null || request.getList().size() <= 0) {
          return;
        }

        newsList.addAll(request.getList());
        adapter.notifyDataSetChanged();
        CacheManager.getInstance().setFlashNewses(newsList);
      }
    });
  }

  private void refreshNews() {
    requestNews("1", getFirstNewsId(), new FlashNewsTask.FlashNewsCallback() {
      @Override
      public void onError(FlashNewsRequest request) {
        ptrClassicFrameLayout.refreshComplete();
      }

      @Override
      public void onSuccess(FlashNewsRequest request) {
        ptrClassicFrameLayout.refreshComplete();

        // A null list still ends the refresh; an empty one prepends nothing and shows the
        // zero-count message.
        if (request.getList() == null) {
          return;
        }

        // New items go to the front: 10 existing items plus 3 fetched ones become 13, with the
        // fetched ones at positions 0 to 2.
        newsList.addAll(0, request.getList());
        adapter.notifyDataSetChanged();
        showNewNewsCount(request.getList().size());

        CacheManager.getInstance().setFlashNewses(newsList);
      }
    });
  }
}
