package com.ixronix.pm.news.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.util.TimeUtil;
import com.ixronix.pm.commonlib.util.wrapper.ImageLoader;
import com.ixronix.pm.news.data.entity.NewsEntity;
import com.ixronix.pm.widget.DividerGridItemDecoration;

import java.util.Arrays;

/**
 * 类说明：新闻列表适配器
 */
public class NewsAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> {

    /**
     * Optional; while null, taps on grid images are ignored.
     */
    private OnImageItemClickListener imageItemClickListener;

    public NewsAdapter() {
        super(2131493247);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsEntity item) {
        //标题
        helper.setText(2131298362, item.getTitle());
        //时间
        helper.setText(2131298128, TimeUtil.getFormatTimeWithTime(item.getPubtime()));
        //来源作者
        helper.setText(2131298032, item.getAuthorname());
        //图片
        if (TextUtils.isEmpty(item.getThumbnail())) {
            helper.setGone(2131296891, false);
            helper.setGone(2131297675, false);
        } else {
            // Thumbnail holds comma-separated paths, e.g. "a.jpg,b.jpg,c.jpg,d.jpg" fills the grid
            // with the first three and ignores d.jpg.
            String[] images = item.getThumbnail().split(",");
            // Three or more paths show a 3-column grid and hide the single image; fewer show only
            // the first path as a single image.
            if (images.length >= 3) {
                helper.setGone(2131296891, false);
                helper.setGone(2131297675, true);

                // A new inner adapter is made on every bind, so the grid always shows this row's
                // images.
                BaseQuickAdapter adapter = new ImageAdapter();
                adapter.setNewData(Arrays.asList(images[0], images[1], images[2]));
                RecyclerView rv = helper.getView(2131297675);
                rv.setLayoutManager(new GridLayoutManager(mContext, 3));
                // The RecyclerView is reused across rows, so the divider is added once; adding it
                // on every bind would stack dividers.
                if (rv.getItemDecorationCount() == 0) {
                    rv.addItemDecoration(new DividerGridItemDecoration(mContext, ContextCompat
                            .getDrawable(mContext, 2131231399)));
                }
                rv.setAdapter(adapter);
                // The field is read at tap time, so a listener set after binding still receives
                // the tap.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    OnImageItemClickListener imageItemClickListener = NewsAdapter.this.imageItemClickListener;
                    if (imageItemClickListener != null) {
                        // Reports the outer row position, not which of the three images was
                        // tapped.
                        imageItemClickListener.onImageItemClick(helper.getAdapterPosition());
                    }
                });
            } else {
                helper.setGone(2131296891, true);
                helper.setGone(2131297675, false);
                // Fewer than three paths, e.g. "a.jpg,b.jpg", load only a.jpg.
                ImageLoader.loadImage(mContext,
                        CacheManager.getInstance().getImageServeUrl() + images[0],
                        2131230945,
                        (ImageView) helper.getView(2131296891));
            }
        }
    }

    public interface OnImageItemClickListener {
        /**
         * index is the row position in NewsAdapter.
         */
        void onImageItemClick(int index);
    }

    public void setOnImageItemClickListener(OnImageItemClickListener listener) {
        imageItemClickListener = listener;
    }

    /**
     * Non-static so it can call the outer buildImageUrl.
     */
    class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ImageAdapter() {
            super(2131493249);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageLoader.loadImage(mContext,
                    buildImageUrl(item),
                    2131230945,
                    (ImageView) helper.getView(2131296891));
        }
    }

    private String buildImageUrl(String imagePath) {
        return CacheManager.getInstance().getImageServeUrl() + imagePath;
    }

}
