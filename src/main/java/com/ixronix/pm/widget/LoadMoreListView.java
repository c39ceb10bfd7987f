/*
 * A ListView with a footer row that asks a listener for the next page, either when the user
 * scrolls to the end or taps the footer. The loading flag blocks repeat requests while a page is
 * in flight, and canLoadMore blocks them once no more data is allowed. The caller ends each load
 * with stopLoad, loadFinish or loadError, which return loading to false. The view registers itself
 * as its own scroll listener and forwards the callbacks to any listener set through
 * setOnScrollListener.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixronix.pm.R;

/**
 * 能够滑动时加载更多的ListView
 */
public class LoadMoreListView extends ListView
                              implements AbsListView.OnScrollListener, View.OnClickListener {
    private LayoutInflater inflater;
    private TextView footerText;
    private ProgressBar progressBar;
    private View footerView;

    /**
     * True from startLoad until the caller reports the outcome; no new load starts while it is
     * set.
     */
    private boolean loading = false;
    private boolean canLoadMore = true;
    /**
     * Last state from onScrollStateChanged, used to tell user scrolling apart from callbacks that
     * arrive while the list is at rest.
     */
    private int scrollState;
    private OnLoadMoreListener loadMoreListener;
    /**
     * Outside listener that receives every scroll callback this view forwards.
     */
    private OnScrollListener scrollListener;


    public LoadMoreListView(Context context) {
        super(context);
        initFooter(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFooter(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFooter(context);
    }


    /**
     * 初始化滑动加载更多
     */
    private void initFooter(Context context) {
        this.inflater =
            (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating against this list with attachToRoot false gives the footer list layout params
        // without attaching it here; addFooterView attaches it.
        this.footerView = inflater.inflate(R.layout.view_load_more_footer, this, false);
        this.footerText = (TextView) footerView.findViewById(R.id.textView);
        this.progressBar = (ProgressBar) footerView.findViewById(R.id.progressBar);
        this.footerView.setVisibility(View.GONE);
        this.footerView.setOnClickListener(this);
        // Added in the constructor, before any adapter is set. The false argument makes the footer
        // unselectable.
        addFooterView(footerView, null, false);
        this.footerText.setText(R.string.load_more_pull);
        //设置滚动事件
        super.setOnScrollListener(this);
    }

    /**
     * 加载更多
     */
    private void startLoad() {
        footerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        footerText.setText(R.string.loading);
        //修改为加载状态
        loading = true;
        onLoadMore();
    }

    /**
     * 隐藏加载更多视图
     */
    public void goneFooterView() {
        footerView.setVisibility(View.GONE);
    }

    /**
     * 加载错误，点击重新加载
     */
    public void loadError() {
        // 修改加载状态
        loading = false;
        // canLoadMore is left as it was, so a footer tap can retry while more loading is allowed.
        footerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        footerText.setText(R.string.load_more_done);
    }

    /**
     * 加载完毕
     *
     * @param hasData 是否有数据
     */
    public void loadFinish(boolean hasData) {
        //不能滑动加载更多
        canLoadMore = false;
        //修改加载状态
        loading = false;

        // Either way canLoadMore is now false, so neither scrolling nor footer taps start another
        // load until setCanLoadMore(true) or stopLoad.
        if (hasData) { //当前页有数据
            footerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            footerText.setText(R.string.load_more_click);
        } else {
            footerView.setVisibility(View.GONE);
        }
    }

    /**
     * 加载更多时的点击事件，不在加载中且可以加载更多时有效
     */
    @Override
    public void onClick(View v) {
        if (loadMoreListener != null && loading) {
            return;
        }
        // With no listener set, taps do nothing.
        if (loadMoreListener != null && canLoadMore) {
            progressBar.setVisibility(View.VISIBLE);
            footerText.setText(R.string.loading);
            footerView.setVisibility(View.VISIBLE);
            startLoad();
        }
    }

    /**
     * 加载更多
     */
    public void onLoadMore() {
        // Only forwards to the listener; it changes neither the footer nor the loading flag.
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // The outside listener sees each callback first, whether or not a load starts.
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem,
                visibleItemCount, totalItemCount);
        }
        if (loadMoreListener != null) {
            // Example: first visible item 10, 5 items visible and 15 in total gives 15 >= 15, so
            // the end is reached.
            boolean isBottom = firstVisibleItem + visibleItemCount >= totalItemCount;
            //可以加载更多，没有在加载，正在滚动， 到底了
            if (canLoadMore && !loading &&
                isBottom && scrollState != SCROLL_STATE_IDLE) {
                // Requiring a non-idle state means callbacks made while the list is at rest do not
                // start a load, so only user scrolling triggers it here.
                startLoad();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Stored before forwarding, so the next onScroll compares against the current state.
        this.scrollState = scrollState;
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    /**
     * Passing true restores the pull prompt and shows the footer, and passing false hides it. The
     * loading flag is left unchanged.
     */
    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        if (canLoadMore) {
            footerText.setText(R.string.load_more_pull);
            footerView.setVisibility(View.VISIBLE);
        } else {
            footerView.setVisibility(View.GONE);
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Does not register with the base list. The listener set in initFooter stays in place and
     * forwards to the one stored here.
     */
    @Override
    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Returns to the ready state after a page that may be followed by more, showing the pull
     * prompt without a spinner.
     */
    public void stopLoad() {
        //可以再去加载，失败的时候重新加载
        canLoadMore = true;
        //加载状态
        loading = false;
        footerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        footerText.setText(R.string.load_more_pull);
    }


    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
    }


    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
