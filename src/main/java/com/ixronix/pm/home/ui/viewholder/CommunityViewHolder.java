/*
 * Lists opinions in a vertical container, one inflated row per opinion with avatar, content and
 * quote count. Each row opens its own detail URL on tap. The "more" link opens the community URL
 * kept from the last data that had opinions. Rows are rebuilt from scratch on every setNewData.
 */
package com.ixronix.pm.home.ui.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixronix.pm.R;
import com.ixronix.pm.common.action.ActionManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.wrapper.ImageLoader;
import com.ixronix.pm.home.data.CommunityOpinionEntity;

/**
 * 社区模块：大师观点列表，点击打开观点详情页，“更多”打开大师社区；数据为空时隐藏
 */
public class CommunityViewHolder extends BaseBlockViewHolder<CommunityOpinionEntity> {

    private LinearLayout opinionContainer;
    /**
     * Replaced only by data that has opinions. An empty or null update keeps the old value, but
     * the block is hidden then, so the link can't be tapped.
     */
    private String communityUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.item_home_community;
    }

    @Override
    public void onCreate(Context context, ViewGroup container) {
        super.onCreate(context, container);
        opinionContainer = rootView.findViewById(R.id.ll_opinions);
        rootView.findViewById(R.id.tv_more).setOnClickListener(v -> {
            // Does nothing while no URL has arrived, or when the server sent an empty one.
            if (!ClickFilter.isDoubleClick(v) && !TextUtils.isEmpty(communityUrl)) {
                ActionManager.action(context, communityUrl);
            }
        });
        rootView.setVisibility(View.GONE);
    }

    /**
     * null (community closed to this user) or no opinions hides the block.
     */
    @Override
    public void setNewData(CommunityOpinionEntity data) {
        // Old rows are removed first so repeated refreshes don't stack rows.
        opinionContainer.removeAllViews();
        if (data == null || CollectionUtil.isEmpty(data.getOpinionsEntities())) {
            rootView.setVisibility(View.GONE);
            return;
        }
        communityUrl = data.getMasterCommunityUrl();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (CommunityOpinionEntity.OpinionsEntity opinion : data.getOpinionsEntities()) {
            // Inflated without attaching so the row gets the container's layout params; addView
            // below attaches it.
            View item = inflater.inflate(R.layout.item_home_community_opinion, opinionContainer, false);
            ImageLoader.loadAvatar(context, opinion.getHeadPic(), (ImageView) item.findViewById(R.id.iv_head));
            ((TextView) item.findViewById(R.id.tv_content)).setText(opinion.getContent());
            ((TextView) item.findViewById(R.id.tv_quote_num)).setText(opinion.getQuoteNum());
            // Each row captures its own opinion, so a tap opens that row's URL. Rows without a URL
            // do nothing.
            item.setOnClickListener(v -> {
                if (!ClickFilter.isDoubleClick(v) && !TextUtils.isEmpty(opinion.getMasterViewInfoUrl())) {
                    ActionManager.action(context, opinion.getMasterViewInfoUrl());
                }
            });
            opinionContainer.addView(item);
        }
        rootView.setVisibility(View.VISIBLE);
    }
}
