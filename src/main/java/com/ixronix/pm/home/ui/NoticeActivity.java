/*
 * Lists every notice handed over by the caller and opens a notice's detail page on tap. start
 * sends the list through the router under the "noticeEntities" key, and the router's injector
 * reads it back into the field. initView binds the field to a RecyclerView through a
 * one-row-per-notice adapter. The list is read only once, when initView builds the adapter.
 */
package com.ixronix.pm.home.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.commonlib.constant.enums.NewsType;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.home.data.NoticeEntity;
import com.ixronix.pm.news.util.NewsUtil;

import java.util.ArrayList;

/**
 * 公告列表：首页公告栏“更多”打开，列出全部公告，点击进入公告详情
 */
@Route(path = "/home/notice")
public class NoticeActivity extends BaseActivity {

    /**
     * The name must match the key used in start. The field stays null when the activity is opened
     * without that extra.
     */
    @Autowired(name = "noticeEntities")
    ArrayList<NoticeEntity> noticeEntities;

    /**
     * withObject turns notices into a string extra through the router's serialization service, so
     * each NoticeEntity must survive that round trip.
     */
    public static void start(Context context, ArrayList<NoticeEntity> notices) {
        ARouter.getInstance().build("/home/notice")
                .withObject("noticeEntities", notices)
                .navigation(context);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_notice;
    }

    @Override
    protected void objectInject() {
    }

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.notice_center);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A null list is swapped for an empty one, so the page then shows no rows.
        BaseQuickAdapter<NoticeEntity, BaseViewHolder> adapter =
                new BaseQuickAdapter<NoticeEntity, BaseViewHolder>(R.layout.item_notice_list,
                        noticeEntities == null ? new ArrayList<>() : noticeEntities) {
                    @Override
                    protected void convert(BaseViewHolder helper, NoticeEntity item) {
                        // Each row shows only the title and the publish time. The calls chain
                        // because setText returns the holder.
                        helper.setText(R.id.tv_title, item.title).setText(R.id.tv_time, item.pubtime);
                    }
                };
        adapter.setOnItemClickListener((a, view, position) -> {
            // A tap that ClickFilter counts as a double click is dropped, so the detail page opens
            // once.
            if (ClickFilter.isDoubleClick(view)) {
                return;
            }
            NoticeEntity notice = (NoticeEntity) a.getItem(position);
            // Opens the notice as a NOTICE-type news item by its id.
            NewsUtil.gotoNewsWebActivity(this, NewsType.NOTICE, notice.id, false);
        });
        recyclerView.setAdapter(adapter);
    }
}
