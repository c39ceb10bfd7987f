/*
 * Adds pull-to-refresh and load-more to the load base fragment through a SmartRefreshLayout that
 * the subclass returns. Each onViewCreated first runs the parent's status-layer setup and default
 * load. It then wires the header to presenter.onRefresh(true) and the footer to
 * presenter.onLoadMore(), with header and footer built from the host activity. The presenter
 * closes the gestures through finishRefresh and finishLoadMore, which do nothing when no layout
 * was returned. A missing presenter raises an exception on every view creation.
 */
package com.ixronix.pm.baseui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixronix.pm.baseui.contract.PullBaseContract;
import com.ixronix.pm.uikit.AppRefreshFooter;
import com.ixronix.pm.uikit.AppRefreshHeader;

/**
 * <p>
 * class note: 基础BaseFragment，提供上下拉加载数据功能
 *
 *
 */
public abstract class PullBaseFragment<T extends PullBaseContract.Presenter> extends LoadBaseFragment<T> implements PullBaseContract.View {

    /**
     * Holds the layout of the most recent view; it is null when the subclass returns none.
     */
    private SmartRefreshLayout refreshLayout;


    /**
     * 设置上下拉刷新
     */
    private void setupRefreshLayout() {
        refreshLayout = onAttachRefreshLayout();
        if (refreshLayout != null) {
            // Header and footer take mActivity as their context; the fragment is attached by the
            // time onViewCreated runs.
            AppRefreshHeader header = new AppRefreshHeader(mActivity);
            header.setArrowResource(R.drawable.smart_refresh_arrow_down);
            refreshLayout.setRefreshHeader(header);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout layout) {
                    // The pull gesture always passes true; the refresh result has to come back
                    // through finishRefresh.
                    presenter.onRefresh(true);
                }
            });
            refreshLayout.setRefreshFooter(new AppRefreshFooter(mActivity));
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    presenter.onLoadMore();
                }
            });
        }
    }


    /**
     * 实现该方法，返回一个SmartRefreshLayout控件
     *
     * @return View
     */
    protected SmartRefreshLayout onAttachRefreshLayout() {
        return null;
    }

    @Override
    public void finishLoadMore(boolean success, boolean hasMoreData) {
        if(refreshLayout != null){
            if(success){
                // Example: finishLoadMore(true, false) calls finishLoadMoreWithNoMoreData, which
                // puts the footer into its no-more state; a failed load ends with
                // finishLoadMore(false) whatever hasMoreData is.
                if(hasMoreData){
                    refreshLayout.finishLoadMore(true);
                }else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }else {
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void finishRefresh(boolean success) {
        if(refreshLayout != null){
            refreshLayout.finishRefresh(success);
        }
    }

    @Override
    public abstract void onLoadDefaultFail();

    @Override
    public abstract void onRefreshFail();

    @Override
    public abstract void onLoadMoreFail();


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The refresh layout is set up for each view created; a rebuilt view brings a new layout.
        setupRefreshLayout();
        // This check runs after the parent has already skipped the default load for a null
        // presenter; the refresh listeners call presenter unchecked and depend on this exception.
        if (presenter == null) {
            throw new IllegalStateException("必须为" + getClass().getSimpleName() + "提供PullBaseContract.Presenter！");
        }
    }
}
