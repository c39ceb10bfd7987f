/*
 * Builds a whole list page in code: a SmartRefreshLayout around a RecyclerView, with the adapter
 * bound in initView. objectInject installs a SimpleListPresenter whose loader forwards each
 * request to the subclass's loadDefault, refresh or loadMore. The result callbacks put the data
 * into the adapter: the first load and refresh replace the list, load-more appends.
 */
package com.ixronix.pm.baseui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.baseui.contract.PullBaseContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * <p>
 * class note: 简单列表页：SmartRefreshLayout + RecyclerView，子类给出条目布局与绑定，
 * 以及首次加载(loadDefault)、刷新(refresh)、加载更多(loadMore)的请求（用HttpObserver(this, 1/2/3)回报结果）。
 */
public abstract class SimpleListBaseActivity<T> extends PullBaseActivity<PullBaseContract.Presenter> {

    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;

    @Override
    protected int attachLayoutRes() {
        // Returns 0 only to satisfy the abstract method; the overridden onCreateContentView below
        // never reads it.
        return 0;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup parent) {
        // Created while BaseActivity sets the content view, which is before objectInject and
        // initView, so both fields are set by then.
        refreshLayout = new SmartRefreshLayout(this);
        recyclerView = new RecyclerView(this);
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshLayout.setEnableLoadMore(true);
        return refreshLayout;
    }

    @Override
    protected void objectInject() {
        // Assigned in objectInject so BaseActivity's onPresenterCreate starts it; the anonymous
        // loader only forwards to the three abstract requests.
        mPresenter = new SimpleListPresenter(new SimpleListPresenter.Loader() {
            @Override
            public void loadFirst() {
                loadDefault();
            }

            @Override
            public void reload() {
                refresh();
            }

            @Override
            public void loadNext() {
                loadMore();
            }
        });
    }

    @Override
    protected void initView() {
        // The adapter takes the item layout from attachItemLayoutRes and hands each row to
        // convertItem.
        mAdapter = new BaseQuickAdapter<T, BaseViewHolder>(attachItemLayoutRes()) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                convertItem(helper, item);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected View onAttachLoadStatusView() {
        // The same refresh layout serves both as the load-status view and as the refresh layout.
        return refreshLayout;
    }

    @Override
    protected SmartRefreshLayout onAttachRefreshLayout() {
        return refreshLayout;
    }

    protected abstract int attachItemLayoutRes();

    protected abstract void convertItem(BaseViewHolder helper, T item);

    /**
     * 首次加载
     */
    protected abstract void loadDefault();

    protected abstract void refresh();

    protected abstract void loadMore();

    @Override
    @SuppressWarnings("unchecked")
    public <E> void onLoadDefaultSuccess(E list) {
        // Unchecked cast: the result must be a List<T>; a list of other elements fails only when a
        // row is bound.
        mAdapter.setNewData((List<T>) list);
    }

    @Override
    public void onLoadDefaultFail() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E> void onRefreshSuccess(E list) {
        mAdapter.setNewData((List<T>) list);
    }

    @Override
    public void onRefreshFail() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E> void onLoadMoreSuccess(E list) {
        // Appends to the current rows instead of replacing them.
        mAdapter.addData((List<T>) list);
    }

    @Override
    public void onLoadMoreFail() {
    }
}
