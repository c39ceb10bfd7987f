/*
 * Shows the list of message categories and opens the message list for a category when one is
 * tapped. objectInject creates the adapter and presenter, and initView then wires the click
 * handler and attaches that same adapter, so it relies on objectInject having run first. Every
 * onResume asks the presenter to refresh. Both the initial-load and the refresh results pass
 * through showCategories, which reorders the list and hands it to the adapter. Pull-to-refresh and
 * load-more are switched off, so data changes only on resume, and showLoadingLayout customises the
 * empty-state text.
 */
package com.ixronix.pm.mine.message.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.core.Transport;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.PullBaseActivity;
import com.ixronix.pm.baseui.contract.PullBaseContract;
import com.ixronix.pm.baseui.loadcallback.NoDataCallback;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.commonlib.util.CastUtil;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.mine.message.data.MessageCategory;
import com.ixronix.pm.mine.message.presenter.MessageCategoryPresenter;
import com.ixronix.pm.mine.message.ui.adapter.MessageCategoryAdapter;
import com.ixronix.pm.mine.message.ui.contract.MessageCategoryContract;

import java.util.List;

/**
 * 消息中心列表
 */

@Route(path = "/message/category")
public class MessageCenterActivity extends PullBaseActivity<PullBaseContract.Presenter> implements MessageCategoryContract.View {

    /**
     * Assigned by MessageCenterActivity_ViewBinding from the rv_message and refreshLayout ids, and
     * set back to null by its unbind.
     */
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in objectInject and attached in initView; showCategories replaces its whole data
     * list on each load.
     */
    private MessageCategoryAdapter categoryAdapter;

    public static void start(Context context) {
        ARouter.getInstance().build("/message/category").navigation(context);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.mine_activity_message_center;
    }


    @Override
    protected void initView() {
        titleBar.setTitle(R.string.message_center);
        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops rapid repeat taps on the same view, so one tap opens only one list screen.
                if(ClickFilter.isDoubleClick(view)) return;

                // The tapped category's type becomes the "type" extra that MessageListActivity
                // uses to pick its adapter and presenter.
                String messgeType = categoryAdapter.getData().get(position).getType();
                MessageListActivity.start(MessageCenterActivity.this,messgeType);
            }
        });
        rvMessage.setAdapter(categoryAdapter);
    }

    @Override
    protected void objectInject() {
        // initView dereferences categoryAdapter, so it must exist before initView runs.
        categoryAdapter = new MessageCategoryAdapter();
        mPresenter = new MessageCategoryPresenter();
    }

    @Override
    protected View onAttachLoadStatusView() {
        // The load-status views (loading, empty) are laid over the refresh layout.
        return refreshLayout;
    }

    @Override
    protected SmartRefreshLayout onAttachRefreshLayout() {
        // Both gestures are disabled, so the list reloads only from onResume and the load-more
        // callbacks below stay empty.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        return refreshLayout;
    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {
        showCategories(data);
    }

    @Override
    public void onLoadDefaultFail() {
    }

    @Override
    public void onLoadMoreFail() {

    }

    @Override
    public <T> void onLoadMoreSuccess(T data) {

    }

    @Override
    public void onRefreshFail() {

    }

    @Override
    public <T> void onRefreshSuccess(T data) {
        showCategories(data);
    }

    /**
     * Casts without a check, then moves the first category of type "3" to index 0 and leaves the
     * rest in order. For example, types [1, 2, 3, 7] become [3, 1, 2, 7]. A null or empty list
     * skips the reorder and goes straight to setNewData.
     */
    private <T> void showCategories(T data){
        List<MessageCategory> list = CastUtil.cast(data);

        if(!CollectionUtil.isEmpty(list)){
            for(MessageCategory mc : list){
                if(TextUtils.equals(mc.getType(),"3")){ // 把策略提醒放前面
                   list.remove(mc);
                    list.add(0,mc);
                    // Stopping here avoids the ConcurrentModificationException that the for-each
                    // would throw after the list was modified, and it means only the first
                    // type-"3" entry moves.
                    break;
                }
            }
        }

        categoryAdapter.setNewData(list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the front, for example after returning from a
        // message list.
        mPresenter.onRefresh(true);
    }


    @Override
    public void showLoadingLayout(StatusCode code) {
        super.showLoadingLayout(code);
        // The base class shows the state first, then the empty view's tvError text is replaced,
        // only for the no-data state and only when a load service exists.
        if(mLoadService != null && code == StatusCode.LOAD_NO_DATA){
            mLoadService.setCallBack(NoDataCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    TextView textView = view.findViewById(R.id.tvError);
                    textView.setText("暂无消息");
                }
            });

        }
    }
}
