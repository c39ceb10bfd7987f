/*
 * Fragment version of the simple list page: the view is a header container on top of a
 * SmartRefreshLayout that wraps a RecyclerView, built in code with no layout resource.
 * objectInject, run from onAttach, creates one disposable container and a SimpleListPresenter
 * whose loader forwards to loadFirstPage, refresh or loadMore. initView, after the views exist,
 * creates the adapter that the result callbacks fill: the first load and refresh replace the rows,
 * load-more appends. Subclasses may point the status and refresh hooks elsewhere through
 * getRefreshView and getRefreshLayout.
 */
package com.ixronix.pm.baseui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.baseui.contract.PullBaseContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * <p>
 * class note: 简单列表Fragment：顶部headerContainer + SmartRefreshLayout + RecyclerView，子类给出条目布局与绑定，
 * 以及首次加载(loadFirstPage)、刷新(refresh)、加载更多(loadMore)的请求（用HttpObserver(this, 1/2/3)回报结果）。
 */
public abstract class SimpleListBaseFragment<T> extends PullBaseFragment<PullBaseContract.Presenter> {

    /**
     * Vertical, wrap-content area above the list where subclasses add fixed header views.
     */
    protected LinearLayout headerContainer;
    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected BaseQuickAdapter<T, BaseViewHolder> adapter;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Built in onCreateView, after onAttach, so objectInject must not touch these view fields.
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        headerContainer = new LinearLayout(inflater.getContext());
        headerContainer.setOrientation(LinearLayout.VERTICAL);
        root.addView(headerContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refreshLayout = new SmartRefreshLayout(inflater.getContext());
        recyclerView = new RecyclerView(inflater.getContext());
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshLayout.setEnableLoadMore(true);
        // Height 0 with weight 1 gives the refresh layout all the height left under the header.
        root.addView(refreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // Full-size params are set directly because the root is not attached to the container
        // here.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    protected void objectInject() {
        // the list pages add their requests to either name; one container, disposed with the fragment
        compositeDisposable = mCompositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        // Stored in presenter; BaseFragment's syncPresenter then copies it into mPresenter.
        presenter = new SimpleListPresenter(new SimpleListPresenter.Loader() {
            @Override
            public void loadFirst() {
                loadFirstPage();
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
        // The adapter takes the item layout from getItemLayoutId and hands each row to the
        // abstract convert.
        adapter = new BaseQuickAdapter<T, BaseViewHolder>(getItemLayoutId()) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                SimpleListBaseFragment.this.convert(helper, item);
            }
        };
        // mActivity is the host set in onAttach.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected View onAttachLoadStatusView() {
        // Delegates to getRefreshView so subclasses can move the status view without overriding
        // this hook.
        return getRefreshView();
    }

    @Override
    protected SmartRefreshLayout onAttachRefreshLayout() {
        // Delegates to getRefreshLayout, which returns the built layout unless a subclass
        // overrides it.
        return getRefreshLayout();
    }

    /**
     * The view the loading, empty and error pages cover; the refresh layout by default.
     */
    protected View getRefreshView() {
        return refreshLayout;
    }

    protected SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    protected abstract int getItemLayoutId();

    protected abstract void convert(BaseViewHolder helper, T item);

    protected abstract void loadFirstPage();

    protected abstract void refresh();

    protected abstract void loadMore();

    @Override
    @SuppressWarnings("unchecked")
    public <E> void onLoadDefaultSuccess(E list) {
        // Unchecked cast: the result must be a List<T>; other elements fail only when a row is
        // bound.
        adapter.setNewData((List<T>) list);
    }

    @Override
    public void onLoadDefaultFail() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E> void onRefreshSuccess(E list) {
        adapter.setNewData((List<T>) list);
    }

    @Override
    public void onRefreshFail() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E> void onLoadMoreSuccess(E list) {
        // Appends the next page after the rows already shown.
        adapter.addData((List<T>) list);
    }

    @Override
    public void onLoadMoreFail() {
    }
}
