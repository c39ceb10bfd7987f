/*
 * Paged list fragment with pull-to-refresh. initView wires the adapter to mDataList, the refresh
 * header to refresh() and scrolling to loadMore(). Both of those set currPage and call the
 * subclass's reqListData. The subclass passes replies to dealRspSucceeded, and dealRspError rolls
 * back a failed page. loadingMore, hasMoreDate and currPage are the shared paging state, and the
 * footer and state view are updated from them after each reply.
 */
package com.ixronix.pm.base.mvp;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.pm.api.ApiException;
import com.ixronix.pm.base.BaseRecyclerAdapter;
import com.ixronix.pm.widget.StateView;
import com.ixronix.pm.widget.ptrrefresh.PtrClassicFrameLayout;
import com.ixronix.pm.widget.ptrrefresh.PtrDefaultHandler;
import com.ixronix.pm.widget.ptrrefresh.PtrFrameLayout;
import com.ixronix.pm.widget.ptrrefresh.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉刷新 + 分页列表的MVP Fragment基类。布局需含 R.id.swipe_refresh(PtrClassicFrameLayout)、
 * R.id.recycler_view(RecyclerView)、R.id.state_view(StateView)。
 * 子类给出getAdapter()与reqListData()（按currPage、reqCount请求），结果交给dealRspSucceeded。
 *
 * @param <D> 列表条目类型
 * @param <A> 列表适配器
 */
public abstract class RMVPFragment<V extends BaseView, P extends BasePresenterImpl<V>, D, A extends BaseRecyclerAdapter<D>>
        extends MVPFragment<V, P> {

    /** Footer states, see RecyclerFooterView. */
    private static final int FOOTER_LOADING = 2, FOOTER_NO_MORE = 3, FOOTER_HIDDEN = 6;

    protected PtrClassicFrameLayout mSwipeRefresh;
    protected RecyclerView mRecyclerView;
    protected StateView mStateView;

    protected A mAdapter;
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned.
     */
    protected final List<D> mDataList = new ArrayList<>();
    /** Page being requested, from 1. */
    protected int currPage = 1;
    /** Rows asked for per page; a shorter page means there is no more data. */
    protected int reqCount = 20;
    protected boolean hasMoreDate = true;
    /**
     * Stops further scroll events from firing another page request while one is in flight.
     */
    private boolean loadingMore;

    protected abstract A getAdapter();

    /**
     * Requests page currPage.
     */
    protected abstract void reqListData();

    /**
     * Whether an empty list shows the state view's empty page.
     */
    protected boolean isHasEmptyView() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mAdapter = getAdapter();
        mAdapter.setDataList(mDataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refresh();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only while the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Reaching the last row while more pages exist asks for the next one.
                if (dy <= 0 || loadingMore || !hasMoreDate || mDataList.isEmpty()) return;
                // canScrollVertically(1) turns false once the bottom of the list is reached.
                if (!recyclerView.canScrollVertically(1)) {
                    loadingMore = true;
                    mAdapter.setFooterState(FOOTER_LOADING);
                    loadMore();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load is a refresh, which requests page 1.
        refresh();
    }

    /**
     * 刷新：从第1页重新请求
     */
    protected void refresh() {
        currPage = 1;
        // A refresh turns paging back on even if an earlier page ended it.
        hasMoreDate = true;
        reqListData();
    }

    /**
     * 加载下一页
     */
    protected void loadMore() {
        if (hasMoreDate) {
            // For example, after page 1 this requests page 2; if that request fails, dealRspError
            // decrements it again.
            currPage++;
            reqListData();
        } else {
            // Clears the flag the scroll listener set, since no request will come back to clear
            // it.
            loadingMore = false;
        }
    }

    /**
     * Applies a page: page 1 replaces the list, later pages append; a page shorter than reqCount
     * ends paging.
     *
     * @param requestCount the page the rows belong to
     */
    protected void dealRspSucceeded(List<D> result, int requestCount) {
        loadingMore = false;
        hideOtherProgress();
        // Page 1 or lower replaces the list, so a refresh reply drops the earlier rows.
        if (requestCount <= 1) mDataList.clear();
        if (result != null && !result.isEmpty()) {
            // With reqCount 20, a reply of 20 rows keeps paging on and a reply of 12 rows ends it.
            hasMoreDate = result.size() >= reqCount;
            mDataList.addAll(result);
            // The no-more footer only appears after a later page; a short first page keeps the
            // footer hidden.
            mAdapter.setFooterState(hasMoreDate ? FOOTER_HIDDEN : (requestCount > 1 ? FOOTER_NO_MORE : FOOTER_HIDDEN));
        } else {
            hasMoreDate = false;
            // An empty reply always ends paging.
            mAdapter.setFooterState(requestCount > 1 ? FOOTER_NO_MORE : FOOTER_HIDDEN);
        }
        mAdapter.notifyDataSetChanged();
        // The state is 1 when the list ends up empty and 0 otherwise, and it is set only for
        // subclasses that enable the empty view.
        if (isHasEmptyView()) mStateView.setState(mDataList.isEmpty() ? 1 : 0);
    }

    /**
     * Applies a reply that holds the whole list at once: it replaces the list and ends paging.
     */
    protected void dealRspSucceeded(List<D> result) {
        dealRspSucceeded(result, 1);
        // Set after the call, because the delegated call turns paging on again when the reply has
        // reqCount rows or more.
        hasMoreDate = false;
    }

    @Override
    protected void hideOtherProgress() {
        // Ends the pull-to-refresh animation; the view may be null before initView.
        if (mSwipeRefresh != null) mSwipeRefresh.refreshComplete();
    }

    @Override
    public void dealRspError(ApiException apiException) {
        super.dealRspError(apiException);
        loadingMore = false;
        // Undoes loadMore's increment so that the next scroll retries the same page.
        if (currPage > 1) currPage--;
        if (mAdapter != null) mAdapter.setFooterState(FOOTER_HIDDEN);
        if (isHasEmptyView() && mStateView != null && mDataList.isEmpty()) {
            // When no rows are shown, a network error code selects state 3; any other error, or a
            // null exception, selects state 2.
            mStateView.setState(apiException != null && apiException.code == ApiException.NET_WORD_ERROR ? 3 : 2);
        }
    }
}
