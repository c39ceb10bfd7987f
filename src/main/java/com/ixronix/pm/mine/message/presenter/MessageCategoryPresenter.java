package com.ixronix.pm.mine.message.presenter;

import android.text.TextUtils;

import com.ixronix.pm.baseui.contract.PullBaseContract;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.mine.message.data.MessageCategory;
import com.ixronix.pm.mine.message.server.MessagetApi;
import com.ixronix.pm.mine.message.server.pack.NewsCategoryRequest;
import com.ixronix.pm.mine.message.server.pack.NewsCategoryTask;
import com.ixronix.pm.mine.message.ui.contract.MessageCategoryContract;
import com.ixronix.pm.mine.settings.event.InnerMessageEvent;

import org.greenrobot.eventbus.EventBus;

public class MessageCategoryPresenter extends BasePresenterImpl<MessageCategoryContract.View> implements PullBaseContract.Presenter {

    @Override
    public void onLoadDefault() {
        mView.showLoadingLayout(StatusCode.LOAD_ING);
        MessagetApi.getMessageCategory(context,new NewsCategoryTask.NewsCategoryRequestCallback() {

            @Override
            public void onSuccess(NewsCategoryRequest request) {
                mView.showLoadingLayout(StatusCode.LOAD_SUCCESS);
                if (request == null || request.getNewsCategories() == null){
                    return;
                }
                // 类型为3的分类移到最前
                for(MessageCategory category : request.getNewsCategories()){
                    if (TextUtils.equals(category.getType(),"3")){
                        request.getNewsCategories().remove(category);
                        request.getNewsCategories().add(0,category);
                        break;
                    }
                }
                mView.onRefreshSuccess(request.getNewsCategories());
                postUnreadTotal(request);
            }

            @Override
            public void onError(NewsCategoryRequest request) {
                mView.showLoadingLayout(StatusCode.LOAD_ERROR);
            }
        });
    }

    @Override
    public void onRefresh(final boolean pullRefresh) {
        MessagetApi.getMessageCategory(context,new NewsCategoryTask.NewsCategoryRequestCallback() {

            @Override
            public void onSuccess(NewsCategoryRequest request) {
                mView.finishRefresh(true);
                if (request == null || request.getNewsCategories() == null)return;
                mView.onRefreshSuccess(request.getNewsCategories());
                postUnreadTotal(request);
            }

            @Override
            public void onError(NewsCategoryRequest request) {
                mView.finishRefresh(false);
            }
        });
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * 上报当前消息总和
     */
    private void postUnreadTotal(NewsCategoryRequest request) {
        int unreadTotal = 0;
        try {
            for (MessageCategory category : request.getNewsCategories()) {
                unreadTotal = unreadTotal + Integer.valueOf(category.getUnreadcnt());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        InnerMessageEvent event = new InnerMessageEvent(unreadTotal);
        EventBus.getDefault().postSticky(event);
    }
}
