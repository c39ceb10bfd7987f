/*
 * Adds pull-to-refresh and load-more to the load base activity through a SmartRefreshLayout that
 * the subclass supplies. onCreate first runs the parent setup, which covers the status layer and
 * the default load. It then wires the header so that a pull calls presenter.onRefresh(true), and
 * the footer so that a load-more calls presenter.onLoadMore(). The presenter ends those gestures
 * through finishRefresh and finishLoadMore; with no layout both do nothing. A presenter is
 * required, and onCreate throws without one.
 */
package com.ixronix.pm.baseui;

import android.os.Bundle;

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
 * class note: 基础BaseActivity，提供上下拉加载数据功能
 *
 *
 */
public abstract class PullBaseActivity<T extends PullBaseContract.Presenter> extends LoadBaseActivity<T> implements PullBaseContract.View {
    /**
     * Null when onAttachRefreshLayout returns null; finishRefresh and finishLoadMore check it
     * before use.
     */
    private SmartRefreshLayout refreshLayout;

    private void setupRefreshLayout() {
        refreshLayout = onAttachRefreshLayout();
        if (refreshLayout != null) {
            // The header uses the app's own class, with the down arrow drawable from this module's
            // resources.
            AppRefreshHeader header = new AppRefreshHeader(this);
            header.setArrowResource(R.drawable.smart_refresh_arrow_down);
            refreshLayout.setRefreshHeader(header);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout layout) {
                    mPresenter.onRefresh(true);
                }
            });
            refreshLayout.setRefreshFooter(new AppRefreshFooter(this));
            // Load-more stays off while the content does not fill the layout, so a short first
            // page cannot trigger a next-page request.
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    mPresenter.onLoadMore();
                }
            });
        }
    }


    /**
     * 实现该方法，返回一个SmartRefreshLayout控件
     *
     * @return View
     */
    protected SmartRefreshLayout onAttachRefreshLayout(){
        return null;
    }

    @Override
    public void finishLoadMore(boolean success, boolean hasMoreData) {
        if(refreshLayout != null){
            if(success){
                // Examples: (true, true) ends normally; (true, false) switches the footer to its
                // no-more-data state; (false, either) ends as failed, whatever hasMoreData is.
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
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setupRefreshLayout();
        // Checked after setup: the parent's onCreate has already skipped the default load for a
        // null presenter, and the refresh listeners above call mPresenter without checks, so they
        // rely on this guard.
        if (mPresenter == null) {
            throw new IllegalStateException("必须为" + getClass().getSimpleName() + "提供PullBaseContract.Presenter！");
        }
    }

}
